/*
 * Runs one of three unrelated actions, chosen by the integer kind given at construction. The two
 * Object slots are cast to whatever types that kind expects. Kind 0 hands a typeface to a
 * callback, and kind 1 registers a lifecycle observer on an activity. Every other kind runs a
 * runnable and then tells a sequential executor to schedule its next task.
 */
package app.background.tasks;

import android.graphics.Typeface;

import androidx.activity.E_2;
import androidx.activity.h;
import androidx.activity.n_2;

import base.LifecycleActivity;
import base.SequentialExecutor;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1, for example 2, falls to the default branch, so a wrong kind
        // fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                TypefaceCallback callback = (TypefaceCallback) first;
                Typeface typeface = (Typeface) second;
                callback.onTypefaceReady(typeface);
                return;
            case 1:
                LifecycleActivity activity = (LifecycleActivity) first;
                E_2 dispatcher = (E_2) second;
                // reading the static field triggers class initialization
                int i = n_2.w;
                activity.lifecycleRegistry.addObserver(new h(dispatcher, activity));
                return;
            default:
                Runnable runnable = (Runnable) second;
                SequentialExecutor executor = (SequentialExecutor) first;
                // Calling getClass throws a NullPointerException for a null executor before the
                // runnable starts.
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // This runs in finally, so the executor moves on to its next task even when
                    // the runnable throws.
                    executor.scheduleNext();
                }
        }
    }
}
