/*
 * Binds the fragment_recommended_search layout, a LinearLayout root with direct views and four
 * included sub-layouts. bind finds each child by id in a fixed order, and for each included
 * sub-layout it finds that sub-layout's root view. It then passes that view to the matching nested
 * binding's bind and stores the nested binding instead of the raw view. Any missing child, at this
 * level or inside an included sub-layout, stops construction with a NullPointerException. Callers
 * reach nested children through fields such as expert and recommendVideo.
 */
package com.example.generalforeigners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.example.generalforeigners.mView.MTextView;
import com.example.generalforeigners.mView.XCFlowLayout;

public final class FragmentRecommendedSearchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout Historical;

  @NonNull
  public final ImageView deleteSear;

  /**
   * A nested binding for an included sub-layout, not a view; its own fields give access to the
   * children inside that sub-layout.
   */
  @NonNull
  public final SearchuserBinding expert;

  @NonNull
  public final XCFlowLayout flowLayout;

  @NonNull
  public final MTextView recommend;

  @NonNull
  public final SearchCurriculumBinding recommendCurriculum;

  @NonNull
  public final SearchqaBinding recommendQa;

  @NonNull
  public final SearchVideoBinding recommendVideo;

  private FragmentRecommendedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout Historical, @NonNull ImageView deleteSear,
      @NonNull SearchuserBinding expert, @NonNull XCFlowLayout flowLayout,
      @NonNull MTextView recommend, @NonNull SearchCurriculumBinding recommendCurriculum,
      @NonNull SearchqaBinding recommendQa, @NonNull SearchVideoBinding recommendVideo) {
    this.rootView = rootView;
    this.Historical = Historical;
    this.deleteSear = deleteSear;
    this.expert = expert;
    this.flowLayout = flowLayout;
    this.recommend = recommend;
    this.recommendCurriculum = recommendCurriculum;
    this.recommendQa = recommendQa;
    this.recommendVideo = recommendVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; addView below attaches on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommended_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Historical;
      RelativeLayout Historical = ViewBindings.findChildViewById(rootView, id);
      if (Historical == null) {
        break missingId;
      }

      id = R.id.deleteSear;
      ImageView deleteSear = ViewBindings.findChildViewById(rootView, id);
      if (deleteSear == null) {
        break missingId;
      }

      id = R.id.expert;
      // Looked up as a plain View because it is the root of an included sub-layout; its concrete
      // type is checked by the nested binding's bind.
      View expert = ViewBindings.findChildViewById(rootView, id);
      if (expert == null) {
        break missingId;
      }
      // Nested bind runs before the remaining lookups, so a child missing inside the included
      // sub-layout throws from there with that child's id, before flowLayout and later ids are
      // checked.
      SearchuserBinding binding_expert = SearchuserBinding.bind(expert);

      id = R.id.flowLayout;
      XCFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.recommend;
      MTextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommendCurriculum;
      // Same pattern as expert: the included view is found first, and a null result breaks out
      // with the recommendCurriculum id before any nested binding is attempted.
      View recommendCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (recommendCurriculum == null) {
        break missingId;
      }
      SearchCurriculumBinding binding_recommendCurriculum =
          SearchCurriculumBinding.bind(recommendCurriculum);

      id = R.id.recommendQa;
      View recommendQa = ViewBindings.findChildViewById(rootView, id);
      if (recommendQa == null) {
        break missingId;
      }
      SearchqaBinding binding_recommendQa = SearchqaBinding.bind(recommendQa);

      id = R.id.recommendVideo;
      View recommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideo == null) {
        break missingId;
      }
      SearchVideoBinding binding_recommendVideo = SearchVideoBinding.bind(recommendVideo);

      // Reached only when all eight lookups and the four nested binds succeeded, so every field,
      // nested bindings included, is non-null.
      return new FragmentRecommendedSearchBinding((LinearLayout) rootView, Historical, deleteSear,
          binding_expert, flowLayout, recommend, binding_recommendCurriculum, binding_recommendQa,
          binding_recommendVideo);
    }
    // Only lookups at this level reach this line; failures inside an included sub-layout are
    // thrown by that sub-layout's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
