/*
 * Inflates or binds the gauge cell layout and keeps its LinearLayout root plus the icon, name and
 * value views. Both inflate calls end in bind, which finds the three children by id in a fixed
 * order and throws on the first one missing. The private constructor is only reached once all
 * three are found.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * One gauge cell of the device details main page.
 */
public final class AdpGeneralCalibrationGraphMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up by R.id.ivIcon, and it must be an ImageView or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParameterValue;

  private AdpGeneralCalibrationGraphMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvParameterValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvParameterValue = tvParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpGeneralCalibrationGraphMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the cell is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpGeneralCalibrationGraphMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, then added by hand. A true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.adp_general_calibration_graph_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpGeneralCalibrationGraphMenuBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivIcon, tvName, tvParameterValue. id always holds the one being
    // tried, so the break leaves it pointing at the missing view.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParameterValue;
      TextView tvParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new AdpGeneralCalibrationGraphMenuBinding((LinearLayout) rootView, ivIcon, tvName,
          tvParameterValue);
    }
    // The id is turned back into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
