/*
 * Lists the two fitness units, each pairing the id matched against fitnessTestValueTypeId with a
 * label and an icon.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

enum class FitnessUnit(
        val value: Long,
        val stringResouce: Int,
        val iconResource: Int) {
    TIMED(1, R.string.timed, R.drawable.ic_custom_tests_timed),
    REPS(2, R.string.reps, R.drawable.ic_custom_tests_reps)
}
