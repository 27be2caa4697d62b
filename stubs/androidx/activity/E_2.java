// Stand-in for the activity library's back-press dispatcher.
package androidx.activity;

public class E_2 {
}
