/*
 * Inflates adp_mult_submit_review_single_input and wraps its RLinearLayout root with the EditText
 * etInput and the TextView tvTitle. bind is the single place where views are resolved. Both
 * inflate overloads call it, and it can also be called on a view inflated elsewhere, as long as
 * that view's tree holds both ids.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

/**
 * A single-line input field of the review form, title above the input.
 */
public final class AdpMultSubmitReviewSingleInputBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  private AdpMultSubmitReviewSingleInputBinding(@NonNull RLinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMultSubmitReviewSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSubmitReviewSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The inflater only uses
    // parent for layout params, and the explicit addView below does the attaching. Because of
    // this, bind receives the new root rather than parent.
    View root = inflater.inflate(R.layout.adp_mult_submit_review_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSubmitReviewSingleInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdpMultSubmitReviewSingleInputBinding((RLinearLayout) rootView, etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name in package:id/entry form, so a missing etInput
    // shows up as id/etInput at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
