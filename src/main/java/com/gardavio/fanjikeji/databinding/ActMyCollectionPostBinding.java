/*
 * Binds the act_my_collection_post layout, exposing a SwipeRefreshLayout, two RecyclerViews and
 * the included title bar as final fields on a LinearLayout root. Each inflate overload hands the
 * built tree to bind. bind looks up refresh, rvLanguage, rvList and titleBar in that order and
 * creates the binding only when all of them are present. Otherwise it throws a
 * NullPointerException with the id of the first missing view.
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

public final class ActMyCollectionPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * rvLanguage and rvList share a class but have separate ids, so each is found and checked on its
   * own; swapping their ids in the layout would silently swap these fields.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewTitleBinding titleBar;

  private ActMyCollectionPostBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvLanguage,
      @NonNull RecyclerView rvList, @NonNull ViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvLanguage = rvLanguage;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCollectionPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCollectionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView by hand means bind always receives the
    // inflated root itself, whichever value attachToParent has.
    View root = inflater.inflate(R.layout.act_my_collection_post, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCollectionPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    missingId: {
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Checked before rvList, so a layout lacking both list views reports rvLanguage.
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any failure inside ViewTitleBinding.bind happens only after the three views above were all
      // found.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // Requires the root view to be a LinearLayout, or the cast throws even though every lookup
      // passed.
      return new ActMyCollectionPostBinding((LinearLayout) rootView, refresh, rvLanguage, rvList,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
