/*
 * Holds typed references to the views of the view_quality_feed_details_content layout, whose root
 * is a LinearLayout holding a RecyclerView, an RTextView and fourteen TextViews. Both inflate
 * methods end in bind, and bind can also be called directly on an existing view tree. bind looks
 * up all sixteen children by id, stops at the first one it cannot find, and throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once in a final field.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ViewQualityFeedDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvDetailedDescription;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceUsageLocation;

  @NonNull
  public final TextView tvElectricControlInstrumentModel;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvOnSitePhotos;

  @NonNull
  public final TextView tvReportedPersonnel;

  @NonNull
  public final TextView tvRequiredDeadline;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Declared as the library's RTextView rather than TextView, so the view with this id in the
   * layout must be that type. findChildViewById returns a generic T, and a plain TextView would
   * fail with ClassCastException when assigned to this local in bind.
   */
  @NonNull
  public final RTextView tvTelephone;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUsingUnit;

  @NonNull
  public final TextView tvWorkTimeOrMileage;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen lookups have
   * returned non-null views.
   */
  private ViewQualityFeedDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvDetailedDescription,
      @NonNull TextView tvDeviceType, @NonNull TextView tvDeviceUsageLocation,
      @NonNull TextView tvElectricControlInstrumentModel, @NonNull TextView tvInspectionDate,
      @NonNull TextView tvOnSitePhotos, @NonNull TextView tvReportedPersonnel,
      @NonNull TextView tvRequiredDeadline, @NonNull TextView tvSubmitTime,
      @NonNull RTextView tvTelephone, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvUsingUnit,
      @NonNull TextView tvWorkTimeOrMileage) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceUsageLocation = tvDeviceUsageLocation;
    this.tvElectricControlInstrumentModel = tvElectricControlInstrumentModel;
    this.tvInspectionDate = tvInspectionDate;
    this.tvOnSitePhotos = tvOnSitePhotos;
    this.tvReportedPersonnel = tvReportedPersonnel;
    this.tvRequiredDeadline = tvRequiredDeadline;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTelephone = tvTelephone;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUsingUnit = tvUsingUnit;
    this.tvWorkTimeOrMileage = tvWorkTimeOrMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ViewQualityFeedDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQualityFeedDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the returned View is the layout root, which bind needs,
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_quality_feed_details_content, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQualityFeedDetailsContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break anywhere inside the labeled block skips the return at its end and lands on the error
    // code after the block, with id still holding the lookup that failed.
    missingId: {
      // The lookup order sets which missing view is reported: if tvTitle1 and tvTitle3 are both
      // absent, the break happens with id equal to R.id.tvTitle1, so only tvTitle1 is named.
      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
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

      id = R.id.tvDeviceUsageLocation;
      TextView tvDeviceUsageLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceUsageLocation == null) {
        break missingId;
      }

      id = R.id.tvElectricControlInstrumentModel;
      TextView tvElectricControlInstrumentModel = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricControlInstrumentModel == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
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

      id = R.id.tvRequiredDeadline;
      TextView tvRequiredDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDeadline == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      // The generic return is cast to RTextView at this assignment, so a wrong view type under
      // this id throws ClassCastException here instead of leaving a null.
      RTextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvUsingUnit;
      TextView tvUsingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingUnit == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeOrMileage;
      TextView tvWorkTimeOrMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeOrMileage == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; bind on a tree with
      // another root type throws ClassCastException after all lookups pass.
      return new ViewQualityFeedDetailsContentBinding((LinearLayout) rootView, rvPhotos,
          tvDetailedDescription, tvDeviceType, tvDeviceUsageLocation, tvElectricControlInstrumentModel,
          tvInspectionDate, tvOnSitePhotos, tvReportedPersonnel, tvRequiredDeadline, tvSubmitTime,
          tvTelephone, tvTitle1, tvTitle2, tvTitle3, tvUsingUnit, tvWorkTimeOrMileage);
    }
    // Reports the id by name, such as "com.gardavio.fanjikeji:id/tvTitle3", instead of as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and a layout missing any of the
    // sixteen ids ends the call at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
