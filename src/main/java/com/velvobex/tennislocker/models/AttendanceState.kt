/*
 * Lists the three states an attendance check can be in.
 */
package com.velvobex.tennislocker.models

enum class AttendanceState {
    UNCHECKED,
    PRESENT,
    ADJUSTED
}
