/*
 * Connects a ParentProfileFragment's view fields to views in an inflated layout and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up five views by id under
 * the given root and assigns each one to its field with the matching type. unbind drops the stored
 * fragment first and then nulls those same five fields, so a second call fails.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class ParentProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private ParentProfileFragment target;

  public ParentProfileFragment_ViewBinding(ParentProfileFragment target, View source) {
    this.target = target;

    // If the id is missing under source or the view is not of the requested type, the lookup fails
    // with an error that names the field given in the quoted text.
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'imgProfilePicture'", ImageView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvParentEmail = Utils.findRequiredViewAsType(source, R.id.tv_parent_email, "field 'tvParentEmail'", TextView.class);
    target.tvParentPhone = Utils.findRequiredViewAsType(source, R.id.tv_parent_phone, "field 'tvParentPhone'", TextView.class);
    target.rvChildren = Utils.findRequiredViewAsType(source, R.id.rv_children, "field 'rvChildren'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParentProfileFragment target = this.target;
    // A repeated unbind stops here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfilePicture = null;
    target.tvParentName = null;
    target.tvParentEmail = null;
    target.tvParentPhone = null;
    target.rvChildren = null;
  }
}
