/*
 * Binds the fragment_follow layout, whose FrameLayout root holds one required RecyclerView.
 * inflate builds the tree and bind looks up followRecycler by id. bind wraps both views in a
 * holder, or throws a NullPointerException naming the id when it is absent.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView followRecycler;

  private FragmentFollowBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView followRecycler) {
    this.rootView = rootView;
    this.followRecycler = followRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followRecycler;
      RecyclerView followRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type fails here
      // with a ClassCastException.
      return new FragmentFollowBinding((FrameLayout) rootView, followRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
