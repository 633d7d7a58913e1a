/*
 * Binds the account security layout to typed fields. inflate builds the layout and passes its root
 * to bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws, naming the first id it could not find. The included title bar is wrapped in its
 * own ViewTitleBinding rather than kept as a plain view. All fields are final and set once in the
 * private constructor, so a binding does not change after bind returns.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActAccountSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flPhone;

  /**
   * Sub-binding for the included title bar, built from the view found under R.id.titleBar.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvEMail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final RTextView tvLogOffAccount;

  @NonNull
  public final RTextView tvModifyPwd;

  @NonNull
  public final RTextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmail,
      @NonNull FrameLayout flPhone, @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvEMail,
      @NonNull TextView tvEmailTitle, @NonNull RTextView tvLogOffAccount,
      @NonNull RTextView tvModifyPwd, @NonNull RTextView tvPhoneNumber,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.flEmail = flEmail;
    this.flPhone = flPhone;
    this.titleBar = titleBar;
    this.tvEMail = tvEMail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLogOffAccount = tvLogOffAccount;
    this.tvModifyPwd = tvModifyPwd;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flEmail;
      // findChildViewById returns null when no descendant has this id. The result goes straight
      // into a typed local, so a view with this id but another class fails with a
      // ClassCastException instead of reaching the null check.
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding before the remaining ids are looked up.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvEMail;
      RTextView tvEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEMail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvLogOffAccount;
      RTextView tvLogOffAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffAccount == null) {
        break missingId;
      }

      id = R.id.tvModifyPwd;
      RTextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      RTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActAccountSecurityBinding((LinearLayout) rootView, flEmail, flPhone,
          binding_titleBar, tvEMail, tvEmailTitle, tvLogOffAccount, tvModifyPwd, tvPhoneNumber,
          tvPhoneTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, if tvEMail is
    // absent, the later ids are never looked up and the message names tvEMail's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
