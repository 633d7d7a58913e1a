/*
 * Inflates adp_mult_submit_review_calendar and exposes its RLinearLayout root with two TextViews,
 * tvContent and tvTitle. The inflate overloads feed bind. bind checks the children in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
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
 * A date field of the review form; tvContent is tapped to pick the date.
 */
public final class AdpMultSubmitReviewCalendarBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdpMultSubmitReviewCalendarBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMultSubmitReviewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSubmitReviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_mult_submit_review_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSubmitReviewCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left early, it still holds the id
      // that failed. tvContent is checked first, so if both views are missing only tvContent is
      // reported.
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

      // Reached only when both lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new AdpMultSubmitReviewCalendarBinding((RLinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
