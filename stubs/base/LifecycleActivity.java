// Stand-in for the activity library's lifecycle owner: lifecycleRegistry keeps its observers.
package base;

import java.util.ArrayList;
import java.util.List;

public class LifecycleActivity {
    public final Registry lifecycleRegistry = new Registry();

    public static final class Registry {
        private final List<Object> observers = new ArrayList<>();

        public void addObserver(Object observer) {
            observers.add(observer);
        }
    }
}
