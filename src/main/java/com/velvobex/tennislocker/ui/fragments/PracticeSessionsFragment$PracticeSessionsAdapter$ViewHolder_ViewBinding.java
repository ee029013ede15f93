/*
 * Fills the three text views of a practice-session row holder by looking each one up by id in the
 * row view, and clears them again on unbind. Each binding instance serves one holder and can be
 * unbound only once.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PracticeSessionsFragment$PracticeSessionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PracticeSessionsFragment.PracticeSessionsAdapter.ViewHolder target;

    /**
     * Each lookup fails at once if the id is missing from source or is not a TextView, and the
     * quoted field name is put in that error message.
     */
    public PracticeSessionsFragment$PracticeSessionsAdapter$ViewHolder_ViewBinding(
            PracticeSessionsFragment.PracticeSessionsAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvSessionDate = Utils.findRequiredViewAsType(source, R.id.tv_session_date, "field 'tvSessionDate'",
                TextView.class);
        target.tvSessionName = Utils.findRequiredViewAsType(source, R.id.tv_session_name, "field 'tvSessionName'",
                TextView.class);
        target.tvSessionMatchesNumber = Utils.findRequiredViewAsType(source, R.id.tv_session_matches_number,
                "field 'tvSessionMatchesNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets a second unbind find null and throw, so a binding
        // can only be cleared once.
        PracticeSessionsFragment.PracticeSessionsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvSessionDate = null;
        target.tvSessionName = null;
        target.tvSessionMatchesNumber = null;
    }
}
