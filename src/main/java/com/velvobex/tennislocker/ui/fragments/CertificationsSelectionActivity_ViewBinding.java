/*
 * Binds five views of an activity (progress bar, two status texts, a fast-scroll list and a
 * toolbar) into its fields and clears them in unbind. The one-argument constructor searches from
 * the window's decor view, so it only finds the views once the activity's content has been set.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public final class CertificationsSelectionActivity_ViewBinding implements Unbinder {
  private CertificationsSelectionActivity target;

  public CertificationsSelectionActivity_ViewBinding(CertificationsSelectionActivity target) {
    // The decor view is the top of the window's view tree, so every view added to the window's
    // content lies under it.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationsSelectionActivity_ViewBinding(CertificationsSelectionActivity target,
      View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ProgressBar.class);
    target.tvNoDataToShow = Utils.findRequiredViewAsType(source, R.id.tv_no_data_to_show, "field 'tvNoDataToShow'", TextView.class);
    target.tvSomethingWrong = Utils.findRequiredViewAsType(source, R.id.tv_something_wrong, "field 'tvSomethingWrong'", TextView.class);
    // Bound as the library's fast-scroll recycler subtype rather than a plain RecyclerView, so the
    // layout element under this id must be of that class.
    target.rvCertifications = Utils.findRequiredViewAsType(source, R.id.rv_added_certs, "field 'rvCertifications'", IndexFastScrollRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CertificationsSelectionActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.tvNoDataToShow = null;
    target.tvSomethingWrong = null;
    target.rvCertifications = null;
    target.toolbar = null;
  }
}
