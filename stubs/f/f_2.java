// Stand-in for the support library's alert dialog: a real Dialog without a title.
package f;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class f_2 extends Dialog {
    public f_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
