package com.example.generalforeigners.utile;

import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Stand-in: an image getter that loads nothing (Html then shows its default image box).
 */
public class MedtextImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }
}
