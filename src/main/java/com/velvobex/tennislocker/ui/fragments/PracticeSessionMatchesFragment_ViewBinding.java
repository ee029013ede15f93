/*
 * Binds a practice session's pager and tab strip into the fragment's fields on construction;
 * unbind() nulls them and drops the fragment, so the pair can't be cleared twice.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvobex.tennislocker.R;

public final class PracticeSessionMatchesFragment_ViewBinding implements Unbinder {
    private PracticeSessionMatchesFragment target;

    public PracticeSessionMatchesFragment_ViewBinding(PracticeSessionMatchesFragment target, View source) {
        this.target = target;
        // The pager's id is lowercase viewpager; each lookup fails with an error naming the field
        // if the id is missing or its view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        PracticeSessionMatchesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
