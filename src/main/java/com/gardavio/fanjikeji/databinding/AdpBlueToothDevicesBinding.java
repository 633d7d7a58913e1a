/*
 * Binds the adp_blue_tooth_devices layout: an RConstraintLayout root with four text views whose
 * ids name a device's connect status, MAC, name and signal strength. inflate passes the inflated
 * root to bind. bind checks the four ids in field order, then builds the binding or throws naming
 * the first absent id. Every field is final and non-null once construction succeeds.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpBlueToothDevicesBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Typed as RTextView rather than TextView, so the view with this id must be that widget type or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RTextView tvDeviceConnectStatus;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSignalStrength;

  /**
   * Private, so bind is the only caller. Three parameters share the TextView type, so swapping two
   * of them in the call from bind would compile and silently mix up which label each field refers
   * to.
   */
  private AdpBlueToothDevicesBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView tvDeviceConnectStatus, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSignalStrength) {
    this.rootView = rootView;
    this.tvDeviceConnectStatus = tvDeviceConnectStatus;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSignalStrength = tvDeviceSignalStrength;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpBlueToothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpBlueToothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root itself; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.adp_blue_tooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpBlueToothDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // This is checked first: a layout lacking both this id and tvDeviceMac reports only
      // tvDeviceConnectStatus.
      id = R.id.tvDeviceConnectStatus;
      RTextView tvDeviceConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvDeviceMac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceSignalStrength;
      TextView tvDeviceSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSignalStrength == null) {
        break missingId;
      }

      // The root cast comes last, so an item whose root is not an RConstraintLayout fails with
      // ClassCastException only after all four ids were found.
      return new AdpBlueToothDevicesBinding((RConstraintLayout) rootView, tvDeviceConnectStatus,
          tvDeviceMac, tvDeviceName, tvDeviceSignalStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
