/*
 * Inflates or binds the multi-line review field layout and keeps its RLinearLayout root with the
 * content and title TextViews. Both inflate calls end in bind, which finds tvContent and then
 * tvTitle by id and throws on the first one absent, so a returned binding has both views.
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
 * A multi-line review form field, read-only.
 */
public final class AdpMultSeeReviewMultInputBinding implements ViewBinding {
  /**
   * The root is an RLinearLayout from the ruffian widget library, so getRoot returns that type
   * rather than a plain LinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdpMultSeeReviewMultInputBinding(@NonNull RLinearLayout rootView,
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
  public static AdpMultSeeReviewMultInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the field is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSeeReviewMultInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The field is inflated with attachToRoot false and added manually. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.adp_mult_see_review_mult_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSeeReviewMultInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when the block is left early it still names the view
    // that was not found.
    missingId: {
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

      // The cast throws ClassCastException unless the layout's root is an RLinearLayout.
      return new AdpMultSeeReviewMultInputBinding((RLinearLayout) rootView, tvContent, tvTitle);
    }
    // The id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
