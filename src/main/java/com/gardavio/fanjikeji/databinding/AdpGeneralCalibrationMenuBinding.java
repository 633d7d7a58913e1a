/*
 * Inflates or binds the parameter row layout and keeps its LinearLayout root with the name and
 * value TextViews. Both inflate calls end in bind, which finds tvName and then tvParameterValue by
 * id and throws on the first one absent, so no binding is built with a missing view.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * One parameter row: name and value.
 */
public final class AdpGeneralCalibrationMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParameterValue;

  private AdpGeneralCalibrationMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvParameterValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvParameterValue = tvParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpGeneralCalibrationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpGeneralCalibrationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand afterwards. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adp_general_calibration_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpGeneralCalibrationMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early leaves id naming the view that was
    // not found.
    missingId: {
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

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new AdpGeneralCalibrationMenuBinding((LinearLayout) rootView, tvName,
          tvParameterValue);
    }
    // getResourceName gives the readable package:type/name form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
