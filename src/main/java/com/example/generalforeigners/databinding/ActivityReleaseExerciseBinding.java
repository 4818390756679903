/*
 * Binds the activity_release_exercise layout to twelve typed view fields and its LinearLayout
 * root. inflate creates the tree and delegates to bind; bind resolves each id in turn and builds
 * the instance only once all twelve are found. A missing id ends binding with a
 * NullPointerException that names it, so a caller never receives a partly filled binding.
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

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityReleaseExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView ConfirmRelease;

  @NonNull
  public final FineEditText Sponsor;

  @NonNull
  public final FineEditText address;

  @NonNull
  public final FineEditText area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FineEditText city;

  @NonNull
  public final FineEditText province;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final LinearLayout stopTime;

  @NonNull
  public final FineEditText textTimeStart;

  @NonNull
  public final FineEditText textTimeStop;

  @NonNull
  public final FineEditText titleEdit;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the fields need no null
   * checks when used.
   */
  private ActivityReleaseExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView ConfirmRelease, @NonNull FineEditText Sponsor,
      @NonNull FineEditText address, @NonNull FineEditText area, @NonNull ImageView back,
      @NonNull FineEditText city, @NonNull FineEditText province,
      @NonNull LinearLayout startTime, @NonNull LinearLayout stopTime,
      @NonNull FineEditText textTimeStart, @NonNull FineEditText textTimeStop,
      @NonNull FineEditText titleEdit) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.Sponsor = Sponsor;
    this.address = address;
    this.area = area;
    this.back = back;
    this.city = city;
    this.province = province;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.textTimeStart = textTimeStart;
    this.textTimeStop = textTimeStop;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; any attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_release_exercise, parent, false);
    // A null parent together with attachToParent true makes the addView call fail with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block is left either by the return at its end or by a break on the first null
    // lookup. For example, if province is missing, the six lookups before it succeed, id becomes
    // R.id.province, and the five after it are never tried.
    missingId: {
      id = R.id.ConfirmRelease;
      // A view with this id but of an incompatible class fails with ClassCastException at this
      // assignment instead of returning null.
      MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.Sponsor;
      FineEditText Sponsor = ViewBindings.findChildViewById(rootView, id);
      if (Sponsor == null) {
        break missingId;
      }

      id = R.id.address;
      FineEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      FineEditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.city;
      FineEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.province;
      FineEditText province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.startTime;
      LinearLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stopTime;
      LinearLayout stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.textTimeStart;
      FineEditText textTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStart == null) {
        break missingId;
      }

      id = R.id.textTimeStop;
      FineEditText textTimeStop = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStop == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      FineEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; another class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityReleaseExerciseBinding((LinearLayout) rootView, ConfirmRelease, Sponsor,
          address, area, back, city, province, startTime, stopTime, textTimeStart, textTimeStop,
          titleEdit);
    }
    // id still holds the id that failed, so getResourceName yields its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
