/*
 * A Glide transformation that centre-crops to the target size and rounds any chosen corners. Each
 * instance keeps four corner flags, set through setNeedCorner, and the pixel radius. key() joins
 * them so that equals, hashCode and updateDiskCacheKey give Glide one identity. The static round()
 * does the drawing and also serves GlideRoundTransform.
 */
package com.example.generalforeigners.utile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops to the target size and rounds the chosen corners; radius is in dp.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.example.generalforeigners.utile.RoundedCornersTransform";
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        // 4dp at density 2.5 gives a radius of 10.0 px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * key() reads these flags, so set them before the transform is handed to Glide.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = round(pool, source, radius, leftTop, rightTop, leftBottom, rightBottom);
        // Returns only the cropped copy to the pool, never Glide's own input bitmap.
        if (source != toTransform) pool.put(source);
        return result;
    }

    /** Draws source through a shader as a rounded rect; square corners are filled back in. */
    static Bitmap round(BitmapPool pool, Bitmap source, float r,
                        boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        int w = source.getWidth(), h = source.getHeight();
        // pool.get gives a cleared bitmap, so whatever the rounded rect leaves out stays
        // transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        // An r by r square in the same shader paints the source back over an unwanted rounded
        // corner; with r 10 and w 100, the right-top square spans x 90 to 100.
        if (!leftTop) canvas.drawRect(0, 0, r, r, paint);
        if (!rightTop) canvas.drawRect(w - r, 0, w, r, paint);
        if (!leftBottom) canvas.drawRect(0, h - r, r, h, paint);
        if (!rightBottom) canvas.drawRect(w - r, h - r, w, h, paint);
        canvas.setBitmap(null);
        return result;
    }

    private String key() {
        // Gives e.g. the ID followed by 10.0truetruefalsefalse for rounded top corners only.
        return ID + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
