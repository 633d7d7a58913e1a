/*
 * Wraps the dialog_selector_vehicle layout in an object that holds typed references to its
 * RLinearLayout root, a RecyclerView and three text views. Callers either inflate, which builds
 * the view tree from the layout resource and hands it to bind, or call bind on a tree they already
 * have. bind finds every required child and throws if any is absent, so a returned instance always
 * has all fields set. The fields are final and are set once in the private constructor.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogSelectorVehicleBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectorVehicleBinding(@NonNull RLinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RTextView tvCancel, @NonNull RTextView tvDetermine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectorVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent is used only to give the
    // root its layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_selector_vehicle, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectorVehicleBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in a fixed order and id keeps the last one tried, so a break leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectorVehicleBinding((RLinearLayout) rootView, rv, tvCancel, tvDetermine,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
