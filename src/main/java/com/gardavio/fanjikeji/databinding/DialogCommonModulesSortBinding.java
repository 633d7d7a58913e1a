/*
 * Pairs an inflated linear-layout tree with four of its children, held as final fields beside a
 * private root. inflate builds the tree and calls bind, and bind may be used on its own for a tree
 * created elsewhere. bind checks the four ids in a fixed order and throws at the first missing
 * one, so any binding it returns has every field set.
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

public final class DialogCommonModulesSortBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonModulesSortBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull RTextView tvCancel, @NonNull RTextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonModulesSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonModulesSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through the explicit addView
    // below, and only when the caller passes true.
    View root = inflater.inflate(R.layout.dialog_common_modules_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonModulesSortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // tvCancel and tvSave share the RTextView type, so it is the id, not the type, that decides
      // which field each view goes into.
      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an RLinearLayout. A root of another class passes
      // the id checks but fails here with ClassCastException.
      return new DialogCommonModulesSortBinding((RLinearLayout) rootView, rv, tvCancel, tvSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
