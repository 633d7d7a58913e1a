/*
 * Inflates adp_problem_record and holds typed references to its LinearLayout root, the
 * RecyclerView rvPhotos and four TextViews: tvDelete, tvDescription, tvSitePhotos and
 * tvSubmitTime. Either inflate overload leads into bind. bind resolves the five children in that
 * order and only then calls the private constructor, so every field is non-null. A missing child
 * makes bind throw a NullPointerException with that view's resource name.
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
 * One problem record with its photos and delete button.
 */
public final class AdpProblemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets neither an adapter nor a layout manager on rvPhotos. Any setup is done by
   * the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSitePhotos;

  @NonNull
  public final TextView tvSubmitTime;

  private AdpProblemRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvDelete, @NonNull TextView tvDescription, @NonNull TextView tvSitePhotos,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvSitePhotos = tvSitePhotos;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpProblemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpProblemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing false means root is the inflated view and
    // not parent.
    View root = inflater.inflate(R.layout.adp_problem_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpProblemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: rvPhotos first,
      // tvSubmitTime last.
      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSitePhotos;
      TextView tvSitePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvSitePhotos == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The arguments must stay in the
      // constructor's parameter order.
      return new AdpProblemRecordBinding((LinearLayout) rootView, rvPhotos, tvDelete, tvDescription,
          tvSitePhotos, tvSubmitTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
