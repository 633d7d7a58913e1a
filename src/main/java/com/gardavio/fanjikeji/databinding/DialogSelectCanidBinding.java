/*
 * Binds the dialog_select_canid layout's RecyclerView and its cancel and next buttons under an
 * RLinearLayout root. inflate creates the views, then bind finds the three children by id. bind
 * returns the holder, or throws naming the first child that is missing.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogSelectCanidBinding implements ViewBinding {
  private final RLinearLayout rootView;

  /**
   * Exposed as found: this holder binds the list view but sets no adapter or layout manager on it.
   */
  public final RecyclerView rv;

  public final RTextView tvCancel;

  public final RTextView tvNext;

  private DialogSelectCanidBinding(RLinearLayout rootView, RecyclerView rv, RTextView tvCancel,
      RTextView tvNext) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  public static DialogSelectCanidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSelectCanidBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root rather than the parent, since attachToRoot is false; that root is
    // what bind needs.
    View renderable = inflater.inflate(R.layout.dialog_select_canid, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogSelectCanidBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // rv is looked up first, so a layout missing both rv and tvNext reports rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(view, id);
      if (rv == null) {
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

      return new DialogSelectCanidBinding((RLinearLayout) view, rv, tvCancel, tvNext);
    }
    // Runs only after a break. getResourceName formats id as package:type/name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
