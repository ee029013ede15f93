/*
 * Holds a span of text between two offsets, with its original text, its transformed text and a
 * mode.
 */
package com.velvobex.androidchat.ui.custom.mention

class AutoLinkItem(
        var startPoint: Int,
        var endPoint: Int,
        var originalText: String,
        var transformedText: String,
        val mode: Mode
) {

    /**
     * Equality and the hash use only endPoint, so two items ending at the same offset count as
     * duplicates in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AutoLinkItem

        if (endPoint != other.endPoint) return false

        return true
    }

    override fun hashCode(): Int {
        return endPoint
    }
}
