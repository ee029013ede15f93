/*
 * Offers the two file-owner filters as spinner items, each giving its title string resource and no
 * drawable (0).
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

enum class FileOwner(val title: Int): TennisLockerSpinnerItem {
    MY_FILES(R.string.my_files),
    ALL_FILES(R.string.all_files);

    override fun stringResource(): Int {
        return title
    }

    override fun drawableResource(): Int {
        return 0
    }
}
