/*
 * Lists nine navigation-menu entries, each with a literal display title and a drawable resource
 * id. The titles are hard-coded strings rather than string resources.
 */
package com.velvobex.tennislocker

enum class NavigationMenu(val title: String, val icon: Int) {
    MY_LOCKER("My Locker", R.drawable.ic_menu_locker),
    TOURNAMENT_MANAGER("Tournament Manager", R.drawable.ic_menu_manger),
    CHAT("Chat (Beta)", R.drawable.ic_menu_chat),
    RANKING_RATING("Rankings & Ratings", R.drawable.ic_menu_raking),
    PUSH_NOTIFICATION("Push Notifications", R.drawable.ic_menu_push),
    HELP_SUPPORT("Help & Support", R.drawable.ic_menu_support),
    EVENTS("Events Calendar", R.drawable.ic_events_alt),
    SETTING("Settings", R.drawable.ic_menu_setting),
    LOG_OUT("Log Out", R.drawable.ic_menu_logout)
}
