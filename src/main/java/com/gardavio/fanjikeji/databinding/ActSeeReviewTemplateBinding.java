/*
 * Binds the review-template screen, a LinearLayout holding a RecyclerView and an included title
 * bar. inflate builds R.layout.act_see_review_template and passes it to bind. bind finds both
 * children by id and hands them to the private constructor. If either child is missing, binding
 * stops with a NullPointerException naming that id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

public final class ActSeeReviewTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewTitleBinding titleBar;

  private ActSeeReviewTemplateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSeeReviewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSeeReviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_see_review_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSeeReviewTemplateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // rv is looked up first, so when both views are absent the error names rv, not titleBar.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only runs after the include was found; ViewTitleBinding.bind then binds the title layout's
      // own children.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new ActSeeReviewTemplateBinding((LinearLayout) rootView, rv, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
