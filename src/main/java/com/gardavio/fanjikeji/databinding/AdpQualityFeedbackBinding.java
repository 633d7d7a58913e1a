/*
 * Gives typed access to the views of the adp_quality_feedback layout, among them a RecyclerView, a
 * FrameLayout and several text views. Either inflate overload creates the view tree and passes it
 * to bind. bind checks the required children one id at a time in a fixed order and throws on the
 * first absent one. The private constructor runs only after every check passes, so each public
 * field of a returned instance refers to a found view. Apart from those references, the object
 * holds only the root, which getRoot returns.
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

public final class AdpQualityFeedbackBinding implements ViewBinding {
  /**
   * Private root reference; getRoot is the only accessor and returns it as RConstraintLayout.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Only the reference is held here; this binding sets no adapter or layout manager on the
   * RecyclerView, so the caller has to supply them before it shows any items.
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
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvOnSitePhotos;

  @NonNull
  public final TextView tvReportedPersonnel;

  @NonNull
  public final RTextView tvSeeDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final RTextView tvUnProcessing;

  /**
   * Required like every other field, even though a Guideline only positions views and is not
   * drawn.
   */
  @NonNull
  public final Guideline verticalLine;

  /**
   * Private, so instances come only from bind, after each argument has been found in the tree.
   */
  private AdpQualityFeedbackBinding(@NonNull RConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull RecyclerView rvPhotos, @NonNull View topLine, @NonNull FrameLayout topView,
      @NonNull TextView tvDetailedDescription, @NonNull TextView tvDeviceType,
      @NonNull TextView tvOnSitePhotos, @NonNull TextView tvReportedPersonnel,
      @NonNull RTextView tvSeeDetails, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime,
      @NonNull RTextView tvUnProcessing, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.rvPhotos = rvPhotos;
    this.topLine = topLine;
    this.topView = topView;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvDeviceType = tvDeviceType;
    this.tvOnSitePhotos = tvOnSitePhotos;
    this.tvReportedPersonnel = tvReportedPersonnel;
    this.tvSeeDetails = tvSeeDetails;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvUnProcessing = tvUnProcessing;
    this.verticalLine = verticalLine;
  }

  /**
   * The narrowed return type spares callers a cast when they add or style the root.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static AdpQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the root's layout parameters,
    // and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.adp_quality_feedback, parent, false);
    // Calling with attachToParent true and a null parent fails here, since addView is invoked on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a failure inside bind leaves it in parent.
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout: children are searched beneath it, and it
   * is cast to RConstraintLayout at the end.
   */
  @NonNull
  public static AdpQualityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break anywhere in this block jumps straight to the error code after it. Because checks run
    // in the order written, if rvPhotos and tvStatus were both absent, rvPhotos would be reported,
    // since it comes first, and tvStatus would only surface once rvPhotos exists.
    missingId: {
      id = R.id.bottomLine;
      // Returns null instead of throwing when nothing below rootView carries the id, which is what
      // the check after it relies on.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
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

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvOnSitePhotos;
      TextView tvOnSitePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSitePhotos == null) {
        break missingId;
      }

      id = R.id.tvReportedPersonnel;
      TextView tvReportedPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedPersonnel == null) {
        break missingId;
      }

      id = R.id.tvSeeDetails;
      RTextView tvSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetails == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Only reached with every local non-null; a root of another type throws ClassCastException
      // here rather than the missing-view error.
      return new AdpQualityFeedbackBinding((RConstraintLayout) rootView, bottomLine, rvPhotos,
          topLine, topView, tvDetailedDescription, tvDeviceType, tvOnSitePhotos,
          tvReportedPersonnel, tvSeeDetails, tvStatus, tvSubmitTime, tvUnProcessing, verticalLine);
    }
    // id is left at the last value assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The error message holds the qualified resource name, e.g. com.gardavio.fanjikeji:id/rvPhotos,
    // and is thrown as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
