// Stand-in for SeekParams of IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served by Maven
// Central), written from the project's caller (GiveEvalFragment.onSeeking(SeekParams)).
package com.warkiz.widget;

/** One step of a seek: the seek bar, its progress and whether the user moved it. */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
