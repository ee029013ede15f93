/*
 * Save choice pairing an Option code with the title shown for it.
 */
package com.velvobex.tennislocker.ui.analysis.model

import com.velvobex.tennislocker.ui.analysis.annotation.Option

data class SaveOptionsItem(@Option val option: Int, val title: String)
