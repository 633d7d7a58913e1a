/*
 * Binds the adp_banner layout, a ConstraintLayout root holding an RImageView and a plain
 * ImageView. inflate hands the root to bind, which looks both ids up in order. bind then either
 * builds the immutable binding or throws for the first absent id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.gardavio.fanjikeji.R;

public final class AdpBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView bannerHomeImg;

  @NonNull
  public final ImageView ivVideoIcon;

  private AdpBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView bannerHomeImg, @NonNull ImageView ivVideoIcon) {
    this.rootView = rootView;
    this.bannerHomeImg = bannerHomeImg;
    this.ivVideoIcon = ivVideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type for the root,
    // while attachToRoot false keeps the returned view the layout root. With a null parent, the
    // root's own size attributes would produce no layout params.
    View root = inflater.inflate(R.layout.adp_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.bannerHomeImg;
      RImageView bannerHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeImg == null) {
        break missingId;
      }

      // This is looked up after bannerHomeImg, so a layout missing both views reports only
      // bannerHomeImg.
      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both views were found.
      return new AdpBannerBinding((ConstraintLayout) rootView, bannerHomeImg, ivVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
