/*
 * Holds the views of the dialog_select_assigned_personnel layout under a plain FrameLayout root: a
 * framed selector, cancel, next and select-personnel buttons, a title and an option wheel. The
 * inflate overloads create the tree and pass it to bind, which finds the six children by id. bind
 * builds the holder only if all six exist; otherwise it throws with the first missing id's name.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogSelectAssignedPersonnelBinding implements ViewBinding {
  /**
   * The root is a plain FrameLayout while flSelector is an RFrameLayout; getRoot returns the
   * FrameLayout type.
   */
  private final FrameLayout rootView;

  public final RFrameLayout flSelector;

  public final RTextView tvCancel;

  public final RTextView tvNext;

  public final RTextView tvSelectPersonnel;

  public final TextView tvTitle;

  public final OptionWheelLayout wheelView;

  private DialogSelectAssignedPersonnelBinding(FrameLayout rootView, RFrameLayout flSelector,
      RTextView tvCancel, RTextView tvNext, RTextView tvSelectPersonnel, TextView tvTitle,
      OptionWheelLayout wheelView) {
    this.rootView = rootView;
    this.flSelector = flSelector;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvSelectPersonnel = tvSelectPersonnel;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSelectAssignedPersonnelBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate; the parent is null, so any attaching must be done by the
    // caller.
    return inflate(inflater, null, false);
  }

  public static DialogSelectAssignedPersonnelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView below throws a
    // NullPointerException. The inflate call itself never adds the view.
    View renderable = inflater.inflate(R.layout.dialog_select_assigned_personnel, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogSelectAssignedPersonnelBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run flSelector, tvCancel, tvNext, tvSelectPersonnel, tvTitle, wheelView. With only
    // wheelView absent, five succeed and the sixth breaks with id = R.id.wheelView.
    missingId: {
      id = R.id.flSelector;
      RFrameLayout flSelector = ViewBindings.findChildViewById(view, id);
      if (flSelector == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RTextView tvNext = ViewBindings.findChildViewById(view, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSelectPersonnel;
      RTextView tvSelectPersonnel = ViewBindings.findChildViewById(view, id);
      if (tvSelectPersonnel == null) {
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

      return new DialogSelectAssignedPersonnelBinding((FrameLayout) view, flSelector, tvCancel,
          tvNext, tvSelectPersonnel, tvTitle, wheelView);
    }
    // id holds whichever lookup failed, so the message names exactly one child even if several are
    // missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
