/*
 * Binds the dialog_date_time_picker layout's RLinearLayout root and its three children: two
 * TextViews and a DatimeWheelLayout from the wheel picker library. The inflate overloads create
 * the tree and pass it to bind. bind resolves tvCancel, then tvDetermine, then wheelView, and
 * constructs the binding only after all three are found.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

/**
 * Layout binding for layout file dialog_date_time_picker.xml.
 *
 * @see DialogDateTimePickerBinding#bind(View)
 * @see DialogDateTimePickerBinding#inflate(LayoutInflater)
 * @see DialogDateTimePickerBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  /**
   * If the view under R.id.wheelView is another class, the assignment in bind fails with
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final DatimeWheelLayout wheelView;

  private DialogDateTimePickerBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDetermine, @NonNull DatimeWheelLayout wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.wheelView = wheelView;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvCancel;
      // findChildViewById returns null when no view below rootView carries the id, and that null
      // is what triggers the break.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.wheelView;
      DatimeWheelLayout wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new DialogDateTimePickerBinding((RLinearLayout) rootView, tvCancel, tvDetermine,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if wheelView is absent, the message is the fixed prefix followed by the
    // package:type/entry name that getResourceName gives for R.id.wheelView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
