/*
 * Connects the views of one how-to-video row to the fields of its holder, and clears them again.
 * The constructor looks up each of the four views by id under the row's root view and assigns it
 * to the matching field. It throws if a view is missing or has the wrong type. unbind nulls all
 * four fields and then drops the target, so a second call to unbind throws.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class HowToVideosFragment$HowToVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
	private HowToVideosFragment.HowToVideoAdapter.ViewHolder target;

	public HowToVideosFragment$HowToVideoAdapter$ViewHolder_ViewBinding(
			HowToVideosFragment.HowToVideoAdapter.ViewHolder target,
			View source) {
		this.target = target;
		// The field description appears in the error that is raised if tv_video_date is missing
		// from the row layout or is not a TextView.
		target.tvVideoDate = Utils.findRequiredViewAsType(
				source,
				R.id.tv_video_date,
				"field 'tvVideoDate'",
				TextView.class);
		target.tvVideoTitle = Utils.findRequiredViewAsType(
				source,
				R.id.tv_video_title,
				"field 'tvVideoTitle'",
				TextView.class);
		target.videoPreview = Utils.findRequiredViewAsType(
				source,
				R.id.video_preview,
				"field 'videoPreview'",
				ImageView.class);
		target.btPlayVideo = Utils.findRequiredViewAsType(
				source,
				R.id.bt_play_video,
				"field 'btPlayVideo'",
				ImageButton.class);
	}

	@Override
	public void unbind() {
		HowToVideosFragment.HowToVideoAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target.tvVideoDate = null;
		target.tvVideoTitle = null;
		target.videoPreview = null;
		target.btPlayVideo = null;
		// The target is cleared last, and that is what lets the null check above detect a repeated
		// unbind.
		this.target = null;
	}
}
