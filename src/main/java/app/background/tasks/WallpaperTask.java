/*
 * Runs one of three actions chosen by kind, using a target object and an int index. Kind 0 reports
 * a typeface failure, passing index as the argument. Kind 1 builds and applies a wallpaper: it
 * loads the image from the activity's file or URL, scales it, saves it and sets it with index.
 * Results go back to the UI thread as DownloadTask codes 3, 4 or 5. Other kinds look up the side
 * sheet's view and, when it is present, pass it to the behavior together with index.
 */
package app.background.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ralmevia.exquisite.wallpaper.DownloadTask;
import com.ralmevia.exquisite.wallpaper.FullImageActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class WallpaperTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public WallpaperTask(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TypefaceCallback) this.target).onTypefaceFailed(this.index);
                return;
            case 1:
                FullImageActivity fullImageActivity = (FullImageActivity) this.target;
                // An activity that is already destroyed gets code 3, and no loading is done.
                if (fullImageActivity.destroyed) {
                    fullImageActivity.runOnUiThread(new DownloadTask(fullImageActivity, 3));
                    return;
                }
                // both bitmaps are recycled in the finally block, whatever the outcome
                Bitmap bitmap = null;
                Bitmap scaled = null;
                try {
                    // Checking before the network or disk work lets a cancelled thread leave
                    // through the interrupted handler with code 4.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    // A missing file means the image is downloaded from imageUrl. decodeStream
                    // returning null becomes an IOException, which ends in the code 5 handler.
                    if (!fullImageActivity.imageFile.exists()) {
                        InputStream inputStream = new URL(fullImageActivity.imageUrl).openConnection().getInputStream();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        if (bitmap == null) {
                            throw new IOException("Failed to decode image");
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(fullImageActivity.imageFile.getAbsolutePath());
                        if (bitmap == null) {
                            throw new IOException("Failed to read temp file");
                        }
                    }
                    // The load may be slow, so destruction is checked again here and handled like
                    // an interruption.
                    if (fullImageActivity.destroyed) {
                        throw new InterruptedException();
                    }
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    scaled = fullImageActivity.scaleAndCrop(bitmap);
                    fullImageActivity.saveBitmap(scaled);
                    // A failure of this last check returns silently and posts no code.
                    if (!fullImageActivity.destroyed && !Thread.currentThread().isInterrupted()) {
                        fullImageActivity.setWallpaperFromFile(fullImageActivity.imageFile, index);
                    }
                } catch (InterruptedException e) {
                    Log.d("FullImage", "Set wallpaper thread interrupted");
                    // Code 4 is posted even when the activity was destroyed, unlike the code 5
                    // path below.
                    fullImageActivity.runOnUiThread(new DownloadTask(fullImageActivity, 4));
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!fullImageActivity.destroyed) {
                        // Any other failure, such as a network or decode error, posts code 5 only
                        // while the activity is alive.
                        fullImageActivity.runOnUiThread(new DownloadTask(fullImageActivity, 5));
                    }
                } finally {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    // If scaleAndCrop returned the same instance as bitmap, it is already recycled
                    // by this point, so the isRecycled check skips a second recycle.
                    if (scaled != null && !scaled.isRecycled()) {
                        scaled.recycle();
                    }
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // The reference may be empty when no view is attached, and then nothing happens.
                if (view != null) {
                    sideSheetBehavior.t(view, this.index, false);
                    return;
                }
                return;
        }
    }
}
