package com.velvobex.tennislocker.models

import androidx.annotation.DrawableRes

/**
 * One page of the pre-login walkthrough: an icon, a title and its text.
 */
data class WalkThoughItem(@DrawableRes val icon: Int, val title: String, val content: String)
