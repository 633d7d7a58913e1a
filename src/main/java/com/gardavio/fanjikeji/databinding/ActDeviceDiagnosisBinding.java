/*
 * Binds the act_device_diagnosis layout, whose root is a LinearLayout, to typed fields for its CAN
 * id inputs, frame-format radio buttons, baud selector, message list and status views. Callers go
 * through inflate, which inflates unattached, optionally adds the root to a parent and then calls
 * bind. bind can also be called on a root inflated elsewhere. It checks sixteen required children
 * in a fixed order, builds a nested ViewTitleBinding for the title bar, and constructs the binding
 * only when none is missing. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.InterceptRLinearLayout;

/**
 * The constructor is private and called only from bind after every null check, so each public
 * field is guaranteed non-null.
 */
public final class ActDeviceDiagnosisBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCanIdEnd;

  @NonNull
  public final EditText etCanIdStart;

  @NonNull
  public final FrameLayout flSelectorBaud;

  @NonNull
  public final InterceptRLinearLayout llTopView;

  /**
   * rbExtend, rbStandard and rg are each found by their own id; the binding does not check that
   * the buttons sit inside rg, so any grouping comes from the layout alone.
   */
  @NonNull
  public final RadioButton rbExtend;

  @NonNull
  public final RadioButton rbStandard;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Holds a nested binding for the included title view, not the view itself.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvBaudRateTitle;

  @NonNull
  public final TextView tvCanStatus;

  @NonNull
  public final TextView tvFrameFormatTitle;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final TextView tvSelectBaudRate;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvTransTypeTitle;

  /**
   * Only assigns fields; the arguments come from bind, which has already proven each one non-null.
   */
  private ActDeviceDiagnosisBinding(@NonNull LinearLayout rootView, @NonNull EditText etCanIdEnd,
      @NonNull EditText etCanIdStart, @NonNull FrameLayout flSelectorBaud,
      @NonNull InterceptRLinearLayout llTopView, @NonNull RadioButton rbExtend,
      @NonNull RadioButton rbStandard, @NonNull RadioGroup rg, @NonNull RecyclerView rvMessage,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvBaudRateTitle,
      @NonNull TextView tvCanStatus, @NonNull TextView tvFrameFormatTitle, @NonNull RTextView tvReset,
      @NonNull TextView tvSelectBaudRate, @NonNull RTextView tvStatus,
      @NonNull TextView tvTransTypeTitle) {
    this.rootView = rootView;
    this.etCanIdEnd = etCanIdEnd;
    this.etCanIdStart = etCanIdStart;
    this.flSelectorBaud = flSelectorBaud;
    this.llTopView = llTopView;
    this.rbExtend = rbExtend;
    this.rbStandard = rbStandard;
    this.rg = rg;
    this.rvMessage = rvMessage;
    this.titleBar = titleBar;
    this.tvBaudRateTitle = tvBaudRateTitle;
    this.tvCanStatus = tvCanStatus;
    this.tvFrameFormatTitle = tvFrameFormatTitle;
    this.tvReset = tvReset;
    this.tvSelectBaudRate = tvSelectBaudRate;
    this.tvStatus = tvStatus;
    this.tvTransTypeTitle = tvTransTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place getRoot() into the view tree itself.
   */
  @NonNull
  public static ActDeviceDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; parent, when
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.act_device_diagnosis, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a failing bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast before construction throws ClassCastException. A
   * child of the wrong class under a matching id fails at its own assignment instead.
   */
  @NonNull
  public static ActDeviceDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed check breaks out here with id holding the id just searched, and the throw below
    // reports it. Since etCanIdEnd is tried before etCanIdStart, a layout missing both reports
    // etCanIdEnd.
    missingId: {
      id = R.id.etCanIdEnd;
      EditText etCanIdEnd = ViewBindings.findChildViewById(rootView, id);
      if (etCanIdEnd == null) {
        break missingId;
      }

      id = R.id.etCanIdStart;
      EditText etCanIdStart = ViewBindings.findChildViewById(rootView, id);
      if (etCanIdStart == null) {
        break missingId;
      }

      id = R.id.flSelectorBaud;
      FrameLayout flSelectorBaud = ViewBindings.findChildViewById(rootView, id);
      if (flSelectorBaud == null) {
        break missingId;
      }

      id = R.id.llTopView;
      InterceptRLinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rbExtend;
      RadioButton rbExtend = ViewBindings.findChildViewById(rootView, id);
      if (rbExtend == null) {
        break missingId;
      }

      id = R.id.rbStandard;
      RadioButton rbStandard = ViewBindings.findChildViewById(rootView, id);
      if (rbStandard == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title view's presence is checked here; its own inner views are resolved by
      // ViewTitleBinding.bind before the remaining lookups.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvBaudRateTitle;
      TextView tvBaudRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaudRateTitle == null) {
        break missingId;
      }

      id = R.id.tvCanStatus;
      TextView tvCanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCanStatus == null) {
        break missingId;
      }

      id = R.id.tvFrameFormatTitle;
      TextView tvFrameFormatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameFormatTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSelectBaudRate;
      TextView tvSelectBaudRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBaudRate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransTypeTitle;
      TextView tvTransTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTypeTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have found their views.
      return new ActDeviceDiagnosisBinding((LinearLayout) rootView, etCanIdEnd, etCanIdStart,
          flSelectorBaud, llTopView, rbExtend, rbStandard, rg, rvMessage, binding_titleBar,
          tvBaudRateTitle, tvCanStatus, tvFrameFormatTitle, tvReset, tvSelectBaudRate, tvStatus,
          tvTransTypeTitle);
    }
    // getResourceName gives the readable package:type/entry form of id, so the message names the
    // view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
