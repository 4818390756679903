/*
 * Wraps the view tree inflated from the activity_release_video layout in one object that holds a
 * typed reference to the root LinearLayout and to each of its seventeen required child views.
 * Callers either call inflate, which builds the tree and hands its root to bind, or call bind
 * directly on a tree that already exists. bind looks up every child by ID in a fixed order. It
 * then either builds the binding through the private constructor or throws, naming the first ID it
 * could not find, so a returned instance never holds a null view. The fields are final and are set
 * only in the constructor.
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
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.MTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * ViewBinding class for {@code activity_release_video.xml}. This class can be used to perform
 * direct type-safe interactions with the view.
 */
public final class ActivityReleaseVideoBinding implements ViewBinding {
	/**
	 * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout whose
	 * top element is another type ends in a ClassCastException instead of a binding.
	 */
	@NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and non-null. bind reaches the constructor only after each
     * lookup has returned a view, and the assignment to a typed local in bind enforces the
     * declared type.
     */
    @NonNull
    public final MTextView ConfirmRelease;

    @NonNull
    public final ImageView CoverPath;

    @NonNull
    public final TextView RefreshUpload;

    @NonNull
    public final TextView RefreshUploadCover;

    @NonNull
    public final LinearLayout UploadVideo;

    @NonNull
    public final LinearLayout UploadVideoCover;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FineEditText demand;

    @NonNull
    public final ImageView demosda;

    @NonNull
    public final ImageView demosdaCover;

    @NonNull
    public final LinearLayout detailLinear;

    @NonNull
    public final LinearLayout detailLinearCover;

    /**
     * Looked up under the ID detail_player, the only field in this class whose name differs from
     * the ID it is found by.
     */
    @NonNull
    public final StandardGSYVideoPlayer detailPlayer;

    @NonNull
    public final LinearLayout positiveLinear;

    @NonNull
    public final LinearLayout positiveLinearCover;

    @NonNull
    public final CircularProgressView positiveProgress;

    @NonNull
    public final CircularProgressView positiveProgressCover;

