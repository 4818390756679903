/*
 * Binds the release_item layout, rooted in a LinearLayout, to ten required children: four
 * LinearLayouts, two MTextViews, two RelativeLayouts, a TextView and an ImageView. The binding is
 * created only by bind, reached through the inflate overloads or directly, and bind resolves all
 * ten ids one after another before calling the private constructor. Once built, the instance holds
 * fixed references to those views and the root and does not look them up again.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MTextView;

public final class ReleaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ForDirections;

  @NonNull
  public final LinearLayout KnowleDgeActivity;

  @NonNull
  public final MTextView cooperation;

  @NonNull
  public final LinearLayout directions;

  @NonNull
  public final LinearLayout expert;

  @NonNull
  public final MTextView gotoActivity;

  @NonNull
  public final RelativeLayout gotoCourse;

  @NonNull
  public final RelativeLayout gotoQA;

  @NonNull
  public final TextView mName;

  @NonNull
  public final ImageView portrait;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ReleaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ForDirections, @NonNull LinearLayout KnowleDgeActivity,
      @NonNull MTextView cooperation, @NonNull LinearLayout directions,
      @NonNull LinearLayout expert, @NonNull MTextView gotoActivity,
      @NonNull RelativeLayout gotoCourse, @NonNull RelativeLayout gotoQA, @NonNull TextView mName,
      @NonNull ImageView portrait) {
    this.rootView = rootView;
    this.ForDirections = ForDirections;
    this.KnowleDgeActivity = KnowleDgeActivity;
    this.cooperation = cooperation;
    this.directions = directions;
    this.expert = expert;
    this.gotoActivity = gotoActivity;
    this.gotoCourse = gotoCourse;
    this.gotoQA = gotoQA;
    this.mName = mName;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the item's root rather than parent,
    // which bind needs in order to search its children; attachment follows separately.
    View root = inflater.inflate(R.layout.release_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order and the first null one breaks out with id still set to
    // it; for example, if ForDirections through gotoCourse are found but gotoQA is missing, id
    // equals R.id.gotoQA and mName and portrait are never looked up.
    missingId: {
      id = R.id.ForDirections;
      LinearLayout ForDirections = ViewBindings.findChildViewById(rootView, id);
      if (ForDirections == null) {
        break missingId;
      }

      id = R.id.KnowleDgeActivity;
      LinearLayout KnowleDgeActivity = ViewBindings.findChildViewById(rootView, id);
      if (KnowleDgeActivity == null) {
        break missingId;
      }

      id = R.id.cooperation;
      MTextView cooperation = ViewBindings.findChildViewById(rootView, id);
      if (cooperation == null) {
        break missingId;
      }

      id = R.id.directions;
      LinearLayout directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.expert;
      LinearLayout expert = ViewBindings.findChildViewById(rootView, id);
      if (expert == null) {
        break missingId;
      }

      id = R.id.gotoActivity;
      MTextView gotoActivity = ViewBindings.findChildViewById(rootView, id);
      if (gotoActivity == null) {
        break missingId;
      }

      id = R.id.gotoCourse;
      RelativeLayout gotoCourse = ViewBindings.findChildViewById(rootView, id);
      if (gotoCourse == null) {
        break missingId;
      }

      id = R.id.gotoQA;
      RelativeLayout gotoQA = ViewBindings.findChildViewById(rootView, id);
      if (gotoQA == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      // The root cast assumes release_item's top view is a LinearLayout; otherwise
      // ClassCastException is thrown here after all ten children were found.
      return new ReleaseItemBinding((LinearLayout) rootView, ForDirections, KnowleDgeActivity,
          cooperation, directions, expert, gotoActivity, gotoCourse, gotoQA, mName, portrait);
    }
    // Reached only through a break, so id is always a view that was not found; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
