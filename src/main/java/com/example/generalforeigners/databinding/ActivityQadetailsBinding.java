/*
 * Binds the twelve child views of the activity_qadetails layout, rooted at a FrameLayout. These
 * are two RecyclerViews, four ImageViews, three FineTextViews, two LinearLayouts and one
 * MrunTextView. Every path to an instance goes through bind, which looks up each view by its id in
 * a fixed order and builds the binding only when all were found. Otherwise it throws and names the
 * first missing id. The fields are final and public, so callers reach views directly without
 * calling findViewById.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MrunTextView;

public final class ActivityQadetailsBinding implements ViewBinding {
  /**
   * getRoot returns this, filled from the view bind receives after a FrameLayout cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView PictureGroup;

  @NonNull
  public final RecyclerView answerRecycler;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectionImager;

  @NonNull
  public final FineTextView connect;

  @NonNull
  public final FineTextView countAnswerNumSi;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FineTextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final LinearLayout questionsMy;

  /**
   * Filled from R.id.title_item, the only field in this class whose name differs from its layout
   * id.
   */
  @NonNull
  public final MrunTextView titleItem;

  /**
   * Private; the argument order must match the order in which bind collects the twelve views.
   */
  private ActivityQadetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView PictureGroup, @NonNull RecyclerView answerRecycler,
      @NonNull ImageView back, @NonNull ImageView collectionImager, @NonNull FineTextView connect,
      @NonNull FineTextView countAnswerNumSi, @NonNull ImageView delete, @NonNull FineTextView name,
      @NonNull ImageView portrait, @NonNull LinearLayout questions,
      @NonNull LinearLayout questionsMy, @NonNull MrunTextView titleItem) {
    this.rootView = rootView;
    this.PictureGroup = PictureGroup;
    this.answerRecycler = answerRecycler;
    this.back = back;
    this.collectionImager = collectionImager;
    this.connect = connect;
    this.countAnswerNumSi = countAnswerNumSi;
    this.delete = delete;
    this.name = name;
    this.portrait = portrait;
    this.questions = questions;
    this.questionsMy = questionsMy;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQadetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQadetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root; the optional attach happens
    // below through addView, before bind.
    View root = inflater.inflate(R.layout.activity_qadetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQadetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that, after a break, the exception can name the view
    // that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block and skips construction. With
    // twelve lookups in order, a missing delete view, for instance, stops the block at the seventh
    // lookup, and portrait and the later views are never looked up.
    missingId: {
      id = R.id.PictureGroup;
      RecyclerView PictureGroup = ViewBindings.findChildViewById(rootView, id);
      if (PictureGroup == null) {
        break missingId;
      }

      id = R.id.answerRecycler;
      RecyclerView answerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerRecycler == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collectionImager;
      ImageView collectionImager = ViewBindings.findChildViewById(rootView, id);
      if (collectionImager == null) {
        break missingId;
      }

      id = R.id.connect;
      FineTextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.countAnswerNumSi;
      FineTextView countAnswerNumSi = ViewBindings.findChildViewById(rootView, id);
      if (countAnswerNumSi == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      FineTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.questions;
      LinearLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.questionsMy;
      LinearLayout questionsMy = ViewBindings.findChildViewById(rootView, id);
      if (questionsMy == null) {
        break missingId;
      }

      // The id here is title_item while the field is titleItem, so renaming the layout id means
      // changing this line, not the field name.
      id = R.id.title_item;
      MrunTextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a rootView that is not a FrameLayout fails this
      // cast.
      return new ActivityQadetailsBinding((FrameLayout) rootView, PictureGroup, answerRecycler,
          back, collectionImager, connect, countAnswerNumSi, delete, name, portrait, questions,
          questionsMy, titleItem);
    }
    // getResourceName gives the package:type/entry form of the remembered id, so the message shows
    // a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every public field non-null, as their @NonNull annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
