/*
 * Inflates the fragment_knowle_my layout and binds its LinearLayout root to three children:
 * konwleMyRecycler, the noData LinearLayout, and a SmartRefreshLayout. Both inflate overloads
 * route through bind, which looks each child up by id in declaration order. bind throws on the
 * first one not found, so a returned binding never holds a null view.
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

public final class FragmentKnowleMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView konwleMyRecycler;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentKnowleMyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView konwleMyRecycler, @NonNull LinearLayout noData,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.konwleMyRecycler = konwleMyRecycler;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowleMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next step
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_knowle_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowleMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error path with id left at the failing view's id. With
    // views konwleMyRecycler, noData and refreshLayout checked in that order, a layout lacking
    // both noData and refreshLayout reports only noData.
    missingId: {
      id = R.id.konwleMyRecycler;
      RecyclerView konwleMyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (konwleMyRecycler == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since this cast throws otherwise. It runs only after all
      // three lookups succeed.
      return new FragmentKnowleMyBinding((LinearLayout) rootView, konwleMyRecycler, noData,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
