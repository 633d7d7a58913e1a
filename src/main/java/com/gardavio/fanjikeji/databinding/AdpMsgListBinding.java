/*
 * Inflates or binds the message row layout and keeps its LinearLayout root, four TextViews and the
 * unread marker view. Both inflate calls end in bind, which looks up the five children by id in a
 * fixed order and throws on the first one absent. The private constructor is only reached when all
 * five are found.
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

import com.gardavio.fanjikeji.R;

/**
 * One message row with its unread dot.
 */
public final class AdpMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any kind of view under R.id.vUnReadTips is accepted.
   */
  @NonNull
  public final View vUnReadTips;

  private AdpMsgListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvSeeDetails, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vUnReadTips) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSeeDetails = tvSeeDetails;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vUnReadTips = vUnReadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added afterwards. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.adp_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMsgListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvContent, tvSeeDetails, tvTime, tvTitle, vUnReadTips. For example, if
    // both tvTime and tvTitle are missing, tvTime is the one reported, because the break happens
    // at the first failure.
    missingId: {
      id = R.id.tvContent;
      // A view of the wrong type under this id makes the assignment throw ClassCastException
      // rather than break out of the block.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      TextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vUnReadTips;
      View vUnReadTips = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdpMsgListBinding((LinearLayout) rootView, tvContent, tvSeeDetails, tvTime,
          tvTitle, vUnReadTips);
    }
    // The numeric id is converted to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
