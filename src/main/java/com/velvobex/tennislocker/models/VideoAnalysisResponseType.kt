/*
 * Pairs an id, name and optional picture URL with a mutable count for one response type.
 */
package com.velvobex.tennislocker.models

class VideoAnalysisResponseType(val id: Long,val name:String,var count:Int,val pictureUrl :String?) {
}
