/*
 * Binds the adp_calibration_or_debug_list layout: a ConstraintLayout root holding a plain View,
 * three RTextViews and a vertical Guideline. inflate gives the inflated root to bind. bind finds
 * the five ids in order and returns the binding once all exist; otherwise it throws, naming the
 * first absent one.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpCalibrationOrDebugListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RTextView tvInputValueInterval;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final RTextView tvParameterValue;

  /**
   * A Guideline only positions other views and shows nothing, yet bind still requires it, so
   * deleting it from the layout makes binding this item throw.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  private AdpCalibrationOrDebugListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull RTextView tvInputValueInterval, @NonNull RTextView tvName,
      @NonNull RTextView tvParameterValue, @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvInputValueInterval = tvInputValueInterval;
    this.tvName = tvName;
    this.tvParameterValue = tvParameterValue;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCalibrationOrDebugListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from its XML, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCalibrationOrDebugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_calibration_or_debug_list, parent, false);
    // A null parent here throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCalibrationOrDebugListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups here run in alphabetical order of id name, so with bottomLine and
      // verticalGuideLine both absent, the message names bottomLine.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvInputValueInterval;
      RTextView tvInputValueInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValueInterval == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParameterValue;
      RTextView tvParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterValue == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five views were found, so a wrong root type
      // surfaces as ClassCastException instead of the missing-view error.
      return new AdpCalibrationOrDebugListBinding((ConstraintLayout) rootView, bottomLine,
          tvInputValueInterval, tvName, tvParameterValue, verticalGuideLine);
    }
    // getResourceName turns the failing id into package:type/entry form; for example, a missing
    // tvName gives <package>:id/tvName in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
