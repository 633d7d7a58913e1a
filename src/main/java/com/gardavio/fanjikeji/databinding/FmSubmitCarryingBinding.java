/*
 * Holds typed references to the fm_submit_carrying layout, whose root is a SwipeRefreshLayout
 * containing a RecyclerView. inflate builds the tree and passes it to bind, which fills both
 * fields or throws if the list is absent.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

public final class FmSubmitCarryingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FmSubmitCarryingBinding(@NonNull SwipeRefreshLayout rootView,
                                  @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSubmitCarryingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSubmitCarryingBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_submit_carrying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSubmitCarryingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the refresh view, so it is taken by a cast instead of a child lookup.
      // refresh and getRoot() return the same object, and a root of another type throws
      // ClassCastException.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FmSubmitCarryingBinding((SwipeRefreshLayout) rootView, refresh, rv);
    }
    // rv is the only lookup, so the reported id is always R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
