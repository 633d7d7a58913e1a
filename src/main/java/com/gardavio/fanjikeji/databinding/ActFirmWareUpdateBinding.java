/*
 * Binds the act_firm_ware_update layout by inflating it and resolving fourteen views by id into
 * final fields. The views are three FrameLayouts, an included title bar wrapped as
 * ViewTitleBinding, and ten text views. bind checks each id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException with that id's resource name. When every
 * lookup succeeds, the views go to the private constructor with the root, which must be a
 * LinearLayout. getRoot returns that same root for the caller to place or attach.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActFirmWareUpdateBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectDeviceType;

  @NonNull
  public final FrameLayout flSelectUpdateProtocol;

  @NonNull
  public final FrameLayout flSelectorBaud;

  /**
   * A nested binding for the included title bar, built by ViewTitleBinding.bind from the included
   * root view.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvBaudRateTitle;

  @NonNull
  public final TextView tvConfigInfoTitle;

  @NonNull
  public final TextView tvDeviceTypeTitle;

  @NonNull
  public final TextView tvFirmWareNameTitle;

  @NonNull
  public final TextView tvSelectBaudRate;

  @NonNull
  public final TextView tvSelectDeviceType;

  @NonNull
  public final RTextView tvSelectFirmWare;

  @NonNull
  public final TextView tvSelectUpdateProtocol;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvUpdateProtocolTitle;

  /**
   * Arguments are positional and many share the TextView type, so reordering two TextView
   * parameters here or in bind's call would still compile but wire views to the wrong fields.
   */
  private ActFirmWareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectDeviceType, @NonNull FrameLayout flSelectUpdateProtocol,
      @NonNull FrameLayout flSelectorBaud, @NonNull ViewTitleBinding titleBar,
      @NonNull TextView tvBaudRateTitle, @NonNull TextView tvConfigInfoTitle,
      @NonNull TextView tvDeviceTypeTitle, @NonNull TextView tvFirmWareNameTitle,
      @NonNull TextView tvSelectBaudRate, @NonNull TextView tvSelectDeviceType,
      @NonNull RTextView tvSelectFirmWare, @NonNull TextView tvSelectUpdateProtocol,
      @NonNull RTextView tvStatus, @NonNull TextView tvUpdateProtocolTitle) {
    this.rootView = rootView;
    this.flSelectDeviceType = flSelectDeviceType;
    this.flSelectUpdateProtocol = flSelectUpdateProtocol;
    this.flSelectorBaud = flSelectorBaud;
    this.titleBar = titleBar;
    this.tvBaudRateTitle = tvBaudRateTitle;
    this.tvConfigInfoTitle = tvConfigInfoTitle;
    this.tvDeviceTypeTitle = tvDeviceTypeTitle;
    this.tvFirmWareNameTitle = tvFirmWareNameTitle;
    this.tvSelectBaudRate = tvSelectBaudRate;
    this.tvSelectDeviceType = tvSelectDeviceType;
    this.tvSelectFirmWare = tvSelectFirmWare;
    this.tvSelectUpdateProtocol = tvSelectUpdateProtocol;
    this.tvStatus = tvStatus;
    this.tvUpdateProtocolTitle = tvUpdateProtocolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFirmWareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFirmWareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a non-null parent shape layout params while keeping the
    // inflated root, rather than parent, as the returned view.
    View root = inflater.inflate(R.layout.act_firm_ware_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFirmWareUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup assigns id before searching. At a break, id therefore identifies exactly the
    // view that was missing, and later views are never looked up.
    missingId: {
      id = R.id.flSelectDeviceType;
      FrameLayout flSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (flSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.flSelectUpdateProtocol;
      FrameLayout flSelectUpdateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (flSelectUpdateProtocol == null) {
        break missingId;
      }

      id = R.id.flSelectorBaud;
      FrameLayout flSelectorBaud = ViewBindings.findChildViewById(rootView, id);
      if (flSelectorBaud == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is first checked as a generic View. Its typed children are resolved by
      // ViewTitleBinding.bind rather than from this root.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure it raises surfaces before checks on
      // tvBaudRateTitle and the later views.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvBaudRateTitle;
      TextView tvBaudRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaudRateTitle == null) {
        break missingId;
      }

      id = R.id.tvConfigInfoTitle;
      TextView tvConfigInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceTypeTitle;
      TextView tvDeviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvFirmWareNameTitle;
      TextView tvFirmWareNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmWareNameTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectBaudRate;
      TextView tvSelectBaudRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBaudRate == null) {
        break missingId;
      }

      id = R.id.tvSelectDeviceType;
      TextView tvSelectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeviceType == null) {
        break missingId;
      }

      id = R.id.tvSelectFirmWare;
      RTextView tvSelectFirmWare = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFirmWare == null) {
        break missingId;
      }

      id = R.id.tvSelectUpdateProtocol;
      TextView tvSelectUpdateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUpdateProtocol == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpdateProtocolTitle;
      TextView tvUpdateProtocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProtocolTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ActFirmWareUpdateBinding((LinearLayout) rootView, flSelectDeviceType,
          flSelectUpdateProtocol, flSelectorBaud, binding_titleBar, tvBaudRateTitle,
          tvConfigInfoTitle, tvDeviceTypeTitle, tvFirmWareNameTitle, tvSelectBaudRate,
          tvSelectDeviceType, tvSelectFirmWare, tvSelectUpdateProtocol, tvStatus,
          tvUpdateProtocolTitle);
    }
    // Resolves the int id to its "package:id/name" resource name for the exception text, for
    // example "…:id/tvStatus" if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
