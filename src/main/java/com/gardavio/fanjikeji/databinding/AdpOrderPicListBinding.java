/*
 * Inflates adp_order_pic_list and holds its FrameLayout root with two ImageViews, iv and
 * ivVideoIcon. bind resolves iv, then ivVideoIcon, and constructs the binding only when both
 * exist; otherwise it throws with the missing id's name.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * One photo or video cell; the video icon lies over the picture.
 */
public final class AdpOrderPicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Both fields are present after bind. Nothing here changes ivVideoIcon's visibility; that is
   * left to the code that uses the binding.
   */
  @NonNull
  public final ImageView ivVideoIcon;

  private AdpOrderPicListBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivVideoIcon) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivVideoIcon = ivVideoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpOrderPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpOrderPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_order_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpOrderPicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException here, even
      // though both children were found.
      return new AdpOrderPicListBinding((FrameLayout) rootView, iv, ivVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
