/*
 * Lets a screen expose its filter banner state as observable LiveData.
 */
package com.velvobex.tennislocker.ui

import androidx.lifecycle.LiveData

interface PlayerFilterableScreen {
    fun getFilterBannerState(): LiveData<FilterState>
}
