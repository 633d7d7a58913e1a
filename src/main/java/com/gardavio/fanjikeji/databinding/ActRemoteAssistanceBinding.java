/*
 * Holds typed references to the views of the act_remote_assistance layout, so callers reach them
 * without repeating lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind looks up each required child by id and wraps the titleBar child in its own
 * ViewTitleBinding. It then hands everything to the private constructor, so every field is final
 * and set once. A missing view, or a root that is not a LinearLayout, makes bind throw instead of
 * returning a partial binding.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still call getRoot on an
 * instance of this class.
 */
public final class ActRemoteAssistanceBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * A nested binding rather than a View: bind wraps the included title view with
     * ViewTitleBinding.bind, so the title's own children are reached through this object.
     */
    @NonNull
    public final ViewTitleBinding titleBar;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBaudRate;
    @NonNull
    public final TextView tvBaudRateTitle;
    /**
     * tvBtn, tvRegenerate and tvStatusTips are typed RTextView from the ruffian widget library.
     * The layout must declare those ids with that class, or the assignment inside bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RTextView tvBtn;
    @NonNull
    public final TextView tvCommunicationMethod;
    @NonNull
    public final TextView tvCommunicationMethodTitle;
    @NonNull
    public final TextView tvFirmWareType;
    @NonNull
    public final TextView tvFirmWareTypeTitle;
    @NonNull
    public final TextView tvMainProductNumber;
    @NonNull
    public final TextView tvMainProductNumberTitle;
    @NonNull
    public final TextView tvProductInfoTitle;
    @NonNull
    public final TextView tvReceiveFrame;
    @NonNull
    public final TextView tvReceiveFrameTitle;
    @NonNull
    public final RTextView tvRegenerate;
    @NonNull
    public final TextView tvSendFrame;
    @NonNull
    public final TextView tvSendFrameTitle;
    @NonNull
    public final RTextView tvStatusTips;
    @NonNull
    public final TextView tvSubTitle1;
    @NonNull
    public final TextView tvSubTitle2;
    @NonNull
    public final TextView tvSubTitle3;
    @NonNull
    public final TextView tvYzm;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument;
     * the constructor itself just stores the references.
     */
    private ActRemoteAssistanceBinding(@NonNull LinearLayout rootView, @NonNull ViewTitleBinding titleBar,
            @NonNull TextView tvAccount, @NonNull TextView tvBaudRate, @NonNull TextView tvBaudRateTitle,
            @NonNull RTextView tvBtn, @NonNull TextView tvCommunicationMethod,
            @NonNull TextView tvCommunicationMethodTitle, @NonNull TextView tvFirmWareType,
            @NonNull TextView tvFirmWareTypeTitle, @NonNull TextView tvMainProductNumber,
            @NonNull TextView tvMainProductNumberTitle, @NonNull TextView tvProductInfoTitle,
            @NonNull TextView tvReceiveFrame, @NonNull TextView tvReceiveFrameTitle,
            @NonNull RTextView tvRegenerate, @NonNull TextView tvSendFrame, @NonNull TextView tvSendFrameTitle,
            @NonNull RTextView tvStatusTips, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
            @NonNull TextView tvSubTitle3, @NonNull TextView tvYzm) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvAccount = tvAccount;
        this.tvBaudRate = tvBaudRate;
        this.tvBaudRateTitle = tvBaudRateTitle;
        this.tvBtn = tvBtn;
        this.tvCommunicationMethod = tvCommunicationMethod;
        this.tvCommunicationMethodTitle = tvCommunicationMethodTitle;
        this.tvFirmWareType = tvFirmWareType;
        this.tvFirmWareTypeTitle = tvFirmWareTypeTitle;
        this.tvMainProductNumber = tvMainProductNumber;
        this.tvMainProductNumberTitle = tvMainProductNumberTitle;
        this.tvProductInfoTitle = tvProductInfoTitle;
        this.tvReceiveFrame = tvReceiveFrame;
        this.tvReceiveFrameTitle = tvReceiveFrameTitle;
        this.tvRegenerate = tvRegenerate;
        this.tvSendFrame = tvSendFrame;
        this.tvSendFrameTitle = tvSendFrameTitle;
        this.tvStatusTips = tvStatusTips;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubTitle3 = tvSubTitle3;
        this.tvYzm = tvYzm;
    }

    /**
     * Returns the same root view that bind received, so the binding and the view hierarchy it
     * wraps stay paired.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached with no parent, so the caller must attach it, for example by
     * passing getRoot to setContentView.
     */
    @NonNull
    public static ActRemoteAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and parent
     * null, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActRemoteAssistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachRoot false lets the inflater build layout params from the
        // parent but still return the layout's own root. Attaching it explicitly afterwards means
        // bind always receives that root, never the parent.
        View root = inflater.inflate(R.layout.act_remote_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first one absent. For example, if both
     * tvAccount and tvYzm are missing, only tvAccount is reported, because its check runs first.
     */
    @NonNull
    public static ActRemoteAssistanceBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the last id tried when a break
        // jumps out to the error path.
        int id;
        // Any break leaves this block and falls through to the throw below; only a run in which
        // every lookup succeeds reaches the return inside.
        missingId: {
            id = R.id.titleBar;
            // findChildViewById searches the descendants of rootView, so views nested inside inner
            // containers of the layout are found as well.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title view is wrapped right after its own null check, before any of the
            // remaining views of this layout are looked up.
            ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvBaudRate;
            TextView tvBaudRate = ViewBindings.findChildViewById(rootView, id);
            if (tvBaudRate == null) {
                break missingId;
            }

            id = R.id.tvBaudRateTitle;
            TextView tvBaudRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBaudRateTitle == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            RTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvCommunicationMethod;
            TextView tvCommunicationMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunicationMethod == null) {
                break missingId;
            }

            id = R.id.tvCommunicationMethodTitle;
            TextView tvCommunicationMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunicationMethodTitle == null) {
                break missingId;
            }

            id = R.id.tvFirmWareType;
            TextView tvFirmWareType = ViewBindings.findChildViewById(rootView, id);
            if (tvFirmWareType == null) {
                break missingId;
            }

            id = R.id.tvFirmWareTypeTitle;
            TextView tvFirmWareTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFirmWareTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvMainProductNumber;
            TextView tvMainProductNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMainProductNumber == null) {
                break missingId;
            }

            id = R.id.tvMainProductNumberTitle;
            TextView tvMainProductNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainProductNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvProductInfoTitle;
            TextView tvProductInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvReceiveFrame;
            TextView tvReceiveFrame = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveFrame == null) {
                break missingId;
            }

            id = R.id.tvReceiveFrameTitle;
            TextView tvReceiveFrameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveFrameTitle == null) {
                break missingId;
            }

            id = R.id.tvRegenerate;
            RTextView tvRegenerate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegenerate == null) {
                break missingId;
            }

            id = R.id.tvSendFrame;
            TextView tvSendFrame = ViewBindings.findChildViewById(rootView, id);
            if (tvSendFrame == null) {
                break missingId;
            }

            id = R.id.tvSendFrameTitle;
            TextView tvSendFrameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSendFrameTitle == null) {
                break missingId;
            }

            id = R.id.tvStatusTips;
            RTextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTips == null) {
                break missingId;
            }

            id = R.id.tvSubTitle1;
            TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle1 == null) {
                break missingId;
            }

            id = R.id.tvSubTitle2;
            TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle2 == null) {
                break missingId;
            }

            id = R.id.tvSubTitle3;
            TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle3 == null) {
                break missingId;
            }

            id = R.id.tvYzm;
            TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
            if (tvYzm == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root class throws
            // ClassCastException here, after every lookup has already passed.
            return new ActRemoteAssistanceBinding((LinearLayout) rootView, binding_titleBar, tvAccount,
                    tvBaudRate, tvBaudRateTitle, tvBtn, tvCommunicationMethod,
                    tvCommunicationMethodTitle, tvFirmWareType, tvFirmWareTypeTitle,
                    tvMainProductNumber, tvMainProductNumberTitle, tvProductInfoTitle,
                    tvReceiveFrame, tvReceiveFrameTitle, tvRegenerate, tvSendFrame,
                    tvSendFrameTitle, tvStatusTips, tvSubTitle1, tvSubTitle2, tvSubTitle3,
                    tvYzm);
        }
        // Resolving the name, for example "com.gardavio.fanjikeji:id/tvYzm", turns the raw integer id
        // into a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raising the error here makes a layout that lacks any required id fail at binding time,
        // instead of later when one of these fields is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
