/*
 * Wraps the dialog_reply_comment layout: an input field, a send button and a background view under
 * an RConstraintLayout root. inflate produces the views and bind resolves the three children by
 * id. bind throws with the missing id's resource name instead of returning a partly filled holder.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.gardavio.fanjikeji.R;

public final class DialogReplyCommentBinding implements ViewBinding {
  private final RConstraintLayout rootView;

  public final REditText etInput;

  public final RTextView tvSend;

  /**
   * The background view is required like the others, so a layout without vbg makes bind throw even
   * though vbg is neither text nor input.
   */
  public final RView vbg;

  private DialogReplyCommentBinding(RConstraintLayout rootView, REditText etInput, RTextView tvSend,
      RView vbg) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvSend = tvSend;
    this.vbg = vbg;
  }

  @Override
  public RConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogReplyCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogReplyCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View renderable = inflater.inflate(R.layout.dialog_reply_comment, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    // Binding after addView means bind sees the same tree whether or not it was attached.
    return bind(renderable);
  }

  public static DialogReplyCommentBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // etInput is checked first, then tvSend, then vbg. A layout lacking only vbg gets through
      // two lookups before throwing with vbg's name.
      id = R.id.etInput;
      REditText etInput = ViewBindings.findChildViewById(view, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvSend;
      RTextView tvSend = ViewBindings.findChildViewById(view, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vbg;
      RView vbg = ViewBindings.findChildViewById(view, id);
      if (vbg == null) {
        break missingId;
      }

      return new DialogReplyCommentBinding((RConstraintLayout) view, etInput, tvSend, vbg);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
