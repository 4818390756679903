/*
 * Gives typed access to the eighteen required views of the activity_exercise_data layout. inflate
 * builds the layout without attaching it and passes the root to bind. bind searches that root for
 * each child id in the fixed order of the fields. Only after all eighteen are found does it call
 * the private constructor, with the root cast to LinearLayout. If any child is missing,
 * construction fails with a NullPointerException whose message carries that child's resource name,
 * so no field of a returned binding is ever null.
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
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityExerciseDataBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView admission;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectionImager;

  @NonNull
  public final LinearLayout collectionLinear;

  @NonNull
  public final FineTextView collectionText;

  @NonNull
  public final TextView connect;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FineTextView enlist;

  /**
   * isStop and isStopRelative are found under different ids, so they are two distinct views even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout isStop;

  @NonNull
  public final RelativeLayout isStopRelative;

  @NonNull
  public final FineTextView place;

  @NonNull
  public final FineTextView situation;

  @NonNull
  public final FineTextView sponsor;

  @NonNull
  public final FineTextView time;

  /**
   * Declared as MTextView while the other text fields here are FineTextView or TextView. The
   * layout element with this id must be of that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MTextView title;

  @NonNull
  public final LinearLayout views3;

  @NonNull
  public final LinearLayout views4;

  @NonNull
  public final LinearLayout views5;

  /**
   * Private so instances are built only by bind, once every reference has been found; it performs
   * no checks of its own.
   */
  private ActivityExerciseDataBinding(@NonNull LinearLayout rootView, @NonNull TextView admission,
      @NonNull ImageView back, @NonNull ImageView collectionImager,
      @NonNull LinearLayout collectionLinear, @NonNull FineTextView collectionText,
      @NonNull TextView connect, @NonNull ImageView cover, @NonNull FineTextView enlist,
      @NonNull RelativeLayout isStop, @NonNull RelativeLayout isStopRelative,
      @NonNull FineTextView place, @NonNull FineTextView situation, @NonNull FineTextView sponsor,
      @NonNull FineTextView time, @NonNull MTextView title, @NonNull LinearLayout views3,
      @NonNull LinearLayout views4, @NonNull LinearLayout views5) {
    this.rootView = rootView;
    this.admission = admission;
    this.back = back;
    this.collectionImager = collectionImager;
    this.collectionLinear = collectionLinear;
    this.collectionText = collectionText;
    this.connect = connect;
    this.cover = cover;
    this.enlist = enlist;
    this.isStop = isStop;
    this.isStopRelative = isStopRelative;
    this.place = place;
    this.situation = situation;
    this.sponsor = sponsor;
    this.time = time;
    this.title = title;
    this.views3 = views3;
    this.views4 = views4;
    this.views5 = views5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of the parent, which bind
    // needs in order to search and cast it. The parent is only used for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_exercise_data, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if the layout lacks views4, the sixteen lookups before it succeed, the break fires
    // with id holding views4's id, and views5 is never checked.
    missingId: {
      id = R.id.admission;
      TextView admission = ViewBindings.findChildViewById(rootView, id);
      if (admission == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collectionImager;
      ImageView collectionImager = ViewBindings.findChildViewById(rootView, id);
      if (collectionImager == null) {
        break missingId;
      }

      id = R.id.collectionLinear;
      LinearLayout collectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (collectionLinear == null) {
        break missingId;
      }

      id = R.id.collectionText;
      FineTextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.connect;
      TextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.enlist;
      FineTextView enlist = ViewBindings.findChildViewById(rootView, id);
      if (enlist == null) {
        break missingId;
      }

      id = R.id.isStop;
      RelativeLayout isStop = ViewBindings.findChildViewById(rootView, id);
      if (isStop == null) {
        break missingId;
      }

      id = R.id.isStopRelative;
      RelativeLayout isStopRelative = ViewBindings.findChildViewById(rootView, id);
      if (isStopRelative == null) {
        break missingId;
      }

      id = R.id.place;
      FineTextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.situation;
      FineTextView situation = ViewBindings.findChildViewById(rootView, id);
      if (situation == null) {
        break missingId;
      }

      id = R.id.sponsor;
      FineTextView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.time;
      FineTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails at this assignment rather than at the null check.
      MTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.views3;
      LinearLayout views3 = ViewBindings.findChildViewById(rootView, id);
      if (views3 == null) {
        break missingId;
      }

      id = R.id.views4;
      LinearLayout views4 = ViewBindings.findChildViewById(rootView, id);
      if (views4 == null) {
        break missingId;
      }

      id = R.id.views5;
      LinearLayout views5 = ViewBindings.findChildViewById(rootView, id);
      if (views5 == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise ClassCastException is
      // thrown after all the lookups succeeded.
      return new ActivityExerciseDataBinding((LinearLayout) rootView, admission, back,
          collectionImager, collectionLinear, collectionText, connect, cover, enlist, isStop,
          isStopRelative, place, situation, sponsor, time, title, views3, views4, views5);
    }
    // Converts the failing numeric id into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
