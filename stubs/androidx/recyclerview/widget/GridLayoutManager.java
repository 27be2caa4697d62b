// Stand-in for the RecyclerView library's grid layout: two columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount = 2;
}
