/*
 * Binds the act_quality_feed_details layout, exposing two included layouts as nested bindings and
 * three TextViews as final fields on a LinearLayout root. inflate passes the built tree to bind.
 * bind finds content and wraps it in a ViewQualityFeedDetailsContentBinding, then finds titleBar
 * and wraps it in a ViewTitleBinding, then finds the three text views. Only when all are present
 * does it create the binding; otherwise it throws a NullPointerException naming the first missing
 * id.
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

import com.gardavio.fanjikeji.R;

/**
 * Differs from the other bindings here in holding two nested bindings, each built from its own
 * included layout.
 */
public final class ActQualityFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The content block's views live in ViewQualityFeedDetailsContentBinding, so callers reach them
   * as fields of this field, not directly on this class.
   */
  @NonNull
  public final ViewQualityFeedDetailsContentBinding content;

  /**
   * A nested binding for the included title bar, created from the View found under the titleBar
   * id.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvHandlingOpinions;

  @NonNull
  public final TextView tvProcessingTime;

  @NonNull
  public final TextView tvQualityProcessingPersonnel;

  private ActQualityFeedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewQualityFeedDetailsContentBinding content, @NonNull ViewTitleBinding titleBar,
      @NonNull TextView tvHandlingOpinions, @NonNull TextView tvProcessingTime,
      @NonNull TextView tvQualityProcessingPersonnel) {
    this.rootView = rootView;
    this.content = content;
    this.titleBar = titleBar;
    this.tvHandlingOpinions = tvHandlingOpinions;
    this.tvProcessingTime = tvProcessingTime;
    this.tvQualityProcessingPersonnel = tvQualityProcessingPersonnel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQualityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQualityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.act_quality_feed_details, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQualityFeedDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    missingId: {
      // content is looked up first, so its absence is reported ahead of any other missing view.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs as soon as content is found, before titleBar is searched, so a
      // failure inside ViewQualityFeedDetailsContentBinding.bind surfaces before any later lookup
      // here.
      ViewQualityFeedDetailsContentBinding binding_content = ViewQualityFeedDetailsContentBinding.bind(content);

      // Bound the same way as content, but only after content's nested bind has returned.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvHandlingOpinions;
      TextView tvHandlingOpinions = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingOpinions == null) {
        break missingId;
      }

      id = R.id.tvProcessingTime;
      TextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tvQualityProcessingPersonnel;
      TextView tvQualityProcessingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProcessingPersonnel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type returned by getRoot.
      return new ActQualityFeedDetailsBinding((LinearLayout) rootView, binding_content,
          binding_titleBar, tvHandlingOpinions, tvProcessingTime, tvQualityProcessingPersonnel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the id held when the break happened; for example, with both
    // tvProcessingTime and tvQualityProcessingPersonnel missing, only tvProcessingTime is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
