/*
 * Binds the activity_others_fans layout to a back ImageView, a RecyclerView finsRecycler and a
 * SmartRefreshLayout refreshLayout under a LinearLayout root. Its fields and methods match
 * ActivityOtherFollowBinding and differ only in the layout resource it inflates. Entry is through
 * inflate, which builds the hierarchy and delegates to bind, or directly through bind for an
 * existing view. bind resolves back, finsRecycler and refreshLayout in that order.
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

public final class ActivityOthersFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView finsRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityOthersFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView finsRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.finsRecycler = finsRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast, not the parent it may have been
    // added to.
    return rootView;
  }

  @NonNull
  public static ActivityOthersFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOthersFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater returns the new root itself. Passing
    // attachToParent through would make it return the parent instead, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_others_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOthersFansBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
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

      return new ActivityOthersFansBinding((LinearLayout) rootView, back, finsRecycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
