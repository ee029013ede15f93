// Stand-in for OnSeekChangeListener of IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar, not served by
// Maven Central), written from the project's caller (ui/fragments/GiveEvalFragment.kt).
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
