/*
 * Inflates the fm_mine layout and holds typed references to its NestedScrollView root and 31 child
 * views. These are a ConstraintLayout, two ImageViews, six LinearLayouts, one RTextView from
 * com.ruffian.library.widget and 21 plain TextViews. Both inflate overloads end in bind, which
 * resolves every child by id in a fixed order and calls the private constructor only when all 31
 * are found. If any is missing, bind stops at the first gap and throws a NullPointerException
 * naming that id. The binding holds no state beyond these final references and sets nothing on the
 * views itself.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * The Mine tab: login header, service counters, language switch and menu rows.
 */
public final class FmMineBinding implements ViewBinding {
  /**
   * Private, unlike the children, and exposed only through getRoot, whose return type is
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one. The generic result of
   * findChildViewById is cast on assignment in bind.
   */
  @NonNull
  public final ConstraintLayout clLoginDataInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llBxgd;

  @NonNull
  public final LinearLayout llJszc;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final LinearLayout llPsb;

  @NonNull
  public final LinearLayout llSwitchLanguage;

  @NonNull
  public final LinearLayout llZlfk;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBXGD;

  @NonNull
  public final TextView tvChangeLanguageTips;

  @NonNull
  public final TextView tvEMail;

  @NonNull
  public final TextView tvFeedbackTotal;

  @NonNull
  public final TextView tvJSZC;

  @NonNull
  public final TextView tvKHYJPS;

