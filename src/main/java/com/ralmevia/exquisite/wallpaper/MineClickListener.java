/*
 * Handles the two buttons of MineFragment. Type 0 starts CollectionActivity with a fade
 * transition. Any other type builds and shows a rating dialog whose submit button is handled by
 * RatingSubmitListener. Both branches read what they need from the fragment at click time rather
 * than storing it.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

public final class MineClickListener implements View.OnClickListener {

    public final int type;
    public final MineFragment fragment;

    public MineClickListener(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // My Collection
                // The intent context and the fade transition both come from fragment.x.n. That
                // value is re-read and null-checked before the transition is applied.
                Intent intent = new Intent(fragment.x == null ? null : fragment.x.n, CollectionActivity.class);
                // The activity is started through the fragment rather than through the intent's
                // context.
                fragment.H(intent);
                if ((fragment.x == null ? null : fragment.x.n) != null) {
                    (fragment.x == null ? null : fragment.x.n)
                            .overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return;
            }
            default: {
                // Rating dialog
                Context context = this.fragment.h();
                // When no context is available, the click does nothing and no dialog is built.
                if (context != null) {
                    View dialogView = LayoutInflater.from(context)
                            .inflate(R.layout.dialog_rating, null);
                    RatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
                    Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                    Button btnSubmit = dialogView.findViewById(R.id.btn_submit);
                    E0.a_2 builder = new E0.a_2(context);
                    builder.g.i = dialogView;
                    f.f_2 dialog = builder.a();
                    // The window is made transparent, as in the wallpaper dialog, so the layout's
                    // own background shows.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Cancel only dismisses the dialog; no rating is reported.
                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                    // The bar is read only when submit is pressed, so the value used is whatever
                    // the user left selected.
                    btnSubmit.setOnClickListener(new RatingSubmitListener(ratingBar, dialog, context));
                    dialog.show();
                }
            }
        }
    }
}
