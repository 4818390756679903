/*
 * Exposes the activity_cooperation layout's back image, list, refresh layout, release container
 * and title as typed fields. An instance is created by going from inflate to bind to the private
 * constructor. bind stops at the first of the five ids it cannot find and throws, reporting that
 * id's name.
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

public final class ActivityCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView cooperationRecycler;

  /**
   * Uses the same id name, refreshLayout, as the acquaintance layout. Lookups search only below
   * the given root, so each binding finds the view in its own tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout release;

  @NonNull
  public final FineTextView title;

  /**
   * The constructor only stores references and does no lookup or validation, which is why bind
   * checks each view for null first.
   */
  private ActivityCooperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView cooperationRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout release, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cooperationRecycler = cooperationRecycler;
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
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes be resolved
    // against that parent. It also avoids adding the root twice when addView runs below.
    View root = inflater.inflate(R.layout.activity_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, cooperationRecycler, refreshLayout, release, title; the first
    // null ends the block with id pointing at that view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cooperationRecycler;
      RecyclerView cooperationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cooperationRecycler == null) {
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

      // Reaching this line means all five views were found; the returned object keeps those
      // references in its final fields.
      return new ActivityCooperationBinding((LinearLayout) rootView, back, cooperationRecycler,
          refreshLayout, release, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if release were absent, id would be R.id.release here, and its full resource
    // name would follow the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
