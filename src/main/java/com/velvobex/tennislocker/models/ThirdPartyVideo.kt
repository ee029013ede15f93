/*
 * Metadata for a video hosted by an outside provider. embedHtml defaults to empty, directLink and
 * imageLink default to null, and createdAt defaults to getDefaultCalendar().
 */
package com.velvobex.tennislocker.models

import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider

import java.util.Calendar

class ThirdPartyVideo(val title: String,
                      val description: String,
                      val author: String,
                      val embedHtml: String = "",
                      val provider: ThirdPartyVideoProvider,
                      val createdAt: Calendar = getDefaultCalendar(),
                      val directLink: String? = null,
                      val imageLink: String? = null,
                      val duration: Long)
