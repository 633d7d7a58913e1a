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
public final class AdpCalibrationTabChildBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  /**
   * The layout is a single RTextView with no child ids, so the binding carries only the root.
   */
  private AdpCalibrationTabChildBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpCalibrationTabChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpCalibrationTabChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is never attached during inflation, only
    // by the addView below.
    View root = inflater.inflate(R.layout.adp_calibration_tab_child, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpCalibrationTabChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on the view is its type; a root that is not an RTextView throws
    // ClassCastException.
    return new AdpCalibrationTabChildBinding((RTextView) rootView);
  }
}
