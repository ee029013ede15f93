package com.velvobex.tennislocker.ui.adapters

import android.animation.Animator

/**
 * An implementation of AnimatorListener that provides no-op implementations for all methods.
 */
class TimelineAdapter_PracticeMatchViewHolder_1 internal constructor() : Animator.AnimatorListener {
    /**
     * Lets a caller pass an animation listener without reacting to start, end, cancel or repeat.
     */
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
