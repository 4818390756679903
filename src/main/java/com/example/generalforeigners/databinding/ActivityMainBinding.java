/*
 * Wraps the views of the activity_main layout so callers reach them through typed final fields
 * instead of repeated id lookups. An instance comes either from one of the inflate overloads,
 * which inflate the layout and then hand the root to bind, or from calling bind directly on a root
 * that was inflated elsewhere. bind resolves each required view once, in a fixed order. It then
 * either returns an instance with every field set or throws an exception naming the first id it
 * could not find. The private constructor is called only from bind, so a partly filled instance
 * never escapes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.FineTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to LinearLayout, so a layout whose
   * root is some other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutMy;

  @NonNull
  public final LinearLayout LinearLayoutNews;

  @NonNull
  public final ImageView dynamicImager;

  @NonNull
  public final LinearLayout dynamicLinear;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView homeImager;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for it. This field therefore can never be the cause of a missing-view failure.
   */
  @NonNull
  public final LinearLayout homeState;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView myImager;

  @NonNull
  public final TextView myText;

  @NonNull
  public final ImageView newsImager;

  /**
   * Declared with the app's own FineTextView type, so the view found under newsText must be that
   * class or a subclass of it.
   */
  @NonNull
  public final FineTextView newsText;

  @NonNull
  public final LinearLayout pertAdvice;

  @NonNull
  public final ImageView pertAdviceImager;

  @NonNull
  public final TextView pertAdviceText;

  @NonNull
  public final LinearLayout releaseButton;

  @NonNull
  public final LinearLayout selectorHome;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayoutMy,
      @NonNull LinearLayout LinearLayoutNews, @NonNull ImageView dynamicImager,
      @NonNull LinearLayout dynamicLinear, @NonNull TextView dynamicText,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView homeImager,
      @NonNull LinearLayout homeState, @NonNull TextView homeText, @NonNull ImageView myImager,
      @NonNull TextView myText, @NonNull ImageView newsImager, @NonNull FineTextView newsText,
      @NonNull LinearLayout pertAdvice, @NonNull ImageView pertAdviceImager,
      @NonNull TextView pertAdviceText, @NonNull LinearLayout releaseButton,
      @NonNull LinearLayout selectorHome) {
    this.rootView = rootView;
    this.LinearLayoutMy = LinearLayoutMy;
    this.LinearLayoutNews = LinearLayoutNews;
    this.dynamicImager = dynamicImager;
    this.dynamicLinear = dynamicLinear;
    this.dynamicText = dynamicText;
    this.fragmentContainer = fragmentContainer;
    this.homeImager = homeImager;
    this.homeState = homeState;
    this.homeText = homeText;
    this.myImager = myImager;
    this.myText = myText;
    this.newsImager = newsImager;
    this.newsText = newsText;
    this.pertAdvice = pertAdvice;
    this.pertAdviceImager = pertAdviceImager;
    this.pertAdviceText = pertAdviceText;
    this.releaseButton = releaseButton;
    this.selectorHome = selectorHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every other field is a view found below this root, except homeState, which is this same
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // left to the explicit addView below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to the same views that are
    // now in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // still names the view that failed. Because the lookups run in this order, only the first
    // absent view is reported. For example, if homeText and myText are both missing, the error
    // names homeText and myText is never searched.
    missingId: {
      id = R.id.LinearLayoutMy;
      LinearLayout LinearLayoutMy = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutMy == null) {
        break missingId;
      }

      id = R.id.LinearLayoutNews;
      LinearLayout LinearLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNews == null) {
        break missingId;
      }

      id = R.id.dynamicImager;
      ImageView dynamicImager = ViewBindings.findChildViewById(rootView, id);
      if (dynamicImager == null) {
        break missingId;
      }

      id = R.id.dynamicLinear;
      LinearLayout dynamicLinear = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinear == null) {
        break missingId;
      }

      id = R.id.dynamicText;
      TextView dynamicText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeImager;
      ImageView homeImager = ViewBindings.findChildViewById(rootView, id);
      if (homeImager == null) {
        break missingId;
      }

      // The root is taken as homeState directly; this cast happens before the constructor call and
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout homeState = (LinearLayout) rootView;

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.myImager;
      ImageView myImager = ViewBindings.findChildViewById(rootView, id);
      if (myImager == null) {
        break missingId;
      }

      id = R.id.myText;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.newsImager;
      ImageView newsImager = ViewBindings.findChildViewById(rootView, id);
      if (newsImager == null) {
        break missingId;
      }

      id = R.id.newsText;
      // The generic return type means a view of the wrong class under this id fails here with
      // ClassCastException, not with the missing-view error.
      FineTextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.pertAdvice;
      LinearLayout pertAdvice = ViewBindings.findChildViewById(rootView, id);
      if (pertAdvice == null) {
        break missingId;
      }

      id = R.id.pertAdviceImager;
      ImageView pertAdviceImager = ViewBindings.findChildViewById(rootView, id);
      if (pertAdviceImager == null) {
        break missingId;
      }

      id = R.id.pertAdviceText;
      TextView pertAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (pertAdviceText == null) {
        break missingId;
      }

      id = R.id.releaseButton;
      LinearLayout releaseButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseButton == null) {
        break missingId;
      }

      id = R.id.selectorHome;
      LinearLayout selectorHome = ViewBindings.findChildViewById(rootView, id);
      if (selectorHome == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameter order exactly, because several parameters share a type and a swap
      // would still compile.
      return new ActivityMainBinding((LinearLayout) rootView, LinearLayoutMy, LinearLayoutNews,
          dynamicImager, dynamicLinear, dynamicText, fragmentContainer, homeImager, homeState,
          homeText, myImager, myText, newsImager, newsText, pertAdvice, pertAdviceImager,
          pertAdviceText, releaseButton, selectorHome);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a failed
    // myText lookup gives com.example.generalforeigners:id/myText, so the message reads Missing
    // required view with ID: com.example.generalforeigners:id/myText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
