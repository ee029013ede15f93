/*
 * Binds thirteen views of the coach profile screen to the fragment's fields: a progress bar, the
 * profile picture, ten text views for name, age, contact and equipment details, and the root
 * layout. The constructor resolves every id against the inflated view passed in and checks each
 * view's class, so a missing id or a view of another type stops binding with an exception. unbind
 * reverses this by nulling the same fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class CoachProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on null here to detect
   * a repeated call.
   */
  private CoachProfileFragment target;

  public CoachProfileFragment_ViewBinding(CoachProfileFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.coachProfilePicture = Utils.findRequiredViewAsType(source, R.id.coach_profile_picture, "field 'coachProfilePicture'", ImageView.class);
    target.coachNameTv = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'coachNameTv'", TextView.class);
    target.coachAgeTv = Utils.findRequiredViewAsType(source, R.id.tv_coach_age, "field 'coachAgeTv'", TextView.class);
    target.coachPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_coach_phone, "field 'coachPhoneTv'", TextView.class);
    target.coachEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_coach_email, "field 'coachEmailTv'", TextView.class);
    target.coachSinceTv = Utils.findRequiredViewAsType(source, R.id.tv_coach_since, "field 'coachSinceTv'", TextView.class);
    target.backhandTv = Utils.findRequiredViewAsType(source, R.id.tv_backhand, "field 'backhandTv'", TextView.class);
    target.dominantHandTv = Utils.findRequiredViewAsType(source, R.id.tv_dominant_hand, "field 'dominantHandTv'", TextView.class);
    target.shoeBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_shoe_brand, "field 'shoeBrandTv'", TextView.class);
    target.racquetBrandTv = Utils.findRequiredViewAsType(source, R.id.tv_racquet_brand, "field 'racquetBrandTv'", TextView.class);
    target.clothingSponsorTv = Utils.findRequiredViewAsType(source, R.id.tv_clothing_sponsor, "field 'clothingSponsorTv'", TextView.class);
    // The root is checked as a LinearLayout, so changing the type of that layout's root element
    // breaks this lookup.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoachProfileFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to these views, so any use of them after unbind
    // meets null.
    target.progress = null;
    target.coachProfilePicture = null;
    target.coachNameTv = null;
    target.coachAgeTv = null;
    target.coachPhoneTv = null;
    target.coachEmailTv = null;
    target.coachSinceTv = null;
    target.backhandTv = null;
    target.dominantHandTv = null;
    target.shoeBrandTv = null;
    target.racquetBrandTv = null;
    target.clothingSponsorTv = null;
    target.layoutRoot = null;
  }
}
