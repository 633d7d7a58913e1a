/*
 * Binds the fm_community layout: a ConstraintLayout root holding an AppBarLayout, a
 * BannerViewPager, an ImageView, a SwipeRefreshLayout, two RecyclerViews and three text views.
 * inflate builds the tree and passes it to bind, which looks up all nine children by id under the
 * root in a fixed order. If every lookup succeeds, the private constructor stores the views in
 * final fields; otherwise bind throws with the name of the first missing id. The root here is a
 * ConstraintLayout, so getRoot returns that type.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FmCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RTextView tvRelease;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private FmCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerViewPager bvp, @NonNull ImageView ivTopBg,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCommunity,
      @NonNull RecyclerView rvLanguage, @NonNull RTextView tvRelease, @NonNull RTextView tvSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bvp = bvp;
    this.ivTopBg = ivTopBg;
    this.refresh = refresh;
    this.rvCommunity = rvCommunity;
    this.rvLanguage = rvLanguage;
    this.tvRelease = tvRelease;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
    // ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static FmCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the ConstraintLayout root layout parameters
    // for that parent, and the later addView keeps them.
    View root = inflater.inflate(R.layout.fm_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups search the root's child views and their descendants, so a view at any depth
      // below the root is found.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bvp;
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The two RecyclerViews differ only by id, so a layout that swapped those ids would bind
      // them to the wrong fields with no error, because both casts still succeed.
      id = R.id.rvCommunity;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      RTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // With nine ids, a layout that lacks several views reports only the first in this order, for
      // example refresh before tvSearch.
      return new FmCommunityBinding((ConstraintLayout) rootView, appBar, bvp, ivTopBg, refresh,
          rvCommunity, rvLanguage, tvRelease, tvSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
