/*
 * Shows a list of Wallpaper_Item thumbnails in one of three row layouts, picked by viewType.
 * Method e inflates the layout and holder class for that viewType, and a returns the item count.
 * Method d casts the holder back to that same class, loads the item's small URL into its image
 * view and attaches a WallpaperClickListener that gets the same number as its mode. One viewType
 * value therefore has to agree with the holder class in e and d, and with the host target that
 * WallpaperClickListener expects.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import e0.A_2;
import e0.Z_2;

import java.util.List;

public final class WallpaperAdapter extends A_2 {
    public final Context context;
    /**
     * Built once in the constructor and applied to every thumbnail load.
     */
    public final H0.f_2 requestOptions;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up in the count
     * and in binding, and null counts as empty.
     */
    public final List items;
    /**
     * 0 selects item_wallpaper with ImageViewHolder, 1 selects item_wallpaper_experimental with
     * ExperimentalViewHolder, and any other value selects item_wallpaper_featured with
     * FeaturedViewHolder.
     */
    public final int viewType;
    /**
     * WallpaperClickListener reads this and casts it to ScreenCallback. Until it is set, row clicks
     * are ignored.
     */
    public Object host;

    public WallpaperAdapter(Context context, List items, int viewType) {
        super();
        this.viewType = viewType;
        // Every branch builds the same option chain, with the placeholder drawable and the numbers
        // 400 and 600, so viewType does not change the options.
        switch (viewType) {
            case 1: {
                requestOptions = new H0.f_2()
                        .r(new z0.g())
                        .j(R.drawable.placeholder)
                        .e()
                        .i(400, 600);
                this.context = context;
                this.items = items;
                break;
            }
            case 2: {
                requestOptions = new H0.f_2()
                        .r(new z0.g())
                        .j(R.drawable.placeholder)
                        .e()
                        .i(400, 600);
                this.context = context;
                this.items = items;
                break;
            }
            default: {
                requestOptions = new H0.f_2()
                        .r(new z0.g())
                        .j(R.drawable.placeholder)
                        .e()
                        .i(400, 600);
                this.context = context;
                this.items = items;
                break;
            }
        }
    }

    @Override
    public final int a() {
        // Every branch returns the same value: the list size, or 0 when the list is null.
        switch (viewType) {
            case 0: {
                return items == null ? 0 : items.size();
            }
            case 1: {
                return items == null ? 0 : items.size();
            }
            default: {
                return items == null ? 0 : items.size();
            }
        }
    }

    @Override
    public final void d(Z_2 holder, int position) {
        // The holder cast must agree with the class that e created for the same viewType, or it
        // throws ClassCastException.
        switch (viewType) {
            case 0: {
                ImageViewHolder viewHolder = (ImageViewHolder) holder;
                // position must run from 0 to the count minus one, or get throws
                // IndexOutOfBoundsException.
                Wallpaper_Item item = (Wallpaper_Item) items.get(position);

                L0.h.c(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager glideRequestManager = Glide.get(context).j.b(context);
                // An item without urls passes null to load instead of throwing here.
                String thumbnailUrl = item.getUrls() == null ? null : item.getUrls().getSmall();

                // Passing Drawable.class makes the request produce a Drawable, which into then
                // places on the row's image view.
                RequestBuilder requestBuilder = new RequestBuilder(glideRequestManager.f, glideRequestManager, Drawable.class, glideRequestManager.g);
                RequestBuilder loadRequest = requestBuilder.load(thumbnailUrl).apply(requestOptions);

                loadRequest.into(viewHolder.thumbnail);

                // A new listener is made on each bind, so a reused row always opens the item now
                // bound to it. Its mode equals viewType, so the click handler casts host's target
                // to the matching screen.
                View.OnClickListener clickListener = new WallpaperClickListener(this, position, item, 0);

                viewHolder.a.setOnClickListener(clickListener);
                break;
            }
            case 1: {
                ExperimentalViewHolder viewHolder = (ExperimentalViewHolder) holder;
                Wallpaper_Item item = (Wallpaper_Item) items.get(position);

                L0.h.c(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager glideRequestManager = Glide.get(context).j.b(context);
                // Same steps as viewType 0, but with the experimental holder and click mode 1.
                String thumbnailUrl = item.getUrls() == null ? null : item.getUrls().getSmall();

                RequestBuilder requestBuilder = new RequestBuilder(glideRequestManager.f, glideRequestManager, Drawable.class, glideRequestManager.g);
                RequestBuilder loadRequest = requestBuilder.load(thumbnailUrl).apply(requestOptions);

                loadRequest.into(viewHolder.imageView);

                View.OnClickListener clickListener = new WallpaperClickListener(this, position, item, 1);

                viewHolder.a.setOnClickListener(clickListener);
                break;
            }
            default: {
                FeaturedViewHolder viewHolder = (FeaturedViewHolder) holder;
                Wallpaper_Item item = (Wallpaper_Item) items.get(position);

                L0.h.c(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager glideRequestManager = Glide.get(context).j.b(context);
                // Same steps again for every other viewType, passing click mode 2.
                String thumbnailUrl = item.getUrls() == null ? null : item.getUrls().getSmall();

                RequestBuilder requestBuilder = new RequestBuilder(glideRequestManager.f, glideRequestManager, Drawable.class, glideRequestManager.g);
                RequestBuilder loadRequest = requestBuilder.load(thumbnailUrl).apply(requestOptions);

                loadRequest.into(viewHolder.imageView);

                View.OnClickListener clickListener = new WallpaperClickListener(this, position, item, 2);

                viewHolder.a.setOnClickListener(clickListener);
                break;
            }
        }
    }

    @Override
    public final Z_2 e(ViewGroup parent) {
        // parent is passed with attachToRoot false, so the row takes parent's layout params but is
        // not added to it here.
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
                ImageViewHolder viewHolder = new ImageViewHolder(itemView);

                // Each layout has its own image id: thumbnail, imageView or featuredImageView.
                viewHolder.thumbnail = itemView.findViewById(R.id.thumbnail);
                return viewHolder;
            }
            case 1: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_experimental, parent, false);
                ExperimentalViewHolder viewHolder = new ExperimentalViewHolder(itemView);

                viewHolder.imageView = itemView.findViewById(R.id.imageView);
                return viewHolder;
            }
            default: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_featured, parent, false);
                FeaturedViewHolder viewHolder = new FeaturedViewHolder(itemView);

                viewHolder.imageView = itemView.findViewById(R.id.featuredImageView);
                return viewHolder;
            }
        }
    }
}
