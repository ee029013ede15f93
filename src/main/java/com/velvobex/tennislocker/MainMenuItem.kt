/*
 * Defines the 26 main-menu entries, each carrying a string resource for its label, two drawable
 * resources (icon and iconAlt) and an index. The index is 0 for the first 18 entries, PLAYERS
 * through ANALYTICS, and 1 for the last 8, PARENTS through LOGOUT. It therefore splits the menu
 * into two groups rather than giving each item a position. Declaration order sets each entry's
 * ordinal and the order of values().
 */
package com.velvobex.tennislocker

/**
 * title, icon and iconAlt hold Android resource ids as Int, so callers must resolve them through a
 * Context. index repeats across entries and cannot identify a single item.
 */
enum class MainMenuItem(val title: Int, val icon: Int, val iconAlt: Int, val index: Int) {
    PLAYERS(R.string.players, R.drawable.icon_players, R.drawable.ic_players_alt, 0),
    ATTENDANCE(R.string.attendance, R.drawable.icon_attendance, R.drawable.ic_attendance_alt, 0),
    EVALS(R.string.evals, R.drawable.icon_evals, R.drawable.ic_evals_alt, 0),
    FITNESS_TEST(R.string.fitness_tests, R.drawable.icon_fitness_tests, R.drawable.ic_fitness_test_alt, 0),
    PRACTICE_MATCH(R.string.practice_matches, R.drawable.icon_match_practice, R.drawable.ic_practice_match_alt, 0),
    GOALS(R.string.goals, R.drawable.icon_goals, R.drawable.ic_goals_alt, 0),
    NOTES(R.string.notes, R.drawable.icon_coach_notes, R.drawable.ic_coach_notes_alt, 0),
    VIDEO_ANALYTICS(R.string.video_analysis, R.drawable.ic_video_analytic, R.drawable.ic_video_analytic_alt, 0),
    SHARE_FILES(R.string.share_files, R.drawable.icon_share_file, R.drawable.ic_files_alt, 0),
    TOURNAMENTS(R.string.tournaments, R.drawable.icon_tournaments, R.drawable.ic_tournaments_alt, 0),
    RANKINGS(R.string.rankings, R.drawable.icon_rankings, R.drawable.icon_rankings_atl, 0),
    PUSH_NOTIFICATIONS(R.string.push_notifications, R.drawable.icon_push, R.drawable.ic_push_alt, 0),
    EVENTS(R.string.events, R.drawable.icon_events, R.drawable.ic_events_alt, 0),
    PLAYER_CALENDAR(R.string.player_calendar, R.drawable.icon_player_calendar, R.drawable.ic_calendar_alt, 0),
    LEADERBOARDS(R.string.leaderboards, R.drawable.icon_leaderboards, R.drawable.ic_leaderboards_alt, 0),
    CHAT(R.string.main_menu_chat, R.drawable.ic_main_menu_chat, R.drawable.ic_chat_alt, 0),
    REPORTS(R.string.reports, R.drawable.icon_reports, R.drawable.ic_reports_alt, 0),
    ANALYTICS(R.string.analytics, R.drawable.icon_analytics, R.drawable.icon_tourney_analytics_alt, 0),
    /**
     * Entries from here on carry index 1. Nothing derives this value, so a new entry must state
     * its group explicitly.
     */
    PARENTS(R.string.parents, R.drawable.icon_parents, R.drawable.ic_parents_alt, 1),
    COACHES(R.string.coaches, R.drawable.icon_coaches, R.drawable.ic_coaches_alt, 1),
    GROUPS(R.string.groups, R.drawable.icon_group, R.drawable.ic_groups_alt, 1),
    SESSIONS(R.string.sessions, R.drawable.icon_sessions, R.drawable.ic_sessions_alt, 1),
    COURTS(R.string.courts, R.drawable.icon_courts, R.drawable.ic_courts_alt, 1),
    HOW_TO_VIDEOS(R.string.how_to_videos, R.drawable.icon_videos, R.drawable.ic_how_to_videos_alt, 1),
    PROFILE_SETTINGS(R.string.profile_and_settings, R.drawable.icon_settings, R.drawable.ic_settings_alt, 1),
    LOGOUT(R.string.logout, R.drawable.icon_logout, R.drawable.ic_logout_alt, 1)
}
