/*
 * Inflates adp_mult_submit_review_subtitle, whose root is a lone TextView, and wraps that view as
 * the binding's root. There are no child lookups, so bind only checks for null and casts.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardavio.fanjikeji.R;

/**
 * A review form subtitle; the root TextView is the whole item.
 */
public final class AdpMultSubmitReviewSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdpMultSubmitReviewSubtitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMultSubmitReviewSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSubmitReviewSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_mult_submit_review_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSubmitReviewSubtitleBinding bind(@NonNull View rootView) {
    // With no children to resolve, this is the only check bind makes. A null root ends here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView; otherwise this cast throws ClassCastException.
    return new AdpMultSubmitReviewSubtitleBinding((TextView) rootView);
  }
}
