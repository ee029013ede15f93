/*
 * Connects TourFragment to its view: the constructor binds the pager, the tab indicator and two
 * text buttons, and routes taps on the buttons to actionForward and actionDone. unbind clears the
 * four fields, detaches both click listeners and drops the stored button references.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvobex.tennislocker.R;

public final class TourFragment_ViewBinding implements Unbinder {
  private TourFragment target;

  /**
   * Kept only so unbind can remove the click listener from the next button.
   */
  private View view7f0a00aa;

  /**
   * Kept only so unbind can remove the click listener from the done button.
   */
  private View view7f0a0099;

  @UiThread
  public TourFragment_ViewBinding(final TourFragment target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.tour_pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tour_indicator, "field 'indicator'", TabLayout.class);
    // The view is found first and cast separately because it serves as both a field and a click
    // source; the description text names both in any error.
    view = Utils.findRequiredView(source, R.id.action_next, "field 'forward' and method 'actionForward'");
    target.forward = Utils.castView(view, R.id.action_next, "field 'forward'", TextView.class);
    view7f0a00aa = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls actionForward
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_gotit, "field 'gotIt' and method 'actionDone'");
    target.gotIt = Utils.castView(view, R.id.action_gotit, "field 'gotIt'", TextView.class);
    view7f0a0099 = view;
    // Same debounced wiring for the done button, which calls actionDone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.forward = null;
    target.gotIt = null;

    // Removing the listeners drops the views' references to the fragment; the stored views must
    // still be non-null here, which holds because only the constructor assigns them.
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
  }
}
