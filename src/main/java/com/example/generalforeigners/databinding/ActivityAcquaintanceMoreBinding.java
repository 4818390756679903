/*
 * Inflates the activity_acquaintance_more layout, or wraps a view already inflated from it, and
 * exposes its back image, recommend list, refresh layout and title as typed fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and builds the object
 * only when all four are found. Otherwise it throws an exception that names the first absent id.
 * The fields are final, so the references never change after construction.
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

public final class ActivityAcquaintanceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FineTextView title;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null.
   */
  private ActivityAcquaintanceMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recommend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.recommend = recommend;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcquaintanceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcquaintanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done below by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_acquaintance_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcquaintanceMoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it names the missing view. For
    // example, if back is found but recommend is not, the message reports recommend.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recommend;
      RecyclerView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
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

      // The cast requires rootView to be this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ActivityAcquaintanceMoreBinding((LinearLayout) rootView, back, recommend,
          refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
