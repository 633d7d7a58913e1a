/*
 * Inflates adp_mult_submit_review_mult_input and holds its RLinearLayout root, the EditText
 * etInput and the TextView tvTitle. Either inflate overload runs into bind. bind resolves the two
 * children in order and only then constructs the binding, so every field is set once and is never
 * null.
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
 * A multi-line input field of the review form.
 */
public final class AdpMultSubmitReviewMultInputBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * etInput is looked up as an EditText. If the view with this id in the layout is of another
   * type, the assignment in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  private AdpMultSubmitReviewMultInputBinding(@NonNull RLinearLayout rootView,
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
  public static AdpMultSubmitReviewMultInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSubmitReviewMultInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_mult_submit_review_mult_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSubmitReviewMultInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInput;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root would not count as found.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdpMultSubmitReviewMultInputBinding((RLinearLayout) rootView, etInput, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
