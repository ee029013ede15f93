/*
 * Connects the calendar row holder to its views. The constructor finds the event-type text and the
 * icon container inside the row view and stores them on the holder, and unbind nulls them again.
 */
package com.velvobex.tennislocker.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PlayerEventsCalendarAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    private PlayerEventsCalendarAdapter.ItemViewHolder target;

    public PlayerEventsCalendarAdapter$ItemViewHolder_ViewBinding(PlayerEventsCalendarAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
        target.iconBackground = Utils.findRequiredView(source, R.id.icon_layout, "field 'iconBackground'");
    }

    @Override
    public void unbind() {
        PlayerEventsCalendarAdapter.ItemViewHolder target = this.target;
        // The stored holder is cleared on the first unbind, so a second call throws here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvEventType = null;
        target.iconBackground = null;
    }

}
