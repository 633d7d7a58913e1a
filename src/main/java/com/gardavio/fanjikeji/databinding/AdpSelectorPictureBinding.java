/*
 * Holds typed references to the six required children of the adp_selector_picture layout under a
 * ConstraintLayout root: an RImageView, two ImageViews, a ProgressBar, an RFrameLayout and a
 * TextView. inflate creates the view tree and hands it to bind, which looks up the children in a
 * fixed order. On the first one not found, bind stops and throws; otherwise it passes all six to
 * the private constructor. Because only bind calls that constructor, every public field of a
 * returned binding is non-null and final.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.gardavio.fanjikeji.R;

public final class AdpSelectorPictureBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns the concrete root without a cast by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUploadError;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RFrameLayout rlSmegma;

  @NonNull
  public final TextView tvDuration;

  private AdpSelectorPictureBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView iv,
      @NonNull ImageView ivDelete, @NonNull ImageView ivUploadError,
      @NonNull ProgressBar loading, @NonNull RFrameLayout rlSmegma, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.ivUploadError = ivUploadError;
    this.loading = loading;
    this.rlSmegma = rlSmegma;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSelectorPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSelectorPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the parent only shapes its layout params,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adp_selector_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSelectorPictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv, ivDelete, ivUploadError, loading, rlSmegma, tvDuration. For example, if only
    // loading and tvDuration were absent, id would hold R.id.loading when the block exits, so
    // loading alone is reported.
    missingId: {
      id = R.id.iv;
      RImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivUploadError;
      ImageView ivUploadError = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadError == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rlSmegma;
      RFrameLayout rlSmegma = ViewBindings.findChildViewById(rootView, id);
      if (rlSmegma == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdpSelectorPictureBinding((ConstraintLayout) rootView, iv, ivDelete,
          ivUploadError, loading, rlSmegma, tvDuration);
    }
    // getResourceName returns the package:type/entry form, so with tvDuration missing the message
    // ends in the app package followed by ":id/tvDuration".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
