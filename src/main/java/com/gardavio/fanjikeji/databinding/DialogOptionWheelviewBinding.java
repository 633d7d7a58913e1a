/*
 * Gathers the title, cancel and confirm text views and an option wheel from the
 * dialog_option_wheelview layout into one holder. Both inflate overloads build the view tree and
 * end in bind. bind looks each child up by id and either returns a filled holder or throws, so a
 * returned instance never holds a null child.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

public final class DialogOptionWheelviewBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose RLinearLayout return type narrows the View that the ViewBinding
   * interface declares.
   */
  private final RLinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvDetermine;

  public final TextView tvTitle;

  public final OptionWheelLayout wheelView;

  private DialogOptionWheelviewBinding(RLinearLayout rootView, TextView tvCancel,
      TextView tvDetermine, TextView tvTitle, OptionWheelLayout wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  public static DialogOptionWheelviewBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  public static DialogOptionWheelviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added below
    // instead, and a null parent then fails with a NullPointerException at addView.
    View renderable = inflater.inflate(R.layout.dialog_option_wheelview, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogOptionWheelviewBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if tvCancel and tvDetermine are found but tvTitle is not, the break leaves id at
    // R.id.tvTitle, wheelView is never searched, and the message names tvTitle.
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

      id = R.id.wheelView;
      OptionWheelLayout wheelView = ViewBindings.findChildViewById(view, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogOptionWheelviewBinding((RLinearLayout) view, tvCancel, tvDetermine, tvTitle, wheelView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
