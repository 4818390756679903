/*
 * Gives typed access to the views of the activity_release_cooperation_two layout. A caller either
 * calls inflate, which builds the view tree from that layout and hands it to bind, or calls bind
 * directly on a tree it already holds. bind finds fourteen descendant views by id and passes them,
 * with the root cast to LinearLayout, to the private constructor, so every public field is
 * assigned once and is non-null. getRoot then returns that same root.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.CircularProgressView;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MyEdit;

public final class ActivityReleaseCooperationTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView CoverPath;

  @NonNull
  public final LinearLayout UploadVideoCover;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView demosdaCover;

  @NonNull
  public final LinearLayout detailLinearCover;

  @NonNull
  public final TextView editbutton;

  @NonNull
  public final ImageView insdada;

  @NonNull
  public final LinearLayout insert;

  @NonNull
  public final MyEdit introduce;

  @NonNull
  public final LinearLayout positiveLinearCover;

  @NonNull
  public final CircularProgressView positiveProgressCover;

  @NonNull
  public final LinearLayout release;

  @NonNull
  public final TextView replaceCover;

  @NonNull
  public final FineTextView title;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor just stores the references without further checks.
   */
  private ActivityReleaseCooperationTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView CoverPath, @NonNull LinearLayout UploadVideoCover, @NonNull ImageView back,
      @NonNull ImageView demosdaCover, @NonNull LinearLayout detailLinearCover,
      @NonNull TextView editbutton, @NonNull ImageView insdada, @NonNull LinearLayout insert,
      @NonNull MyEdit introduce, @NonNull LinearLayout positiveLinearCover,
      @NonNull CircularProgressView positiveProgressCover, @NonNull LinearLayout release,
      @NonNull TextView replaceCover, @NonNull FineTextView title) {
    this.rootView = rootView;
    this.CoverPath = CoverPath;
    this.UploadVideoCover = UploadVideoCover;
    this.back = back;
    this.demosdaCover = demosdaCover;
    this.detailLinearCover = detailLinearCover;
    this.editbutton = editbutton;
    this.insdada = insdada;
    this.insert = insert;
    this.introduce = introduce;
    this.positiveLinearCover = positiveLinearCover;
    this.positiveProgressCover = positiveProgressCover;
    this.release = release;
    this.replaceCover = replaceCover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCooperationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCooperationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in every call, so inflate returns the layout root itself
    // rather than the parent; passing parent still lets the root receive layout parameters suited
    // to that container.
    View root = inflater.inflate(R.layout.activity_release_cooperation_two, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCooperationTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the id that
    // failed. Lookups run in field order and stop at the first miss; if back were absent,
    // CoverPath and UploadVideoCover would already be found and id would equal R.id.back.
    missingId: {
      id = R.id.CoverPath;
      // The return type is inferred from the variable, so a view with this id but of an
      // incompatible class throws ClassCastException here instead of yielding null.
      ImageView CoverPath = ViewBindings.findChildViewById(rootView, id);
      if (CoverPath == null) {
        break missingId;
      }

      id = R.id.UploadVideoCover;
      LinearLayout UploadVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (UploadVideoCover == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.demosdaCover;
      ImageView demosdaCover = ViewBindings.findChildViewById(rootView, id);
      if (demosdaCover == null) {
        break missingId;
      }

      id = R.id.detailLinearCover;
      LinearLayout detailLinearCover = ViewBindings.findChildViewById(rootView, id);
      if (detailLinearCover == null) {
        break missingId;
      }

      id = R.id.editbutton;
      TextView editbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbutton == null) {
        break missingId;
      }

      id = R.id.insdada;
      ImageView insdada = ViewBindings.findChildViewById(rootView, id);
      if (insdada == null) {
        break missingId;
      }

      id = R.id.insert;
      LinearLayout insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.introduce;
      MyEdit introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.positiveLinearCover;
      LinearLayout positiveLinearCover = ViewBindings.findChildViewById(rootView, id);
      if (positiveLinearCover == null) {
        break missingId;
      }

      id = R.id.positiveProgressCover;
      CircularProgressView positiveProgressCover = ViewBindings.findChildViewById(rootView, id);
      if (positiveProgressCover == null) {
        break missingId;
      }

      id = R.id.release;
      LinearLayout release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.replaceCover;
      TextView replaceCover = ViewBindings.findChildViewById(rootView, id);
      if (replaceCover == null) {
        break missingId;
      }

      id = R.id.title;
      FineTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor's parameters or views would be bound to the wrong fields without a compile
      // error.
      return new ActivityReleaseCooperationTwoBinding((LinearLayout) rootView, CoverPath,
          UploadVideoCover, back, demosdaCover, detailLinearCover, editbutton, insdada, insert,
          introduce, positiveLinearCover, positiveProgressCover, release, replaceCover, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the view, for example ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
