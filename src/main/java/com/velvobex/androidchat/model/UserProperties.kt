/*
 * String key constants sit in the companion of an annotation class, so code reads them as
 * UserProperties.NAME and similar; ONLINE holds "isOnline", not "online".
 */
package com.velvobex.androidchat.model

annotation class UserProperties {
    companion object {
        const val UID         = "uid"
        const val NAME        = "name"
        const val AVATAR      = "avatar"
        const val ONLINE      = "isOnline"
        const val FCM_TOKEN   = "fcmToken"
        const val USER_TYPE   = "userType"
        const val LIST_PARENT_ID      = "listParentId"
        const val PARENT_ID      = "parentId"
        const val PLAYER_ID      = "playerId"
        const val FACILITY_ID      = "facilityId"
        const val DATE_OF_BIRTH     = "dateOfBirth"
        const val COACH_ID      = "coachId"
        const val GROUP_ID      = "groupId"
    }
}
