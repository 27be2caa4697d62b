// Stand-in for the library's serial executor, of which only the step after each task is called.
package base;

public class SequentialExecutor {
    /** Starts the next queued task; nothing queues one here. */
    public void scheduleNext() {
    }
}
