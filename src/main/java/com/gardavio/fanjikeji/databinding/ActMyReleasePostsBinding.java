/*
 * Binds the act_my_release_posts layout, exposing a SwipeRefreshLayout, one RecyclerView and the
 * included title bar as final fields on a LinearLayout root. inflate passes the built tree to
 * bind. bind finds refresh, rvList and titleBar in that order, wraps the title bar in a
 * ViewTitleBinding, and throws a NullPointerException naming the first id that is missing.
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

public final class ActMyReleasePostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding rather than a View, so the included title bar's children are reached through
   * this field.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  private ActMyReleasePostsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull ViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyReleasePostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyReleasePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; the parent only supplies layout params, and the
    // manual addView below attaches when asked.
    View root = inflater.inflate(R.layout.act_my_release_posts, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyReleasePostsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so with refresh missing the later views are never
      // searched.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // Built only after every lookup succeeded, so a returned binding never holds a null field;
      // the cast needs a LinearLayout root.
      return new ActMyReleasePostsBinding((LinearLayout) rootView, refresh, rvList,
          binding_titleBar);
    }
    // id still holds the failed lookup here, since every successful lookup reassigns it and only a
    // null result breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
