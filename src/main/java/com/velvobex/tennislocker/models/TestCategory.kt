/*
 * Test filter categories, each holding a string resource id for its label.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

enum class TestCategory(val text: Int) {
    ALL(R.string.all),
    GROUP(R.string.group),
    INDIVIDUAL(R.string.individual),
}
