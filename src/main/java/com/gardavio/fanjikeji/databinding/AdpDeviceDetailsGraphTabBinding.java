package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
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
public final class AdpDeviceDetailsGraphTabBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  /**
   * The layout is one RTextView with no child ids, so only the root is kept.
   */
  private AdpDeviceDetailsGraphTabBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpDeviceDetailsGraphTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpDeviceDetailsGraphTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens separately below, never inside
    // inflate.
    View root = inflater.inflate(R.layout.adp_device_details_graph_tab, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpDeviceDetailsGraphTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an RTextView throws ClassCastException; nothing else about the view is
    // checked.
    return new AdpDeviceDetailsGraphTabBinding((RTextView) rootView);
  }
}
