/*
 * Turns the act_submit_quality_feedback_order layout into one object with a typed, non-null field
 * per required view. The fields include editable inputs, display texts, a list, three personnel
 * selectors, a picture selector and a nested title bar binding. Both inflate overloads finish in
 * bind, which checks 31 child ids one after another in a fixed order and hands them to the private
 * constructor only if all are present. The first absent id ends the checks and is named in a
 * NullPointerException, so the lookup order decides which id a broken layout reports.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.SelectorProcessingPersonnelView;
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureView;

/**
 * 提交质量信息反馈单
 */
public final class ActSubmitQualityFeedbackOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's outer
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final EditText etInputAddress;

  /**
   * The only input field typed as REditText; the other four inputs are plain EditText, and the
   * layout's element classes must match these types.
   */
  @NonNull
  public final REditText etInputDetailedDescription;

  @NonNull
  public final EditText etRequiredDeadline;

  @NonNull
  public final EditText etUsingUnit;

  @NonNull
  public final EditText etWorkTimeOrMileage;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Only the view is bound here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView rvSelectorProcessingPersonnel;

  @NonNull
  public final SelectorPictureView selectorImgView;

  /**
   * Three separate fields of the same class, each found by its own id, so each of the three ids
   * must appear in the layout.
   */
  @NonNull
  public final SelectorProcessingPersonnelView selectorPersonnelView1;

  @NonNull
  public final SelectorProcessingPersonnelView selectorPersonnelView2;

  @NonNull
  public final SelectorProcessingPersonnelView selectorPersonnelView3;

  /**
   * A nested binding built over the included title bar view rather than a view.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final SymbolTextView tvDetailedDescriptionTitle;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final SymbolTextView tvDeviceTypeTitle;

  @NonNull
  public final TextView tvDeviceUsageLocation;

  @NonNull
  public final SymbolTextView tvDeviceUsageLocationTitle;

  @NonNull
  public final TextView tvElectricControlInstrumentModel;

  @NonNull
  public final SymbolTextView tvElectricControlInstrumentModelTitle;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final SymbolTextView tvInspectionDateTitle;

  @NonNull
  public final SymbolTextView tvPicTitle;

  @NonNull
  public final TextView tvPublishP6Title;

  @NonNull
  public final SymbolTextView tvQualityProcessingPersonnelTitle;

  @NonNull
  public final TextView tvReportedPersonnel;

  @NonNull
  public final SymbolTextView tvRequiredDeadlineTitle;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final SymbolTextView tvUsingUnitTitle;

  @NonNull
  public final SymbolTextView tvWorkTimeOrMileageTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found. The parameter
   * order must match the argument order at the call in bind, since several neighbours share a type
   * and a swap would still compile.
   */
  private ActSubmitQualityFeedbackOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressLine, @NonNull EditText etInputAddress,
      @NonNull REditText etInputDetailedDescription, @NonNull EditText etRequiredDeadline,
      @NonNull EditText etUsingUnit, @NonNull EditText etWorkTimeOrMileage,
      @NonNull FrameLayout flBottom, @NonNull RecyclerView rvSelectorProcessingPersonnel,
      @NonNull SelectorPictureView selectorImgView,
      @NonNull SelectorProcessingPersonnelView selectorPersonnelView1,
      @NonNull SelectorProcessingPersonnelView selectorPersonnelView2,
      @NonNull SelectorProcessingPersonnelView selectorPersonnelView3,
      @NonNull ViewTitleBinding titleBar, @NonNull SymbolTextView tvDetailedDescriptionTitle,
      @NonNull TextView tvDeviceType, @NonNull SymbolTextView tvDeviceTypeTitle,
      @NonNull TextView tvDeviceUsageLocation,
      @NonNull SymbolTextView tvDeviceUsageLocationTitle,
      @NonNull TextView tvElectricControlInstrumentModel,
      @NonNull SymbolTextView tvElectricControlInstrumentModelTitle,
      @NonNull TextView tvInspectionDate, @NonNull SymbolTextView tvInspectionDateTitle,
      @NonNull SymbolTextView tvPicTitle, @NonNull TextView tvPublishP6Title,
      @NonNull SymbolTextView tvQualityProcessingPersonnelTitle,
      @NonNull TextView tvReportedPersonnel, @NonNull SymbolTextView tvRequiredDeadlineTitle,
      @NonNull RTextView tvSubmit, @NonNull TextView tvTelephone,
      @NonNull SymbolTextView tvUsingUnitTitle,
      @NonNull SymbolTextView tvWorkTimeOrMileageTitle) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.etInputAddress = etInputAddress;
    this.etInputDetailedDescription = etInputDetailedDescription;
    this.etRequiredDeadline = etRequiredDeadline;
    this.etUsingUnit = etUsingUnit;
    this.etWorkTimeOrMileage = etWorkTimeOrMileage;
    this.flBottom = flBottom;
    this.rvSelectorProcessingPersonnel = rvSelectorProcessingPersonnel;
    this.selectorImgView = selectorImgView;
    this.selectorPersonnelView1 = selectorPersonnelView1;
    this.selectorPersonnelView2 = selectorPersonnelView2;
    this.selectorPersonnelView3 = selectorPersonnelView3;
    this.titleBar = titleBar;
    this.tvDetailedDescriptionTitle = tvDetailedDescriptionTitle;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeTitle = tvDeviceTypeTitle;
    this.tvDeviceUsageLocation = tvDeviceUsageLocation;
    this.tvDeviceUsageLocationTitle = tvDeviceUsageLocationTitle;
    this.tvElectricControlInstrumentModel = tvElectricControlInstrumentModel;
    this.tvElectricControlInstrumentModelTitle = tvElectricControlInstrumentModelTitle;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionDateTitle = tvInspectionDateTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvPublishP6Title = tvPublishP6Title;
    this.tvQualityProcessingPersonnelTitle = tvQualityProcessingPersonnelTitle;
    this.tvReportedPersonnel = tvReportedPersonnel;
    this.tvRequiredDeadlineTitle = tvRequiredDeadlineTitle;
    this.tvSubmit = tvSubmit;
    this.tvTelephone = tvTelephone;
    this.tvUsingUnitTitle = tvUsingUnitTitle;
    this.tvWorkTimeOrMileageTitle = tvWorkTimeOrMileageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitQualityFeedbackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitQualityFeedbackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent. The parent, if given, still provides layout params for it.
    View root = inflater.inflate(R.layout.act_submit_quality_feedback_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so a parent is required whenever
      // attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitQualityFeedbackOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a failed lookup it still holds that id for the error
    // message.
    int id;
    // Labeled block giving all 31 null checks one exit: any break skips the return at the end and
    // reaches the throw.
    missingId: {
      id = R.id.addressLine;
      // Each lookup searches the views under rootView for the id and yields null when none is
      // found, which triggers the break.
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      EditText etInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.etInputDetailedDescription;
      REditText etInputDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (etInputDetailedDescription == null) {
        break missingId;
      }

      id = R.id.etRequiredDeadline;
      EditText etRequiredDeadline = ViewBindings.findChildViewById(rootView, id);
      if (etRequiredDeadline == null) {
        break missingId;
      }

      id = R.id.etUsingUnit;
      EditText etUsingUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUsingUnit == null) {
        break missingId;
      }

      id = R.id.etWorkTimeOrMileage;
      EditText etWorkTimeOrMileage = ViewBindings.findChildViewById(rootView, id);
      if (etWorkTimeOrMileage == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rvSelectorProcessingPersonnel;
      RecyclerView rvSelectorProcessingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectorProcessingPersonnel == null) {
        break missingId;
      }

      id = R.id.selectorImgView;
      SelectorPictureView selectorImgView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImgView == null) {
        break missingId;
      }

      id = R.id.selectorPersonnelView1;
      // These three lookups run in order, so with two of them absent only the lower-numbered one
      // is reported.
      SelectorProcessingPersonnelView selectorPersonnelView1 =
          ViewBindings.findChildViewById(rootView, id);
      if (selectorPersonnelView1 == null) {
        break missingId;
      }

      id = R.id.selectorPersonnelView2;
      SelectorProcessingPersonnelView selectorPersonnelView2 =
          ViewBindings.findChildViewById(rootView, id);
      if (selectorPersonnelView2 == null) {
        break missingId;
      }

      id = R.id.selectorPersonnelView3;
      SelectorProcessingPersonnelView selectorPersonnelView3 =
          ViewBindings.findChildViewById(rootView, id);
      if (selectorPersonnelView3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View first, because the include is then handed to its own binding class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's bind checks the include's inner views and can throw its own missing-view
      // error before any later field here is looked up.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvDetailedDescriptionTitle;
      SymbolTextView tvDetailedDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvDeviceTypeTitle;
      SymbolTextView tvDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceUsageLocation;
      TextView tvDeviceUsageLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUsageLocation == null) {
        break missingId;
      }

      id = R.id.tvDeviceUsageLocationTitle;
      SymbolTextView tvDeviceUsageLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUsageLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvElectricControlInstrumentModel;
      TextView tvElectricControlInstrumentModel = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricControlInstrumentModel == null) {
        break missingId;
      }

      id = R.id.tvElectricControlInstrumentModelTitle;
      SymbolTextView tvElectricControlInstrumentModelTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (tvElectricControlInstrumentModelTitle == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvInspectionDateTitle;
      SymbolTextView tvInspectionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      SymbolTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishP6Title;
      TextView tvPublishP6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishP6Title == null) {
        break missingId;
      }

      id = R.id.tvQualityProcessingPersonnelTitle;
      SymbolTextView tvQualityProcessingPersonnelTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProcessingPersonnelTitle == null) {
        break missingId;
      }

      id = R.id.tvReportedPersonnel;
      TextView tvReportedPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedPersonnel == null) {
        break missingId;
      }

      id = R.id.tvRequiredDeadlineTitle;
      SymbolTextView tvRequiredDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDeadlineTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvUsingUnitTitle;
      SymbolTextView tvUsingUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingUnitTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeOrMileageTitle;
      SymbolTextView tvWorkTimeOrMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeOrMileageTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The nested title binding goes in place of the
      // raw title view.
      return new ActSubmitQualityFeedbackOrderBinding((ConstraintLayout) rootView, addressLine,
          etInputAddress, etInputDetailedDescription, etRequiredDeadline, etUsingUnit,
          etWorkTimeOrMileage, flBottom, rvSelectorProcessingPersonnel, selectorImgView,
          selectorPersonnelView1, selectorPersonnelView2, selectorPersonnelView3, binding_titleBar,
          tvDetailedDescriptionTitle, tvDeviceType, tvDeviceTypeTitle, tvDeviceUsageLocation,
          tvDeviceUsageLocationTitle, tvElectricControlInstrumentModel,
          tvElectricControlInstrumentModelTitle, tvInspectionDate, tvInspectionDateTitle,
          tvPicTitle, tvPublishP6Title, tvQualityProcessingPersonnelTitle, tvReportedPersonnel,
          tvRequiredDeadlineTitle, tvSubmit, tvTelephone, tvUsingUnitTitle,
          tvWorkTimeOrMileageTitle);
    }
    // For example, if tvTelephone is absent but every earlier lookup succeeded, id is
    // R.id.tvTelephone. getResourceName expands it to the full package, type and entry name, so
    // the message ends with id/tvTelephone.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads declare nothing and callers see a
    // crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
