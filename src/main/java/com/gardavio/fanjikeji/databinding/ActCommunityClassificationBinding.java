/*
 * Binds the community classification layout: a SwipeRefreshLayout, a RecyclerView and an included
 * title bar. inflate creates the layout and passes its root to bind. bind finds the three children
 * by id in a fixed order and either returns the binding or throws, naming the first id that is
 * absent.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

public final class ActCommunityClassificationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so another top-level type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final ViewTitleBinding titleBar;

  private ActCommunityClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvCommunity,
      @NonNull ViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvCommunity = rvCommunity;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommunityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.act_community_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommunityClassificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // refresh and rvCommunity are separate lookups, so each needs its own id in the layout,
      // nested or not.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvCommunity;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding; this is the last step before
      // construction.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      return new ActCommunityClassificationBinding((LinearLayout) rootView, refresh, rvCommunity,
          binding_titleBar);
    }
    // id is the first id whose lookup returned null. For example, a layout without rvCommunity
    // reports that name and never looks up titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
