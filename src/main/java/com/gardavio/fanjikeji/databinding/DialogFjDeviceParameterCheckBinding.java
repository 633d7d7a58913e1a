/*
 * Binds the dialog_fj_device_parameter_check layout: a ProgressBar, three text views and an
 * RTextView under an RLinearLayout root. inflate inflates the layout and passes the root to bind.
 * bind finds the five children by id and either returns a binding or throws, naming the first id
 * it could not find. The fields are final, so updating progress means setting values on these
 * views, not replacing them.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * fj 设备参数检查dialog
 */
public final class DialogFjDeviceParameterCheckBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RLinearLayout type, which bind enforces by casting.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAllIndex;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private DialogFjDeviceParameterCheckBinding(@NonNull RLinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAllIndex, @NonNull RTextView tvCancel,
      @NonNull TextView tvCurrentIndex, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAllIndex = tvAllIndex;
    this.tvCancel = tvCancel;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFjDeviceParameterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFjDeviceParameterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_fj_device_parameter_check, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFjDeviceParameterCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // progressBar is looked up first, so a layout missing both it and tvProgress reports
      // progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAllIndex;
      TextView tvAllIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIndex == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCurrentIndex;
      TextView tvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is of another class.
      return new DialogFjDeviceParameterCheckBinding((RLinearLayout) rootView, progressBar,
          tvAllIndex, tvCancel, tvCurrentIndex, tvProgress);
    }
    // getResourceName gives the readable "package:id/name" form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
