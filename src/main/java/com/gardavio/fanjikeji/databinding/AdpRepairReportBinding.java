/*
 * Binds the adp_repair_report layout, the largest of these bindings, with twenty-three required
 * child views held as public fields. Both inflate overloads end in bind, which checks each id in a
 * fixed order and throws on the first absent one. Only when every lookup succeeds does bind call
 * the private constructor, so all fields of a returned instance are set. The object holds no state
 * beyond these references and the root returned by getRoot, and does not set text or listeners
 * itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpRepairReportBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which exposes it as RConstraintLayout.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Each public field is final, set once in the constructor and never replaced; bind guarantees it
   * is not null.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final FrameLayout topView;

  /**
   * Fields typed RTextView and fields typed TextView are looked up the same way; the declared type
   * only decides what the caller can call without casting.
   */
  @NonNull
  public final RTextView tvAssign;

  @NonNull
  public final TextView tvAssignPersonnel;

  @NonNull
  public final TextView tvBlueToothController;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompletedSubmitTime;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final RTextView tvEvaluateStatus;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final RTextView tvJSZC;

  @NonNull
  public final RTextView tvProcessingCompleted;

  @NonNull
  public final TextView tvProcessingMethod;

  @NonNull
  public final RTextView tvSeeDetails;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final RTextView tvUrgentProcessing;

  @NonNull
  public final RTextView tvZLFK;

  /**
   * A Guideline is not drawn, but bind still treats its absence as a missing view and throws.
   */
  @NonNull
  public final Guideline verticalLine;

  /**
   * Takes the root plus twenty-three children in the same order as the lookups in bind. Many
   * arguments share the type TextView or RTextView, so two swapped arguments would still compile
   * but would bind the wrong views, which makes the call in bind the place to check after editing
   * the layout.
   */
  private AdpRepairReportBinding(@NonNull RConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View topLine, @NonNull FrameLayout topView, @NonNull RTextView tvAssign,
      @NonNull TextView tvAssignPersonnel, @NonNull TextView tvBlueToothController,
      @NonNull TextView tvCarModel, @NonNull TextView tvCity,
      @NonNull TextView tvCompletedSubmitTime, @NonNull TextView tvContacts,
      @NonNull RTextView tvDelete, @NonNull RTextView tvEvaluateStatus,
      @NonNull TextView tvFaultDescription, @NonNull RTextView tvJSZC,
      @NonNull RTextView tvProcessingCompleted, @NonNull TextView tvProcessingMethod,
      @NonNull RTextView tvSeeDetails, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvTelephone, @NonNull RTextView tvUrgentProcessing,
      @NonNull RTextView tvZLFK, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.topView = topView;
    this.tvAssign = tvAssign;
    this.tvAssignPersonnel = tvAssignPersonnel;
    this.tvBlueToothController = tvBlueToothController;
    this.tvCarModel = tvCarModel;
    this.tvCity = tvCity;
    this.tvCompletedSubmitTime = tvCompletedSubmitTime;
    this.tvContacts = tvContacts;
    this.tvDelete = tvDelete;
    this.tvEvaluateStatus = tvEvaluateStatus;
    this.tvFaultDescription = tvFaultDescription;
    this.tvJSZC = tvJSZC;
    this.tvProcessingCompleted = tvProcessingCompleted;
    this.tvProcessingMethod = tvProcessingMethod;
    this.tvSeeDetails = tvSeeDetails;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTelephone = tvTelephone;
    this.tvUrgentProcessing = tvUrgentProcessing;
    this.tvZLFK = tvZLFK;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the stored root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are ignored.
   */
  @NonNull
  public static AdpRepairReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpRepairReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters of the parent's type without
    // attaching it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.adp_repair_report, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing child throws while the root remains in parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and an RConstraintLayout; children are searched
   * beneath it and it is cast when the object is built.
   */
  @NonNull
  public static AdpRepairReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Leaving the block by break is the only way to reach the error. With twenty-three checks in
    // order, if tvDelete and tvZLFK were both absent, tvDelete, which is checked earlier, would be
    // reported; tvZLFK would show up only after tvDelete is restored.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches below rootView and returns null when the id is not found, which
      // sends control to the error through the break that follows.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      id = R.id.tvAssign;
      RTextView tvAssign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tvAssignPersonnel;
      TextView tvAssignPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignPersonnel == null) {
        break missingId;
      }

      id = R.id.tvBlueToothController;
      TextView tvBlueToothController = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueToothController == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCompletedSubmitTime;
      TextView tvCompletedSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      RTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEvaluateStatus;
      RTextView tvEvaluateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateStatus == null) {
        break missingId;
      }

      id = R.id.tvFaultDescription;
      TextView tvFaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tvJSZC;
      RTextView tvJSZC = ViewBindings.findChildViewById(rootView, id);
      if (tvJSZC == null) {
        break missingId;
      }

      id = R.id.tvProcessingCompleted;
      RTextView tvProcessingCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingCompleted == null) {
        break missingId;
      }

      id = R.id.tvProcessingMethod;
      TextView tvProcessingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingMethod == null) {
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

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvUrgentProcessing;
      RTextView tvUrgentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentProcessing == null) {
        break missingId;
      }

      id = R.id.tvZLFK;
      RTextView tvZLFK = ViewBindings.findChildViewById(rootView, id);
      if (tvZLFK == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast throws ClassCastException
      // if the root is not an RConstraintLayout.
      return new AdpRepairReportBinding((RConstraintLayout) rootView, bottomLine, topLine, topView,
          tvAssign, tvAssignPersonnel, tvBlueToothController, tvCarModel, tvCity,
          tvCompletedSubmitTime, tvContacts, tvDelete, tvEvaluateStatus, tvFaultDescription, tvJSZC,
          tvProcessingCompleted, tvProcessingMethod, tvSeeDetails, tvStatus, tvSubmitTime,
          tvTelephone, tvUrgentProcessing, tvZLFK, verticalLine);
    }
    // id holds the value from the failing lookup, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the qualified name, e.g.
    // com.gardavio.fanjikeji:id/tvZLFK, so code catching by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
