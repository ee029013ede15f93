package com.velvobex.tennislocker

/**
 * An item that TennisLockerSpinnerAdapter shows with a string resource (or, when that is 0, with
 * [stringName]) and an optional leading drawable (0 for none).
 */
interface TennisLockerSpinnerItem {
    fun stringResource(): Int

    fun drawableResource(): Int

    fun stringName(): String = toString()
}
