/*
 * Binds the dialog_input_value layout: an REditText input, text views for title, default value and
 * a value interval, and two text views used as buttons, under an RLinearLayout. inflate creates
 * the tree and passes its root to bind. bind resolves the seven children in a fixed order and
 * returns a binding when all are present. If one is missing, it throws a NullPointerException
 * naming that view's id. The binding stores the views and nothing else, so any input handling
 * lives with the caller.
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

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogInputValueBinding implements ViewBinding {
  /**
   * Returned by getRoot as RLinearLayout; bind's cast fixes that type.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Typed as REditText rather than EditText, so lookups of etInput in this layout must resolve to
   * that subclass.
   */
  @NonNull
  public final REditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefaultValue;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Only tvInputValueInterval is an RTextView here; tvCancel and tvDetermine are plain TextView
   * fields.
   */
  @NonNull
  public final RTextView tvInputValueInterval;

  @NonNull
  public final TextView tvInputValueIntervalTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all seven lookups have returned views.
   */
  private DialogInputValueBinding(@NonNull RLinearLayout rootView, @NonNull REditText etInput,
      @NonNull TextView tvCancel, @NonNull TextView tvDefaultValue, @NonNull TextView tvDetermine,
      @NonNull RTextView tvInputValueInterval, @NonNull TextView tvInputValueIntervalTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvDefaultValue = tvDefaultValue;
    this.tvDetermine = tvDetermine;
    this.tvInputValueInterval = tvInputValueInterval;
    this.tvInputValueIntervalTitle = tvInputValueIntervalTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it waits for the flag check below.
    View root = inflater.inflate(R.layout.dialog_input_value, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up etInput first and tvTitle last, so when several views are absent the earliest in that
   * order is named.
   */
  @NonNull
  public static DialogInputValueBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDefaultValue;
      TextView tvDefaultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultValue == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvInputValueInterval;
      RTextView tvInputValueInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValueInterval == null) {
        break missingId;
      }

      id = R.id.tvInputValueIntervalTitle;
      TextView tvInputValueIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValueIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an RLinearLayout.
      return new DialogInputValueBinding((RLinearLayout) rootView, etInput, tvCancel, tvDefaultValue,
          tvDetermine, tvInputValueInterval, tvInputValueIntervalTitle, tvTitle);
    }
    // Maps the failing int id to a name such as "com.gardavio.fanjikeji:id/tvDefaultValue" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
