/*
 * Collects five child views of an inflated tree under a constraint-layout root: a linear layout,
 * two plain text views and two RTextView instances. A binding comes either from inflate, which
 * inflates the layout and then calls bind, or from bind used directly on an existing tree. bind
 * resolves the five ids in a fixed order and throws on the first one missing, so every public
 * field of a returned binding refers to a real view.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogAppVersionUpdateTipsBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUpdate;

  private DialogAppVersionUpdateTipsBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RTextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull RTextView tvUpdate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppVersionUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a tree with no parent. The result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersionUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_version_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersionUpdateTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llBottom;
      // findChildViewById is generic, so the declared LinearLayout type fixes the cast. A view of
      // another class under this id throws ClassCastException here instead of returning null.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      RTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so none of the constructor arguments can be
      // null.
      return new DialogAppVersionUpdateTipsBinding((RConstraintLayout) rootView, llBottom, tvCancel,
          tvContent, tvTitle, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
