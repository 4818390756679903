/*
 * A Glide transformation that cuts the centred square of a bitmap into a circle and can draw a
 * ring over its edge. transform does the drawing. key() joins the pixel border width and the
 * colour so that equals, hashCode and updateDiskCacheKey agree, and Glide keeps differently
 * bordered results apart in its caches.
 */
package com.example.generalforeigners.utile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the centre square into a circle and rings it with a border (width in dp, 0 for none).
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private static final String ID = "com.example.generalforeigners.utile.GlideCircleWithBorder";
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // The dp width becomes pixels here, e.g. 2 at density 3 gives 6.0, and key() uses this
        // pixel value.
        this.borderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result is a square with the shorter source side, whatever outWidth and outHeight
        // are.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the middle square lands at the origin: a 200×100 source gives size
        // 100 and a shift of -50 on x.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // The stroke is centred on the path, so the radius shrinks by half the width to keep
            // the ring inside: size 100 and width 6 give radius 47, painting from 44 to 50.
            canvas.drawCircle(r, r, r - borderWidth / 2f, border);
        }
        canvas.setBitmap(null);
        return result;
    }

    private String key() {
        return ID + borderWidth + "," + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleWithBorder && ((GlideCircleWithBorder) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
