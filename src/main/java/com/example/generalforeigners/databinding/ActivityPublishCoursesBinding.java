/*
 * Binds the views of the activity_publish_courses layout, whose root is a LinearLayout, to public
 * final fields. Thirteen of the fields are direct view references, and one, addCourse, is a nested
 * AddCourseBinding built from an included sub-layout. Either inflate overload produces the tree
 * and calls bind, which resolves the fourteen ids in order. bind returns a complete binding or
 * throws naming the first id with no matching view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;
import com.example.generalforeigners.mView.MTextView;

public final class ActivityPublishCoursesBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView ConfirmRelease;

  @NonNull
  public final FineEditText CourseTitle;

  @NonNull
  public final RecyclerView CoursesRecycler;

  @NonNull
  public final FineTextView DeleteCourse;

  @NonNull
  public final FineEditText PriceEdit;

  /**
   * Holds a nested binding rather than a view. Callers reach the included layout's widgets through
   * this object's own fields, and its root view through its getRoot.
   */
  @NonNull
  public final AddCourseBinding addCourse;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverAdd;

  @NonNull
  public final TextView htmltextview;

  @NonNull
  public final LinearLayout openCar;

  @NonNull
  public final LinearLayout summary;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final MTextView views;

  /**
   * Called only from bind once every lookup, including the nested addCourse binding, has produced
   * a value, so no field is null.
   */
  private ActivityPublishCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView ConfirmRelease, @NonNull FineEditText CourseTitle,
      @NonNull RecyclerView CoursesRecycler, @NonNull FineTextView DeleteCourse,
      @NonNull FineEditText PriceEdit, @NonNull AddCourseBinding addCourse, @NonNull ImageView back,
      @NonNull ImageView cover, @NonNull ImageView coverAdd, @NonNull TextView htmltextview,
      @NonNull LinearLayout openCar, @NonNull LinearLayout summary,
      @NonNull ImageView summaryImage, @NonNull MTextView views) {
    this.rootView = rootView;
    this.ConfirmRelease = ConfirmRelease;
    this.CourseTitle = CourseTitle;
    this.CoursesRecycler = CoursesRecycler;
    this.DeleteCourse = DeleteCourse;
    this.PriceEdit = PriceEdit;
    this.addCourse = addCourse;
    this.back = back;
    this.cover = cover;
    this.coverAdd = coverAdd;
    this.htmltextview = htmltextview;
    this.openCar = openCar;
    this.summary = summary;
    this.summaryImage = summaryImage;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityPublishCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attachToRoot false keeps the returned view as this
    // layout's root for bind. Attaching is done below, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves id on the first view that was not found in
    // this order.
    missingId: {
      id = R.id.ConfirmRelease;
      MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmRelease == null) {
        break missingId;
      }

      id = R.id.CourseTitle;
      FineEditText CourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (CourseTitle == null) {
        break missingId;
      }

      id = R.id.CoursesRecycler;
      RecyclerView CoursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (CoursesRecycler == null) {
        break missingId;
      }

      id = R.id.DeleteCourse;
      FineTextView DeleteCourse = ViewBindings.findChildViewById(rootView, id);
      if (DeleteCourse == null) {
        break missingId;
      }

      id = R.id.PriceEdit;
      FineEditText PriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (PriceEdit == null) {
        break missingId;
      }

      id = R.id.addCourse;
      // The included layout is fetched as a plain View because only its id is checked here; its
      // inner views are resolved by AddCourseBinding.bind.
      View addCourse = ViewBindings.findChildViewById(rootView, id);
      if (addCourse == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence. Its own lookups therefore run
      // before back, cover and the later ids are searched.
      AddCourseBinding binding_addCourse = AddCourseBinding.bind(addCourse);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverAdd;
      ImageView coverAdd = ViewBindings.findChildViewById(rootView, id);
      if (coverAdd == null) {
        break missingId;
      }

      id = R.id.htmltextview;
      TextView htmltextview = ViewBindings.findChildViewById(rootView, id);
      if (htmltextview == null) {
        break missingId;
      }

      id = R.id.openCar;
      LinearLayout openCar = ViewBindings.findChildViewById(rootView, id);
      if (openCar == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summaryImage;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.views;
      MTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested binding, not the raw addCourse view, is
      // what is stored.
      return new ActivityPublishCoursesBinding((LinearLayout) rootView, ConfirmRelease, CourseTitle,
          CoursesRecycler, DeleteCourse, PriceEdit, binding_addCourse, back, cover, coverAdd,
          htmltextview, openCar, summary, summaryImage, views);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
