/*
 * Runs the splash countdown for 1500 ms, ticking every 15 ms to advance the activity's progress
 * bar. On finish it fills the bar, starts FirstMainActivity and finishes the splash activity.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Intent;
import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {

    public final StartuppageActivity activity;

    public SplashTimer(StartuppageActivity activity) {
        super(1500, 15);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.progressBar.setProgress(100);
        Intent intent = new Intent(activity, FirstMainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        // Percent of time elapsed; e.g. 600 ms left gives 900 * 100 / 1500 = 60. Multiplying
        // before dividing avoids truncating to 0.
        int progress = (int) ((1500 - millisUntilFinished) * 100 / 1500);
        activity.progressBar.setProgress(progress);
    }
}
