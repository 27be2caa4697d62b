// Stand-in for the data-binding library's own mapper, which knows no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.e_2;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public List<a_2> a() {
        return Collections.emptyList();
    }

    @Override
    public e_2 b(View view, int layoutId) {
        return null;
    }
}
