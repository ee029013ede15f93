/*
 * Binds the add-group layout to an AddGroupFragment and routes taps on the create button to the
 * fragment's saveGroup method. The constructor stores each required view on the fragment and keeps
 * the button's view so unbind can remove the click listener later. unbind nulls the fragment
 * fields, then detaches the listener, and can run only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.views.EditTextClickable;

public final class AddGroupFragment_ViewBinding implements Unbinder {
  private AddGroupFragment target;

  /**
   * Kept only so unbind can reach the button after the fragment's field has been nulled.
   */
  private View btCreateGroupView;

  public AddGroupFragment_ViewBinding(final AddGroupFragment target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", TextInputEditText.class);
    target.etGroupDescription = Utils.findRequiredViewAsType(source, R.id.et_group_description, "field 'etGroupDescription'", TextInputEditText.class);
    // The ball and lead-coach fields have sp names but are bound as EditTextClickable, so the
    // layout must use that class for these ids.
    target.spGroupBalls = Utils.findRequiredViewAsType(source, R.id.sp_group_balls, "field 'spGroupBalls'", EditTextClickable.class);
    target.spLeadCoach = Utils.findRequiredViewAsType(source, R.id.sp_lead_coach, "field 'spLeadCoach'", EditTextClickable.class);
    // The description names both the field and the saveGroup method, so an error message for a
    // missing button refers to both.
    View view = Utils.findRequiredView(source, R.id.bt_create_group, "field 'btCreateGroup' and method 'saveGroup'");
    // castView checks that the view already found is a Button, without a second lookup.
    target.btCreateGroup = Utils.castView(view, R.id.bt_create_group, "field 'btCreateGroup'", Button.class);
    btCreateGroupView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a rapid double
    // tap is meant to call saveGroup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so the listener keeps the fragment reachable
        // until the listener is removed.
        target.saveGroup();
      }
    });
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.progressBar = null;
    target.etGroupName = null;
    target.etGroupDescription = null;
    target.spGroupBalls = null;
    target.spLeadCoach = null;
    target.btCreateGroup = null;
    target.tvErrorMessage = null;

    // Removing the listener drops the button's reference to the fragment; this must happen before
    // the view field is nulled.
    btCreateGroupView.setOnClickListener(null);
    btCreateGroupView = null;
  }
}
