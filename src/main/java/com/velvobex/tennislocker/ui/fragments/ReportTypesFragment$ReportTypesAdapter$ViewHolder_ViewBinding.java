/*
 * Binds a ReportTypesAdapter row holder to its layout by looking up the title text view and the
 * illustration image by id in the row's root view and casting each to its type. Unbinding clears
 * both references on the holder.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.velvobex.tennislocker.R;

public final class ReportTypesFragment$ReportTypesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportTypesFragment.ReportTypesAdapter.ViewHolder target;

  public ReportTypesFragment$ReportTypesAdapter$ViewHolder_ViewBinding(ReportTypesFragment.ReportTypesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvReportTypeName = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'tvReportTypeName'", TextView.class);
    target.imgIllustration = Utils.findRequiredViewAsType(source, R.id.img_illustration, "field 'imgIllustration'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportTypesFragment.ReportTypesAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportTypeName = null;
    target.imgIllustration = null;
  }
}
