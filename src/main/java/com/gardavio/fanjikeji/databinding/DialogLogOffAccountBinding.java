/*
 * Binds the dialog_log_off_account layout: a password-style REditText, a tips text, a title, and a
 * bottom LinearLayout with cancel and confirm RTextViews, all under an RLinearLayout. inflate
 * creates the tree and hands its root to bind. bind finds the six children by id in order. It
 * returns the binding when all are present and otherwise throws, naming the first missing id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * 注销账户的dialog
 */
public final class DialogLogOffAccountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind guarantees it is an RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final REditText etInputPwd;

  /**
   * llBottom is bound as a plain LinearLayout, so it is required by bind like the other views.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private DialogLogOffAccountBinding(@NonNull RLinearLayout rootView,
      @NonNull REditText etInputPwd, @NonNull LinearLayout llBottom, @NonNull RTextView tvCancel,
      @NonNull RTextView tvDetermine, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputPwd = etInputPwd;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_log_off_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * etInputPwd is searched first and tvTitle last; the first null stops the search.
   */
  @NonNull
  public static DialogLogOffAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInputPwd;
      REditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not an RLinearLayout.
      return new DialogLogOffAccountBinding((RLinearLayout) rootView, etInputPwd, llBottom, tvCancel,
          tvDetermine, tvTips, tvTitle);
    }
    // The resource name makes the failure readable, e.g. "com.gardavio.fanjikeji:id/llBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
