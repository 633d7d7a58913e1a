/*
 * Wraps one inflated adp_review_file_list view so callers reach its icon and file-name children
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which resolves each required child by ID and builds the holder only when all of
 * them are found. If a child is absent, bind throws before any binding object exists, naming the
 * first ID it could not find.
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

public final class AdpReviewFileListBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileIc;

  @NonNull
  public final TextView tvFileName;

  private AdpReviewFileListBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivFileIc,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileIc = ivFileIc;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpReviewFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpReviewFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it, while attachment
    // is always deferred to the next step. That means attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.adp_review_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpReviewFileListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // searched. The code after the block can therefore name exactly that entry.
    missingId: {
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

      // The cast requires the layout's root to be an RConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdpReviewFileListBinding((RConstraintLayout) rootView, ivFileIc, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
