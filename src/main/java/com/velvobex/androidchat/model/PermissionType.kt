/*
 * Restricts annotated Int values to the single permission constant OWNER, which is 0.
 */
package com.velvobex.androidchat.model

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(PermissionType.OWNER)
annotation class PermissionType {
    companion object {
        const val OWNER: Int = 0
    }
}
