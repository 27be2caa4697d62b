// Stand-in for the RecyclerView library's list: a scrolling grid that makes and binds a holder for
// every item of its adapter, in rows as wide as the layout manager's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import e0.A_2;
import e0.Z_2;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private GridLayoutManager layoutManager = new GridLayoutManager();
    private A_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Every item is laid out at once here, so the hint changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(A_2 adapter) {
        this.adapter = adapter;
        adapter.dataObserver = this::fill;
        fill();
    }

    private void fill() {
        rows.removeAllViews();
        LinearLayout row = null;
        for (int position = 0; position < adapter.a(); position++) {
            if (position % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layoutManager.spanCount);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            Z_2 holder = adapter.e(this);
            adapter.d(holder, position);
            ViewGroup.LayoutParams params = holder.a.getLayoutParams();
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            row.addView(holder.a, new LinearLayout.LayoutParams(0, height, 1f));
        }
    }
}
