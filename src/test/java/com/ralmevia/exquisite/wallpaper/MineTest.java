/*
 * Robolectric tests of the Mine page and its favourites: the My collection entry, the favourites
 * screen's list, opening an item, refresh and back, the rating dialog, application start-up, and
 * FavoriteStore's persistence. Favourites are changed through a separate FavoriteStore. Each
 * change is followed by a pause and resume of the screen before its cells are counted.
 */
package com.ralmevia.exquisite.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static Wallpaper_Item item(String id, String desc) {
        Wallpaper_Item item = new Wallpaper_Item();
        item.setId(id);
        item.setAlt_description(desc);
        Urls urls = new Urls();
        urls.setRegular("http://localhost:8089/photos/" + id + ".png");
        item.setUrls(urls);
        return item;
    }

    /**
     * Clicks the second child of the tab strip that is the second child of R.id.main. StartTest
     * reads that strip's texts as Home then Setting.
     */
    private static FirstMainActivity openMinePage() {
        FirstMainActivity main = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.main)).getChildAt(1)).getChildAt(1).performClick();
        return main;
    }

    @Test
    public void myCollectionOpensTheFavouritesScreen() {
        FirstMainActivity main = openMinePage();
        main.findViewById(R.id.get_collection).performClick();
        assertEquals(CollectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFavouritesScreenShowsTheCurrentFavouritesAndOpensThem() {
        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        CollectionActivity activity = controller.get();
        // With no favourites stored yet in this test, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());

        // The test expects a second store over the activity's context to write the favourites the
        // screen reads.
        FavoriteStore store = new FavoriteStore(activity);
        store.addFavorite(item("fox", null));
        store.addFavorite(item("owl", "An owl"));
        // Both favourites were added after the screen was set up, so it is paused and resumed
        // before the grid is expected to hold two cells.
        controller.pause().resume();
        List<View> cells = BrowseTest.shown(activity.getWindow().getDecorView(), R.id.thumbnail);
        assertEquals(2, cells.size());

        // The first cell is fox, the first one added, so the test relies on the list keeping the
        // order of addition.
        cells.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost:8089/photos/fox.png", intent.getStringExtra("extra_image_url"));
        assertEquals("fox", intent.getStringExtra("extra_image_id"));
        // Fox was stored with a null description, and the extra is expected to carry this text
        // instead.
        assertEquals("Favorited wallpapers", intent.getStringExtra("extra_image_desc"));

        store.removeFavorite("fox");
        // After fox is removed, another pause and resume should leave one cell, owl's.
        controller.pause().resume();
        assertEquals(1, BrowseTest.shown(activity.getWindow().getDecorView(), R.id.thumbnail).size());

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRatingDialogClosesOnCancelAndThanksByRatingOnSubmit() {
        FirstMainActivity main = openMinePage();
        main.findViewById(R.id.get_rating).performClick();
        // Each click shows a new dialog, so the latest one is fetched again inside the loop below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(5, ((RatingBar) dialog.findViewById(R.id.rating_bar)).getNumStars());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        float[] ratings = {5, 4, 3, 2};
        // Messages are paired with ratings by index. A rating of 5 gives the five-star text, 4 and
        // 3 put the float's text into the message (4f gives "Thank you4.0Star rating！"), and 2
        // gives the apology. The full-width exclamation marks must match exactly.
        String[] messages = {"Thank you so much for your five-star review！", "Thank you4.0Star rating！",
                "Thank you3.0Star rating！",
                "We apologize for not meeting your expectations, and we will continue to improve！"};
        for (int i = 0; i < ratings.length; i++) {
            main.findViewById(R.id.get_rating).performClick();
            dialog = ShadowDialog.getLatestDialog();
            ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(ratings[i]);
            dialog.findViewById(R.id.btn_submit).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theApplicationsStartUpOpensTheSharedFavouriteStore() throws Exception {
        WallpaperApplication app = (WallpaperApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already run onCreate once for this test, so instance is cleared first.
        // Otherwise the check below could not show that onCreate set it.
        WallpaperApplication.instance = null;
        app.onCreate();
        // Shutting down and then waiting up to five seconds lets the tasks onCreate submitted
        // finish. If they take longer, awaitTermination returns false and the test fails.
        app.executor.shutdown();
        assertTrue(app.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNotNull(WallpaperApplication.instance);
    }

    @Test
    public void favoriteStoreAddsReplacesRemovesAndKeepsAcrossInstances() {
        FavoriteStore store = new FavoriteStore(RuntimeEnvironment.getApplication());
        store.addFavorite(item("fox", "old"));
        // The second add has the same id, so it should replace the first rather than add a copy.
        // Hence one item with "new" below.
        store.addFavorite(item("fox", "new"));
        store.addFavorite(item("owl", null));
        store.removeFavorite("owl");

        // A new store over the same context must read what the first one saved, which proves the
        // favourites are kept, not just held in memory.
        FavoriteStore reopened = new FavoriteStore(RuntimeEnvironment.getApplication());
        assertTrue(reopened.isFavorite("fox"));
        assertFalse(reopened.isFavorite("owl"));
        List<?> items = reopened.getFavoriteItems();
        assertEquals(1, items.size());
        assertEquals("new", ((Wallpaper_Item) items.get(0)).getAlt_description());
    }
}
