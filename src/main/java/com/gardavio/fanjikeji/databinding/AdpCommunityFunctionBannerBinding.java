package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardavio.fanjikeji.R;

/**
 * Entry point to access the generated {@code Binder} class and generate view bindings.
 * <p>
 * <ul>
 *     <li>
 *       To bind views from an inflated layout, the class' static {@code bind(...)} method can be used
 *       inside {@link Activity#onCreate}, {@link Fragment#onViewCreated(View, Bundle) onViewCreated},
 *       {@code RecyclerView.Adapter#onCreate(...) onCreate} or wherever a view is available.
 *     </li>
 *     <li>
 *       To inflate, bind and set a layout, the class' static
 *       {@code inflate(LayoutInflater, ViewGroup, boolean)} method can be used within an Activity,
 *       Fragment, within a standard Adapter or anywhere a layout needs to be inflated.
 *     </li>
 * </ul>
 */
public final class AdpCommunityFunctionBannerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The root and rv are the same RecyclerView instance, so either field reaches the one list view
   * this layout consists of.
   */
  private AdpCommunityFunctionBannerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCommunityFunctionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCommunityFunctionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching is left to
    // the step below.
    View root = inflater.inflate(R.layout.adp_community_function_banner, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCommunityFunctionBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a RecyclerView; any other root type throws ClassCastException
    // here.
    RecyclerView rv = (RecyclerView) rootView;

    return new AdpCommunityFunctionBannerBinding((RecyclerView) rootView, rv);
  }
}
