/*
 * Binds the activity_personal layout to fourteen required child views under a LinearLayout root.
 * They include text views (city, hospital, nikeName, vipLevel), two LinearLayouts gotoFans and
 * gotoFollow, images, and a TabLayout alongside a ViewPager2. inflate builds the hierarchy and
 * passes its root to bind, which resolves every id in a fixed order and only constructs the
 * binding when all fourteen views exist. Callers get typed, non-null references to each view. No
 * linking between the TabLayout and the ViewPager2 is done here.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FineTextView city;

  /**
   * dsfjsoj is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dsfjsoj;

  @NonNull
  public final FineTextView fllow;

  @NonNull
  public final LinearLayout gotoFans;

  @NonNull
  public final LinearLayout gotoFollow;

  @NonNull
  public final ImageView headPortrait;

  /**
   * headPortraitS is also a plain View, unlike headPortrait, which is an ImageView.
   */
  @NonNull
  public final View headPortraitS;

  @NonNull
  public final FineTextView hospital;

  @NonNull
  public final ImageView imageFinsh;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MTextView nikeName;

  @NonNull
  public final FineTextView titleMy;

  /**
   * vipLevel is the only field whose name differs from its id: bind fills it from R.id.vip_level.
   */
  @NonNull
  public final FineTextView vipLevel;

  /**
   * Parameters follow the lookup order in bind. Several share a type (FineTextView five times,
   * LinearLayout, ImageView and View twice each), so reordering them would compile and silently
   * mix up fields.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull FineTextView city,
      @NonNull View dsfjsoj, @NonNull FineTextView fllow, @NonNull LinearLayout gotoFans,
      @NonNull LinearLayout gotoFollow, @NonNull ImageView headPortrait,
      @NonNull View headPortraitS, @NonNull FineTextView hospital, @NonNull ImageView imageFinsh,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager, @NonNull MTextView nikeName,
      @NonNull FineTextView titleMy, @NonNull FineTextView vipLevel) {
    this.rootView = rootView;
    this.city = city;
    this.dsfjsoj = dsfjsoj;
    this.fllow = fllow;
    this.gotoFans = gotoFans;
    this.gotoFollow = gotoFollow;
    this.headPortrait = headPortrait;
    this.headPortraitS = headPortraitS;
    this.hospital = hospital;
    this.imageFinsh = imageFinsh;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.nikeName = nikeName;
    this.titleMy = titleMy;
    this.vipLevel = vipLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind gets the
    // layout root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      id = R.id.fllow;
      FineTextView fllow = ViewBindings.findChildViewById(rootView, id);
      if (fllow == null) {
        break missingId;
      }

      id = R.id.gotoFans;
      LinearLayout gotoFans = ViewBindings.findChildViewById(rootView, id);
      if (gotoFans == null) {
        break missingId;
      }

      id = R.id.gotoFollow;
      LinearLayout gotoFollow = ViewBindings.findChildViewById(rootView, id);
      if (gotoFollow == null) {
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

      id = R.id.imageFinsh;
      ImageView imageFinsh = ViewBindings.findChildViewById(rootView, id);
      if (imageFinsh == null) {
        break missingId;
      }

      // mTabLayout and mViewPager are both checked before construction, so code pairing them can
      // rely on both existing.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.nikeName;
      MTextView nikeName = ViewBindings.findChildViewById(rootView, id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.titleMy;
      FineTextView titleMy = ViewBindings.findChildViewById(rootView, id);
      if (titleMy == null) {
        break missingId;
      }

      // Uses the snake_case id vip_level. If that id is renamed in the layout, this line must
      // change too, or the build fails because R.id.vip_level no longer exists.
      id = R.id.vip_level;
      FineTextView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      return new ActivityPersonalBinding((LinearLayout) rootView, city, dsfjsoj, fllow, gotoFans,
          gotoFollow, headPortrait, headPortraitS, hospital, imageFinsh, mTabLayout, mViewPager,
          nikeName, titleMy, vipLevel);
    }
    // If, for example, nikeName is the first absent view, id is R.id.nikeName here and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
