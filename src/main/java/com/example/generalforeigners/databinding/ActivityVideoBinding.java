/*
 * Binds the activity_video layout: a LinearLayout root with a back image, a questions container, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind, which
 * returns an instance only if all four views are found and otherwise throws naming the first one
 * missing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout questions;

  /**
   * Typed as the library classes RecyclerView and SmartRefreshLayout, so callers use their APIs
   * without casting.
   */
  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout questions, @NonNull RecyclerView recommendRecycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.questions = questions;
    this.recommendRecycler = recommendRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; inflation never attaches by itself, so root
   * is the layout's top view.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null result breaks out with id set; the return is reached only after all four lookups
    // succeed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the three earlier views are present.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, back, questions, recommendRecycler,
          refreshLayout);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
