/*
 * Holds typed references to the views of the act_repair_and_dispatch_order_details layout, rooted
 * in a ConstraintLayout. Either inflate overload loads the layout and passes its root to bind.
 * bind resolves each required view by id, from llProcessedBy through tvWxNumber, and wraps the
 * title bar in a ViewTitleBinding. It then builds one immutable instance through the private
 * constructor. If any required view is absent, bind throws with that view's resource name rather
 * than returning a partial binding.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * Implementing ViewBinding lets code that knows only the interface call getRoot on this type.
 */
public final class ActRepairAndDispatchOrderDetailsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as RLinearLayout, a container from the ruffian widget library rather than a plain
     * LinearLayout. A view of another class under this id makes bind fail with ClassCastException.
     */
    @NonNull
    public final RLinearLayout llProcessedBy;
    /**
     * Only the RecyclerView reference is kept; nothing here sets an adapter or layout manager, so
     * the caller must supply both before it shows any items.
     */
    @NonNull
    public final RecyclerView rvPic;
    /**
     * Holds the binding for the included title view, not the view itself, so the title's children
     * are reached through this nested object.
     */
    @NonNull
    public final ViewTitleBinding titleBar;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAssignPersonnel;
    @NonNull
    public final TextView tvAssignTime;
    @NonNull
    public final TextView tvCarModel;
    @NonNull
    public final TextView tvContacts;
    @NonNull
    public final TextView tvController;
    @NonNull
    public final TextView tvFaultCategory;
    @NonNull
    public final TextView tvFaultDescription;
    @NonNull
    public final TextView tvPicTitle;
    @NonNull
    public final TextView tvProcessedBy;
    @NonNull
    public final TextView tvProcessedDescription;
    @NonNull
    public final TextView tvProcessingTime;
    @NonNull
    public final TextView tvReportedPersonnel;
    @NonNull
    public final TextView tvSnCode;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSubmitTime;
    /**
     * The only text field typed RTextView; the layout must declare this id with that class for the
     * lookup in bind to succeed.
     */
    @NonNull
    public final RTextView tvTelephone;
    @NonNull
    public final TextView tvWxNumber;

    /**
     * Private, so an instance can only be built by bind after every reference has passed its null
     * check.
     */
    private ActRepairAndDispatchOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RLinearLayout llProcessedBy, @NonNull RecyclerView rvPic,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView tvArea, @NonNull TextView tvAssignPersonnel,
            @NonNull TextView tvAssignTime, @NonNull TextView tvCarModel, @NonNull TextView tvContacts,
            @NonNull TextView tvController, @NonNull TextView tvFaultCategory,
            @NonNull TextView tvFaultDescription, @NonNull TextView tvPicTitle,
            @NonNull TextView tvProcessedBy, @NonNull TextView tvProcessedDescription,
            @NonNull TextView tvProcessingTime, @NonNull TextView tvReportedPersonnel,
            @NonNull TextView tvSnCode, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime,
            @NonNull RTextView tvTelephone, @NonNull TextView tvWxNumber) {
        this.rootView = rootView;
        this.llProcessedBy = llProcessedBy;
        this.rvPic = rvPic;
        this.titleBar = titleBar;
        this.tvArea = tvArea;
        this.tvAssignPersonnel = tvAssignPersonnel;
        this.tvAssignTime = tvAssignTime;
        this.tvCarModel = tvCarModel;
        this.tvContacts = tvContacts;
        this.tvController = tvController;
        this.tvFaultCategory = tvFaultCategory;
        this.tvFaultDescription = tvFaultDescription;
        this.tvPicTitle = tvPicTitle;
        this.tvProcessedBy = tvProcessedBy;
        this.tvProcessedDescription = tvProcessedDescription;
        this.tvProcessingTime = tvProcessingTime;
        this.tvReportedPersonnel = tvReportedPersonnel;
        this.tvSnCode = tvSnCode;
        this.tvStatus = tvStatus;
        this.tvSubmitTime = tvSubmitTime;
        this.tvTelephone = tvTelephone;
        this.tvWxNumber = tvWxNumber;
    }

    /**
     * Gives back the exact root passed to bind, keeping the binding tied to one view hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root is detached and the caller is responsible
     * for attaching it.
     */
    @NonNull
    public static ActRepairAndDispatchOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActRepairAndDispatchOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is always false so that inflate returns the layout root itself. parent is
        // still passed so layout params can come from it, and the optional attachment happens on
        // the next lines.
        View root = inflater.inflate(R.layout.act_repair_and_dispatch_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the listed order and the first failure wins. For example, with both
     * llProcessedBy and rvPic missing, the message names llProcessedBy, whose check comes first.
     */
    @NonNull
    public static ActRepairAndDispatchOrderDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup and declared outside the block, so after a break it names
        // exactly the view that was not found.
        int id;
        // A break from anywhere inside skips the return and lands on the code that builds the
        // error message.
        missingId: {
            id = R.id.llProcessedBy;
            RLinearLayout llProcessedBy = ViewBindings.findChildViewById(rootView, id);
            if (llProcessedBy == null) {
                break missingId;
            }

            id = R.id.rvPic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // The title is looked up as a plain View because only its children matter; the next
            // step wraps it in ViewTitleBinding.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

            id = R.id.tvArea;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvAssignPersonnel;
            TextView tvAssignPersonnel = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignPersonnel == null) {
                break missingId;
            }

            id = R.id.tvAssignTime;
            TextView tvAssignTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignTime == null) {
                break missingId;
            }

            id = R.id.tvCarModel;
            TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tvContacts;
            TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tvController;
            TextView tvController = ViewBindings.findChildViewById(rootView, id);
            if (tvController == null) {
                break missingId;
            }

            id = R.id.tvFaultCategory;
            TextView tvFaultCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultCategory == null) {
                break missingId;
            }

            id = R.id.tvFaultDescription;
            TextView tvFaultDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultDescription == null) {
                break missingId;
            }

            id = R.id.tvPicTitle;
            TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPicTitle == null) {
                break missingId;
            }

            id = R.id.tvProcessedBy;
            TextView tvProcessedBy = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessedBy == null) {
                break missingId;
            }

            id = R.id.tvProcessedDescription;
            TextView tvProcessedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessedDescription == null) {
                break missingId;
            }

            id = R.id.tvProcessingTime;
            TextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingTime == null) {
                break missingId;
            }

            id = R.id.tvReportedPersonnel;
            TextView tvReportedPersonnel = ViewBindings.findChildViewById(rootView, id);
            if (tvReportedPersonnel == null) {
                break missingId;
            }

            id = R.id.tvSnCode;
            TextView tvSnCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSnCode == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvSubmitTime;
            TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitTime == null) {
                break missingId;
            }

            id = R.id.tvTelephone;
            RTextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
            if (tvTelephone == null) {
                break missingId;
            }

            id = R.id.tvWxNumber;
            TextView tvWxNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWxNumber == null) {
                break missingId;
            }

            // Reached only when all twenty lookups have succeeded. The cast requires the layout
            // root to be a ConstraintLayout, or ClassCastException is thrown here.
            return new ActRepairAndDispatchOrderDetailsBinding((ConstraintLayout) rootView, llProcessedBy,
                    rvPic, binding_titleBar, tvArea, tvAssignPersonnel, tvAssignTime, tvCarModel,
                    tvContacts, tvController, tvFaultCategory, tvFaultDescription, tvPicTitle,
                    tvProcessedBy, tvProcessedDescription, tvProcessingTime, tvReportedPersonnel,
                    tvSnCode, tvStatus, tvSubmitTime, tvTelephone, tvWxNumber);
        }
        // getResourceName gives a form like "com.gardavio.fanjikeji:id/tvWxNumber", so the exception
        // names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing at bind time means a layout that lacks a required id fails at once, rather than
        // with a null field later in the screen's code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
