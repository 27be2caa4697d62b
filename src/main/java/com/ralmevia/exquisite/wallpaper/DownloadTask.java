/*
 * Runs one of two kinds of work, chosen by mode: the background download of the activity's image,
 * or one of the UI-thread follow-ups that the download posts. The download path fetches imageUrl,
 * decodes it to a Bitmap, inserts a JPEG entry into the MediaStore images table, writes the bytes,
 * hands the bitmap to saveBitmap and then posts a follow-up through runOnUiThread. Modes 0 to 6
 * are those follow-ups, and each ends the loading state of either the download or the wallpaper
 * controls, some with a toast. The activity's destroyed flag and the thread's interrupt status are
 * checked several times, so the job stops once the screen is gone.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class DownloadTask implements Runnable {
    public final FullImageActivity activity;
    /**
     * Values 0 to 6 pick a UI follow-up, and any other value runs the download itself on the
     * calling thread.
     */
    public final int mode;

    public DownloadTask(FullImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.downloadProgress, fullImageActivity.binding.downloadButtons, false);
                break;
            }
            case 1: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.downloadProgress, fullImageActivity.binding.downloadButtons, false);
                Toast.makeText(fullImageActivity, "Download successful. Saved to your photo library", Toast.LENGTH_LONG).show();
                break;
            }
            // Posted when the download thread is interrupted, and ends the download loading state
            // without a message.
            case 2: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.downloadProgress, fullImageActivity.binding.downloadButtons, false);
                break;
            }
            case 3: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.wallpaperProgress, fullImageActivity.binding.wallpaperButtons, false);
                break;
            }
            case 4: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.wallpaperProgress, fullImageActivity.binding.wallpaperButtons, false);
                break;
            }
            case 5: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.wallpaperProgress, fullImageActivity.binding.wallpaperButtons, false);
                Toast.makeText(fullImageActivity, "Setup failed", Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                FullImageActivity fullImageActivity = activity;
                FullImageActivity.setLoading(fullImageActivity.binding.wallpaperProgress, fullImageActivity.binding.wallpaperButtons, false);
                Toast.makeText(fullImageActivity, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                FullImageActivity fullImageActivity = activity;
                // Checked before any network work, so a destroyed activity only gets its download
                // loading state ended through mode 0.
                if (fullImageActivity.destroyed) {
                    fullImageActivity.runOnUiThread(new DownloadTask(fullImageActivity, 0));
                    return;
                }

                // Declared outside the try so the finally block can recycle it on every exit path.
                Bitmap downloadedBitmap = null;
                final String TAG = "FullImage";

                try {
                    // Throwing here sends an early interrupt to the catch that posts mode 2.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    URL url = new URL(fullImageActivity.imageUrl);
                    InputStream inputStream = url.openConnection().getInputStream();
                    downloadedBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                    // decodeStream returns null for data it cannot decode, and turning that into
                    // an IOException sends it to the error toast with this message.
                    if (downloadedBitmap == null) {
                        throw new IOException("Failed to decode image");
                    }

                    // Checked again after the network step, so no media entry is created for a
                    // screen that is already gone.
                    if (fullImageActivity.destroyed || Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }

                    ContentValues values = new ContentValues();
                    // The file is named after the image id. For example, id "abc" is saved as
                    // "abc.jpg", on Q and later under DCIM/Wallpaper.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, fullImageActivity.imageId + ".jpg");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.WIDTH, downloadedBitmap.getWidth());
                    values.put(MediaStore.Images.Media.HEIGHT, downloadedBitmap.getHeight());

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The relative-path column exists only from Q.
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Wallpaper");
                        // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes
                        // are written, and it is cleared below.
                        values.put(MediaStore.Images.Media.IS_PENDING, 1);
                    }

                    android.net.Uri imageUri = fullImageActivity.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    if (imageUri == null) {
                        throw new IOException("Failed to import to media library");
                    }

                    // Try-with-resources closes the stream even if compress throws, and quality
                    // 100 is the highest JPEG setting.
                    try (OutputStream outputStream = fullImageActivity.getContentResolver().openOutputStream(imageUri)) {
                        downloadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Clearing first means the update changes only IS_PENDING and leaves the
                        // name, size and path columns alone.
                        values.clear();
                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                        fullImageActivity.getContentResolver().update(imageUri, values, null, null);
                    }

                    // Any use of the bitmap has to finish inside saveBitmap, because the finally
                    // block recycles it afterwards.
                    fullImageActivity.saveBitmap(downloadedBitmap);

                    // If the screen went away or the thread was interrupted while saving, no
                    // follow-up is posted, but the image stays in the media library.
                    if (fullImageActivity.destroyed || Thread.currentThread().isInterrupted()) {
                        return;
                    }

                    fullImageActivity.runOnUiThread(new DownloadTask(fullImageActivity, 1));

                } catch (InterruptedException e) {
                    Log.d(TAG, "Download thread interrupted");
                    fullImageActivity.runOnUiThread(new DownloadTask(fullImageActivity, 2));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Other failures, such as the IOExceptions above, show an error toast only
                    // while the activity is not destroyed.
                    if (!fullImageActivity.destroyed) {
                        fullImageActivity.runOnUiThread(new DownloadErrorNotifier(fullImageActivity, e, 0));
                    }
                } finally {
                    // The isRecycled check skips a bitmap that is already recycled by the time
                    // this block runs.
                    if (downloadedBitmap != null && !downloadedBitmap.isRecycled()) {
                        downloadedBitmap.recycle();
                    }
                }

                break;
            }
        }
    }
}
