/*
 * Inflates adp_my_release_posts and holds typed references to its LinearLayout root, the ImageView
 * ivAvatar and seven TextViews. The TextViews are tvCollectionNum, tvDelete, tvLanguage,
 * tvLikeNum, tvName, tvReleaseTime and tvShareNum. Both inflate overloads end in bind, which
 * resolves the eight children in that order and builds the binding only when every one is found.
 * If any is missing, bind stops at the first gap and throws a NullPointerException naming that id,
 * so the remaining ids are not checked. Fields are final and set once in the private constructor.
 */
package com.gardavio.fanjikeji.databinding;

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

import com.gardavio.fanjikeji.R;

/**
 * One post of the user, with its counters and delete button.
 */
public final class AdpMyReleasePostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCollectionNum;

  /**
   * tvDelete is a plain TextView and no click handling is set on it here. Whatever reacts to it
   * must be attached by the code holding this binding.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvShareNum;

  /**
   * The parameter order matches the order in which bind resolves the views. The call in bind
   * passes them positionally, so adding a view means updating both together.
   */
  private AdpMyReleasePostsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvDelete, @NonNull TextView tvLanguage,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCollectionNum = tvCollectionNum;
    this.tvDelete = tvDelete;
    this.tvLanguage = tvLanguage;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMyReleasePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMyReleasePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item view itself. Attaching, if
    // asked for, happens once in the next step.
    View root = inflater.inflate(R.layout.adp_my_release_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMyReleasePostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves id on the view that failed. If ivAvatar
      // and tvName are both absent, the message names only ivAvatar, because it is checked first.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCollectionNum;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      return new AdpMyReleasePostsBinding((LinearLayout) rootView, ivAvatar, tvCollectionNum,
          tvDelete, tvLanguage, tvLikeNum, tvName, tvReleaseTime, tvShareNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
