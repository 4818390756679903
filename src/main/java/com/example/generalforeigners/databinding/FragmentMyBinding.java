/*
 * Inflates the fragment_my layout and binds its LinearLayout root to twenty-two child views as
 * public final fields. These are a mix of FineTextView, MTextView, TextBannerView, ImageView,
 * RelativeLayout, LinearLayout and plain View. Both inflate overloads hand the new tree to bind,
 * which finds every child by id one after another. bind builds the binding only when all
 * twenty-two are found, so each field is non-null once the binding exists. Code that uses this
 * binding depends on the declared field types, so changing a view's class in the layout also
 * changes what bind accepts for it.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;
import com.superluo.textbannerlibrary.TextBannerView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FineTextView city;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted without
   * a cast failure.
   */
  @NonNull
  public final View dsfjsoj;

  @NonNull
  public final RelativeLayout gotoCooperation;

  @NonNull
  public final LinearLayout gotoFans;

  @NonNull
  public final RelativeLayout gotoFavoritesActivity;

  @NonNull
  public final LinearLayout gotoFollow;

  @NonNull
  public final RelativeLayout gotoKnow;

  @NonNull
  public final RelativeLayout gotoMyInstruction;

  @NonNull
  public final RelativeLayout gotoQaMy;

  @NonNull
  public final RelativeLayout gotoVideo;

  @NonNull
  public final ImageView headPortrait;

  /**
   * Like dsfjsoj, this is held as a plain View, so it gets only View methods unless a caller casts
   * it.
   */
  @NonNull
  public final View headPortraitS;

  @NonNull
  public final FineTextView hospital;

  @NonNull
  public final ImageView myEditimgae;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final ImageView newsDynamic;

  /**
   * nikeName is the only MTextView here, so a layout that gives this id a different view class
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final MTextView nikeName;

  @NonNull
  public final RelativeLayout outLoding;

  @NonNull
  public final ImageView settins;

  @NonNull
  public final TextBannerView textBanner;

  @NonNull
  public final FineTextView titleMy;

  @NonNull
  public final FineTextView vipLevel;

  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull FineTextView city,
      @NonNull View dsfjsoj, @NonNull RelativeLayout gotoCooperation,
      @NonNull LinearLayout gotoFans, @NonNull RelativeLayout gotoFavoritesActivity,
      @NonNull LinearLayout gotoFollow, @NonNull RelativeLayout gotoKnow,
      @NonNull RelativeLayout gotoMyInstruction, @NonNull RelativeLayout gotoQaMy,
      @NonNull RelativeLayout gotoVideo, @NonNull ImageView headPortrait,
      @NonNull View headPortraitS, @NonNull FineTextView hospital,
      @NonNull ImageView myEditimgae, @NonNull ImageView navigationButton,
      @NonNull ImageView newsDynamic, @NonNull MTextView nikeName,
      @NonNull RelativeLayout outLoding, @NonNull ImageView settins,
      @NonNull TextBannerView textBanner, @NonNull FineTextView titleMy,
      @NonNull FineTextView vipLevel) {
    this.rootView = rootView;
    this.city = city;
    this.dsfjsoj = dsfjsoj;
    this.gotoCooperation = gotoCooperation;
    this.gotoFans = gotoFans;
    this.gotoFavoritesActivity = gotoFavoritesActivity;
    this.gotoFollow = gotoFollow;
    this.gotoKnow = gotoKnow;
    this.gotoMyInstruction = gotoMyInstruction;
    this.gotoQaMy = gotoQaMy;
    this.gotoVideo = gotoVideo;
    this.headPortrait = headPortrait;
    this.headPortraitS = headPortraitS;
    this.hospital = hospital;
    this.myEditimgae = myEditimgae;
    this.navigationButton = navigationButton;
    this.newsDynamic = newsDynamic;
    this.nikeName = nikeName;
    this.outLoding = outLoding;
    this.settins = settins;
    this.textBanner = textBanner;
    this.titleMy = titleMy;
    this.vipLevel = vipLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twenty-two lookups run in field order from city to vipLevel. The first null breaks out
    // with id set to that view's id, and any views after it are never looked up.
    missingId: {
      id = R.id.city;
      FineTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dsfjsoj;
      View dsfjsoj = ViewBindings.findChildViewById(rootView, id);
      if (dsfjsoj == null) {
        break missingId;
      }

      id = R.id.gotoCooperation;
      RelativeLayout gotoCooperation = ViewBindings.findChildViewById(rootView, id);
      if (gotoCooperation == null) {
        break missingId;
      }

      id = R.id.gotoFans;
      LinearLayout gotoFans = ViewBindings.findChildViewById(rootView, id);
      if (gotoFans == null) {
        break missingId;
      }

      id = R.id.gotoFavoritesActivity;
      RelativeLayout gotoFavoritesActivity = ViewBindings.findChildViewById(rootView, id);
      if (gotoFavoritesActivity == null) {
        break missingId;
      }

      id = R.id.gotoFollow;
      LinearLayout gotoFollow = ViewBindings.findChildViewById(rootView, id);
      if (gotoFollow == null) {
        break missingId;
      }

      id = R.id.gotoKnow;
      RelativeLayout gotoKnow = ViewBindings.findChildViewById(rootView, id);
      if (gotoKnow == null) {
        break missingId;
      }

      id = R.id.gotoMyInstruction;
      RelativeLayout gotoMyInstruction = ViewBindings.findChildViewById(rootView, id);
      if (gotoMyInstruction == null) {
        break missingId;
      }

      id = R.id.gotoQaMy;
      RelativeLayout gotoQaMy = ViewBindings.findChildViewById(rootView, id);
      if (gotoQaMy == null) {
        break missingId;
      }

      id = R.id.gotoVideo;
      RelativeLayout gotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (gotoVideo == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      ImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.headPortraitS;
      View headPortraitS = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitS == null) {
        break missingId;
      }

      id = R.id.hospital;
      FineTextView hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.myEditimgae;
      ImageView myEditimgae = ViewBindings.findChildViewById(rootView, id);
      if (myEditimgae == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.newsDynamic;
      ImageView newsDynamic = ViewBindings.findChildViewById(rootView, id);
      if (newsDynamic == null) {
        break missingId;
      }

      id = R.id.nikeName;
      MTextView nikeName = ViewBindings.findChildViewById(rootView, id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.outLoding;
      RelativeLayout outLoding = ViewBindings.findChildViewById(rootView, id);
      if (outLoding == null) {
        break missingId;
      }

      id = R.id.settins;
      ImageView settins = ViewBindings.findChildViewById(rootView, id);
      if (settins == null) {
        break missingId;
      }

      id = R.id.textBanner;
      // textBanner must resolve to a TextBannerView, since the generic lookup casts the found view
      // to the declared type on assignment.
      TextBannerView textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }

      id = R.id.titleMy;
      FineTextView titleMy = ViewBindings.findChildViewById(rootView, id);
      if (titleMy == null) {
        break missingId;
      }

      // This id is vip_level while the field is vipLevel, so a missing view is reported under the
      // resource name vip_level.
      id = R.id.vip_level;
      FineTextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after every child lookup has succeeded.
      // Constructor arguments follow the same order as the fields.
      return new FragmentMyBinding((LinearLayout) rootView, city, dsfjsoj, gotoCooperation, gotoFans,
          gotoFavoritesActivity, gotoFollow, gotoKnow, gotoMyInstruction, gotoQaMy, gotoVideo,
          headPortrait, headPortraitS, hospital, myEditimgae, navigationButton, newsDynamic,
          nikeName, outLoding, settins, textBanner, titleMy, vipLevel);
    }
    // getResourceName gives the qualified resource name for id, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
