/*
 * Binds the activity_my_instruction layout, exposing its back image, a RecyclerView and a
 * FineTextView title as typed non-null fields. The inflate overloads build the view tree and
 * delegate to bind. bind resolves the children in a fixed order and either returns an instance
 * with all fields set or throws NullPointerException for the first view that is absent.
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

public final class ActivityMyInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView instructionRecycler;

  @NonNull
  public final FineTextView title;

  /**
   * Private so that bind is the only caller, which guarantees all three fields are non-null.
   */
  private ActivityMyInstructionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView instructionRecycler, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.instructionRecycler = instructionRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the false argument defers attachment to the addView
    // call. That call runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is recorded before its lookup, so a break leaves the failing id behind. For example,
    // if instructionRecycler is missing, id stays R.id.instructionRecycler and title is not
    // searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.instructionRecycler;
      RecyclerView instructionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (instructionRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyInstructionBinding((LinearLayout) rootView, back, instructionRecycler,
          title);
    }
    // Gives a message like Missing required view with ID:
    // com.example.generalforeigners:id/instructionRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
