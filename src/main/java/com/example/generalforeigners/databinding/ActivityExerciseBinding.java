/*
 * Binds the activity_exercise layout. inflate builds the layout and passes its root to bind, which
 * finds back, finsRecycler, refreshLayout, release and title by id in that order and wraps them
 * with the root cast to LinearLayout. The first child not found ends bind with a
 * NullPointerException naming its id, so a returned instance has all five fields set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView finsRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout release;

  @NonNull
  public final FineTextView title;

  /**
   * Private so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private ActivityExerciseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView finsRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout release, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.finsRecycler = finsRecycler;
    this.refreshLayout = refreshLayout;
    this.release = release;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself for bind. The
    // addView below attaches it only on request, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if refreshLayout is absent, back and finsRecycler are found, then the break fires
    // with id set to refreshLayout, and release and title are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.finsRecycler;
      RecyclerView finsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (finsRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.release;
      LinearLayout release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityExerciseBinding((LinearLayout) rootView, back, finsRecycler, refreshLayout,
          release, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
