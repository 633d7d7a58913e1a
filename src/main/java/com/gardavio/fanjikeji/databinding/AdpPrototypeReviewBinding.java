/*
 * Holds direct references to the views of the adp_prototype_review layout, so callers can reach
 * them without searching the view tree themselves. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order, stops at the first one that is absent and reports
 * it by resource name. Only when every lookup succeeds does bind call the private constructor, so
 * a returned instance has all of its public fields filled. The object keeps no other state, and
 * getRoot hands back the root layout that was bound.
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

public final class AdpPrototypeReviewBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot, which returns it as
   * RConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor; bind only constructs the
   * object after every one of them was found, so none is null on a returned binding.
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
  public final TextView tvReviewerTime;

  @NonNull
  public final RTextView tvSeeReviewFrom;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitPersonnel;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final RTextView tvUploadReviewFrom;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and is not drawn, yet bind
   * requires it to be present just like the visible views.
   */
  @NonNull
  public final Guideline verticalLine;

  /**
   * Private, so an instance can only come from bind or inflate, which pass in views already
   * checked for presence.
   */
  private AdpPrototypeReviewBinding(@NonNull RConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull FrameLayout flTobView, @NonNull View topLine,
      @NonNull TextView tvBlueToothController, @NonNull TextView tvCarModel,
      @NonNull TextView tvCity, @NonNull TextView tvContacts, @NonNull RTextView tvDelete,
      @NonNull TextView tvReviewerTime, @NonNull RTextView tvSeeReviewFrom,
      @NonNull TextView tvStatus, @NonNull TextView tvSubmitPersonnel,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTelephone,
      @NonNull RTextView tvUploadReviewFrom, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.flTobView = flTobView;
    this.topLine = topLine;
    this.tvBlueToothController = tvBlueToothController;
    this.tvCarModel = tvCarModel;
    this.tvCity = tvCity;
    this.tvContacts = tvContacts;
    this.tvDelete = tvDelete;
    this.tvReviewerTime = tvReviewerTime;
    this.tvSeeReviewFrom = tvSeeReviewFrom;
    this.tvStatus = tvStatus;
    this.tvSubmitPersonnel = tvSubmitPersonnel;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTelephone = tvTelephone;
    this.tvUploadReviewFrom = tvUploadReviewFrom;
    this.verticalLine = verticalLine;
  }

  /**
   * Fulfils ViewBinding with a narrowed return type, so callers get the RConstraintLayout without
   * a cast.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are dropped and the
   * caller must set layout parameters when adding the root to a container.
   */
  @NonNull
  public static AdpPrototypeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPrototypeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters of the parent's type; the
    // inflater is told not to attach, and attaching is done separately below.
    View root = inflater.inflate(R.layout.adp_prototype_review, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static AdpPrototypeReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block is the only route to the error: a break skips the return and lands on the
    // code that names the missing id. For example, if tvCity and tvDelete were both absent, the
    // search would stop at tvCity because it is checked earlier, and only tvCity would appear in
    // the message.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view there has this id.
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

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvUploadReviewFrom;
      RTextView tvUploadReviewFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReviewFrom == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the cast throws ClassCastException if the
      // root view is not an RConstraintLayout.
      return new AdpPrototypeReviewBinding((RConstraintLayout) rootView, bottomLine, flTobView,
          topLine, tvBlueToothController, tvCarModel, tvCity, tvContacts, tvDelete, tvReviewerTime,
          tvSeeReviewFrom, tvStatus, tvSubmitPersonnel, tvSubmitTime, tvTelephone,
          tvUploadReviewFrom, verticalLine);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the full resource name, for example
    // com.gardavio.fanjikeji:id/tvDelete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
