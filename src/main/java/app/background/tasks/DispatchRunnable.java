package app.background.tasks;

import android.graphics.Typeface;

import androidx.activity.E_2;
import androidx.activity.h;
import androidx.activity.n_2;

import base.LifecycleActivity;
import base.SequentialExecutor;

/**
 * Runs one of three actions chosen by kind; first and second are cast to the types that kind
 * expects, so a mismatched pair fails with ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                TypefaceCallback callback = (TypefaceCallback) obj;
                Typeface typeface = (Typeface) obj2;
                callback.onTypefaceReady(typeface);
                return;
            case 1:
                LifecycleActivity activity = (LifecycleActivity) obj;
                E_2 dispatcher = (E_2) obj2;
                // reading the static field triggers class initialization
                int i = n_2.w;
                h hVar = new h(dispatcher, activity);
                activity.lifecycleRegistry.addObserver(hVar);
                return;
            default:
                Runnable runnable = (Runnable) obj2;
                SequentialExecutor executor = (SequentialExecutor) obj;
                // Throws NullPointerException on a null executor before the task runs.
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
        }
    }
}
