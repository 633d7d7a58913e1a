/*
 * Gives typed access to the two child views of the fm_device_details_calibration_or_debug layout,
 * a BannerViewPager and a RecyclerView under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds both views by id and calls the private constructor only when
 * both exist; otherwise it throws a NullPointerException that names the missing id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FmDeviceDetailsCalibrationOrDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final RecyclerView rvList;

  private FmDeviceDetailsCalibrationOrDebugBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bvp, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDeviceDetailsCalibrationOrDebugBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDeviceDetailsCalibrationOrDebugBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so a parent passed here only supplies layout parameters,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_device_details_calibration_or_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDeviceDetailsCalibrationOrDebugBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // bvp is looked up first, so if both views are missing the message names bvp.
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new FmDeviceDetailsCalibrationOrDebugBinding((LinearLayout) rootView, bvp, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
