package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvobex.tennislocker.R;

/**
 * Binds My Locker's tab strip, pager and filter banner. All three are required, so the layout
 * must hold each id with a matching view type.
 */
public final class PlayerWorldFragment_ViewBinding implements Unbinder {
  private PlayerWorldFragment target;

  public PlayerWorldFragment_ViewBinding(PlayerWorldFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvFilterBanner = Utils.findRequiredViewAsType(source, R.id.tvFilterBanner, "field 'tvFilterBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerWorldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvFilterBanner = null;
  }
}
