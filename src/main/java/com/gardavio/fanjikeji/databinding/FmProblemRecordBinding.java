/*
 * Gives typed access to the fm_problem_record layout: a LinearLayout root holding a call-phone
 * icon, a SwipeRefreshLayout, a RecyclerView list, three report text views and a submit text. Both
 * inflate overloads end in bind. bind looks up all seven children by ID under the root in a fixed
 * order and builds the binding only when every one is present. Callers keep the returned instance
 * and reach the views through its public final fields, while getRoot hands the LinearLayout to
 * whatever hosts the screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * Problem records: the list, the report contacts and the submit button.
 */
public final class FmProblemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvReportAddress;

  @NonNull
  public final TextView tvReportBranch;

  @NonNull
  public final TextView tvReportPhone;

  @NonNull
  public final TextView tvSubmit;

  private FmProblemRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCallPhone,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull TextView tvReportAddress, @NonNull TextView tvReportBranch,
      @NonNull TextView tvReportPhone, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCallPhone = ivCallPhone;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvReportAddress = tvReportAddress;
    this.tvReportBranch = tvReportBranch;
    this.tvReportPhone = tvReportPhone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProblemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProblemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand instead of by the inflater, so the parent still supplies
    // layout params and the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fm_problem_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProblemRecordBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here. A null result breaks out of the block, and the code
    // after it turns the last stored ID into a resource name. The error therefore reports the
    // first missing view in the order below, and later views are not looked up.
    int id;
    missingId: {
      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findChildViewById searches the whole subtree under the root, so each view is found even
      // where one of these views nests inside another.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvReportAddress;
      TextView tvReportAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAddress == null) {
        break missingId;
      }

      id = R.id.tvReportBranch;
      TextView tvReportBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBranch == null) {
        break missingId;
      }

      id = R.id.tvReportPhone;
      TextView tvReportPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPhone == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root must be a LinearLayout or
      // the cast throws.
      return new FmProblemRecordBinding((LinearLayout) rootView, ivCallPhone, refresh, rvList,
          tvReportAddress, tvReportBranch, tvReportPhone, tvSubmit);
    }
    // getResourceName gives the package:type/entry form of the ID, so a missing tvSubmit yields a
    // name ending in id/tvSubmit that points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
