/*
 * Binds eleven views of the file details screen to fields on the activity through ButterKnife,
 * then releases them when unbind is called. Both constructors end in the two-argument one, which
 * looks up each view by id under the given root and casts it to the field's type. Every lookup is
 * required, so the layout must contain all eleven ids or construction fails. After unbind the
 * fields are null again and the binder can no longer be used.
 */
package com.velvobex.tennislocker.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class FileDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings have already been cleared.
   */
  private FileDetailsActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups will not find their views.
   */
  public FileDetailsActivity_ViewBinding(FileDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The fields are filled in the order listed, and a missing or wrongly typed view stops binding
   * at that field with an exception.
   */
  public FileDetailsActivity_ViewBinding(FileDetailsActivity target, View source) {
    this.target = target;

    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
    target.imgPlayVideo = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlayVideo'", ImageView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvVideoDuration'", TextView.class);
    target.tvCreatedDate = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'tvCreatedDate'", TextView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.tvActualTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_title, "field 'tvActualTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_file_description, "field 'tvDescription'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no cast, so any view type carrying this id is accepted.
    target.imgContainer = Utils.findRequiredView(source, R.id.img_container, "field 'imgContainer'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FileDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.imgPreview = null;
    target.imgPlayVideo = null;
    target.tvVideoDuration = null;
    target.tvCreatedDate = null;
    target.lblTitle = null;
    target.tvActualTitle = null;
    target.tvDescription = null;
    target.toolbar = null;
    target.imgContainer = null;
    target.progress = null;
    target.container = null;
  }
}
