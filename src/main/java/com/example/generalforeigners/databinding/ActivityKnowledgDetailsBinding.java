/*
 * Binds the activity_knowledg_details layout, whose LinearLayout root holds a
 * StandardGSYVideoPlayer, a FrameLayout and an ImageView. inflate produces the tree and passes it
 * to bind, which checks the three children in order and builds the binding only if all exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.generalforeigners.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 知识详情
 */
public final class ActivityKnowledgDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.detail_player, the only id here whose spelling differs from its field
     * name.
     */
    @NonNull
    public final StandardGSYVideoPlayer detailPlayer;

    @NonNull
    public final FrameLayout fragmentVideo;

    @NonNull
    public final ImageView imageFinsh;

    private ActivityKnowledgDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull FrameLayout fragmentVideo,
            @NonNull ImageView imageFinsh) {
        this.rootView = rootView;
        this.detailPlayer = detailPlayer;
        this.fragmentVideo = fragmentVideo;
        this.imageFinsh = imageFinsh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_knowledg_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Order matters only for reporting: if both detail_player and fragmentVideo are
            // missing, only detail_player is named.
            id = R.id.detail_player;
            StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
            if (detailPlayer == null) {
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

            // Reached with all three views non-null, matching the @NonNull contract of the fields.
            return new ActivityKnowledgDetailsBinding((LinearLayout) rootView, detailPlayer,
                    fragmentVideo, imageFinsh);
        }
        // id still holds the id of the lookup that returned null, since the break skipped any
        // later assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
