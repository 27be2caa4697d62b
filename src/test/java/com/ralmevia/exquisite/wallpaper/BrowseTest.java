/*
 * Robolectric tests of browsing. Each opens FirstMainActivity, walks its view tree with findAll
 * and shown to count the visible views of an id, clicks the main and category tabs, and checks
 * title and icon colours, which grid is on screen, which image each cell loads, and the extras a
 * tapped cell puts on the FullImageActivity intent. Image loads succeed only while an ImageHost is
 * open; after it closes they fail and cells show the placeholder. NoAssetsActivity and direct
 * attach calls reach fragments whose data file or URLs are missing.
 */
package com.ralmevia.exquisite.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Unselected main tabs are expected in Color.DKGRAY and unselected category titles in
     * Color.WHITE.
     */
    private static final int SELECTED = Color.parseColor("#98F5F9");

    /** An activity whose assets hold none of the app's files. */
    public static class NoAssetsActivity extends f.i_2 {
        /**
         * Handing back the system's AssetManager means none of the app's asset files can be
         * opened, so a fragment reading its wallpaper data takes its failure path.
         */
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }

    /**
     * Depth-first pre-order walk that adds every view with the id, the root included, to out and
     * returns that same list; hidden views are collected too, which is why callers filter with
     * shown.
     */
    static List<View> findAll(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /**
     * Keeps only matches whose isShown is true, which needs the view and each ancestor VISIBLE and
     * a parent chain reaching the window; views under a detached container never pass.
     */
    static List<View> shown(View root, int id) {
        List<View> shown = new ArrayList<>();
        for (View view : findAll(root, id, new ArrayList<>())) {
            if (view.isShown()) {
                shown.add(view);
            }
        }
        return shown;
    }

    /**
     * Looks up the tab's title view by id; on a TextView whose own id is tab_title, findViewById
     * returns the view itself.
     */
    private static int titleColor(View tab) {
        return ((TextView) tab.findViewById(R.id.tab_title)).getCurrentTextColor();
    }

    /**
     * setup drives create, start, resume and visible, so the tabs are configured and the views
     * attached before any assertion.
     */
    private static FirstMainActivity openMain() {
        return Robolectric.buildActivity(FirstMainActivity.class).setup().get();
    }

    @Test
    public void mainTabsShowTheirPagesAndTheSelectedOneIsColoured() {
        FirstMainActivity main = openMain();
        // The test relies on the main tab strip being the second child of the main layout.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main)).getChildAt(1);
        View home = tabs.getChildAt(0);
        View setting = tabs.getChildAt(1);
        // Home sits at position 0 and starts selected, so both its title colour and its icon's
        // SRC_ATOP filter carry SELECTED.
        assertEquals(SELECTED, titleColor(home));
        assertEquals(new PorterDuffColorFilter(SELECTED, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) home.findViewById(R.id.tab_icon)).getColorFilter());
        assertEquals(Color.DKGRAY, titleColor(setting));

        // Clicking Setting must show exactly one get_collection view and swap the colours of both
        // tabs, the icon filter included.
        setting.performClick();
        assertEquals(1, shown(main.getWindow().getDecorView(), R.id.get_collection).size());
        assertEquals(Color.DKGRAY, titleColor(home));
        assertEquals(new PorterDuffColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) home.findViewById(R.id.tab_icon)).getColorFilter());
        assertEquals(SELECTED, titleColor(setting));

        // Returning to Home hides the settings view again and brings back the three thumbnail
        // cells of the Animals grid.
        home.performClick();
        assertEquals(0, shown(main.getWindow().getDecorView(), R.id.get_collection).size());
        assertEquals(3, shown(main.getWindow().getDecorView(), R.id.thumbnail).size());
        assertEquals(SELECTED, titleColor(home));
    }

    @Test
    public void categoryTabsShowTheirGridsAndTheSelectedTitleIsColoured() {
        FirstMainActivity main = openMain();
        View decor = main.getWindow().getDecorView();
        // Category tabs run Animals, Nature, Patterns; each child of tab_layout is the title
        // TextView itself, hence the direct cast below.
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        View animals = tabs.getChildAt(0);
        View nature = tabs.getChildAt(1);
        View patterns = tabs.getChildAt(2);
        assertEquals("Nature", ((TextView) nature).getText().toString());
        assertEquals(3, shown(decor, R.id.thumbnail).size());
        assertEquals(SELECTED, titleColor(animals));
        assertEquals(Color.WHITE, titleColor(nature));

        // Each category grid uses its own cell id (thumbnail, featuredImageView, imageView), so
        // counting shown views of one id tells which grid is on screen.
        nature.performClick();
        assertEquals(0, shown(decor, R.id.thumbnail).size());
        assertEquals(3, shown(decor, R.id.featuredImageView).size());
        assertEquals(Color.WHITE, titleColor(animals));
        assertEquals(SELECTED, titleColor(nature));

        patterns.performClick();
        assertEquals(3, shown(decor, R.id.imageView).size());
        assertEquals(Color.WHITE, titleColor(nature));
        assertEquals(SELECTED, titleColor(patterns));
    }

    @Test
    public void gridCellsLoadTheSmallUrlsOrShowThePlaceholderWithoutTheHost() throws Exception {
        // Inside the host every cell must end up with a decoded BitmapDrawable, and the host must
        // have received the small URLs, which carry w=400.
        try (ImageHost host = new ImageHost()) {
            FirstMainActivity main = openMain();
            List<View> cells = shown(main.getWindow().getDecorView(), R.id.thumbnail);
            assertTrue(ImageHost.idleUntil(() -> cells.stream().allMatch(
                    cell -> ((ImageView) cell).getDrawable() instanceof BitmapDrawable)));
            for (String name : new String[] {"fox", "owl", "whale"}) {
                assertTrue(host.requests.contains("/photos/" + name + ".png?w=400"));
            }
        }
        // A fresh activity after the host has closed: every load fails and each cell shows the
        // placeholder resource.
        FirstMainActivity main = openMain();
        List<View> cells = shown(main.getWindow().getDecorView(), R.id.thumbnail);
        assertTrue(ImageHost.idleUntil(() -> cells.stream().allMatch(
                cell -> ((ImageView) cell).getDrawable() != null)));
        for (View cell : cells) {
            assertEquals(R.drawable.placeholder, shadowOf(((ImageView) cell).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingCellsOpensTheFullImageWithTheItemsExtras() {
        FirstMainActivity main = openMain();
        View decor = main.getWindow().getDecorView();
        List<View> cells = shown(decor, R.id.thumbnail);
        cells.get(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), intent.getComponent().getClassName());
        // The first Animals cell is the fox; its regular URL, id and description travel in the
        // three extras.
        assertEquals("http://localhost:8089/photos/fox.png?w=1080", intent.getStringExtra("extra_image_url"));
        assertEquals("animal-fox", intent.getStringExtra("extra_image_id"));
        assertEquals("A red fox in the snow", intent.getStringExtra("extra_image_desc"));

        // The whale has no id and an empty description.
        cells.get(2).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        String regular = "http://localhost:8089/photos/whale.png?w=1080";
        // A missing id becomes img_ followed by the absolute value of the regular URL's hashCode,
        // and the empty description becomes the English default text.
        assertEquals("img_" + Math.abs(regular.hashCode()), intent.getStringExtra("extra_image_id"));
        assertEquals("Beautiful wallpapers", intent.getStringExtra("extra_image_desc"));

        // The lake, on the Nature tab, has no description.
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        shown(decor, R.id.featuredImageView).get(1).performClick();
        // The default text depends on the grid: the Nature and Patterns cells each get a text of
        // their own, different from the Animals one.
        assertEquals("精美壁纸", shadowOf(main).getNextStartedActivity().getStringExtra("extra_image_desc"));
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        shown(decor, R.id.imageView).get(2).performClick();
        assertEquals("4K超清壁纸", shadowOf(main).getNextStartedActivity().getStringExtra("extra_image_desc"));
    }

    @Test
    public void theFullUrlStandsInForAMissingRegularOneAndNoUrlOpensNothing() {
        FirstMainActivity main = openMain();
        AnimalsFragment fragment = new AnimalsFragment();
        // attach is called directly with the activity and a spare container, giving the fragment's
        // adapter and recycler without going through the pager.
        fragment.attach(main, new FrameLayout(main));
        Wallpaper_Item item = new Wallpaper_Item();
        Urls urls = new Urls();
        urls.setRegular("");
        urls.setFull("http://localhost:8089/photos/fox.png");
        item.setUrls(urls);
        new WallpaperClickListener(fragment.adapter, 0, item, 0).onClick(fragment.recyclerView);
        // With regular empty, the click falls back to the full URL for the extra.
        assertEquals(urls.getFull(), shadowOf(main).getNextStartedActivity().getStringExtra("extra_image_url"));

        // With full null too, the item has no usable URL: no activity starts and the toast reads
        // NULL.
        urls.setFull(null);
        new WallpaperClickListener(fragment.adapter, 0, item, 0).onClick(fragment.recyclerView);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("NULL", ShadowToast.getTextOfLatestToast());

        // A record with no urls at all still gets its cell, and a tap only gives the toast.
        fragment.items.add(new Wallpaper_Item());
        fragment.adapter.notifyDataSetChanged();
        // Clearing earlier toasts makes sure the NULL checked below comes from this tap.
        ShadowToast.reset();
        // The added record is the fourth cell; findAll is used because this recycler is not in the
        // window, so shown would drop it.
        findAll(fragment.recyclerView, R.id.thumbnail, new ArrayList<>()).get(3).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("NULL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingAssetGivesTheGridsToastAndAnEmptyGrid() {
        // NoAssetsActivity makes the Featured data file unreadable.
        NoAssetsActivity activity = Robolectric.buildActivity(NoAssetsActivity.class).setup().get();
        FeaturedFragment featured = new FeaturedFragment();
        View grid = featured.attach(activity, new FrameLayout(activity));
        assertEquals("Wallpaper data loading failed", ShadowToast.getTextOfLatestToast());
        // The adapter reports 0 and no featuredImageView is created, so a failed load leaves the
        // grid empty rather than crashing.
        assertEquals(0, featured.adapter.a());
        assertEquals(0, findAll(grid, R.id.featuredImageView, new ArrayList<>()).size());

        // Animals reports its failure with a different message from Featured, so each grid's toast
        // is checked on its own.
        new AnimalsFragment().attach(activity, new FrameLayout(activity));
        assertEquals("Failed to load wallpaper data", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ensureItemIdFillsOnlyAMissingIdFromTheRegularUrl() {
        // An id that is already set is kept even though a regular URL is present to derive one
        // from.
        Wallpaper_Item kept = new Wallpaper_Item();
        kept.setId("own");
        Urls urls = new Urls();
        urls.setRegular("http://example/a.png");
        kept.setUrls(urls);
        JsonUtils.ensureItemId(kept);
        assertEquals("own", kept.getId());

        // An empty id counts as missing and is filled from the regular URL.
        Wallpaper_Item empty = new Wallpaper_Item();
        empty.setId("");
        empty.setUrls(urls);
        JsonUtils.ensureItemId(empty);
        assertEquals("img_" + Math.abs(urls.getRegular().hashCode()), empty.getId());

        // Without a regular URL the id stays empty, and getId falls back to the full URL.
        Wallpaper_Item noRegular = new Wallpaper_Item();
        Urls blank = new Urls();
        blank.setRegular("");
        blank.setFull("http://example/b.png");
        noRegular.setUrls(blank);
        JsonUtils.ensureItemId(noRegular);
        // The fallback from the full URL uses the prefix wallpaper_, not img_.
        assertEquals("wallpaper_" + Math.abs(blank.getFull().hashCode()), noRegular.getId());
    }
}
