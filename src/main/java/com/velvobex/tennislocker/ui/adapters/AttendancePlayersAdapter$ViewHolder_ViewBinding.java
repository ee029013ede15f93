/*
 * Connects an attendance-row ViewHolder to the views of its item layout: the constructor looks up
 * the status image, profile image, progress bar and user name and stores them on the holder, and
 * unbind() clears those same four fields. The binding holds the holder until unbind(), which may
 * run only once.
 */
package com.velvobex.tennislocker.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class AttendancePlayersAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AttendancePlayersAdapter.ViewHolder target;

    /**
     * Each lookup throws if source has no view with that id or the view has another type, so a row
     * layout missing one of the four fails here and not later in the adapter.
     */
    public AttendancePlayersAdapter$ViewHolder_ViewBinding(AttendancePlayersAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgAttendedStatus = Utils.findRequiredViewAsType(source, R.id.img_attended_status, "field 'imgAttendedStatus'", ImageView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    }

    @Override
    public void unbind() {
        AttendancePlayersAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAttendedStatus = null;
        target.imgProfile = null;
        target.progress = null;
        target.tvUsername = null;
    }
}
