/*
 * Gathers the cancel, confirm and title text views and a LinkageWheelLayout from the
 * dialog_selector_address layout into one holder with an RLinearLayout root. inflate turns the
 * layout into views and bind resolves the four children by id. bind returns the holder only when
 * all four are found; otherwise it throws with the missing id's resource name.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

public final class DialogSelectorAddressBinding implements ViewBinding {
  private final RLinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvDetermine;

  public final TextView tvTitle;

  /**
   * Unlike the option-wheel dialogs, this binding holds a LinkageWheelLayout, found under the id
   * wheelPickerAddressWheel.
   */
  public final LinkageWheelLayout wheelPickerAddressWheel;

  private DialogSelectorAddressBinding(RLinearLayout rootView, TextView tvCancel,
      TextView tvDetermine, TextView tvTitle, LinkageWheelLayout wheelPickerAddressWheel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.wheelPickerAddressWheel = wheelPickerAddressWheel;
  }

  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectorAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectorAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View renderable = inflater.inflate(R.layout.dialog_selector_address, parent, false);
    // Added after inflating and before bind, so when attachToParent is true the caller's parent
    // already contains the view when the holder is returned.
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogSelectorAddressBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is tvCancel, tvDetermine, tvTitle, wheelPickerAddressWheel. If the wheel is
    // missing, all three text views are found first and the message names wheelPickerAddressWheel.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(view, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelPickerAddressWheel;
      LinkageWheelLayout wheelPickerAddressWheel = ViewBindings.findChildViewById(view, id);
      if (wheelPickerAddressWheel == null) {
        break missingId;
      }

      return new DialogSelectorAddressBinding((RLinearLayout) view, tvCancel, tvDetermine, tvTitle,
          wheelPickerAddressWheel);
    }
    // Reached only through a break, never after the constructor call has returned a holder.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
