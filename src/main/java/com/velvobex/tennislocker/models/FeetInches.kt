package com.velvobex.tennislocker.models

/**
 * A height in whole feet and the remaining whole inches.
 */
data class FeetInches(val feet: Int, val inches: Int)
