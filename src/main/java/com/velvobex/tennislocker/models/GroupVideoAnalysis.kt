/*
 * Groups video analysis items under a period, with an id and an expand flag that defaults to true.
 */
package com.velvobex.tennislocker.models

class GroupVideoAnalysis(var groupdId:Int,
                         var period:String,
                         var videoAnalysisItems:List<VideoAnalysisItem>,
                         var isExpand:Boolean = true) {
    override fun equals(other: Any?): Boolean {
        // Only the period is compared, so groups with different ids or items count as equal;
        // hashCode matches this.
        return other is GroupVideoAnalysis && period.equals(other.period)
    }

    override fun hashCode(): Int = period.hashCode()
}
