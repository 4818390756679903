/*
 * Gives typed access to the views of the activity_details_qafinal layout, so callers read them as
 * fields instead of searching by id. Both inflate methods build the layout and hand its root to
 * bind. bind looks up each of the nineteen required children by id, in field order. Only when
 * every one is found does it pass them, with the root cast to FrameLayout, to the private
 * constructor. A missing child stops construction with a NullPointerException naming that id, so a
 * returned binding never holds a null view field.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MrunTextView;

public final class ActivityDetailsQafinalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as FrameLayout because bind casts the view it receives to
   * that class; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView PictureGroup;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectionImager;

  @NonNull
  public final FineTextView connect;

  @NonNull
  public final TextView contentd;

  @NonNull
  public final FineTextView countAnswerNumSi;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout fabulous;

  @NonNull
  public final ImageView isPraise;

  @NonNull
  public final ImageView myeditdit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView names;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final ImageView portraits;

  @NonNull
  public final TextView praiseSi;

  @NonNull
  public final LinearLayout questions;

  @NonNull
  public final LinearLayout questionsMy;

  @NonNull
  public final TextView time;

  @NonNull
  public final MrunTextView titleItem;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityDetailsQafinalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView PictureGroup, @NonNull ImageView back,
      @NonNull ImageView collectionImager, @NonNull FineTextView connect,
      @NonNull TextView contentd, @NonNull FineTextView countAnswerNumSi,
      @NonNull ImageView delete, @NonNull LinearLayout fabulous, @NonNull ImageView isPraise,
      @NonNull ImageView myeditdit, @NonNull TextView name, @NonNull TextView names,
      @NonNull ImageView portrait, @NonNull ImageView portraits, @NonNull TextView praiseSi,
      @NonNull LinearLayout questions, @NonNull LinearLayout questionsMy, @NonNull TextView time,
      @NonNull MrunTextView titleItem) {
    this.rootView = rootView;
    this.PictureGroup = PictureGroup;
    this.back = back;
    this.collectionImager = collectionImager;
    this.connect = connect;
    this.contentd = contentd;
    this.countAnswerNumSi = countAnswerNumSi;
    this.delete = delete;
    this.fabulous = fabulous;
    this.isPraise = isPraise;
    this.myeditdit = myeditdit;
    this.name = name;
    this.names = names;
    this.portrait = portrait;
    this.portraits = portraits;
    this.praiseSi = praiseSi;
    this.questions = questions;
    this.questionsMy = questionsMy;
    this.time = time;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view given to bind, so after inflate this is the layout's own root, never
    // the parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsQafinalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsQafinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind must search and cast. The parent still shapes the root's layout parameters,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_details_qafinal, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsQafinalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Only a full pass through every lookup reaches the return inside the block. For example, if
    // back and time are both absent, PictureGroup is found, the break at back fires with id still
    // holding back's id, and time is never checked.
    missingId: {
      id = R.id.PictureGroup;
      RecyclerView PictureGroup = ViewBindings.findChildViewById(rootView, id);
      if (PictureGroup == null) {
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

      id = R.id.contentd;
      TextView contentd = ViewBindings.findChildViewById(rootView, id);
      if (contentd == null) {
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

      id = R.id.fabulous;
      LinearLayout fabulous = ViewBindings.findChildViewById(rootView, id);
      if (fabulous == null) {
        break missingId;
      }

      id = R.id.isPraise;
      ImageView isPraise = ViewBindings.findChildViewById(rootView, id);
      if (isPraise == null) {
        break missingId;
      }

      id = R.id.myeditdit;
      ImageView myeditdit = ViewBindings.findChildViewById(rootView, id);
      if (myeditdit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.portraits;
      ImageView portraits = ViewBindings.findChildViewById(rootView, id);
      if (portraits == null) {
        break missingId;
      }

      id = R.id.praiseSi;
      TextView praiseSi = ViewBindings.findChildViewById(rootView, id);
      if (praiseSi == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The lookup uses the id title_item while the field is named titleItem, so searching the
      // layout for the field name will not find it.
      id = R.id.title_item;
      MrunTextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root type
      // throws ClassCastException here even after every child was found.
      return new ActivityDetailsQafinalBinding((FrameLayout) rootView, PictureGroup, back,
          collectionImager, connect, contentd, countAnswerNumSi, delete, fabulous, isPraise,
          myeditdit, name, names, portrait, portraits, praiseSi, questions, questionsMy, time,
          titleItem);
    }
    // getResourceName turns the numeric id back into its full package:type/name form, so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
