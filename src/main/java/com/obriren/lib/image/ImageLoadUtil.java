package com.obriren.lib.image;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures (URLs, data URIs, local files) into image views with Glide.
 */
public class ImageLoadUtil {

    public static void init(Application application) {
        Glide.get(application);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImageUri(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).into(imageView);
    }
}
