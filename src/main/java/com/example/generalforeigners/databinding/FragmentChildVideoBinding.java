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

/**
 * Binds fragment_child_video: a FrameLayout root with one required RecyclerView.
 */
@SuppressWarnings("all")
public final class FragmentChildVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recommendRecycler;

  private FragmentChildVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recommendRecycler) {
    this.rootView = rootView;
    this.recommendRecycler = recommendRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the returned view is unattached and its root layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FragmentChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if recommendRecycler is absent, and
   * ClassCastException if the root is not a FrameLayout.
   */
  @NonNull
  public static FragmentChildVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      return new FragmentChildVideoBinding((FrameLayout) rootView, recommendRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
