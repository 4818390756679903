/*
 * Binds the fragment_others_brief layout, a FrameLayout root holding one RecyclerView with id
 * OtherRecycler. inflate creates the tree and passes it to bind, which finds the recycler once and
 * keeps it in a final field; if it is absent, no binding is made and a NullPointerException names
 * the id.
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

public final class FragmentOthersBriefBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView OtherRecycler;

  private FragmentOthersBriefBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView OtherRecycler) {
    this.rootView = rootView;
    this.OtherRecycler = OtherRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root's layout_ attributes are ignored until the
    // caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_others_brief, parent, false);
    // Only reached when attaching is requested, and then parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersBriefBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.OtherRecycler;
      RecyclerView OtherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (OtherRecycler == null) {
        break missingId;
      }

      return new FragmentOthersBriefBinding((FrameLayout) rootView, OtherRecycler);
    }
    // Reached only after the break, so id is the OtherRecycler id and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
