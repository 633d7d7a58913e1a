/*
 * Holds typed references to the fourteen named views of the fm_user_home layout under its
 * ConstraintLayout root. These include an AppBarLayout, a BannerViewPager, a ViewPager2 with a
 * MagicIndicator, a SwipeRefreshLayout and a RecyclerView with its title. inflate creates the tree
 * and delegates to bind, and bind can also be called directly on an existing root. bind resolves
 * each view by id in a fixed order and throws on the first absent one, so a constructed instance
 * always has every field set. Callers then read the final public fields, and getRoot gives the
 * ConstraintLayout to place on screen.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.gardavio.fanjikeji.R;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FmUserHomeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager bannerVp;

  @NonNull
  public final ViewPager2 childVp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final MagicIndicator magicTabLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCommonModules;

  @NonNull
  public final TextView tvCommonModulesTitle;

  @NonNull
  public final RTextView tvMsg;

  @NonNull
  public final RTextView tvSort;

  @NonNull
  public final RTextView tvSortLanguage;

  @NonNull
  public final RView vContent;

  @NonNull
  public final RView vUnReadTips;

  /**
   * Parameters follow the lookup order in bind. Several share a type: two ImageViews, three
   * RTextViews and two RViews. Swapping two of them would still compile but wire the wrong views
   * to the fields.
   */
  private FmUserHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BannerViewPager bannerVp, @NonNull ViewPager2 childVp, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTopBg, @NonNull MagicIndicator magicTabLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCommonModules,
      @NonNull TextView tvCommonModulesTitle, @NonNull RTextView tvMsg, @NonNull RTextView tvSort,
      @NonNull RTextView tvSortLanguage, @NonNull RView vContent, @NonNull RView vUnReadTips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerVp = bannerVp;
    this.childVp = childVp;
    this.ivLogo = ivLogo;
    this.ivTopBg = ivTopBg;
    this.magicTabLayout = magicTabLayout;
    this.refresh = refresh;
    this.rvCommonModules = rvCommonModules;
    this.tvCommonModulesTitle = tvCommonModulesTitle;
    this.tvMsg = tvMsg;
    this.tvSort = tvSort;
    this.tvSortLanguage = tvSortLanguage;
    this.vContent = vContent;
    this.vUnReadTips = vUnReadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmUserHomeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only to build the root's layout params
    // and returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.fm_user_home, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmUserHomeBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so the code after the labelled block can
    // report it.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerVp;
      // findChildViewById is generic, so the cast to BannerViewPager happens at this assignment. A
      // view of another class under bannerVp throws ClassCastException rather than taking the
      // missing-id path.
      BannerViewPager bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.childVp;
      ViewPager2 childVp = ViewBindings.findChildViewById(rootView, id);
      if (childVp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.magicTabLayout;
      MagicIndicator magicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicTabLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvCommonModules;
      RecyclerView rvCommonModules = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonModules == null) {
        break missingId;
      }

      id = R.id.tvCommonModulesTitle;
      TextView tvCommonModulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonModulesTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      RTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSort;
      RTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSortLanguage;
      RTextView tvSortLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLanguage == null) {
        break missingId;
      }

      id = R.id.vContent;
      RView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vUnReadTips;
      RView vUnReadTips = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTips == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FmUserHomeBinding((ConstraintLayout) rootView, appBar, bannerVp, childVp, ivLogo,
          ivTopBg, magicTabLayout, refresh, rvCommonModules, tvCommonModulesTitle, tvMsg, tvSort,
              tvSortLanguage, vContent, vUnReadTips);
    }
    // Only a break from the block above reaches here. The message carries the resource name of the
    // first view found missing; for example, if appBar exists but bannerVp does not, it names
    // bannerVp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
