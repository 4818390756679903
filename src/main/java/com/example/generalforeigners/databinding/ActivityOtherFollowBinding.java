/*
 * Binds the activity_other_follow layout to a back ImageView, a RecyclerView finsRecycler and a
 * SmartRefreshLayout refreshLayout inside a LinearLayout root. inflate creates the view hierarchy
 * and hands its root to bind, and bind can also be called on a view inflated elsewhere. Each
 * public field is final and set once, so the binding refers to the views found when bind ran.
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

public final class ActivityOtherFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView finsRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityOtherFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityOtherFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherFollowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // A view that has this id but is not a RecyclerView fails the implicit cast at this
      // assignment with ClassCastException, instead of reaching the null check.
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

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new ActivityOtherFollowBinding((LinearLayout) rootView, back, finsRecycler,
          refreshLayout);
    }
    // id still holds the last value assigned before the break. For example, when back was found
    // but finsRecycler was not, id is R.id.finsRecycler and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
