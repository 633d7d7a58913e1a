/*
 * Maps the adp_submit_carrying layout, an RConstraintLayout root with sixteen required children,
 * onto typed public fields. These are plain Views, a FrameLayout, TextViews, RTextViews and a
 * Guideline. inflate builds the tree and hands it to bind, which resolves the children one by one
 * in a fixed order. Only after every lookup succeeds does bind call the private constructor, so a
 * binding either carries all sixteen non-null references or is never created. A missing child ends
 * bind with a NullPointerException that names the resource entry of the first ID not found.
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

public final class AdpSubmitCarryingBinding implements ViewBinding {
  /**
   * Kept with its RConstraintLayout type so getRoot can expose that type directly.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout flTobView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBlueToothController;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final RTextView tvDelete;

  @NonNull
  public final TextView tvReviewerPeople;

  @NonNull
  public final TextView tvReviewerTime;

  @NonNull
  public final RTextView tvSeeReviewFrom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final RTextView tvUrgentProcessing;

  /**
   * A ConstraintLayout Guideline is still a child view with an ID, so bind requires it like any
   * other widget.
   */
  @NonNull
  public final Guideline verticalLine;

  /**
   * Private and called only from bind after all lookups pass, which is what keeps every field
   * below non-null.
   */
  private AdpSubmitCarryingBinding(@NonNull RConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull FrameLayout flTobView, @NonNull View topLine,
      @NonNull TextView tvBlueToothController, @NonNull TextView tvCarModel,
      @NonNull TextView tvCity, @NonNull TextView tvContacts, @NonNull RTextView tvDelete,
      @NonNull TextView tvReviewerPeople, @NonNull TextView tvReviewerTime,
      @NonNull RTextView tvSeeReviewFrom, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTelephone,
      @NonNull RTextView tvUrgentProcessing, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flTobView = flTobView;
    this.topLine = topLine;
    this.tvBlueToothController = tvBlueToothController;
    this.tvCarModel = tvCarModel;
    this.tvCity = tvCity;
    this.tvContacts = tvContacts;
    this.tvDelete = tvDelete;
    this.tvReviewerPeople = tvReviewerPeople;
    this.tvReviewerTime = tvReviewerTime;
    this.tvSeeReviewFrom = tvSeeReviewFrom;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTelephone = tvTelephone;
    this.tvUrgentProcessing = tvUrgentProcessing;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSubmitCarryingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSubmitCarryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root gets params fitted to parent but is
    // added only when attachToParent is true. With a null parent in that case, addView throws.
    View root = inflater.inflate(R.layout.adp_submit_carrying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSubmitCarryingBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in field order from bottomLine to verticalLine, and the block is
    // left at the first null. If both tvCity and tvStatus were absent, id would still be
    // R.id.tvCity when the exception is built, so only tvCity is named.
    missingId: {
      id = R.id.bottomLine;
      // The generic lookup infers its return type from the variable. A child with a matching ID
      // but an incompatible class surfaces as ClassCastException at this assignment, not as a
      // missing view.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.flTobView;
      FrameLayout flTobView = ViewBindings.findChildViewById(rootView, id);
      if (flTobView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      id = R.id.tvReviewerPeople;
      TextView tvReviewerPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerPeople == null) {
        break missingId;
      }

      id = R.id.tvReviewerTime;
      TextView tvReviewerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewerTime == null) {
        break missingId;
      }

      id = R.id.tvSeeReviewFrom;
      RTextView tvSeeReviewFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReviewFrom == null) {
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

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root cast is the last check. A layout whose root is not an RConstraintLayout passes
      // every child lookup and then throws ClassCastException here.
      return new AdpSubmitCarryingBinding((RConstraintLayout) rootView, bottomLine, flTobView,
          topLine, tvBlueToothController, tvCarModel, tvCity, tvContacts, tvDelete,
          tvReviewerPeople, tvReviewerTime, tvSeeReviewFrom, tvStatus, tvSubmitTime, tvTelephone,
          tvUrgentProcessing, verticalLine);
    }
    // Turns the numeric id left by the failed lookup into its package:id/entry name. A missing
    // tvTelephone, for example, yields a message ending in ":id/tvTelephone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
