/*
 * Holds the tag under which PdfViewerActivity adds its PDF fragment.
 */
@file:JvmName("PdfViewerActivityKt")

package com.velvobex.tennislocker.ui.activities

const val FRAGMENT_PDF_RENDERER_BASIC = "pdf_renderer_basic"
