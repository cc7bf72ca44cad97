package com.prinono.talke.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talke.R;

/**
 * Loads the app's pictures with Glide, and decorates its lists.
 */
public class ImageLoader {

    /**
     * Shows the picture at url in view, with placeholder while it loads, when url is empty and
     * when loading fails; round crops it to a circle.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, boolean round) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        Glide.with(view).load(url).apply(round ? options.circleCrop() : options).into(view);
    }

    /**
     * Draws divider between the list's rows; orientation as DividerItemDecoration's (1 vertical).
     */
    public static void addDivider(RecyclerView list, int orientation, Drawable divider) {
        DividerItemDecoration decoration = new DividerItemDecoration(list.getContext(), orientation);
        decoration.setDrawable(divider);
        list.addItemDecoration(decoration);
    }

    /**
     * A contact's picture, the default contact art standing in for it.
     */
    public static void loadContactImage(ImageView view, String url, boolean round) {
        loadImage(view, url, AppCompatResources.getDrawable(view.getContext(), R.drawable.defaultcontact), round);
    }
}
