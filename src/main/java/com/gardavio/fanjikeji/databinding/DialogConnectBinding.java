/*
 * Binds the dialog_connect layout's RLinearLayout root and two child text views into one object
 * whose fields are typed views. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up the children by id in a fixed order and returns an instance only when both
 * are found. Otherwise it throws, naming the first missing id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * Layout binding for layout file dialog_connect.xml.
 *
 * @see DialogConnectBinding#bind(View)
 * @see DialogConnectBinding#inflate(LayoutInflater)
 * @see DialogConnectBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DialogConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RLinearLayout, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView tvDisconnectBluetooth;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogConnectBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView tvDisconnectBluetooth, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvDisconnectBluetooth = tvDisconnectBluetooth;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the inflater is told not to
    // attach; attaching is done by hand below, and only when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_connect, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvDisconnectBluetooth;
      RTextView tvDisconnectBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectBluetooth == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogConnectBinding((RLinearLayout) rootView, tvDisconnectBluetooth, tvMessage);
    }
    // id still holds the lookup that failed, because each step sets it before searching; the name
    // is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
