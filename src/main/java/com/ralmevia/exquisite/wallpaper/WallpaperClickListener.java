/*
 * Handles a tap on a wallpaper row by opening FullImageActivity for the tapped item. mode equals
 * the adapter's viewType and decides which screen host's target is cast to. Mode 0 uses an
 * AnimalsFragment when the ScreenCallback kind is 2 and a CollectionActivity otherwise, mode 1
 * uses an ExperimentalFragment, and any other mode uses a FeaturedFragment. Every branch picks the
 * regular URL with full as fallback and sends the url, id and a description as intent extras, with
 * a default description that differs per branch. When no usable URL exists, it shows a toast
 * instead.
 */
package com.ralmevia.exquisite.wallpaper;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import e0.A_2;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * The adapter that created this listener. Its host is read at click time rather than at bind
     * time, so a host set after binding still takes effect.
     */
    public final A_2 owner;
    public final Wallpaper_Item item;
    /**
     * Matches the viewType of the owning adapter and selects the target screen type below.
     */
    public final int mode;

    public WallpaperClickListener(A_2 owner, int position, Wallpaper_Item item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final WallpaperAdapter adapter = (WallpaperAdapter) owner;
                // A null host means the click does nothing.
                ScreenCallback listener = (ScreenCallback) adapter.host;
                if (listener != null) {
                    // kind 2 means the target is an AnimalsFragment, and any other kind is treated
                    // as a CollectionActivity; a mismatch throws ClassCastException.
                    switch (listener.kind) {
                        case 2: {
                            final AnimalsFragment fragment = (AnimalsFragment) listener.target;
                            if (fragment.h() != null) {
                                // The regular URL is preferred. The full URL is used only when
                                // regular is null or empty. For example, regular "" with full "x"
                                // opens "x". An item with no urls at all gets the toast below.
                                String imageUrl = item.getUrls() == null ? null : item.getUrls().getRegular();
                                if ((imageUrl == null || imageUrl.isEmpty()) && item.getUrls() != null) {
                                    imageUrl = item.getUrls().getFull();
                                }

                                if (imageUrl != null && !imageUrl.isEmpty()) {
                                    // The extras are extra_image_url, extra_image_id and
                                    // extra_image_desc, and the id goes in as it is, even when
                                    // null.
                                    Intent intent = new Intent(fragment.h(), FullImageActivity.class);
                                    intent.putExtra("extra_image_url", imageUrl);
                                    intent.putExtra("extra_image_id", item.getId());
                                    String description = item.getAlt_description();
                                    // A null or empty alt description becomes this branch's
                                    // fallback text, so the description extra is never empty.
                                    if (description == null || description.isEmpty()) {
                                        description = "Beautiful wallpapers";
                                    }
                                    intent.putExtra("extra_image_desc", description);
                                    fragment.H(intent);
                                } else {
                                    // Reached when urls is null, or when both regular and full are
                                    // null or empty.
                                    Toast.makeText(fragment.h(), "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The fragment has no context here, so the clicked view supplies it
                                Toast.makeText(view.getContext(), "Data error", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        default: {
                            // An activity is its own Context, so this branch needs no null-context
                            // check before building the intent or the toast.
                            final CollectionActivity activity = (CollectionActivity) listener.target;
                            // Same regular-then-full choice as the AnimalsFragment branch.
                            String imageUrl = item.getUrls() == null ? null : item.getUrls().getRegular();
                            if ((imageUrl == null || imageUrl.isEmpty()) && item.getUrls() != null) {
                                imageUrl = item.getUrls().getFull();
                            }

                            if (imageUrl != null && !imageUrl.isEmpty()) {
                                Intent intent = new Intent(activity, FullImageActivity.class);
                                intent.putExtra("extra_image_url", imageUrl);
                                intent.putExtra("extra_image_id", item.getId());
                                String description = item.getAlt_description();
                                if (description == null || description.isEmpty()) {
                                    // The fallback text for this branch differs from the one used
                                    // in the fragment branches.
                                    description = "Favorited wallpapers";
                                }
                                intent.putExtra("extra_image_desc", description);
                                activity.startActivity(intent);
                            } else {
                                // Unlike the fragment branches, the toast here says that the URL
                                // is empty.
                                Toast.makeText(activity, "Image URL is empty", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                final WallpaperAdapter adapter = (WallpaperAdapter) owner;
                ScreenCallback listener = (ScreenCallback) adapter.host;
                if (listener != null) {
                    // Mode 1 ignores the callback kind and always casts the target to
                    // ExperimentalFragment.
                    final ExperimentalFragment fragment = (ExperimentalFragment) listener.target;
                    // When h() returns null, no intent is built, and the tapped view's context
                    // shows the error toast instead.
                    if (fragment.h() != null) {
                        String imageUrl = item.getUrls() == null ? null : item.getUrls().getRegular();
                        if ((imageUrl == null || imageUrl.isEmpty()) && item.getUrls() != null) {
                            imageUrl = item.getUrls().getFull();
                        }

                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            Intent intent = new Intent(fragment.h(), FullImageActivity.class);
                            intent.putExtra("extra_image_url", imageUrl);
                            intent.putExtra("extra_image_id", item.getId());
                            String description = item.getAlt_description();
                            if (description == null || description.isEmpty()) {
                                // A fixed fallback description for rows from this screen.
                                description = "4K超清壁纸";
                            }
                            intent.putExtra("extra_image_desc", description);
                            fragment.H(intent);
                        } else {
                            Toast.makeText(fragment.h(), "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(view.getContext(), "Data error", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                final WallpaperAdapter adapter = (WallpaperAdapter) owner;
                ScreenCallback listener = (ScreenCallback) adapter.host;
                if (listener != null) {
                    // Every other mode casts the target to FeaturedFragment, again without
                    // checking kind.
                    final FeaturedFragment fragment = (FeaturedFragment) listener.target;
                    if (fragment.h() != null) {
                        String imageUrl = item.getUrls() == null ? null : item.getUrls().getRegular();
                        // Empty strings count the same as null, so a regular URL of "" falls
                        // through to full.
                        if ((imageUrl == null || imageUrl.isEmpty()) && item.getUrls() != null) {
                            imageUrl = item.getUrls().getFull();
                        }

                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            Intent intent = new Intent(fragment.h(), FullImageActivity.class);
                            intent.putExtra("extra_image_url", imageUrl);
                            intent.putExtra("extra_image_id", item.getId());
                            String description = item.getAlt_description();
                            if (description == null || description.isEmpty()) {
                                // This screen's fixed fallback description.
                                description = "精美壁纸";
                            }
                            intent.putExtra("extra_image_desc", description);
                            fragment.H(intent);
                        } else {
                            Toast.makeText(fragment.h(), "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Same error toast as in mode 1 when h() returns null.
                        Toast.makeText(view.getContext(), "Data error", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
