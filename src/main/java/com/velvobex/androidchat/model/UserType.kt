/*
 * String values for user roles; LEADER_COACH stores "LeadCoach", so match stored values against
 * the constant, not its name.
 */
package com.velvobex.androidchat.model

annotation class UserType {
    companion object {
        const val PLAYER = "Player"
        const val PARENT = "Parent"
        const val COACH = "Coach"
        const val LEADER_COACH = "LeadCoach"
        const val ADMIN = "Admin"
        const val ACCOUNT_MANAGER = "AccountManager"
        const val SUPER_ADMIN = "SuperAdmin"
    }
}
