// Stand-in for the support library's alert-dialog parameters: i is the dialog's content view.
package f;

import android.view.View;

public class b_2 {
    public View i;
}
