/*
 * Binds the search-community screen layout to typed fields. Both inflate overloads build the tree
 * from R.layout.act_search_community and pass it to bind. bind looks up seventeen required child
 * views by id and hands them, with the LinearLayout root, to the private constructor, so every
 * field is non-null once an instance exists. The title bar is an included layout and is exposed as
 * its own ViewTitleBinding. A missing id stops binding with a NullPointerException that names the
 * resource.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.gardavio.fanjikeji.R;

/**
 * Holds references only and never changes the views after construction, so all screen state stays
 * in the views themselves.
 */
public final class ActSearchCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText etSearchInput;

  @NonNull
  public final REditText etShowInput;

  @NonNull
  public final FrameLayout flHistoryTitle;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final RecyclerView rvSearchRecords;

  @NonNull
  public final RView searchBg;

  @NonNull
  public final RView showInputBg;

  /**
   * Binding for the included title layout, so its children are reached through this object rather
   * than by lookups in this class.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final RTextView tvClearRecords;

  @NonNull
  public final TextView tvHistoryRecordsTitle;

  @NonNull
  public final RTextView tvSearch;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActSearchCommunityBinding(@NonNull LinearLayout rootView, @NonNull REditText etSearchInput,
      @NonNull REditText etShowInput, @NonNull FrameLayout flHistoryTitle,
      @NonNull ImageView ivClearSearch, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShow, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvCommunity, @NonNull RecyclerView rvLanguage,
      @NonNull RecyclerView rvSearchRecords, @NonNull RView searchBg, @NonNull RView showInputBg,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvCancelSearch,
      @NonNull RTextView tvClearRecords, @NonNull TextView tvHistoryRecordsTitle,
      @NonNull RTextView tvSearch) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.etShowInput = etShowInput;
    this.flHistoryTitle = flHistoryTitle;
    this.ivClearSearch = ivClearSearch;
    this.llSearch = llSearch;
    this.llShow = llShow;
    this.refresh = refresh;
    this.rvCommunity = rvCommunity;
    this.rvLanguage = rvLanguage;
    this.rvSearchRecords = rvSearchRecords;
    this.searchBg = searchBg;
    this.showInputBg = showInputBg;
    this.titleBar = titleBar;
    this.tvCancelSearch = tvCancelSearch;
    this.tvClearRecords = tvClearRecords;
    this.tvHistoryRecordsTitle = tvHistoryRecordsTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive layout params from parent without
    // adding the view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.act_search_community, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the null checks in bind apply to freshly inflated trees too.
    return bind(root);
  }

  @NonNull
  public static ActSearchCommunityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is reassigned before each one so that after a break
      // it holds the failing id. For example, if refresh is absent, id is R.id.refresh and none of
      // the lookups after it run.
      id = R.id.etSearchInput;
      REditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.etShowInput;
      REditText etShowInput = ViewBindings.findChildViewById(rootView, id);
      if (etShowInput == null) {
        break missingId;
      }

      id = R.id.flHistoryTitle;
      FrameLayout flHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryTitle == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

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

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.rvSearchRecords;
      RecyclerView rvSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecords == null) {
        break missingId;
      }

      id = R.id.searchBg;
      RView searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.showInputBg;
      RView showInputBg = ViewBindings.findChildViewById(rootView, id);
      if (showInputBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is found as a plain View and is then given to ViewTitleBinding.bind, which
      // binds its children before the next lookup here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvClearRecords;
      RTextView tvClearRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecords == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecordsTitle;
      TextView tvHistoryRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecordsTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActSearchCommunityBinding((LinearLayout) rootView, etSearchInput, etShowInput,
          flHistoryTitle, ivClearSearch, llSearch, llShow, refresh, rvCommunity, rvLanguage,
          rvSearchRecords, searchBg, showInputBg, binding_titleBar, tvCancelSearch, tvClearRecords,
          tvHistoryRecordsTitle, tvSearch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
