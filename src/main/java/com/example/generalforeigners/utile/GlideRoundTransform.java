/*
 * Centre-crops a bitmap and rounds all four corners by handing it to
 * RoundedCornersTransform.round, with the class ID and pixel radius making up its cache identity.
 */
package com.example.generalforeigners.utile;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops to the target size and rounds all four corners; radius is in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.example.generalforeigners.utile.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(int radius) {
        // Uses the system display density, so no Context is needed: 6dp at density 2 gives a
        // radius of 12.0 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = RoundedCornersTransform.round(pool, source, radius, true, true, true, true);
        // centerCrop may return the input itself, so only an intermediate copy goes back to the
        // pool.
        if (source != toTransform) pool.put(source);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The pixel radius enters the key, e.g. the ID followed by 12.0.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
