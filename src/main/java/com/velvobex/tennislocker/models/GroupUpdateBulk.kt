/*
 * Carries a group id and the player ids for a bulk group update, made Parcelable through
 * Parcelize.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GroupUpdateBulk(@SerializedName("groupId") var groupId: Long? = null,
                      @SerializedName("playerIds") var playerIds: List<Long>? = null) : Parcelable
