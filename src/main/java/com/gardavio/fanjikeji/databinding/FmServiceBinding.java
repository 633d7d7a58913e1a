/*
 * Binds the fm_service layout: a LinearLayout root holding a MagicIndicator tab strip and a
 * ViewPager2. Both inflate overloads create the tree and hand it to bind, which finds
 * magicTabLayout and then vp2 by ID. The service fragment wires the indicator to the pager through
 * these two fields.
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

/**
 * The Service tab: tab indicator over the child pages.
 */
public final class FmServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicTabLayout;

  @NonNull
  public final ViewPager2 vp2;

  private FmServiceBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicTabLayout,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.magicTabLayout = magicTabLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to parent by hand, not through the inflater, keeps the return value the
    // layout root so bind can search under it.
    View root = inflater.inflate(R.layout.fm_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmServiceBinding bind(@NonNull View rootView) {
    // If magicTabLayout is missing, the search stops there and vp2 is never looked up; the
    // exception names whichever ID was assigned last.
    int id;
    missingId: {
      id = R.id.magicTabLayout;
      MagicIndicator magicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicTabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new FmServiceBinding((LinearLayout) rootView, magicTabLayout, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
