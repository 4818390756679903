/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to 34 typed child views.
 * inflate builds the tree from the layout resource, and bind looks up every child by id in
 * declaration order. Only when all 34 lookups succeed does bind pass them, with the root, to the
 * private constructor, so a returned binding never holds a null view. The first absent id ends
 * binding with a NullPointerException naming it, so the layout and these fields must stay in step
 * on ids and view types.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.AutoScrollViewPager;
import com.example.generalforeigners.mView.BannerIndicator;
import com.example.generalforeigners.mView.MTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ImagerSearch;

  @NonNull
  public final ImageView QA;

  @NonNull
  public final MTextView Settled;

  @NonNull
  public final TextView activityModel;

  @NonNull
  public final AutoScrollViewPager autoScrollViewPager;

  @NonNull
  public final BannerIndicator bannerIndicator;

  @NonNull
  public final RadioGroup classGroup;

  @NonNull
  public final ImageView directionsLinear;

  @NonNull
  public final TextView expertMyButton;

  @NonNull
  public final RecyclerView futureRecycler;

  @NonNull
  public final MTextView futureText;

  @NonNull
  public final ImageView gotoActivity;

  @NonNull
  public final ImageView knowledge;

  @NonNull
  public final TextView moreVideo;

  @NonNull
  public final ImageView newsDynamic;

  @NonNull
  public final RadioButton ons1;

  @NonNull
  public final LinearLayout ons11;

  @NonNull
  public final RadioButton ons2;

  @NonNull
  public final LinearLayout ons22;

  @NonNull
  public final RadioButton ons3;

  @NonNull
  public final LinearLayout ons33;

  @NonNull
  public final RadioButton ons4;

  @NonNull
  public final LinearLayout ons44;

  @NonNull
  public final RadioButton ons5;

  @NonNull
  public final LinearLayout ons55;

  @NonNull
  public final RadioButton ons6;

  @NonNull
  public final LinearLayout ons66;

  @NonNull
  public final RadioButton ons7;

  @NonNull
  public final LinearLayout ons77;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final RecyclerView settledRecycler;

  @NonNull
  public final MTextView textVideo;

  @NonNull
  public final MTextView titleHome;

  /**
   * Private. It takes the 34 views in the same order as the field declarations, and the call in
   * bind must match argument for argument, since many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ImagerSearch,
      @NonNull ImageView QA, @NonNull MTextView Settled, @NonNull TextView activityModel,
      @NonNull AutoScrollViewPager autoScrollViewPager, @NonNull BannerIndicator bannerIndicator,
      @NonNull RadioGroup classGroup, @NonNull ImageView directionsLinear,
      @NonNull TextView expertMyButton, @NonNull RecyclerView futureRecycler,
      @NonNull MTextView futureText, @NonNull ImageView gotoActivity, @NonNull ImageView knowledge,
      @NonNull TextView moreVideo, @NonNull ImageView newsDynamic, @NonNull RadioButton ons1,
      @NonNull LinearLayout ons11, @NonNull RadioButton ons2, @NonNull LinearLayout ons22,
      @NonNull RadioButton ons3, @NonNull LinearLayout ons33, @NonNull RadioButton ons4,
      @NonNull LinearLayout ons44, @NonNull RadioButton ons5, @NonNull LinearLayout ons55,
      @NonNull RadioButton ons6, @NonNull LinearLayout ons66, @NonNull RadioButton ons7,
      @NonNull LinearLayout ons77, @NonNull RecyclerView recommendRecycler,
      @NonNull RelativeLayout search, @NonNull RecyclerView settledRecycler,
      @NonNull MTextView textVideo, @NonNull MTextView titleHome) {
    // Only assignments happen here, so construction cannot fail once bind has found every view.
    this.rootView = rootView;
    this.ImagerSearch = ImagerSearch;
    this.QA = QA;
    this.Settled = Settled;
    this.activityModel = activityModel;
    this.autoScrollViewPager = autoScrollViewPager;
    this.bannerIndicator = bannerIndicator;
    this.classGroup = classGroup;
    this.directionsLinear = directionsLinear;
    this.expertMyButton = expertMyButton;
    this.futureRecycler = futureRecycler;
    this.futureText = futureText;
    this.gotoActivity = gotoActivity;
    this.knowledge = knowledge;
    this.moreVideo = moreVideo;
    this.newsDynamic = newsDynamic;
    this.ons1 = ons1;
    this.ons11 = ons11;
    this.ons2 = ons2;
    this.ons22 = ons22;
    this.ons3 = ons3;
    this.ons33 = ons33;
    this.ons4 = ons4;
    this.ons44 = ons44;
    this.ons5 = ons5;
    this.ons55 = ons55;
    this.ons6 = ons6;
    this.ons66 = ons66;
    this.ons7 = ons7;
    this.ons77 = ons77;
    this.recommendRecycler = recommendRecycler;
    this.search = search;
    this.settledRecycler = settledRecycler;
    this.textVideo = textVideo;
    this.titleHome = titleHome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is added below when attachToParent is
    // true, in which case parent must be non-null. Inflating unattached keeps root as the layout's
    // own NestedScrollView, which bind requires.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id still holding the failing id, so only the
    // first missing view in the order below is reported.
    missingId: {
      // findChildViewById searches under rootView and returns null when no view has the id. Its
      // generic result is cast to the declared local type, so a view of another class under this
      // id throws a ClassCastException instead of reaching the error path.
      id = R.id.ImagerSearch;
      ImageView ImagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (ImagerSearch == null) {
        break missingId;
      }

      id = R.id.QA;
      ImageView QA = ViewBindings.findChildViewById(rootView, id);
      if (QA == null) {
        break missingId;
      }

      id = R.id.Settled;
      MTextView Settled = ViewBindings.findChildViewById(rootView, id);
      if (Settled == null) {
        break missingId;
      }

      id = R.id.activityModel;
      TextView activityModel = ViewBindings.findChildViewById(rootView, id);
      if (activityModel == null) {
        break missingId;
      }

      id = R.id.autoScrollViewPager;
      AutoScrollViewPager autoScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollViewPager == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      BannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.classGroup;
      RadioGroup classGroup = ViewBindings.findChildViewById(rootView, id);
      if (classGroup == null) {
        break missingId;
      }

      id = R.id.directionsLinear;
      ImageView directionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (directionsLinear == null) {
        break missingId;
      }

      id = R.id.expertMyButton;
      TextView expertMyButton = ViewBindings.findChildViewById(rootView, id);
      if (expertMyButton == null) {
        break missingId;
      }

      id = R.id.futureRecycler;
      RecyclerView futureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (futureRecycler == null) {
        break missingId;
      }

      id = R.id.futureText;
      MTextView futureText = ViewBindings.findChildViewById(rootView, id);
      if (futureText == null) {
        break missingId;
      }

      id = R.id.gotoActivity;
      ImageView gotoActivity = ViewBindings.findChildViewById(rootView, id);
      if (gotoActivity == null) {
        break missingId;
      }

      id = R.id.knowledge;
      ImageView knowledge = ViewBindings.findChildViewById(rootView, id);
      if (knowledge == null) {
        break missingId;
      }

      id = R.id.moreVideo;
      TextView moreVideo = ViewBindings.findChildViewById(rootView, id);
      if (moreVideo == null) {
        break missingId;
      }

      id = R.id.newsDynamic;
      ImageView newsDynamic = ViewBindings.findChildViewById(rootView, id);
      if (newsDynamic == null) {
        break missingId;
      }

      // Worked case: if ons3 were absent, every lookup through ons22 succeeds. The block then
      // exits at ons3 with id = R.id.ons3, and ons33 onward are never searched.
      id = R.id.ons1;
      RadioButton ons1 = ViewBindings.findChildViewById(rootView, id);
      if (ons1 == null) {
        break missingId;
      }

      id = R.id.ons11;
      LinearLayout ons11 = ViewBindings.findChildViewById(rootView, id);
      if (ons11 == null) {
        break missingId;
      }

      id = R.id.ons2;
      RadioButton ons2 = ViewBindings.findChildViewById(rootView, id);
      if (ons2 == null) {
        break missingId;
      }

      id = R.id.ons22;
      LinearLayout ons22 = ViewBindings.findChildViewById(rootView, id);
      if (ons22 == null) {
        break missingId;
      }

      id = R.id.ons3;
      RadioButton ons3 = ViewBindings.findChildViewById(rootView, id);
      if (ons3 == null) {
        break missingId;
      }

      id = R.id.ons33;
      LinearLayout ons33 = ViewBindings.findChildViewById(rootView, id);
      if (ons33 == null) {
        break missingId;
      }

      id = R.id.ons4;
      RadioButton ons4 = ViewBindings.findChildViewById(rootView, id);
      if (ons4 == null) {
        break missingId;
      }

      id = R.id.ons44;
      LinearLayout ons44 = ViewBindings.findChildViewById(rootView, id);
      if (ons44 == null) {
        break missingId;
      }

      id = R.id.ons5;
      RadioButton ons5 = ViewBindings.findChildViewById(rootView, id);
      if (ons5 == null) {
        break missingId;
      }

      id = R.id.ons55;
      LinearLayout ons55 = ViewBindings.findChildViewById(rootView, id);
      if (ons55 == null) {
        break missingId;
      }

      id = R.id.ons6;
      RadioButton ons6 = ViewBindings.findChildViewById(rootView, id);
      if (ons6 == null) {
        break missingId;
      }

      id = R.id.ons66;
      LinearLayout ons66 = ViewBindings.findChildViewById(rootView, id);
      if (ons66 == null) {
        break missingId;
      }

      id = R.id.ons7;
      RadioButton ons7 = ViewBindings.findChildViewById(rootView, id);
      if (ons7 == null) {
        break missingId;
      }

      id = R.id.ons77;
      LinearLayout ons77 = ViewBindings.findChildViewById(rootView, id);
      if (ons77 == null) {
        break missingId;
      }

      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.settledRecycler;
      RecyclerView settledRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settledRecycler == null) {
        break missingId;
      }

      id = R.id.textVideo;
      MTextView textVideo = ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.titleHome;
      MTextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      // All 34 locals are non-null at this point. The cast to NestedScrollView is the last check
      // before the binding exists.
      return new FragmentHomeBinding((NestedScrollView) rootView, ImagerSearch, QA, Settled,
          activityModel, autoScrollViewPager, bannerIndicator, classGroup, directionsLinear,
          expertMyButton, futureRecycler, futureText, gotoActivity, knowledge, moreVideo,
          newsDynamic, ons1, ons11, ons2, ons22, ons3, ons33, ons4, ons44, ons5, ons55, ons6, ons66,
          ons7, ons77, recommendRecycler, search, settledRecycler, textVideo, titleHome);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/entry. That
    // name is appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
