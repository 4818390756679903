/*
 * Binds the view tree of the activity_set_up layout and exposes twenty required children under a
 * LinearLayout root. The children are five FineEditText and ten FineTextView views, two
 * ImageViews, two RelativeLayouts and one LinearLayout. inflate creates the tree and passes its
 * root to bind, which resolves each child by ID in a fixed order. bind builds the binding only if
 * every lookup succeeds and otherwise throws, naming the first ID not found. All fields are final,
 * so a binding always refers to the tree it was built from.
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
import com.example.generalforeigners.mView.FineEditText;
import com.example.generalforeigners.mView.FineTextView;

/**
 * ViewBinding class for {@code activity_set_up.xml}. This class can be used to perform direct
 * type-safe interactions with the view.
 */
public final class ActivitySetUpBinding implements ViewBinding {
	/**
	 * The view bind was given, cast to LinearLayout. It is cast only once the twenty child lookups
	 * have all succeeded.
	 */
	@NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout in this class, while ActivityReleaseVideoBinding declares a field of the same
     * name as MTextView. The two are unrelated fields of separate classes, each typed by its own
     * layout.
     */
    @NonNull
    public final LinearLayout ConfirmRelease;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FineEditText departmentEdit;

    @NonNull
    public final FineTextView departmentText;

    @NonNull
    public final FineTextView head;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final FineEditText hospitalEdit;

    @NonNull
    public final FineTextView hospitalText;

    @NonNull
    public final FineTextView mobileNumber;

    @NonNull
    public final FineEditText nameEdit;

    @NonNull
    public final FineTextView nameText;

    /**
     * out and setPhone are RelativeLayout containers. bind checks only that each exists with that
     * type, not what they contain.
     */
    @NonNull
    public final RelativeLayout out;

    @NonNull
    public final FineTextView passwordText;

    @NonNull
    public final FineTextView phoneText;

    @NonNull
    public final FineEditText provinceEdit;

    @NonNull
    public final FineTextView provinceText;

    @NonNull
    public final FineTextView setHead;

    @NonNull
    public final RelativeLayout setPhone;

    @NonNull
    public final FineEditText titleEdit;

    @NonNull
    public final FineTextView titleText;

    /**
     * Private, so instances come only through bind. It copies the given references into the final
     * fields without further checks.
     */
    private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ConfirmRelease,
            @NonNull ImageView back, @NonNull FineEditText departmentEdit, @NonNull FineTextView departmentText,
            @NonNull FineTextView head, @NonNull ImageView headImage, @NonNull FineEditText hospitalEdit,
            @NonNull FineTextView hospitalText, @NonNull FineTextView mobileNumber, @NonNull FineEditText nameEdit,
            @NonNull FineTextView nameText, @NonNull RelativeLayout out, @NonNull FineTextView passwordText,
            @NonNull FineTextView phoneText, @NonNull FineEditText provinceEdit, @NonNull FineTextView provinceText,
            @NonNull FineTextView setHead, @NonNull RelativeLayout setPhone, @NonNull FineEditText titleEdit,
            @NonNull FineTextView titleText) {
        this.rootView = rootView;
        this.ConfirmRelease = ConfirmRelease;
        this.back = back;
        this.departmentEdit = departmentEdit;
        this.departmentText = departmentText;
        this.head = head;
        this.headImage = headImage;
        this.hospitalEdit = hospitalEdit;
        this.hospitalText = hospitalText;
        this.mobileNumber = mobileNumber;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
        this.out = out;
        this.passwordText = passwordText;
        this.phoneText = phoneText;
        this.provinceEdit = provinceEdit;
        this.provinceText = provinceText;
        this.setHead = setHead;
        this.setPhone = setPhone;
        this.titleEdit = titleEdit;
        this.titleText = titleText;
    }

    /**
     * Returns the LinearLayout root rather than a plain View, so callers can use LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and no attaching. The root therefore gets no LayoutParams
        // from a parent, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false in every case, because LayoutInflater would otherwise
        // return the parent, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        // Attachment happens here instead. parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetUpBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on an early exit it holds the ID of the view that was
        // not found.
        int id;
        // Any break skips the constructor call and goes to the error path. The block can only
        // finish through its return.
        missingId: {
            id = R.id.ConfirmRelease;
            // findChildViewById searches the children of rootView and returns null for an unknown
            // ID. The LinearLayout local casts the result, so a view of another type under this ID
            // throws ClassCastException.
            LinearLayout ConfirmRelease = ViewBindings.findChildViewById(rootView, id);
            if (ConfirmRelease == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.departmentEdit;
            FineEditText departmentEdit = ViewBindings.findChildViewById(rootView, id);
            if (departmentEdit == null) {
                break missingId;
            }

            id = R.id.departmentText;
            FineTextView departmentText = ViewBindings.findChildViewById(rootView, id);
            if (departmentText == null) {
                break missingId;
            }

            id = R.id.head;
            FineTextView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.headImage;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.hospitalEdit;
            FineEditText hospitalEdit = ViewBindings.findChildViewById(rootView, id);
            if (hospitalEdit == null) {
                break missingId;
            }

            id = R.id.hospitalText;
            FineTextView hospitalText = ViewBindings.findChildViewById(rootView, id);
            if (hospitalText == null) {
                break missingId;
            }

            id = R.id.mobileNumber;
            FineTextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumber == null) {
                break missingId;
            }

            id = R.id.nameEdit;
            FineEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.nameText;
            FineTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Lookups run in field declaration order, which here sorts the IDs by character code,
            // with uppercase before lowercase. That order decides which ID is reported when
            // several are missing.
            id = R.id.out;
            RelativeLayout out = ViewBindings.findChildViewById(rootView, id);
            if (out == null) {
                break missingId;
            }

            id = R.id.passwordText;
            FineTextView passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.phoneText;
            FineTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.provinceEdit;
            FineEditText provinceEdit = ViewBindings.findChildViewById(rootView, id);
            if (provinceEdit == null) {
                break missingId;
            }

            id = R.id.provinceText;
            FineTextView provinceText = ViewBindings.findChildViewById(rootView, id);
            if (provinceText == null) {
                break missingId;
            }

            id = R.id.setHead;
            FineTextView setHead = ViewBindings.findChildViewById(rootView, id);
            if (setHead == null) {
                break missingId;
            }

            id = R.id.setPhone;
            RelativeLayout setPhone = ViewBindings.findChildViewById(rootView, id);
            if (setPhone == null) {
                break missingId;
            }

            id = R.id.titleEdit;
            FineEditText titleEdit = ViewBindings.findChildViewById(rootView, id);
            if (titleEdit == null) {
                break missingId;
            }

            id = R.id.titleText;
            FineTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned a view. The cast of rootView comes
            // last, so missing children are reported before a root of the wrong type.
            return new ActivitySetUpBinding((LinearLayout) rootView, ConfirmRelease, back, departmentEdit,
                    departmentText, head, headImage, hospitalEdit, hospitalText, mobileNumber, nameEdit, nameText,
                    out, passwordText, phoneText, provinceEdit, provinceText, setHead, setPhone, titleEdit,
                    titleText);
        }
        // For example, if headImage and titleEdit are both absent, the block breaks at headImage,
        // which is checked first. getResourceName then gives package:id/headImage for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here ensures every binding that reaches callers has all twenty fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
