/*
 * Connects the four view fields of the matches page to views found in a layout, and clears them
 * again on unbind. The constructor looks up each view by id, and unbind may run only once for each
 * binding.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PracticeSessionMatchesFragment$MatchesFragment_ViewBinding implements Unbinder {

    private PracticeSessionMatchesFragment.MatchesFragment target;

    public PracticeSessionMatchesFragment$MatchesFragment_ViewBinding(PracticeSessionMatchesFragment.MatchesFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if source has no view with this id or the view has another
        // type; the quoted field name goes into that error.
        target.rvPracticeMatches = Utils.findRequiredViewAsType(source, R.id.rv_practice_matches, "field 'rvPracticeMatches'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'progress'", ProgressBar.class);
        target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    }

    @Override
    public void unbind() {
        PracticeSessionMatchesFragment.MatchesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored target first means a second unbind call hits the exception above.
        this.target = null;

        target.rvPracticeMatches = null;
        target.tvNoData = null;
        target.progress = null;
        target.tvSomethingWrong = null;
    }
}
