/*
 * Pairs an inflated constraint-layout tree with three of its children, two text views and one
 * RTextView, exposed as final fields. inflate creates the tree and calls bind, while bind alone
 * can wrap a tree made elsewhere. Each id is looked up once in bind, and a missing one aborts
 * construction with an exception that names it.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogBeCurrentTipsBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  private DialogBeCurrentTipsBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull RTextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeCurrentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeCurrentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. When attachToParent is false, a non-null parent
    // only shapes the root's layout params and the view comes back unattached.
    View root = inflater.inflate(R.layout.dialog_be_current_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeCurrentTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Checked second, so if both tvContent and tvDetermine are absent, the message names only
      // tvContent.
      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The checks above do not cover the root's class. A root of another class passes every child
      // lookup but throws ClassCastException at this cast.
      return new DialogBeCurrentTipsBinding((RConstraintLayout) rootView, tvContent, tvDetermine,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
