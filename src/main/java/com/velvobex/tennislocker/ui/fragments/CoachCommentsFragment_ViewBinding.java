/*
 * Binds the one coach-comments text view into the fragment that shows a daily eval's comments, and
 * clears it on unbind.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

/**
 * Unlike the other bindings in this package, this class is not final, so it can be subclassed.
 */
public class CoachCommentsFragment_ViewBinding implements Unbinder {
  private CoachCommentsFragment target;

  public CoachCommentsFragment_ViewBinding(CoachCommentsFragment target, View source) {
    this.target = target;

    // A required lookup: a layout without this id, or with a view that is not a TextView under it,
    // makes the constructor throw.
    target.mCoachCommentsTv = Utils.findRequiredViewAsType(source, R.id.tv_coach_comments, "field 'mCoachCommentsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CoachCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoachCommentsTv = null;
  }
}
