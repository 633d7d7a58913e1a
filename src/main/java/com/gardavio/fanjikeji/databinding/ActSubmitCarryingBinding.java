/*
 * Binds the carrying-submission screen, made up of a MagicIndicator tab strip, an included title
 * bar and a ViewPager2, under a LinearLayout root. inflate builds R.layout.act_submit_carrying and
 * passes it to bind. bind finds the three children in that order and hands them to the private
 * constructor. Callers get typed references here; this class does not link the indicator to the
 * pager.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardavio.fanjikeji.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActSubmitCarryingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tab indicator view from the MagicIndicator library, found by id like the others.
   */
  @NonNull
  public final MagicIndicator magicTabLayout;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final ViewPager2 vp2;

  private ActSubmitCarryingBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicTabLayout, @NonNull ViewTitleBinding titleBar,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.magicTabLayout = magicTabLayout;
    this.titleBar = titleBar;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitCarryingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitCarryingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_submit_carrying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitCarryingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so when several views are missing the message names magicTabLayout.
      id = R.id.magicTabLayout;
      MagicIndicator magicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // Looked up after the title bar has already been bound, so a missing pager fails only once
      // the earlier views have been found.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActSubmitCarryingBinding((LinearLayout) rootView, magicTabLayout, binding_titleBar,
          vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
