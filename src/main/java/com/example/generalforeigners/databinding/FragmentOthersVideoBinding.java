/*
 * Binds the fragment_others_video layout, a FrameLayout root containing one RecyclerView with id
 * mVideoRecycler. inflate produces the tree and calls bind, which locates the recycler once and
 * keeps it in a final field for callers. Without that child no binding is returned; bind throws a
 * NullPointerException naming the id.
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

public final class FragmentOthersVideoBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mVideoRecycler;

  private FragmentOthersVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mVideoRecycler) {
    this.rootView = rootView;
    this.mVideoRecycler = mVideoRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unresolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here lets the parent supply layout params only; the addView below then
    // attaches, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_others_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mVideoRecycler;
      RecyclerView mVideoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecycler == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentOthersVideoBinding((FrameLayout) rootView, mVideoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
