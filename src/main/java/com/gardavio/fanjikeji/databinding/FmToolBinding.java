/*
 * Holds typed references to the nine named views of the fm_tool layout plus its ConstraintLayout
 * root. Callers either inflate the layout, optionally attaching it to a parent, or bind an
 * existing tree. Both paths end in bind, which resolves every view by id and throws on the first
 * one missing. An instance therefore exists only with all fields non-null, and the fields never
 * change after the private constructor runs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.gardavio.fanjikeji.R;

public final class FmToolBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; every public field is a descendant of it, since bind
   * searches only below this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llNoDevice;

  @NonNull
  public final RecyclerView rvCommonModules;

  @NonNull
  public final TextView tvCommonModulesTitle;

  /**
   * tvMsg, tvSearch, vContent and vUnReadTips are typed to the R-prefixed widget classes. The
   * layout must declare those classes under these ids, or the cast at the lookup assignment fails
   * with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RTextView tvMsg;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final RLinearLayout vContent;

  @NonNull
  public final RView vUnReadTips;

  private FmToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llNoDevice,
      @NonNull RecyclerView rvCommonModules, @NonNull TextView tvCommonModulesTitle,
      @NonNull RTextView tvMsg, @NonNull RTextView tvSearch, @NonNull RLinearLayout vContent,
      @NonNull RView vUnReadTips) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTopBg = ivTopBg;
    this.llNoDevice = llNoDevice;
    this.rvCommonModules = rvCommonModules;
    this.tvCommonModulesTitle = tvCommonModulesTitle;
    this.tvMsg = tvMsg;
    this.tvSearch = tvSearch;
    this.vContent = vContent;
    this.vUnReadTips = vUnReadTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so the returned
    // view is always the inflated root.
    View root = inflater.inflate(R.layout.fm_tool, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from ivLogo through vUnReadTips, and the first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llNoDevice;
      LinearLayout llNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (llNoDevice == null) {
        break missingId;
      }

      id = R.id.rvCommonModules;
      RecyclerView rvCommonModules = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonModules == null) {
        break missingId;
      }

      id = R.id.tvCommonModulesTitle;
      TextView tvCommonModulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonModulesTitle == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      RTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vContent;
      RLinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vUnReadTips;
      RView vUnReadTips = ViewBindings.findChildViewById(rootView, id);
      if (vUnReadTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of fm_tool.
      return new FmToolBinding((ConstraintLayout) rootView, ivLogo, ivTopBg, llNoDevice,
          rvCommonModules, tvCommonModulesTitle, tvMsg, tvSearch, vContent, vUnReadTips);
    }
    // getResourceName gives the package-qualified name of the failed id, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
