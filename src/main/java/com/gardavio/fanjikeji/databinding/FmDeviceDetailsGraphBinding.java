/*
 * Gives typed access to the views of the fm_device_details_graph layout, whose root is a
 * ConstraintLayout. Its nine children are an AppBarLayout, a LineChart from the MPAndroidChart
 * library, a LinearLayout, three RecyclerViews and three RTextViews. Inflating passes the new root
 * to bind, which resolves all nine children by id in declaration order. An instance is built only
 * when each child is present, so every public field is non-null; a missing view stops binding with
 * a NullPointerException naming that id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class FmDeviceDetailsGraphBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, and getRoot returns it with that type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvChartLegend;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final RTextView tvSetRefreshRate;

  @NonNull
  public final RTextView tvStatus;

  private FmDeviceDetailsGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LineChart lineChart, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvChartLegend, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvTab,
      @NonNull RTextView tvReset, @NonNull RTextView tvSetRefreshRate, @NonNull RTextView tvStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lineChart = lineChart;
    this.llBottom = llBottom;
    this.rvChartLegend = rvChartLegend;
    this.rvMenu = rvMenu;
    this.rvTab = rvTab;
    this.tvReset = tvReset;
    this.tvSetRefreshRate = tvSetRefreshRate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout parameters are not resolved against a container, and the
   * root is left unattached.
   */
  @NonNull
  public static FmDeviceDetailsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDeviceDetailsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the view is added at most once: by the explicit
    // addView below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_device_details_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDeviceDetailsGraphBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id set to the view not found, skipping the
    // constructor call.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvChartLegend;
      RecyclerView rvChartLegend = ViewBindings.findChildViewById(rootView, id);
      if (rvChartLegend == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSetRefreshRate;
      RTextView tvSetRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRefreshRate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when all nine lookups succeeded.
      return new FmDeviceDetailsGraphBinding((ConstraintLayout) rootView, appBar, lineChart,
          llBottom, rvChartLegend, rvMenu, rvTab, tvReset, tvSetRefreshRate, tvStatus);
    }
    // For example, if only rvMenu is absent, appBar through rvChartLegend are found, the checks
    // stop with id equal to R.id.rvMenu, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
