/*
 * Robolectric tests of FullImageActivity, each screen opened through open with the url, id and
 * description extras. While an ImageHost runs they check the network load, reuse of the saved
 * imageFile, the download into MediaStore, setting the home, lock or both wallpapers, and the
 * favourite toggle kept by FavoriteStore; outside it they check the error drawable and the failure
 * toasts. Background work runs on saveThread or wallpaperThread, and finish joins that thread
 * before draining the main looper so the UI updates it posted are applied before the assertions.
 */
package com.ralmevia.exquisite.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FullImageTest {
    /**
     * The w=1080 query is part of the path the host records, which the request checks match
     * exactly.
     */
    private static final String URL = "http://localhost:8089/photos/fox.png?w=1080";

    /**
     * Extras go under the keys the activity reads; setup runs the lifecycle through resume, so
     * onCreate has consumed them before the test continues.
     */
    private static FullImageActivity open(String url, String id, String desc) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putExtra("extra_image_url", url).putExtra("extra_image_id", id).putExtra("extra_image_desc", desc);
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    /**
     * Waits up to five seconds for the worker, then idles the main looper so whatever it posted
     * back, such as toasts and visibility changes, has run.
     */
    private static void finish(Thread worker) throws InterruptedException {
        worker.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A decoded image shows as a BitmapDrawable; the error drawable is checked separately by its
     * resource id.
     */
    private static boolean loaded(FullImageActivity activity) {
        return activity.binding.fullImage.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void showsTheDescriptionAndLoadsFromTheNetworkOrTheSavedFile() throws Exception {
        try (ImageHost host = new ImageHost()) {
            FullImageActivity activity = open(URL, "fox", "A fox");
            assertEquals("A fox", activity.binding.imageDescription.getText().toString());
            assertTrue(ImageHost.idleUntil(() -> loaded(activity)));
            assertTrue(host.requests.contains("/photos/fox.png?w=1080"));
            assertTrue(ShadowLog.getLogsForTag("FullImage").stream().anyMatch(log -> log.msg.equals("Image loaded")));

            // Writing a JPEG to the activity's imageFile lets a second open with the same url and
            // id read it from disk, so the host gets no new request.
            File saved = activity.imageFile;
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(saved));
            host.requests.clear();
            FullImageActivity again = open(URL, "fox", "");
            // An empty description shows the no_description string.
            assertEquals(again.getString(R.string.no_description), again.binding.imageDescription.getText().toString());
            assertTrue(ImageHost.idleUntil(() -> loaded(again)));
            assertTrue(host.requests.isEmpty());
        }
        // The id owl has no saved file, so the load goes to the network, fails with the host
        // closed, and ImageLoadListener logs the failure while the error drawable appears.
        FullImageActivity unreachable = open(URL, "owl", "An owl");
        assertTrue(ImageHost.idleUntil(() -> unreachable.binding.fullImage.getDrawable() != null));
        assertEquals(R.drawable.failed_load_default, shadowOf(unreachable.binding.fullImage.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowLog.getLogsForTag("FullImage").stream().anyMatch(log -> log.msg.equals("Image load failed")));
    }

    @Test
    public void anEmptyUrlClosesTheScreenAndTheBackButtonClosesIt() {
        // An empty URL is rejected during onCreate: a toast, then finish.
        FullImageActivity empty = open("", "fox", "A fox");
        assertEquals("Image URL is empty, cannot load", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        FullImageActivity activity = open(URL, "fox", "A fox");
        assertFalse(activity.isFinishing());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesTheImageToThePhotoLibraryAndItsOwnFile() throws Exception {
        try (ImageHost host = new ImageHost()) {
            FullImageActivity activity = open(URL, "fox", "A fox");
            activity.binding.downloadBtn.performClick();
            // The click swaps the download buttons for the progress bar at once, before the worker
            // has run.
            assertEquals(View.VISIBLE, activity.binding.downloadProgress.getVisibility());
            assertEquals(View.GONE, activity.binding.downloadButtons.getVisibility());
            finish(activity.saveThread);

            // The row is inserted with IS_PENDING 1 and later updated to 0, the MediaStore
            // sequence that hides a half-written image until its bytes are in; the display name is
            // the id plus .jpg.
            ContentValues inserted = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
            assertEquals("fox.jpg", inserted.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            assertEquals("DCIM/Wallpaper", inserted.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
            assertEquals(1, (int) inserted.getAsInteger(MediaStore.Images.Media.IS_PENDING));
            ContentValues updated = shadowOf(activity.getContentResolver()).getUpdateStatements().get(0).getContentValues();
            assertEquals(0, (int) updated.getAsInteger(MediaStore.Images.Media.IS_PENDING));
            // The same download also fills imageFile, which later opens read instead of the
            // network.
            assertTrue(activity.imageFile.length() > 0);
            assertEquals("Download successful. Saved to your photo library", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.binding.downloadProgress.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.downloadButtons.getVisibility());

            // A path the host has no image for makes the download fail; the toast starts with the
            // failure text and the buttons come back.
            FullImageActivity missing = open("http://localhost:8089/photos/none.png", "none", "");
            missing.binding.downloadBtn.performClick();
            finish(missing.saveThread);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed："));
            assertEquals(View.VISIBLE, missing.binding.downloadButtons.getVisibility());
        }
    }

    @Test
    public void eachDialogOptionSetsItsWallpaperScaledToTheScreen() throws Exception {
        // Option i is expected to set the flags in targets[i]; the both option sets two.
        int[] options = {R.id.option_home, R.id.option_lock, R.id.option_both};
        int[][] targets = {{WallpaperManager.FLAG_SYSTEM}, {WallpaperManager.FLAG_LOCK},
                {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}};
        try (ImageHost host = new ImageHost()) {
            for (int i = 0; i < options.length; i++) {
                FullImageActivity activity = open(URL, "fox" + i, "A fox");
                WallpaperManager manager = WallpaperManager.getInstance(activity);
                activity.binding.wallpaperButtons.performClick();
                ShadowDialog.getLatestDialog().findViewById(options[i]).performClick();
                // Choosing an option dismisses the dialog and shows the progress bar before the
                // worker starts.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertEquals(View.VISIBLE, activity.binding.wallpaperProgress.getVisibility());
                finish(activity.wallpaperThread);

                for (int flag : targets[i]) {
                    Bitmap set = shadowOf(manager).getBitmap(flag);
                    // Each chosen target receives a bitmap exactly the size of the screen.
                    assertEquals(activity.screenWidth, set.getWidth());
                    assertEquals(activity.screenHeight, set.getHeight());
                }
                if (i < 2) {
                    // For a single target, FLAG_SYSTEM + FLAG_LOCK minus the chosen flag gives the
                    // other one: choosing FLAG_SYSTEM (1) gives 1 + 2 − 1 = 2, FLAG_LOCK, which
                    // must hold no bitmap.
                    assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM + WallpaperManager.FLAG_LOCK - targets[i][0]));
                }
                assertEquals("Wallpaper Updated", ShadowToast.getTextOfLatestToast());
                assertEquals(View.VISIBLE, activity.binding.wallpaperButtons.getVisibility());
                // Clearing both wallpapers after each round keeps an earlier option's bitmap from
                // satisfying a later check.
                manager.setBitmap(null, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            }
        }
    }

    @Test
    public void wallpaperFailuresGiveTheirToastAndBringTheControlsBack() throws Exception {
        FullImageActivity activity = open("http://localhost:8089/photos/none.png", "none", "");
        // Calling setWallpaperAsync directly skips the dialog; the image is missing on the host,
        // so the worker reports Setup failed and the controls come back.
        activity.setWallpaperAsync(WallpaperManager.FLAG_SYSTEM);
        finish(activity.wallpaperThread);
        assertEquals("Setup failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.wallpaperButtons.getVisibility());

        // A file that does not exist makes the set fail; the result is posted, so the looper is
        // idled before the toast and the hidden progress bar are checked.
        activity.setWallpaperFromFile(new File(activity.getCacheDir(), "missing.jpg"), WallpaperManager.FLAG_SYSTEM);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Wallpaper setup failed："));
        assertEquals(View.GONE, activity.binding.wallpaperProgress.getVisibility());
    }

    @Test
    public void scaleAndCropCoversTheScreenAndCropsTheCentre() {
        FullImageActivity activity = open(URL, "fox", "A fox");
        // Overriding the screen size to 100 by 200 makes every expected output 100 by 200 whatever
        // the source shape.
        activity.screenWidth = 100;
        activity.screenHeight = 200;
        // A 50 by 20 source must grow by 10 (200 / 20) to cover the height, giving 500 by 200, and
        // the centre 100 by 200 is cut out.
        Bitmap wide = activity.scaleAndCrop(Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888));
        assertEquals(100, wide.getWidth());
        assertEquals(200, wide.getHeight());
        // 50 by 100 has the screen's own ratio, so doubling fits exactly and nothing is cropped.
        Bitmap exact = activity.scaleAndCrop(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888));
        assertEquals(100, exact.getWidth());
        assertEquals(200, exact.getHeight());
        // 99 * (200 / 99f) falls just short of 200 in float arithmetic.
        Bitmap rounded = activity.scaleAndCrop(Bitmap.createBitmap(50, 99, Bitmap.Config.ARGB_8888));
        // Here the factor is 200 / 99 ≈ 2.02, so the width becomes about 101 and is cropped to 100
        // while the height must still reach 200.
        assertEquals(100, rounded.getWidth());
        assertEquals(200, rounded.getHeight());
    }

    @Test
    public void theFavouriteButtonAddsAndRemovesAndTheChoiceIsKept() {
        FullImageActivity activity = open(URL, "fox", "A fox");
        // A first open with nothing stored shows the button unselected.
        assertFalse(activity.binding.favoriteButton.isSelected());
        activity.binding.favoriteButton.performClick();
        assertEquals("Favorited", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.binding.favoriteButton.isSelected());
        // Adding shows the toast, selects the button and switches to the filled icon.
        assertEquals(R.drawable.ic_favorite_filled_24, shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId());

        FullImageActivity again = open(URL, "fox", "A fox");
        // A new activity with the same id reads the stored favourite, so it opens selected; the
        // icon resource asserted on that path is ic_favorite.
        assertTrue(again.binding.favoriteButton.isSelected());
        assertEquals(R.drawable.ic_favorite, shadowOf(again.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        again.binding.favoriteButton.performClick();
        assertEquals("Cancel collection", ShadowToast.getTextOfLatestToast());
        assertFalse(again.binding.favoriteButton.isSelected());
        // After removal getFavoriteItems still returns a list, never null.
        assertNotNull(again.favoriteStore.getFavoriteItems());
        // A third open starts unselected, so the removal was written to the preferences as well.
        assertFalse(open(URL, "fox", "A fox").binding.favoriteButton.isSelected());
    }
}
