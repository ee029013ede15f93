/*
 * Screens implement this to show their coach mark when their own conditions call for it.
 */
package com.velvobex.tennislocker.ui

interface ICoachMarkScreen {
    fun showCoachMarkIfNeeded()
}
