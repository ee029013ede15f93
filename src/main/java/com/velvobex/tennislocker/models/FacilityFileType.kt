/*
 * Maps each facility file category to a numeric API value and a string resource used as its title.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

enum class FacilityFileType(val apiValue: Long, val title: Int) {
    ALL(-2, R.string.all),
    VIDEO(1, R.string.video),
    IMAGE(2, R.string.photo),
    DOC(3, R.string.doc_pdf),
    WEBLINK(4, R.string.weblink),
    UNKNOWN(-1, 0)
}
