/*
 * Binds the device-search screen layout to typed fields. inflate builds the tree from
 * R.layout.act_search_device and passes it to bind. bind finds nine required children by id,
 * including the included title bar, and passes them to the private constructor with the
 * ConstraintLayout root. Callers that already have a tree call bind directly; either way, a
 * missing view raises a NullPointerException naming its id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoDevice;

  @NonNull
  public final LinearLayout llSearchIng;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * Wraps the included title layout; its own children are bound by ViewTitleBinding.bind rather
   * than here.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvAgainSearchDevice;

  @NonNull
  public final TextView tvNoSearchDevice;

  @NonNull
  public final TextView tvNoSearchDeviceTips;

  @NonNull
  public final TextView tvSearchDeviceTips;

  @NonNull
  public final TextView tvSearchDeviceTitle;

  /**
   * Private; bind is the only caller, and it supplies references it has already checked for null.
   */
  private ActSearchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoDevice, @NonNull LinearLayout llSearchIng,
      @NonNull RecyclerView rvDeviceList, @NonNull ViewTitleBinding titleBar,
      @NonNull RTextView tvAgainSearchDevice, @NonNull TextView tvNoSearchDevice,
      @NonNull TextView tvNoSearchDeviceTips, @NonNull TextView tvSearchDeviceTips,
      @NonNull TextView tvSearchDeviceTitle) {
    this.rootView = rootView;
    this.llNoDevice = llNoDevice;
    this.llSearchIng = llSearchIng;
    this.rvDeviceList = rvDeviceList;
    this.titleBar = titleBar;
    this.tvAgainSearchDevice = tvAgainSearchDevice;
    this.tvNoSearchDevice = tvNoSearchDevice;
    this.tvNoSearchDeviceTips = tvNoSearchDeviceTips;
    this.tvSearchDeviceTips = tvSearchDeviceTips;
    this.tvSearchDeviceTitle = tvSearchDeviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the step below so bind
    // still receives the inflated root itself.
    View root = inflater.inflate(R.layout.act_search_device, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id naming the first absent view.
      // For example, a missing rvDeviceList leaves id as R.id.rvDeviceList, and the title bar and
      // text views are not searched.
      id = R.id.llNoDevice;
      LinearLayout llNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (llNoDevice == null) {
        break missingId;
      }

      id = R.id.llSearchIng;
      LinearLayout llSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (llSearchIng == null) {
        break missingId;
      }

      id = R.id.rvDeviceList;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is an include; the wrapping into ViewTitleBinding follows
      // only once it is known to be non-null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAgainSearchDevice;
      RTextView tvAgainSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainSearchDevice == null) {
        break missingId;
      }

      id = R.id.tvNoSearchDevice;
      TextView tvNoSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchDevice == null) {
        break missingId;
      }

      id = R.id.tvNoSearchDeviceTips;
      TextView tvNoSearchDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchDeviceTips == null) {
        break missingId;
      }

      id = R.id.tvSearchDeviceTips;
      TextView tvSearchDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceTips == null) {
        break missingId;
      }

      id = R.id.tvSearchDeviceTitle;
      TextView tvSearchDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceTitle == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null.
      return new ActSearchDeviceBinding((ConstraintLayout) rootView, llNoDevice, llSearchIng,
          rvDeviceList, binding_titleBar, tvAgainSearchDevice, tvNoSearchDevice,
          tvNoSearchDeviceTips, tvSearchDeviceTips, tvSearchDeviceTitle);
    }
    // getResourceName maps the numeric id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
