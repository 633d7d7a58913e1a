/*
 * Exposes the thirteen required children of the adp_technical_support layout, under an
 * RConstraintLayout root, as typed final fields. These include a RecyclerView, a FrameLayout,
 * several TextViews and RTextViews, two plain Views and a Guideline. inflate produces the view
 * tree, optionally adds it to a parent, and passes it to bind. bind resolves each child in a fixed
 * sequence and throws at the first one it cannot find. Only when every lookup succeeds does it
 * construct the binding through the private constructor, so callers never receive a partially
 * filled holder.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpTechnicalSupportBinding implements ViewBinding {
  /**
   * Kept as RConstraintLayout so getRoot returns that type directly.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Only the RecyclerView itself is bound here; any adapter or layout manager for it has to be set
   * by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final View topLine;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvDetailedDescription;

  @NonNull
  public final TextView tvOnSitePhotos;

  @NonNull
  public final RTextView tvSeeDetails;

  @NonNull
  public final TextView tvSeekAdvicePersonnel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitPersonnel;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final RTextView tvUnProcessing;

  @NonNull
  public final Guideline verticalLine;

  private AdpTechnicalSupportBinding(@NonNull RConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull RecyclerView rvPhotos, @NonNull View topLine,
      @NonNull FrameLayout topView, @NonNull TextView tvDetailedDescription,
      @NonNull TextView tvOnSitePhotos, @NonNull RTextView tvSeeDetails,
      @NonNull TextView tvSeekAdvicePersonnel, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitPersonnel, @NonNull TextView tvSubmitTime,
      @NonNull RTextView tvUnProcessing, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.rvPhotos = rvPhotos;
    this.topLine = topLine;
    this.topView = topView;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvOnSitePhotos = tvOnSitePhotos;
    this.tvSeeDetails = tvSeeDetails;
    this.tvSeekAdvicePersonnel = tvSeekAdvicePersonnel;
    this.tvStatus = tvStatus;
    this.tvSubmitPersonnel = tvSubmitPersonnel;
    this.tvSubmitTime = tvSubmitTime;
    this.tvUnProcessing = tvUnProcessing;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching that parent. It is
    // added only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adp_technical_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpTechnicalSupportBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottomLine, rvPhotos, topLine, topView, then the TextViews and RTextViews in
    // field order, and finally verticalLine. The block exits on the first null, so if rvPhotos and
    // tvStatus were both absent, only rvPhotos would appear in the exception.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      // The type comes from the assignment. A view with this ID that is not a RecyclerView throws
      // ClassCastException here rather than taking the missing-view path.
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDetailedDescription;
      TextView tvDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tvOnSitePhotos;
      TextView tvOnSitePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSitePhotos == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      RTextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvSeekAdvicePersonnel;
      TextView tvSeekAdvicePersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekAdvicePersonnel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmitPersonnel;
      TextView tvSubmitPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPersonnel == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvUnProcessing;
      RTextView tvUnProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvUnProcessing == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // The Guideline must be present in the tree as well; a layout without it fails here even
      // though it draws nothing.
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Every child has been found by this point. A root that is not an RConstraintLayout still
      // throws ClassCastException on this cast.
      return new AdpTechnicalSupportBinding((RConstraintLayout) rootView, bottomLine, rvPhotos,
          topLine, topView, tvDetailedDescription, tvOnSitePhotos, tvSeeDetails,
          tvSeekAdvicePersonnel, tvStatus, tvSubmitPersonnel, tvSubmitTime, tvUnProcessing,
          verticalLine);
    }
    // Converts the numeric id from the failed lookup into its package:id/entry form. A missing
    // tvSubmitPersonnel, for instance, gives a message ending in ":id/tvSubmitPersonnel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
