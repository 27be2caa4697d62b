// Stand-in for the data-binding library's mapper: a() lists the other mappers, b() gives the
// binding of an inflated layout's root for that layout's id, or null for a layout it does not
// know.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class a_2 {
    public abstract List<a_2> a();

    public abstract e_2 b(View view, int layoutId);
}
