/*
 * Holds link-preview fields, all nullable and mutable, each defaulting to null.
 */
package com.velvobex.tennislocker.ui.views

data class MetaData(
    var url: String? = null,
    var imageUrl: String? = null,
    var title: String? = null,
    var description: String? = null,
    var siteName: String? = null,
    var mediaType: String? = null,
    var favicon: String? = null
)
