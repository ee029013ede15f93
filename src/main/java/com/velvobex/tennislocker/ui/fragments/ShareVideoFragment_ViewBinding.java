/*
 * Fills the share-video fragment's four view fields when constructed and nulls them in unbind(),
 * which also clears the stored fragment so only one unbind succeeds.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvobex.tennislocker.R;

/**
 * Binds the video-source tabs, their pager and the next and previous buttons.
 */
public final class ShareVideoFragment_ViewBinding implements Unbinder {
  private ShareVideoFragment target;

  public ShareVideoFragment_ViewBinding(ShareVideoFragment target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong type stops binding with an error
    // naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.btPrevious = Utils.findRequiredViewAsType(source, R.id.bt_previous, "field 'btPrevious'", Button.class);
  }

  @Override
  public void unbind() {
    ShareVideoFragment target = this.target;
    // A repeat call throws here, before it touches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.btNext = null;
    target.btPrevious = null;
  }
}
