/*
 * Binds the dialog_set_chart_refresh_interval layout: an EditText for input, two RTextView
 * controls and two TextView labels under an RLinearLayout root, all held as final fields set once
 * by the private constructor. Both inflate overloads lead into bind, the only place that looks up
 * children, so every path yields either a fully populated binding or an exception. The
 * one-argument overload inflates with no parent, so the root gets no layout parameters from a
 * container.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogSetChartRefreshIntervalBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvTitle;

  private DialogSetChartRefreshIntervalBinding(@NonNull RLinearLayout rootView,
      @NonNull EditText etInput, @NonNull RTextView tvCancel, @NonNull RTextView tvDetermine,
      @NonNull TextView tvMillisecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvMillisecond = tvMillisecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetChartRefreshIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetChartRefreshIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters suited to
    // that parent, while the view is attached only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_set_chart_refresh_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetChartRefreshIntervalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before it searches, so on failure the code after this block
      // reports exactly the view that was not found, and the later views are never searched.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvMillisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is an RLinearLayout; any other root type
      // throws ClassCastException here even when all the children exist.
      return new DialogSetChartRefreshIntervalBinding((RLinearLayout) rootView, etInput, tvCancel,
          tvDetermine, tvMillisecond, tvTitle);
    }
    // The missing view surfaces as a NullPointerException with the full resource name, for example
    // "com.gardavio.fanjikeji:id/tvMillisecond".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
