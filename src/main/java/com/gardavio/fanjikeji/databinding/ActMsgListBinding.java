/*
 * Binds the act_msg_list layout, exposing its SwipeRefreshLayout, RecyclerView and included title
 * bar as final fields on a LinearLayout root. Both inflate overloads end in bind. bind finds
 * refresh, rv and titleBar in that order, wraps the title bar in a ViewTitleBinding, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like rv, this is found by searching the tree below the root, so how deeply it is nested in the
   * layout does not affect the lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ViewTitleBinding titleBar;

  private ActMsgListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull ViewTitleBinding titleBar) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_msg_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    missingId: {
      // refresh is checked first, so a layout missing both refresh and rv reports refresh.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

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
      // The included title bar is bound only after both list views were found, so its nested bind
      // never runs on a layout that already failed.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // The cast requires a LinearLayout root, matching the type returned by getRoot.
      return new ActMsgListBinding((LinearLayout) rootView, refresh, rv, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
