// Stand-in for the activity library's observer that ties a back-press dispatcher to an activity.
package androidx.activity;

import base.LifecycleActivity;

public class h {
    public final E_2 dispatcher;
    public final LifecycleActivity activity;

    public h(E_2 dispatcher, LifecycleActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
