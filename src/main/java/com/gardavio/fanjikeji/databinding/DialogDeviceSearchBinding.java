/*
 * Collects the 35 child views of the dialog_device_search layout, under an RLinearLayout root,
 * into final fields so callers reach them without their own lookups. The inflate overloads build
 * the view tree and pass its root to bind. bind searches for each child by id one after another,
 * keeping each in a local. Only when every search succeeds is the private constructor called, so a
 * live instance never holds a null view. The first id that fails stops the search and is reported
 * by resource name in a NullPointerException.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Layout binding for layout file dialog_device_search.xml.
 *
 * @see DialogDeviceSearchBinding#bind(View)
 * @see DialogDeviceSearchBinding#inflate(LayoutInflater)
 * @see DialogDeviceSearchBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DialogDeviceSearchBinding implements ViewBinding {
  /**
   * Typed RLinearLayout because bind casts the given root to it, which throws ClassCastException
   * if the layout's root is another class.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * First of six LinearLayout containers. bind resolves them before any text or progress view, so
   * a layout missing one of them fails on it before the other children are tried.
   */
  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llE2;

  @NonNull
  public final LinearLayout llFirmWare;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llRemoteAssistance;

  @NonNull
  public final LinearLayout llUpdateToolVersion;

  /**
   * Declared as RTextView, not plain TextView; a plain TextView under this id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvCommunicationType;

  /**
   * A ProgressBar despite the tv prefix. The same holds for every other field whose name ends in
   * Progress, including tvToolProgress.
   */
  @NonNull
  public final ProgressBar tvCommunicationTypeProgress;

  @NonNull
  public final TextView tvCommunicationTypeTitle;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final ProgressBar tvDeviceTypeProgress;

  @NonNull
  public final TextView tvDeviceTypeTitle;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvE2FileTitle;

  @NonNull
  public final RTextView tvE2FileUpload;

  @NonNull
  public final TextView tvFirWareType;

  @NonNull
  public final ProgressBar tvFirWareTypeProgress;

  @NonNull
  public final TextView tvFirWareTypeTitle;

  /**
   * Bound from its own id, separate from tvFirWareTypeTitle. The two names differ in spelling
   * (Firm against Fir), and each must match its layout id exactly.
   */
  @NonNull
  public final TextView tvFirmWareTitle;

  @NonNull
  public final TextView tvMainProductNumber;

  @NonNull
  public final ProgressBar tvMainProductNumberProgress;

  @NonNull
  public final TextView tvMainProductNumberTitle;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvRemoteAssistance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar tvToolProgress;

  /**
   * One of five RTextView fields, together with tvCancel, tvE2FileUpload, tvNext and
   * tvUEngineeringUpload.
   */
  @NonNull
  public final RTextView tvToolVersion;

  @NonNull
  public final TextView tvToolVersionTitle;

  @NonNull
  public final TextView tvUEngineeringTitle;

  @NonNull
  public final RTextView tvUEngineeringUpload;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final TextView tvUserRoleTitle;

  /**
   * Takes all views by position. Many parameters share the TextView type, so swapping two in a
   * call still compiles and binds a field to the wrong view. Only bind calls this, with arguments
   * in the same order as the parameters.
   */
  private DialogDeviceSearchBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llDiagnosis, @NonNull LinearLayout llE2, @NonNull LinearLayout llFirmWare,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llRemoteAssistance,
      @NonNull LinearLayout llUpdateToolVersion, @NonNull RTextView tvCancel,
      @NonNull TextView tvCommunicationType, @NonNull ProgressBar tvCommunicationTypeProgress,
      @NonNull TextView tvCommunicationTypeTitle, @NonNull TextView tvDeviceType,
      @NonNull ProgressBar tvDeviceTypeProgress, @NonNull TextView tvDeviceTypeTitle,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvE2FileTitle,
      @NonNull RTextView tvE2FileUpload, @NonNull TextView tvFirWareType,
      @NonNull ProgressBar tvFirWareTypeProgress, @NonNull TextView tvFirWareTypeTitle,
      @NonNull TextView tvFirmWareTitle, @NonNull TextView tvMainProductNumber,
      @NonNull ProgressBar tvMainProductNumberProgress,
      @NonNull TextView tvMainProductNumberTitle, @NonNull RTextView tvNext,
      @NonNull TextView tvRemoteAssistance, @NonNull TextView tvTitle,
      @NonNull ProgressBar tvToolProgress, @NonNull RTextView tvToolVersion,
      @NonNull TextView tvToolVersionTitle, @NonNull TextView tvUEngineeringTitle,
      @NonNull RTextView tvUEngineeringUpload, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameTitle, @NonNull TextView tvUserRole,
      @NonNull TextView tvUserRoleTitle) {
    // Each field is final and assigned once here, so a binding keeps pointing at the same views
    // for its lifetime; a freshly inflated tree needs a new binding.
    this.rootView = rootView;
    this.llDiagnosis = llDiagnosis;
    this.llE2 = llE2;
    this.llFirmWare = llFirmWare;
    this.llProject = llProject;
    this.llRemoteAssistance = llRemoteAssistance;
    this.llUpdateToolVersion = llUpdateToolVersion;
    this.tvCancel = tvCancel;
    this.tvCommunicationType = tvCommunicationType;
    this.tvCommunicationTypeProgress = tvCommunicationTypeProgress;
    this.tvCommunicationTypeTitle = tvCommunicationTypeTitle;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeProgress = tvDeviceTypeProgress;
    this.tvDeviceTypeTitle = tvDeviceTypeTitle;
    this.tvDiagnosis = tvDiagnosis;
    this.tvE2FileTitle = tvE2FileTitle;
    this.tvE2FileUpload = tvE2FileUpload;
    this.tvFirWareType = tvFirWareType;
    this.tvFirWareTypeProgress = tvFirWareTypeProgress;
    this.tvFirWareTypeTitle = tvFirWareTypeTitle;
    this.tvFirmWareTitle = tvFirmWareTitle;
    this.tvMainProductNumber = tvMainProductNumber;
    this.tvMainProductNumberProgress = tvMainProductNumberProgress;
    this.tvMainProductNumberTitle = tvMainProductNumberTitle;
    this.tvNext = tvNext;
    this.tvRemoteAssistance = tvRemoteAssistance;
    this.tvTitle = tvTitle;
    this.tvToolProgress = tvToolProgress;
    this.tvToolVersion = tvToolVersion;
    this.tvToolVersionTitle = tvToolVersionTitle;
    this.tvUEngineeringTitle = tvUEngineeringTitle;
    this.tvUEngineeringUpload = tvUEngineeringUpload;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserRole = tvUserRole;
    this.tvUserRoleTitle = tvUserRoleTitle;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so its layout params apply to the root, while the inflater is told not to
    // attach; attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_device_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Nothing is constructed inside this block until the last lookup succeeds, so the throw below
    // never leaves a partly built binding behind.
    missingId: {
      // Lookups run in the ASCII order of the field names, ll fields first and then tv fields.
      // Because capital W sorts before lowercase m, tvFirWareType, tvFirWareTypeProgress and
      // tvFirWareTypeTitle are searched before tvFirmWareTitle. When several ids are missing, only
      // the first in this order is reported.
      id = R.id.llDiagnosis;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // that null is the only sign of a missing view here.
      LinearLayout llDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.llE2;
      LinearLayout llE2 = ViewBindings.findChildViewById(rootView, id);
      if (llE2 == null) {
        break missingId;
      }

      id = R.id.llFirmWare;
      LinearLayout llFirmWare = ViewBindings.findChildViewById(rootView, id);
      if (llFirmWare == null) {
        break missingId;
      }

      id = R.id.llProject;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.llRemoteAssistance;
      LinearLayout llRemoteAssistance = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteAssistance == null) {
        break missingId;
      }

      id = R.id.llUpdateToolVersion;
      LinearLayout llUpdateToolVersion = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateToolVersion == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommunicationType;
      TextView tvCommunicationType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationType == null) {
        break missingId;
      }

      // Each ProgressBar lookup follows its TextView's lookup because of name order alone; where
      // the views sit in the layout has no effect on the search order.
      id = R.id.tvCommunicationTypeProgress;
      ProgressBar tvCommunicationTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationTypeProgress == null) {
        break missingId;
      }

      id = R.id.tvCommunicationTypeTitle;
      TextView tvCommunicationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvDeviceTypeProgress;
      ProgressBar tvDeviceTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeProgress == null) {
        break missingId;
      }

      id = R.id.tvDeviceTypeTitle;
      TextView tvDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvE2FileTitle;
      TextView tvE2FileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvE2FileTitle == null) {
        break missingId;
      }

      id = R.id.tvE2FileUpload;
      RTextView tvE2FileUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvE2FileUpload == null) {
        break missingId;
      }

      id = R.id.tvFirWareType;
      TextView tvFirWareType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirWareType == null) {
        break missingId;
      }

      id = R.id.tvFirWareTypeProgress;
      ProgressBar tvFirWareTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFirWareTypeProgress == null) {
        break missingId;
      }

      id = R.id.tvFirWareTypeTitle;
      TextView tvFirWareTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirWareTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvFirmWareTitle;
      TextView tvFirmWareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmWareTitle == null) {
        break missingId;
      }

      id = R.id.tvMainProductNumber;
      TextView tvMainProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductNumber == null) {
        break missingId;
      }

      id = R.id.tvMainProductNumberProgress;
      ProgressBar tvMainProductNumberProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductNumberProgress == null) {
        break missingId;
      }

      id = R.id.tvMainProductNumberTitle;
      TextView tvMainProductNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProductNumberTitle == null) {
        break missingId;
      }

      // The RTextView type is checked at this assignment, so a view of another class under
      // R.id.tvNext ends bind with ClassCastException instead of the missing-id message.
      id = R.id.tvNext;
      RTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRemoteAssistance;
      TextView tvRemoteAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteAssistance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolProgress;
      ProgressBar tvToolProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvToolProgress == null) {
        break missingId;
      }

      id = R.id.tvToolVersion;
      RTextView tvToolVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvToolVersion == null) {
        break missingId;
      }

      id = R.id.tvToolVersionTitle;
      TextView tvToolVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolVersionTitle == null) {
        break missingId;
      }

      id = R.id.tvUEngineeringTitle;
      TextView tvUEngineeringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUEngineeringTitle == null) {
        break missingId;
      }

      id = R.id.tvUEngineeringUpload;
      RTextView tvUEngineeringUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUEngineeringUpload == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameTitle;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = R.id.tvUserRoleTitle;
      TextView tvUserRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRoleTitle == null) {
        break missingId;
      }

      // Reached only after all 35 lookups returned non-null views; the argument order mirrors the
      // constructor's parameter order exactly.
      return new DialogDeviceSearchBinding((RLinearLayout) rootView, llDiagnosis, llE2, llFirmWare,
          llProject, llRemoteAssistance, llUpdateToolVersion, tvCancel, tvCommunicationType,
          tvCommunicationTypeProgress, tvCommunicationTypeTitle, tvDeviceType, tvDeviceTypeProgress,
          tvDeviceTypeTitle, tvDiagnosis, tvE2FileTitle, tvE2FileUpload, tvFirWareType,
          tvFirWareTypeProgress, tvFirWareTypeTitle, tvFirmWareTitle, tvMainProductNumber,
          tvMainProductNumberProgress, tvMainProductNumberTitle, tvNext, tvRemoteAssistance, tvTitle,
          tvToolProgress, tvToolVersion, tvToolVersionTitle, tvUEngineeringTitle,
          tvUEngineeringUpload, tvUserName, tvUserNameTitle, tvUserRole, tvUserRoleTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing llE2,
    // for example, is reported by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
