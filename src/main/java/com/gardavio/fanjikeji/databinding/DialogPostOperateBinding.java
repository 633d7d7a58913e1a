/*
 * Holds the report and share text views of the dialog_post_operate layout together with its
 * LinearLayout root. inflate creates the views and passes them to bind, which resolves both
 * children by id before building the holder.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogPostOperateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RTextView tvReport;

  public final RTextView tvShare;

  private DialogPostOperateBinding(LinearLayout rootView, RTextView tvReport, RTextView tvShare) {
    this.rootView = rootView;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPostOperateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPostOperateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately by addView, so that bind always receives the inflated root and not the
    // parent.
    View renderable = inflater.inflate(R.layout.dialog_post_operate, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogPostOperateBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // tvReport is searched first, so if both children are missing the exception names tvReport.
      id = R.id.tvReport;
      RTextView tvReport = ViewBindings.findChildViewById(view, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RTextView tvShare = ViewBindings.findChildViewById(view, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DialogPostOperateBinding((LinearLayout) view, tvReport, tvShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
