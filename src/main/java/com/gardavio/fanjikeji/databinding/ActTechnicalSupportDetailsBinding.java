/*
 * Binds the R.layout.act_technical_support_details tree. inflate builds the tree, and bind
 * resolves five ids: two includes, the details content and the title bar, each wrapped in its own
 * binding, and three plain text views. The object is built only if all five are found; otherwise a
 * NullPointerException reports the first missing id. Fields are final and fixed for the life of
 * the instance.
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

@SuppressWarnings("all")
public final class ActTechnicalSupportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; code reaches the children of the included details content
   * through it.
   */
  @NonNull
  public final ViewTechnicalSupportDetailsContentBinding detailsContent;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvHandlingOpinions;

  @NonNull
  public final TextView tvProcessedBy;

  @NonNull
  public final TextView tvProcessingTime;

  private ActTechnicalSupportDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTechnicalSupportDetailsContentBinding detailsContent,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvHandlingOpinions,
      @NonNull TextView tvProcessedBy, @NonNull TextView tvProcessingTime) {
    this.rootView = rootView;
    this.detailsContent = detailsContent;
    this.titleBar = titleBar;
    this.tvHandlingOpinions = tvHandlingOpinions;
    this.tvProcessedBy = tvProcessedBy;
    this.tvProcessingTime = tvProcessingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTechnicalSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is this layout's own. Attaching is done
   * afterwards with addView and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActTechnicalSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_technical_support_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTechnicalSupportDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If tvProcessedBy is absent, detailsContent, titleBar and
    // tvHandlingOpinions are found, and the exception names R.id.tvProcessedBy.
    missingId: {
      id = R.id.detailsContent;
      View detailsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailsContent == null) {
        break missingId;
      }
      ViewTechnicalSupportDetailsContentBinding binding_detailsContent = ViewTechnicalSupportDetailsContentBinding.bind(detailsContent);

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

      id = R.id.tvProcessedBy;
      TextView tvProcessedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessedBy == null) {
        break missingId;
      }

      id = R.id.tvProcessingTime;
      TextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActTechnicalSupportDetailsBinding((LinearLayout) rootView, binding_detailsContent,
          binding_titleBar, tvHandlingOpinions, tvProcessedBy, tvProcessingTime);
    }
    // Only reached through a break, with id left at the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
