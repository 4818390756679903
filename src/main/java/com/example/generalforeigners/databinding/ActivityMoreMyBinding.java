/*
 * Gives typed access to the four required child views of the activity_more_my layout: a back
 * image, a RecyclerView, a SmartRefreshLayout and a FineTextView title. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an existing root straight to bind. bind
 * either returns an instance with every field set or throws NullPointerException naming the first
 * required view it could not find.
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

public final class ActivityMoreMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView konwleMyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FineTextView title;

  /**
   * Private, so bind alone creates instances, and only once all four lookups have returned
   * non-null views.
   */
  private ActivityMoreMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView konwleMyRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.konwleMyRecycler = konwleMyRecycler;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even though it is not attached here. Attaching happens
    // below, and only when asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_more_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is updated before each lookup so it names the failing view after a break. For
    // example, if back is found but konwleMyRecycler is not, id holds R.id.konwleMyRecycler, and
    // refreshLayout and title are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.konwleMyRecycler;
      RecyclerView konwleMyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (konwleMyRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityMoreMyBinding((LinearLayout) rootView, back, konwleMyRecycler,
          refreshLayout, title);
    }
    // Produces a message such as Missing required view with ID:
    // com.example.generalforeigners:id/konwleMyRecycler from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
