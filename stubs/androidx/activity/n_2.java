// Stand-in for an activity-library class whose static field is read to initialise it.
package androidx.activity;

public class n_2 {
    public static int w;
}
