/*
 * Binds the activity_knowledge_details layout, the largest here: a LinearLayout root with fourteen
 * required children, including a StandardGSYVideoPlayer, a ViewPager2 and several LinearLayouts,
 * TextViews and ImageViews. The two inflate overloads build the view tree and hand it to bind.
 * bind resolves every child by id in field order and either returns a fully populated binding or
 * throws for the first id it could not find. Fields are final and set once in the private
 * constructor, so a binding never changes which views it refers to; inflating again yields a new
 * binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.generalforeigners.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 知识课程详情页
 */
public final class ActivityKnowledgeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names follow the layout ids as spelled, including the capital first letters of
     * EditCourse, Editcomment and PurchaseCourses. Only detailPlayer is read from a differently
     * spelled id.
     */
    @NonNull
    public final LinearLayout EditCourse;

    @NonNull
    public final LinearLayout Editcomment;

    @NonNull
    public final LinearLayout PurchaseCourses;

    @NonNull
    public final TextView classHour;

    @NonNull
    public final StandardGSYVideoPlayer detailPlayer;

    @NonNull
    public final TextView discuss;

    @NonNull
    public final FrameLayout fragmentVideo;

    @NonNull
    public final ImageView imageFinsh;

    @NonNull
    public final ImageView imagerEdit;

    @NonNull
    public final TextView introduction;

    /**
     * Declared as LinearLayout, so the view under R.id.mTabLayout must be a LinearLayout or a
     * subclass for the typed lookup in bind to succeed.
     */
    @NonNull
    public final LinearLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final ImageView noPayCover;

    @NonNull
    public final LinearLayout purchase;

    /**
     * Fourteen views plus the root are passed by position. Adding a view to the layout means
     * extending this parameter list, the field list and the constructor call in bind together.
     */
    private ActivityKnowledgeDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout EditCourse, @NonNull LinearLayout Editcomment,
            @NonNull LinearLayout PurchaseCourses, @NonNull TextView classHour,
            @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull TextView discuss,
            @NonNull FrameLayout fragmentVideo, @NonNull ImageView imageFinsh,
            @NonNull ImageView imagerEdit, @NonNull TextView introduction,
            @NonNull LinearLayout mTabLayout, @NonNull ViewPager2 mViewPager,
            @NonNull ImageView noPayCover, @NonNull LinearLayout purchase) {
        this.rootView = rootView;
        this.EditCourse = EditCourse;
        this.Editcomment = Editcomment;
        this.PurchaseCourses = PurchaseCourses;
        this.classHour = classHour;
        this.detailPlayer = detailPlayer;
        this.discuss = discuss;
        this.fragmentVideo = fragmentVideo;
        this.imageFinsh = imageFinsh;
        this.imagerEdit = imagerEdit;
        this.introduction = introduction;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
        this.noPayCover = noPayCover;
        this.purchase = purchase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent, so nothing is added to any view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which can be
        // passed to bind. Attachment, if asked for, is done separately and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_knowledge_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgeDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // One labelled block covers all fourteen lookups, so a single throw site serves every
        // missing view.
        missingId: {
            id = R.id.EditCourse;
            LinearLayout EditCourse = ViewBindings.findChildViewById(rootView, id);
            if (EditCourse == null) {
                break missingId;
            }

            id = R.id.Editcomment;
            LinearLayout Editcomment = ViewBindings.findChildViewById(rootView, id);
            if (Editcomment == null) {
                break missingId;
            }

            id = R.id.PurchaseCourses;
            LinearLayout PurchaseCourses = ViewBindings.findChildViewById(rootView, id);
            if (PurchaseCourses == null) {
                break missingId;
            }

            id = R.id.classHour;
            TextView classHour = ViewBindings.findChildViewById(rootView, id);
            if (classHour == null) {
                break missingId;
            }

            // Looked up under R.id.detail_player while the field is detailPlayer, so a rename in
            // the layout must update this id reference.
            id = R.id.detail_player;
            StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
            if (detailPlayer == null) {
                break missingId;
            }

            id = R.id.discuss;
            TextView discuss = ViewBindings.findChildViewById(rootView, id);
            if (discuss == null) {
                break missingId;
            }

            id = R.id.fragmentVideo;
            FrameLayout fragmentVideo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideo == null) {
                break missingId;
            }

            id = R.id.imageFinsh;
            ImageView imageFinsh = ViewBindings.findChildViewById(rootView, id);
            if (imageFinsh == null) {
                break missingId;
            }

            id = R.id.imagerEdit;
            ImageView imagerEdit = ViewBindings.findChildViewById(rootView, id);
            if (imagerEdit == null) {
                break missingId;
            }

            id = R.id.introduction;
            TextView introduction = ViewBindings.findChildViewById(rootView, id);
            if (introduction == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            LinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            // If all views up to mTabLayout were found and mViewPager is absent, the break leaves
            // id equal to R.id.mViewPager and the message names that resource.
            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.noPayCover;
            ImageView noPayCover = ViewBindings.findChildViewById(rootView, id);
            if (noPayCover == null) {
                break missingId;
            }

            id = R.id.purchase;
            LinearLayout purchase = ViewBindings.findChildViewById(rootView, id);
            if (purchase == null) {
                break missingId;
            }

            // Argument order must match the constructor parameters one for one. Several arguments
            // share a type, so a swap would compile while binding the wrong view.
            return new ActivityKnowledgeDetailsBinding((LinearLayout) rootView, EditCourse,
                    Editcomment, PurchaseCourses, classHour, detailPlayer, discuss, fragmentVideo,
                    imageFinsh, imagerEdit, introduction, mTabLayout, mViewPager, noPayCover,
                    purchase);
        }
        // Reached only through a break; getResources resolves the integer id to its name so the
        // NullPointerException message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
