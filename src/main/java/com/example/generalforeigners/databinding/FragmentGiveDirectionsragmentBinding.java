/*
 * Binds the fragment_give_directionsragment layout. inflate builds the view tree, and bind looks
 * up a RadioGroup, two MRadioButton views, a ViewPager2 and two image views by id. Only when all
 * six are present does bind wrap them, with the LinearLayout root, in a holder whose fields never
 * change afterwards. Lookups run in a fixed order, and the first missing id ends binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MRadioButton;

public final class FragmentGiveDirectionsragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup guidance;

  @NonNull
  public final MRadioButton guidanceCompleted;

  @NonNull
  public final MRadioButton guidanceNotCompleted;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final ImageView newsDynamic;

  private FragmentGiveDirectionsragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup guidance, @NonNull MRadioButton guidanceCompleted,
      @NonNull MRadioButton guidanceNotCompleted, @NonNull ViewPager2 mViewPager,
      @NonNull ImageView navigationButton, @NonNull ImageView newsDynamic) {
    this.rootView = rootView;
    this.guidance = guidance;
    this.guidanceCompleted = guidanceCompleted;
    this.guidanceNotCompleted = guidanceNotCompleted;
    this.mViewPager = mViewPager;
    this.navigationButton = navigationButton;
    this.newsDynamic = newsDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveDirectionsragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveDirectionsragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own LinearLayout, which the cast in bind
    // needs. parent only lends layout params, and when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_give_directionsragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveDirectionsragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id left at the failing id. Example: a
    // layout lacking guidanceNotCompleted passes guidance and guidanceCompleted, then breaks with
    // id = R.id.guidanceNotCompleted, and mViewPager and the rest are never looked up.
    missingId: {
      id = R.id.guidance;
      RadioGroup guidance = ViewBindings.findChildViewById(rootView, id);
      if (guidance == null) {
        break missingId;
      }

      id = R.id.guidanceCompleted;
      MRadioButton guidanceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (guidanceCompleted == null) {
        break missingId;
      }

      id = R.id.guidanceNotCompleted;
      MRadioButton guidanceNotCompleted = ViewBindings.findChildViewById(rootView, id);
      if (guidanceNotCompleted == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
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

      // Reached only when all six locals are non-null. The constructor arguments follow the field
      // order, and neighbouring parameters share types, so a swapped pair would still compile.
      return new FragmentGiveDirectionsragmentBinding((LinearLayout) rootView, guidance,
          guidanceCompleted, guidanceNotCompleted, mViewPager, navigationButton, newsDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
