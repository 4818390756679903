/*
 * Inflates or wraps the dyanactivity layout and holds its RelativeLayout root and six children:
 * address, cover, sponsor, tag, time and title. They mix ImageView with three custom text view
 * types. Both inflate overloads funnel into bind, which looks the ids up in that fixed order. It
 * builds a binding only if all six are present, so every public field is non-null for the
 * binding's life. A failed lookup ends bind with an exception that names only the first absent id.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;
import com.example.generalforeigners.mView.MrunTextView;

/**
 * View binding for a layout with the following id(s):
 * <ul>
 *   <li>{@code R.layout.dyanactivity}
 * </ul>
 */
public final class DyanactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FineTextView address;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FineTextView sponsor;

  @NonNull
  public final MTextView tag;

  @NonNull
  public final FineTextView time;

  @NonNull
  public final MrunTextView title;

  /**
   * Reached only from bind once all six lookups succeeded.
   */
  private DyanactivityBinding(@NonNull RelativeLayout rootView, @NonNull FineTextView address,
      @NonNull ImageView cover, @NonNull FineTextView sponsor, @NonNull MTextView tag,
      @NonNull FineTextView time, @NonNull MrunTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.cover = cover;
    this.sponsor = sponsor;
    this.tag = tag;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DyanactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyanactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the inflated RelativeLayout instead of the parent, so
    // bind can cast it.
    View root = inflater.inflate(R.layout.dyanactivity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyanactivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      FineTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.sponsor;
      FineTextView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.tag;
      // The lookup result is cast to MTextView on assignment, so a different view type under
      // R.id.tag throws ClassCastException rather than taking the missing-view path.
      MTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      FineTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      MrunTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DyanactivityBinding((RelativeLayout) rootView, address, cover, sponsor, tag, time,
          title);
    }
    // Lookups stop at the first failure: if cover and time are both absent, id equals R.id.cover
    // and the message names only cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
