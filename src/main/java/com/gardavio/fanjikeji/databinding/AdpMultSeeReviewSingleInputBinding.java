/*
 * Inflates adp_mult_see_review_single_input and wraps its RLinearLayout root, from
 * com.ruffian.library.widget, together with its one child TextView, tvContent. Either inflate
 * overload leads into bind. bind returns a binding only when tvContent is present and otherwise
 * throws a NullPointerException naming the missing id.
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

import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

/**
 * A single-line review form field, read-only.
 */
public final class AdpMultSeeReviewSingleInputBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private AdpMultSeeReviewSingleInputBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMultSeeReviewSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSeeReviewSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_mult_see_review_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSeeReviewSingleInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an RLinearLayout. Binding any other root view throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new AdpMultSeeReviewSingleInputBinding((RLinearLayout) rootView, tvContent);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
