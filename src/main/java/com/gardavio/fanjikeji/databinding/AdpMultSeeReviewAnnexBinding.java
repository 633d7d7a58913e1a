/*
 * Inflates or binds the review file field layout and keeps its LinearLayout root, the file
 * RecyclerView and the title TextView. Both inflate calls end in bind, which finds rvFiles and
 * then tvTitle by id and throws on the first one missing. Nothing here sets the list's adapter or
 * layout manager.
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
 * A review form field holding files.
 */
public final class AdpMultSeeReviewAnnexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is only looked up by R.id.rvFiles; the layout manager and adapter are left for the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvTitle;

  private AdpMultSeeReviewAnnexBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFiles, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpMultSeeReviewAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpMultSeeReviewAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adp_mult_see_review_annex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpMultSeeReviewAnnexBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break hand the missing view's id to the error path
    // below.
    missingId: {
      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new AdpMultSeeReviewAnnexBinding((LinearLayout) rootView, rvFiles, tvTitle);
    }
    // getResourceName gives the readable package:type/name form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
