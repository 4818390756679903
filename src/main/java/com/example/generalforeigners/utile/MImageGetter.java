package com.example.generalforeigners.utile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the <img> pictures of Html.fromHtml text into textView: an empty placeholder is returned
 * at once, and when the picture arrives it fills the placeholder (at most the text width) and the
 * text is set again so the view lays out and redraws.
 */
public class MImageGetter implements Html.ImageGetter {
    private final TextView textView;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context != null ? context : textView.getContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable placeholder = new LevelListDrawable();
        placeholder.setBounds(0, 0, 0, 0);
        Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = bitmap.getWidth(), height = bitmap.getHeight();
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                placeholder.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                placeholder.setBounds(0, 0, width, height);
                placeholder.setLevel(1);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }
        });
        return placeholder;
    }
}
