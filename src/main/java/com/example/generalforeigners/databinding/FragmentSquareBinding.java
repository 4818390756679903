/*
 * Binds the fragment_square layout, a LinearLayout root holding a RecyclerView with id
 * cooperationRecycler and a SmartRefreshLayout with id refreshLayout. inflate builds the tree and
 * passes it to bind, which finds both children once and stores them in final fields. If either
 * child is absent, bind throws a NullPointerException naming the first missing id and no binding
 * exists.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSquareBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cooperationRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSquareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cooperationRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cooperationRecycler = cooperationRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the view detached while still using the parent's layout params; the
    // addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The recycler is looked up first, so if both children are missing the message names
      // cooperationRecycler and refreshLayout is never searched.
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

      return new FragmentSquareBinding((LinearLayout) rootView, cooperationRecycler, refreshLayout);
    }
    // id holds whichever lookup failed, and getResourceName turns it into package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
