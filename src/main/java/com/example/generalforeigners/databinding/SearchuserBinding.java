/*
 * Maps the searchuser layout's views onto final typed fields so callers avoid repeated view
 * lookups. The layout's root is a RelativeLayout that bind both stores as rootView and exposes
 * again as expertRelative. Fifteen other required views are looked up by ID in a fixed order, and
 * the first absent one stops binding with an exception naming it. The inflate overloads only
 * create the tree, attach it to a parent when asked, and hand it to bind, which can also bind a
 * tree inflated elsewhere.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class SearchuserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView book;

  @NonNull
  public final LinearLayout booksd;

  @NonNull
  public final FineTextView city;

  @NonNull
  public final FineTextView course;

  @NonNull
  public final FineTextView courseTime;

  /**
   * Alias of the root: bind assigns the cast rootView here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout expertRelative;

  @NonNull
  public final TextView follow;

  @NonNull
  public final RelativeLayout gotoCourse;

  @NonNull
  public final RelativeLayout gotoVideo;

  @NonNull
  public final ImageView jians;

  @NonNull
  public final ImageView jiansd;

  @NonNull
  public final MTextView name;

  @NonNull
  public final ImageView portrait;

  @NonNull
  public final ImageView video;

  @NonNull
  public final FineTextView videoName;

  @NonNull
  public final LinearLayout viese;

  /**
   * Parameter order must match the argument order in bind, where expertRelative sits sixth,
   * between courseTime and follow. Several parameters share a type, so a swapped pair would still
   * compile.
   */
  private SearchuserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView book,
      @NonNull LinearLayout booksd, @NonNull FineTextView city, @NonNull FineTextView course,
      @NonNull FineTextView courseTime, @NonNull RelativeLayout expertRelative,
      @NonNull TextView follow, @NonNull RelativeLayout gotoCourse,
      @NonNull RelativeLayout gotoVideo, @NonNull ImageView jians, @NonNull ImageView jiansd,
      @NonNull MTextView name, @NonNull ImageView portrait, @NonNull ImageView video,
      @NonNull FineTextView videoName, @NonNull LinearLayout viese) {
    this.rootView = rootView;
    this.book = book;
    this.booksd = booksd;
    this.city = city;
    this.course = course;
    this.courseTime = courseTime;
    this.expertRelative = expertRelative;
    this.follow = follow;
    this.gotoCourse = gotoCourse;
    this.gotoVideo = gotoVideo;
    this.jians = jians;
    this.jiansd = jiansd;
    this.name = name;
    this.portrait = portrait;
    this.video = video;
    this.videoName = videoName;
    this.viese = viese;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to addView below. A null parent
    // with attachToParent true therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.searchuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchuserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book;
      // findChildViewById returns null when no child has this ID, and the result is cast to
      // ImageView. A view of another class under this ID therefore throws ClassCastException
      // rather than breaking out.
      ImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.booksd;
      LinearLayout booksd = ViewBindings.findChildViewById(rootView, id);
      if (booksd == null) {
        break missingId;
      }

      id = R.id.city;
      FineTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.course;
      FineTextView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.courseTime;
      FineTextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.courseTime here and nothing
      // can break at this step. A root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout expertRelative = (RelativeLayout) rootView;

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.gotoCourse;
      RelativeLayout gotoCourse = ViewBindings.findChildViewById(rootView, id);
      if (gotoCourse == null) {
        break missingId;
      }

      id = R.id.gotoVideo;
      RelativeLayout gotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (gotoVideo == null) {
        break missingId;
      }

      id = R.id.jians;
      ImageView jians = ViewBindings.findChildViewById(rootView, id);
      if (jians == null) {
        break missingId;
      }

      id = R.id.jiansd;
      ImageView jiansd = ViewBindings.findChildViewById(rootView, id);
      if (jiansd == null) {
        break missingId;
      }

      // name is an MTextView here, while city, course, courseTime and videoName use FineTextView.
      // The layout must declare matching classes or the assignment cast fails.
      id = R.id.name;
      MTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoName;
      FineTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.viese;
      LinearLayout viese = ViewBindings.findChildViewById(rootView, id);
      if (viese == null) {
        break missingId;
      }

      return new SearchuserBinding((RelativeLayout) rootView, book, booksd, city, course,
          courseTime, expertRelative, follow, gotoCourse, gotoVideo, jians, jiansd, name, portrait,
          video, videoName, viese);
    }
    // Reached only through a break, with id naming the first absent view. If jians and viese are
    // both missing, jians is checked earlier and appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
