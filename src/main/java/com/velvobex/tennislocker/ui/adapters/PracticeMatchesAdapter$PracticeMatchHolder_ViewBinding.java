/*
 * Connects a PracticeMatchHolder to the views of one inflated match card. The constructor looks up
 * each required view in the source view by id and stores it in the matching holder field, and
 * unbind later clears those fields. ButterKnife.bind, called from the holder's init block, finds
 * this class by the holder's binary class name followed by _ViewBinding, so this class name must
 * keep matching the holder's nesting. The constructor runs once per holder, and at most one unbind
 * call can succeed.
 */
package com.velvobex.tennislocker.ui.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvobex.tennislocker.R;

public final class PracticeMatchesAdapter$PracticeMatchHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
     */
    private PracticeMatchesAdapter.PracticeMatchHolder target;

    public PracticeMatchesAdapter$PracticeMatchHolder_ViewBinding(PracticeMatchesAdapter.PracticeMatchHolder target,
            View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name only appears in that error message. Each id here must
        // match the @BindView id on the same holder field.
        target.tvMatchDate = Utils.findRequiredViewAsType(source, R.id.tv_match_date, "field 'tvMatchDate'", TextView.class);
        target.tvPlayerThisName = Utils.findRequiredViewAsType(source, R.id.tv_player_this_name, "field 'tvPlayerThisName'", TextView.class);
        target.tvPlayerThatName = Utils.findRequiredViewAsType(source, R.id.tv_player_that_name, "field 'tvPlayerThatName'", TextView.class);
        target.tvPlayerOneSetOneScore = Utils.findRequiredViewAsType(source, R.id.tv_player_this_s1_score, "field 'tvPlayerOneSetOneScore'", TextView.class);
        target.tvPlayerOneSetTwoScore = Utils.findRequiredViewAsType(source, R.id.tv_player_this_s2_score, "field 'tvPlayerOneSetTwoScore'", TextView.class);
        target.tvPlayerOneSetThreeScore = Utils.findRequiredViewAsType(source, R.id.tv_player_this_s3_score, "field 'tvPlayerOneSetThreeScore'", TextView.class);
        target.tvPlayerTwoSetOneScore = Utils.findRequiredViewAsType(source, R.id.tv_player_that_s1_score, "field 'tvPlayerTwoSetOneScore'", TextView.class);
        target.tvPlayerTwoSetTwoScore = Utils.findRequiredViewAsType(source, R.id.tv_player_that_s2_score, "field 'tvPlayerTwoSetTwoScore'", TextView.class);
        target.tvPlayerTwoSetThreeScore = Utils.findRequiredViewAsType(source, R.id.tv_player_that_s3_score, "field 'tvPlayerTwoSetThreeScore'", TextView.class);
        target.tvMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_match_state, "field 'tvMatchStatus'", TextView.class);
        target.tvMatchCourt = Utils.findRequiredViewAsType(source, R.id.tv_match_court, "field 'tvMatchCourt'", TextView.class);
        target.flipCardToBackBt = Utils.findRequiredViewAsType(source, R.id.bt_flip_card_to_back, "field 'flipCardToBackBt'", ImageButton.class);
        target.flipCardToFrontBt = Utils.findRequiredViewAsType(source, R.id.bt_flip_card_to_front, "field 'flipCardToFrontBt'", ImageButton.class);
        target.tvCoachComments1 = Utils.findRequiredViewAsType(source, R.id.tv_coach_comments_1, "field 'tvCoachComments1'", TextView.class);
    }

    @Override
    public void unbind() {
        PracticeMatchesAdapter.PracticeMatchHolder practiceHolder = target;
        if (practiceHolder == null) {
            // A second unbind fails at once rather than clearing a holder that is already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The holder's fields are Kotlin lateinit properties, so after these assignments reading
        // any of them throws until the holder is bound again.
        practiceHolder.tvMatchDate = null;
        practiceHolder.tvPlayerThisName = null;
        practiceHolder.tvPlayerThatName = null;
        practiceHolder.tvPlayerOneSetOneScore = null;
        practiceHolder.tvPlayerOneSetTwoScore = null;
        practiceHolder.tvPlayerOneSetThreeScore = null;
        practiceHolder.tvPlayerTwoSetOneScore = null;
        practiceHolder.tvPlayerTwoSetTwoScore = null;
        practiceHolder.tvPlayerTwoSetThreeScore = null;
        practiceHolder.tvMatchStatus = null;
        practiceHolder.tvMatchCourt = null;
        practiceHolder.flipCardToBackBt = null;
        practiceHolder.flipCardToFrontBt = null;
        practiceHolder.tvCoachComments1 = null;
    }
}
