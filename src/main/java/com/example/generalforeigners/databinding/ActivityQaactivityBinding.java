/*
 * Binds four child views of the activity_qaactivity layout, whose root is a FrameLayout, among
 * them a RecyclerView and a SmartRefreshLayout from the SmartRefresh library. inflate creates the
 * root view and passes it to bind. bind resolves each child id in turn and throws a
 * NullPointerException naming the first one absent, so callers get either a complete binding or an
 * exception.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQaactivityBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, unlike the LinearLayout roots of the other bindings, so getRoot
   * and the cast in bind both use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView qaRecycler;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityQaactivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView qaRecycler, @NonNull LinearLayout questions,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.qaRecycler = qaRecycler;
    this.questions = questions;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below instead of being passed to the inflater, so
    // bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_qaactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaactivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, qaRecycler, questions, refreshLayout. The first that comes
    // back null breaks out, with id still holding its value.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.qaRecycler;
      RecyclerView qaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qaRecycler == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout and throws ClassCastException otherwise.
      return new ActivityQaactivityBinding((FrameLayout) rootView, back, qaRecycler, questions,
          refreshLayout);
    }
    // Resolves the remembered id to its resource name, so the exception names the missing view,
    // for example one ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
