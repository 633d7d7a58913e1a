/*
 * Binds the act_modify_user_name layout, exposing an EditText, an ImageView, the included title
 * bar and an RTextView as final fields on a LinearLayout root. inflate builds the tree and passes
 * it to bind. bind checks etInput, ivClear, titleBar and tvSave in that order and constructs the
 * binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActModifyUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  /**
   * Nested binding built by ViewTitleBinding.bind from the View found under the titleBar id, so
   * the title bar's children are reached through it.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvSave;

  private ActModifyUserNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivClear, @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvSave) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // addView below does the actual attach.
    View root = inflater.inflate(R.layout.act_modify_user_name, parent, false);
    // A true attachToParent with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyUserNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested binding knows the children of the included
      // layout.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvSave;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Succeeds only if the root view is a LinearLayout, which matches the return type of
      // getRoot.
      return new ActModifyUserNameBinding((LinearLayout) rootView, etInput, ivClear,
          binding_titleBar, tvSave);
    }
    // Reached only through a break, while id still holds the lookup that returned null; for
    // example, a layout without ivClear reports that id even if tvSave is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
