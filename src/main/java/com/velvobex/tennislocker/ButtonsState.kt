/*
 * Enumerates the two button states, GONE and RIGHT_VISIBLE.
 */
package com.velvobex.tennislocker

enum class ButtonsState {
    GONE,
    RIGHT_VISIBLE
}
