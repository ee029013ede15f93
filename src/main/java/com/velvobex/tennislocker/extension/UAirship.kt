/*
 * Replaces the Airship channel's tags with player and group tags scoped to a facility.
 */
package com.velvobex.tennislocker.extension

import com.urbanairship.UAirship

fun UAirship.updateTags(
    facilityId: Long,
    playerId: Long,
    groupId: Long,
    parentId: Long?,
    children: List<Long>?
) {
    val playerTag = "FacilityId-$facilityId-PlayerId-$playerId"
    val groupTag = "FacilityId-$facilityId-GroupId-$groupId"

    // The assignment replaces the whole tag set. Child tags are added only when parentId is
    // present. For example, facility 3, player 7, group 2 and no parent give
    // {"FacilityId-3-PlayerId-7", "FacilityId-3-GroupId-2"}.
    parentId?.let {
        val tags = arrayListOf(playerTag, groupTag)
        children?.forEach {
            tags.add("FacilityId-$facilityId-PlayerId-$it")
        }
        tags.add("FacilityId-$facilityId-ParentId-$parentId")
        channel.tags = tags.toSet()
    } ?: run {
        channel.tags = setOf(playerTag, groupTag)
    }
}
