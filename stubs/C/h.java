// Stand-in for two small library objects that the shrunk build keeps under one name: made with a
// View it is the keyboard controller a system-bar controller (K.E0_2) is made with, made with an
// int the factory of an image's fade-in (B0.c). Neither is used further here.
package C;

import android.view.View;

public class h {
    public h(View view) {
    }

    public h(int kind) {
    }
}