    /**
     * Private, so instances come only from bind. It stores the references it is given without
     * checking them and relies on bind to have rejected nulls.
     */
    private ActivityReleaseVideoBinding(@NonNull LinearLayout rootView, @NonNull MTextView ConfirmRelease,
            @NonNull ImageView CoverPath, @NonNull TextView RefreshUpload, @NonNull TextView RefreshUploadCover,
            @NonNull LinearLayout UploadVideo, @NonNull LinearLayout UploadVideoCover, @NonNull ImageView back,
            @NonNull FineEditText demand, @NonNull ImageView demosda, @NonNull ImageView demosdaCover,
            @NonNull LinearLayout detailLinear, @NonNull LinearLayout detailLinearCover,
            @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull LinearLayout positiveLinear,
            @NonNull LinearLayout positiveLinearCover, @NonNull CircularProgressView positiveProgress,
            @NonNull CircularProgressView positiveProgressCover) {
        this.rootView = rootView;
        this.ConfirmRelease = ConfirmRelease;
        this.CoverPath = CoverPath;
        this.RefreshUpload = RefreshUpload;
        this.RefreshUploadCover = RefreshUploadCover;
        this.UploadVideo = UploadVideo;
        this.UploadVideoCover = UploadVideoCover;
        this.back = back;
        this.demand = demand;
        this.demosda = demosda;
        this.demosdaCover = demosdaCover;
        this.detailLinear = detailLinear;
        this.detailLinearCover = detailLinearCover;
        this.detailPlayer = detailPlayer;
        this.positiveLinear = positiveLinear;
        this.positiveLinearCover = positiveLinearCover;
        this.positiveProgress = positiveProgress;
        this.positiveProgressCover = positiveProgressCover;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, the type rootView was cast to
     * in bind, and returns the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
     * build LayoutParams from for the root element's layout_ attributes, and the caller must
     * attach the returned root itself.
     */
    @NonNull
    public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false whatever attachToParent says, because LayoutInflater returns the parent
        // rather than the new view when it attaches, and bind needs the new root. A non-null
        // parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.activity_release_video, parent, false);
        // Attaching by hand keeps the returned root the inflated view. When attachToParent is
        // true, parent must be non-null for addView to be called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReleaseVideoBinding bind(@NonNull View rootView) {
        // Set to each ID just before its search, so that when the block is left early it still
        // holds the ID of the view that was not found.
        int id;
        // Labeled block used as the single failure exit. Any break jumps past the return to the
        // error path, and normal completion of the block always ends in that return.
        missingId: {
            id = R.id.ConfirmRelease;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no view has the ID. Assigning the result to an MTextView variable
            // casts it, so a view with this ID but another type throws ClassCastException instead
            // of breaking out.
            MTextView ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
            if (ConfirmRelease == null) {
                break missingId;
            }

            id = R.id.CoverPath;
            ImageView CoverPath = ViewBindings.findChildViewById(rootView, id);
            if (CoverPath == null) {
                break missingId;
            }

            id = R.id.RefreshUpload;
            TextView RefreshUpload = ViewBindings.findChildViewById(rootView, id);
            if (RefreshUpload == null) {
                break missingId;
            }

            id = R.id.RefreshUploadCover;
            TextView RefreshUploadCover = ViewBindings.findChildViewById(rootView, id);
            if (RefreshUploadCover == null) {
                break missingId;
            }

            id = R.id.UploadVideo;
            LinearLayout UploadVideo = ViewBindings.findChildViewById(rootView, id);
            if (UploadVideo == null) {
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

            id = R.id.demand;
            FineEditText demand = ViewBindings.findChildViewById(rootView, id);
            if (demand == null) {
                break missingId;
            }

            id = R.id.demosda;
            ImageView demosda = ViewBindings.findChildViewById(rootView, id);
            if (demosda == null) {
                break missingId;
            }

            id = R.id.demosdaCover;
            ImageView demosdaCover = ViewBindings.findChildViewById(rootView, id);
            if (demosdaCover == null) {
                break missingId;
            }

            id = R.id.detailLinear;
            LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
            if (detailLinear == null) {
                break missingId;
            }

            id = R.id.detailLinearCover;
            LinearLayout detailLinearCover = ViewBindings.findChildViewById(rootView, id);
            if (detailLinearCover == null) {
                break missingId;
            }

            id = R.id.detail_player;
            StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
            if (detailPlayer == null) {
                break missingId;
            }

            id = R.id.positiveLinear;
            LinearLayout positiveLinear = ViewBindings.findChildViewById(rootView, id);
            if (positiveLinear == null) {
                break missingId;
            }

            id = R.id.positiveLinearCover;
            LinearLayout positiveLinearCover = ViewBindings.findChildViewById(rootView, id);
            if (positiveLinearCover == null) {
                break missingId;
            }

            id = R.id.positiveProgress;
            CircularProgressView positiveProgress = ViewBindings.findChildViewById(rootView, id);
            if (positiveProgress == null) {
                break missingId;
            }

            id = R.id.positiveProgressCover;
            CircularProgressView positiveProgressCover = ViewBindings.findChildViewById(rootView, id);
            if (positiveProgressCover == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. The cast of rootView comes
            // last, so a missing child is reported before a root of the wrong type.
            return new ActivityReleaseVideoBinding((LinearLayout) rootView, ConfirmRelease, CoverPath, RefreshUpload,
                    RefreshUploadCover, UploadVideo, UploadVideoCover, back, demand, demosda, demosdaCover,
                    detailLinear, detailLinearCover, detailPlayer, positiveLinear, positiveLinearCover,
                    positiveProgress, positiveProgressCover);
        }
        // Only the first missing ID in lookup order is reported. For example, if both CoverPath
        // and back are absent, the block exits at CoverPath, id still holds that ID, and
        // getResourceName turns it into a name of the form package:id/CoverPath for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps any binding with a null field from reaching callers, so a missing
        // view surfaces at bind time rather than at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
