/*
 * Binds the dialog_device_params_search_result layout, an RFrameLayout root holding one
 * RecyclerView. The inflate overloads build the tree and hand its root to bind. bind resolves the
 * single child and throws with its resource name when it is absent.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.gardavio.fanjikeji.R;

/**
 * Layout binding for layout file dialog_device_params_search_result.xml.
 *
 * @see DialogDeviceParamsSearchResultBinding#bind(View)
 * @see DialogDeviceParamsSearchResultBinding#inflate(LayoutInflater)
 * @see DialogDeviceParamsSearchResultBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DialogDeviceParamsSearchResultBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  /**
   * The only child bound. bind just locates it; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  private DialogDeviceParamsSearchResultBinding(@NonNull RFrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @NonNull
  @Override
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceParamsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceParamsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the flag checked
    // below; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_device_params_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceParamsSearchResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not an RFrameLayout,
      // even when rv was found.
      return new DialogDeviceParamsSearchResultBinding((RFrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because the failure is thrown here, a missing rv surfaces at the bind call rather than later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
