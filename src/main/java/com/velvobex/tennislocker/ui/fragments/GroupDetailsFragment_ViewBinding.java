/*
 * Binds four text views from an inflated layout to GroupDetailsFragment fields on construction and
 * clears them on unbind. Each lookup is by id under source, with a cast to TextView. unbind can
 * run only once per binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class GroupDetailsFragment_ViewBinding implements Unbinder {
  private GroupDetailsFragment target;

  public GroupDetailsFragment_ViewBinding(GroupDetailsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing under source or is not a TextView, so every id here must exist
    // in the fragment's layout.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupDescription = Utils.findRequiredViewAsType(source, R.id.tv_group_description, "field 'tvGroupDescription'", TextView.class);
    target.tvBallUsed = Utils.findRequiredViewAsType(source, R.id.tv_group_ball, "field 'tvBallUsed'", TextView.class);
    target.tvGroupLeadCoach = Utils.findRequiredViewAsType(source, R.id.tv_group_lead_coach, "field 'tvGroupLeadCoach'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDetailsFragment target = this.target;
    // The first unbind already set target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the fragment from holding views after its layout is gone.
    target.tvGroupName = null;
    target.tvGroupDescription = null;
    target.tvBallUsed = null;
    target.tvGroupLeadCoach = null;
  }
}