  /**
   * The only field typed RTextView. A plain TextView under this id would make the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final RTextView tvLanguageName;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvMyPosts;

  /**
   * R.id.tvName is the same generated id used by other layouts with a tvName view. Lookups stay
   * correct because each binding searches only below its own root.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoLoginTitle;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReviewTotal;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSubmitCarrying;

  @NonNull
  public final TextView tvSupportTotal;

  @NonNull
  public final TextView tvToBeServedTitle;

  @NonNull
  public final TextView tvZLFK;

  /**
   * Takes the root and all 31 children positionally, in the same order bind finds them. bind's
   * call must list them in exactly this order. Many parameters share the TextView type, so a
   * swapped pair would still compile.
   */
  private FmMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLoginDataInfo, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llBxgd, @NonNull LinearLayout llJszc,
      @NonNull LinearLayout llNoLogin, @NonNull LinearLayout llPsb,
      @NonNull LinearLayout llSwitchLanguage, @NonNull LinearLayout llZlfk,
      @NonNull TextView tvAboutUs, @NonNull TextView tvAccountSecurity, @NonNull TextView tvBXGD,
      @NonNull TextView tvChangeLanguageTips, @NonNull TextView tvEMail,
      @NonNull TextView tvFeedbackTotal, @NonNull TextView tvJSZC, @NonNull TextView tvKHYJPS,
      @NonNull RTextView tvLanguageName, @NonNull TextView tvMyCollection,
      @NonNull TextView tvMyPosts, @NonNull TextView tvName, @NonNull TextView tvNoLoginTitle,
      @NonNull TextView tvOrderTotal, @NonNull TextView tvPhone, @NonNull TextView tvReviewTotal,
      @NonNull TextView tvRole, @NonNull TextView tvSetting, @NonNull TextView tvSubmitCarrying,
      @NonNull TextView tvSupportTotal, @NonNull TextView tvToBeServedTitle,
      @NonNull TextView tvZLFK) {
    this.rootView = rootView;
    this.clLoginDataInfo = clLoginDataInfo;
    this.ivAvatar = ivAvatar;
    this.ivSwitch = ivSwitch;
    this.llBxgd = llBxgd;
    this.llJszc = llJszc;
    this.llNoLogin = llNoLogin;
    this.llPsb = llPsb;
    this.llSwitchLanguage = llSwitchLanguage;
    this.llZlfk = llZlfk;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBXGD = tvBXGD;
    this.tvChangeLanguageTips = tvChangeLanguageTips;
    this.tvEMail = tvEMail;
    this.tvFeedbackTotal = tvFeedbackTotal;
    this.tvJSZC = tvJSZC;
    this.tvKHYJPS = tvKHYJPS;
    this.tvLanguageName = tvLanguageName;
    this.tvMyCollection = tvMyCollection;
    this.tvMyPosts = tvMyPosts;
    this.tvName = tvName;
    this.tvNoLoginTitle = tvNoLoginTitle;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPhone = tvPhone;
    this.tvReviewTotal = tvReviewTotal;
    this.tvRole = tvRole;
    this.tvSetting = tvSetting;
    this.tvSubmitCarrying = tvSubmitCarrying;
    this.tvSupportTotal = tvSupportTotal;
    this.tvToBeServedTitle = tvToBeServedTitle;
    this.tvZLFK = tvZLFK;
  }

  /**
   * Narrows ViewBinding.getRoot to NestedScrollView. This is the view to place on screen, and
   * every child field lies inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even with a parent makes inflate return the new root rather than parent.
    // parent only shapes the layout params, and the addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.fm_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id on the
    // first view that failed, and the rest are never searched. findChildViewById looks only below
    // rootView, not at rootView itself.
    missingId: {
      id = R.id.clLoginDataInfo;
      ConstraintLayout clLoginDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLoginDataInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.llBxgd;
      LinearLayout llBxgd = ViewBindings.findChildViewById(rootView, id);
      if (llBxgd == null) {
        break missingId;
      }

      id = R.id.llJszc;
      LinearLayout llJszc = ViewBindings.findChildViewById(rootView, id);
      if (llJszc == null) {
        break missingId;
      }

      id = R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.llPsb;
      LinearLayout llPsb = ViewBindings.findChildViewById(rootView, id);
      if (llPsb == null) {
        break missingId;
      }

      id = R.id.llSwitchLanguage;
      LinearLayout llSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.llZlfk;
      LinearLayout llZlfk = ViewBindings.findChildViewById(rootView, id);
      if (llZlfk == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvAccountSecurity;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tvBXGD;
      TextView tvBXGD = ViewBindings.findChildViewById(rootView, id);
      if (tvBXGD == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguageTips;
      TextView tvChangeLanguageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguageTips == null) {
        break missingId;
      }

      id = R.id.tvEMail;
      TextView tvEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEMail == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTotal;
      TextView tvFeedbackTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTotal == null) {
        break missingId;
      }

      id = R.id.tvJSZC;
      TextView tvJSZC = ViewBindings.findChildViewById(rootView, id);
      if (tvJSZC == null) {
        break missingId;
      }

      id = R.id.tvKHYJPS;
      TextView tvKHYJPS = ViewBindings.findChildViewById(rootView, id);
      if (tvKHYJPS == null) {
        break missingId;
      }

      // The generic return type is inferred from this declaration, so a view of the wrong type
      // fails here with ClassCastException, not with the missing-id message.
      id = R.id.tvLanguageName;
      RTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvMyCollection;
      TextView tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tvMyPosts;
      TextView tvMyPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPosts == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoLoginTitle;
      TextView tvNoLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReviewTotal;
      TextView tvReviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTotal == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvSubmitCarrying;
      TextView tvSubmitCarrying = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCarrying == null) {
        break missingId;
      }

      id = R.id.tvSupportTotal;
      TextView tvSupportTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTotal == null) {
        break missingId;
      }

      id = R.id.tvToBeServedTitle;
      TextView tvToBeServedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeServedTitle == null) {
        break missingId;
      }

      // Last of the 31 lookups; reaching it means the preceding 30 ids were all found.
      id = R.id.tvZLFK;
      TextView tvZLFK = ViewBindings.findChildViewById(rootView, id);
      if (tvZLFK == null) {
        break missingId;
      }

      // Only reached when all 31 lookups returned non-null. The cast also requires the layout root
      // to be a NestedScrollView.
      return new FmMineBinding((NestedScrollView) rootView, clLoginDataInfo, ivAvatar, ivSwitch,
          llBxgd, llJszc, llNoLogin, llPsb, llSwitchLanguage, llZlfk, tvAboutUs, tvAccountSecurity,
          tvBXGD, tvChangeLanguageTips, tvEMail, tvFeedbackTotal, tvJSZC, tvKHYJPS, tvLanguageName,
          tvMyCollection, tvMyPosts, tvName, tvNoLoginTitle, tvOrderTotal, tvPhone, tvReviewTotal,
          tvRole, tvSetting, tvSubmitCarrying, tvSupportTotal, tvToBeServedTitle, tvZLFK);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view. For example, it ends in id/tvZLFK when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, and a layout lacking any
    // of these ids fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
