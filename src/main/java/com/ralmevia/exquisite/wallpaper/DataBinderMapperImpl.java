/*
 * Maps an inflated layout to its generated data-binding class, and activity_full_image is the only
 * layout registered. b looks the layout id up in VIEW_IDS, checks the root view's tag and collects
 * the tagged child views into an array. It then builds FullImageBindingImpl from that array and
 * runs c0 on it. a supplies one further mapper, the library's base-adapters one.
 */
package com.ralmevia.exquisite.wallpaper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FullImageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {
    private static final int LAYOUT_ACTIVITYFULLIMAGE = 1;
    /**
     * Keys are layout resource ids and values are local codes. SparseIntArray.get returns 0 for a
     * missing key, which is why codes start at 1 and b tests for greater than 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray(1);
    static {
        VIEW_IDS.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    }
    @Override
    public final List<androidx.databinding.a_2> a() {
        ArrayList<androidx.databinding.a_2> result = new ArrayList<androidx.databinding.a_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public final androidx.databinding.e_2 b(View view, int layoutId) {
        int localizedLayoutId = VIEW_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // A registered layout must carry a string tag on its root; without one the view cannot
            // be matched and an exception is thrown.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
              case  LAYOUT_ACTIVITYFULLIMAGE: {
                if ("layout/activity_full_image_0".equals(tag)) {
                    // Eleven slots, matching the highest index read below, 10.
                    Object[] bindings = new Object[11];
                    androidx.databinding.e_2.b0(view, bindings, FullImageBindingImpl.viewsWithIds, true);
                    FullImageBindingImpl binding = new FullImageBindingImpl(view, (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (RelativeLayout) bindings[8], (ProgressBar) bindings[10], (ProgressBar) bindings[7], (TextView) bindings[3]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    // 标记需要重新绑定
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.c0();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
              }
            }
        }
        // Layout ids not in VIEW_IDS give null rather than an exception.
        return null;
    }
}
