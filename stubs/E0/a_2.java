// Stand-in for the support library's alert-dialog builder: g holds its parameters, a() makes the
// dialog showing g's content view.
package E0;

import android.content.Context;

public class a_2 {
    public final f.b_2 g = new f.b_2();
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public f.f_2 a() {
        f.f_2 dialog = new f.f_2(context);
        if (g.i != null) {
            dialog.setContentView(g.i);
        }
        return dialog;
    }
}
