// Stand-in for the data-binding library's ViewDataBinding: a layout's root and its views.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class e_2 {
    private final View root;

    protected e_2(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Brings the views up to date with the bound values. */
    public abstract void c0();

    /**
     * Fills bindings from the tree under view: the root at 0, and each view whose id is in
     * viewsWithIds at the index kept there.
     */
    public static void b0(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isRoot) {
            bindings[0] = view;
        }
        int index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                b0(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
