/*
 * Connects a group row's view holder to its three views. The constructor looks up each id in the
 * row and stores the cast view in the holder; unbind() later clears the holder's fields and this
 * binding's own reference.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;
import com.velvobex.tennislocker.ui.fragments.PlayerGroupSelectListFragment.GroupSelectionAdapter.ViewHolder;

/**
 * Binds a group row: its picture, name and selection checkbox.
 */
public final class PlayerGroupSelectListFragment$GroupSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public PlayerGroupSelectListFragment$GroupSelectionAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails at once with an error naming the field.
    target.imgProfilePicture = Utils.findRequiredViewAsType(source, R.id.img_group_picture, "field 'imgProfilePicture'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.checkSelected = Utils.findRequiredViewAsType(source, R.id.check_select, "field 'checkSelected'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind is an error, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfilePicture = null;
    target.tvGroupName = null;
    target.checkSelected = null;
  }
}
