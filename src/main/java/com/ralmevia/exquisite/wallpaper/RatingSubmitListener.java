/*
 * When submit is pressed, reads the stars from a rating dialog, closes the dialog, and shows one
 * of three toast messages chosen by the value.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

public final class RatingSubmitListener implements View.OnClickListener {

    public final RatingBar ratingBar;
    public final f.f_2 dialog;
    public final Context context;

    public RatingSubmitListener(RatingBar ratingBar, f.f_2 dialog, Context context) {
        this.ratingBar = ratingBar;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        float rating  = ratingBar.getRating();
        dialog.dismiss();
        String msg;
        // Exactly 5 gets the five-star text. Values from 3 up to below 5 print the float itself,
        // e.g. 4 gives "Thank you4.0Star rating！". Anything below 3, including 0, gets the
        // apology.
        if (rating == 5) {
            msg = "Thank you so much for your five-star review！";
        } else if (rating >= 3) {
            msg = "Thank you" + rating + "Star rating！";
        } else {
            msg = "We apologize for not meeting your expectations, and we will continue to improve！";
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
