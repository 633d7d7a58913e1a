/*
 * Inflates the adp_mult_see_review_pic layout and holds typed references to its LinearLayout root,
 * the RecyclerView rvPhotos and the TextView tvTitle. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the binding only when all of them are found; otherwise it
 * throws with the missing id's resource name. The binding keeps no other state, and its fields
 * never change after construction.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * A review form field holding photos.
 */
public final class AdpMultSeeReviewPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvTitle;

  private AdpMultSeeReviewPicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMultSeeReviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSeeReviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params that suit
    // parent without attaching the view. Attaching is left to the next step, so it happens at most
    // once.
    View root = inflater.inflate(R.layout.adp_mult_see_review_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSeeReviewPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdpMultSeeReviewPicBinding((LinearLayout) rootView, rvPhotos, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
