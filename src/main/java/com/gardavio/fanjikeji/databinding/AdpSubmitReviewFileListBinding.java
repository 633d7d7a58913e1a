/*
 * Gives typed access to the adp_submit_review_file_list layout, an RConstraintLayout root with two
 * ImageViews and two TextViews. inflate creates the view tree and forwards it to bind, which
 * resolves ivDelete, ivFileIc, tvFileName and tvFileSize in that order. bind builds the holder
 * only once all four are found, and otherwise throws naming the first missing ID.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.gardavio.fanjikeji.R;

public final class AdpSubmitReviewFileListBinding implements ViewBinding {
  /**
   * Stored with its concrete RConstraintLayout type so getRoot needs no cast by callers.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFileIc;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Reached only from bind once every child has been found, so none of these final fields ends up
   * null.
   */
  private AdpSubmitReviewFileListBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFileIc, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivFileIc = ivFileIc;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSubmitReviewFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSubmitReviewFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView is what attaches the root,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adp_submit_review_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSubmitReviewFileListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, its value when the block is left is always the
    // ID whose search returned null. With ivFileIc and tvFileSize both absent, ivFileIc is the one
    // reported.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFileIc;
      ImageView ivFileIc = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIc == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // All four children exist at this point; the cast still throws ClassCastException if the
      // root is not an RConstraintLayout.
      return new AdpSubmitReviewFileListBinding((RConstraintLayout) rootView, ivDelete, ivFileIc,
          tvFileName, tvFileSize);
    }
    // The resolved entry name makes the failure readable. A missing tvFileName produces a message
    // ending in ":id/tvFileName" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
