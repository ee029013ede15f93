/*
 * Converts between User and the loosely typed map form used for storage, and turns a role set into
 * a user-type list. Reading falls back to defaults when values are missing or do not parse.
 * Writing drops some nullable fields entirely.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.toDateISO8601
import javax.inject.Inject

class UserMapper @Inject constructor() {

  fun mapperFromAny(id: String, map: Map<String, Any>): User {
    val facilityId = map["facilityId"]?.toString()?.toLongOrNull() ?: 0L
    val fcmToken = if (map.containsKey("fcmToken")) map["fcmToken"].toString() else null
    val isOnline = if (map.containsKey("isOnline")) {
      // Parses through Double so that both 1 and 1.0 become 1; a value that does not parse gives
      // null.
      map["isOnline"].toString().toDoubleOrNull()?.toInt()
    } else {
      null
    }
    val name = if (map.containsKey("name")) map["name"].toString() else String.empty()
    val coachId = map["coachId"]?.toString()?.toLongOrNull() ?: 0L
    val parentId = map["parentId"]?.toString()?.toLongOrNull() ?: 0L
    val playerId = map["playerId"]?.toString()?.toLongOrNull() ?: 0L
    val avatar = map["avatar"]?.toString()
    val userType = map["userType"] as? List<String> ?: listOf("Coach")
    // The id argument fills firebaseId below and also stands in for uid when the map has none.
    val uid = (map["uid"]?.toString()) ?: id
    val dobstr = map["dateOfBirth"]?.toString()
    val dob = dobstr?.toDateISO8601()
    val parentIds = map["listParentId"] as? List<String>
    val groupId = map["groupId"]?.toString()?.toLongOrNull()
    return User(
      facilityId,
      fcmToken,
      isOnline,
      name,
      coachId,
      parentId,
      playerId,
      id,
      avatar,
      userType,
      uid,
      dob,
      parentIds,
      groupId
    )
  }

  /**
   * firebaseId is not written here; mapperFromAny restores it from its id argument. isOnline,
   * fcmToken and avatar are stored even when they are null.
   */
  fun mapperToHashMap(user: User): HashMap<*, *> {
    val hashMap = hashMapOf<String, Any?>(
      "facilityId" to user.facilityId,
      "fcmToken" to user.fcmToken,
      "isOnline" to user.isOnline,
      "avatar" to user.avatar,
      "userType" to user.userType,
      "uid" to user.uid,
      "name" to user.name,
      "coachId" to user.coachId,
      "parentId" to user.parentId,
      "playerId" to user.playerId
    )
    user.dateOfBirth?.let { hashMap["dateOfBirth"] = it }
    user.listParentId?.let { hashMap["listParentId"] = it }
    user.groupId?.let { hashMap["groupId"] = it }
    return hashMap
  }

  fun mapperFromRolesToUserType(roles: Set<String>?): List<String> {
    return when {
      // Null or empty roles default to a single Coach entry, the same as User's default userType.
      roles.isNullOrEmpty() -> {
        listOf("Coach")
      }

      else -> roles.map { it }
    }
  }
}
