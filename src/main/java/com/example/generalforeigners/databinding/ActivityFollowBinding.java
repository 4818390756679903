/*
 * Binds the activity_follow layout to the same three child ids and view types as the fans binding:
 * back, finsRecycler and refreshLayout, under a LinearLayout root. inflate creates the layout and
 * calls bind, which finds each child in that order. bind then builds the binding, or throws a
 * NullPointerException naming the first id that is missing.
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

public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView finsRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so that only bind can construct an instance, and only after every child was found.
   */
  private ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView finsRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.finsRecycler = finsRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the layout's own root, which bind searches. Attaching
    // happens through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if refreshLayout is absent, back and finsRecycler are found, and the break leaves
    // id set to refreshLayout for the exception message.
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

      // Requires the root element of activity_follow to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityFollowBinding((LinearLayout) rootView, back, finsRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
