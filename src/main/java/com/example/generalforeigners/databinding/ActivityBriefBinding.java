/*
 * Wraps the activity_brief layout's confirm control, add label, back image, list and title as
 * typed, non-null fields. inflate creates the view tree and passes it to bind. bind checks the
 * five ids in order and either constructs the object or throws for the first missing one.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name mirrors the ConfirmRelease id used in bind.
   */
  @NonNull
  public final MTextView ConfirmRelease;

  @NonNull
  public final FineTextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView briefRecycler;

  @NonNull
  public final FineTextView title;

  private ActivityBriefBinding(@NonNull LinearLayout rootView, @NonNull MTextView ConfirmRelease,
      @NonNull FineTextView add, @NonNull ImageView back, @NonNull RecyclerView briefRecycler,
      @NonNull FineTextView title) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.add = add;
    this.back = back;
    this.briefRecycler = briefRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches.
    // Attaching, if requested, happens through addView, so the method still binds root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past the return with id still set. For example, a layout
    // lacking briefRecycler passes ConfirmRelease, add and back, then leaves id as
    // R.id.briefRecycler.
    missingId: {
      id = R.id.ConfirmRelease;
      MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.add;
      FineTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.briefRecycler;
      RecyclerView briefRecycler = ViewBindings.findChildViewById(rootView, id);
      if (briefRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout here.
      return new ActivityBriefBinding((LinearLayout) rootView, ConfirmRelease, add, back,
          briefRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the literal prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
