/*
 * Collects the six text views of the dialog_privacy_agreement layout, a title, three content
 * blocks and the agree and cancel buttons, under an RLinearLayout root. inflate builds the tree
 * from the layout and passes it to bind. bind searches for each child by id in a fixed order and
 * builds the holder only when all six are present; otherwise it throws, naming the first one not
 * found.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  private final RLinearLayout rootView;

  /**
   * Typed RTextView; if the view found under this id is of another class, the assignment in bind
   * fails with ClassCastException.
   */
  public final RTextView tvAgreeAndContinue;

  public final RTextView tvCancel;

  public final TextView tvContent1;

  public final TextView tvContent2;

  public final TextView tvContent3;

  public final TextView tvTitle;

  private DialogPrivacyAgreementBinding(RLinearLayout rootView, RTextView tvAgreeAndContinue,
      RTextView tvCancel, TextView tvContent1, TextView tvContent2, TextView tvContent3,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgreeAndContinue = tvAgreeAndContinue;
    this.tvCancel = tvCancel;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
  }

  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  public static DialogPrivacyAgreementBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static DialogPrivacyAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View renderable = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogPrivacyAgreementBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six lookups run in order: tvAgreeAndContinue, tvCancel, tvContent1, tvContent2, tvContent3,
    // tvTitle. The first null exits here with id set to that child's id.
    missingId: {
      id = R.id.tvAgreeAndContinue;
      RTextView tvAgreeAndContinue = ViewBindings.findChildViewById(view, id);
      if (tvAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(view, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(view, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(view, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(view, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to RLinearLayout and throws
      // ClassCastException if it is another type.
      return new DialogPrivacyAgreementBinding((RLinearLayout) view, tvAgreeAndContinue, tvCancel,
          tvContent1, tvContent2, tvContent3, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
