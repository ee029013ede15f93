/*
 * Converts AccessSetting to and from a plain map keyed by property name.
 */
package com.velvobex.androidchat.model

import javax.inject.Inject

class AccessSettingMapper @Inject constructor() {
    /**
     * A null list is stored as empty, so after a round trip it comes back as an empty list, not
     * null.
     */
    fun mapperToHash(settings: AccessSetting): HashMap<*, *> =
        hashMapOf(
            "lockList" to (settings.lockList ?: listOf()),
            "blockList" to (settings.blockList ?: listOf())
        )

    fun mapFromHash(map: Map<String, Any>?): AccessSetting? {
        if (map === null) return null
        return AccessSetting(
            lockList = map["lockList"] as? List<String>,
            blockList = map["blockList"] as? List<String>
        )
    }
}
