/*
 * Lists the screens that carry a coach mark, each paired with the SharedPreferences key under
 * which CoachMarkRepo stores whether that mark is still due.
 */
package com.velvobex.tennislocker.data.repositories

/**
 * Only the key string is stored, not the constant name, so renaming a constant is harmless.
 * Changing a key makes the mark show again, because the old false value stays under the old key.
 * Keys must stay distinct, since two constants with one key would share a single shown flag.
 */
enum class CoachMarkedScreen(val key: String) {
    MANAGE_PLAYERS("key-manage-players"),
    MANAGE_PLAYERS_BULK_ACTION("key-manage-players-bulk-action"),
    MAIN_MENU("key-main-menu"),
    TAKE_ATTENDANCE_FILTER("key-take-attendance-filter"),
    TAKE_ATTENDANCE("key-take_attendance"),
    FITNESS_TEST("key-fitness-test"),
    FITNESS_TEST_SELECT("key-fitness-test-select"),
    PRACTICE_SESSIONS("key-practice-sessions"),
    PRACTICE_SESSION_MATCHES("key-practice-session-matches"),
    CREATE_PRACTICE_MATCH("key-create-practice-match"),
    PLAYER_QUICK_ACTIONS("key-player-quick-actions"),
    PLAYER_WORLD_EVALS("key-player-world-evals"),
    PLAYER_WORLD_EVALS_RETRO_DIALOG("key-player-world-evals-retro-dialog"),
    PLAYER_WORLD_EVALS_RETRO_CALENDAR("key-player-world-evals-retro-calendar"),
    PLAYER_WORLD_TOURNEY_H2H("key-player-world-tourney-h2h"),
    PLAYER_WORLD_TOURNEY_ANALYTICS("key-player-world-tourney-analytics"),
    PLAYER_WORLD_PROFILE("key-player-world-profile"),
    PLAYER_WORLD_PROFILE_SELECT_PLAYER("key-player-world-select-player"),
    PLAYER_WORLD_GIVE_EVAL("key-player-world-give-eval"),
    PLAYER_WORLD_ATTENDANCE("key-player-world-attendance"),
    PLAYER_WORLD_FITNESS_TEST("key-player-world-fitness-test"),
    PLAYER_WORLD_PRACTICE_MATCH("key-player-world-practice-match"),
    PLAYER_WORLD_FILE_SHARE("key-player-world-file-share"),
    PLAYER_WORLD_GOAL("key-player-world-goal"),
    PLAYER_WORLD_CALENDAR("key-player-world-calendar"),
    PLAYER_WORLD_TOURNAMENT_MATCH("key-player-world-tournament-match"),
    PLAYER_WORLD_LEADERBOARD("key-player-world-leaderboard"),

    /**
     * The ranking screen and each of its three ranking types keep separate flags, so each of those
     * coach marks is shown once on its own.
     */
    RANKING("key-ranking"),
    RANKING_TYPE1("key-ranking_type1"),
    RANKING_TYPE2("key-ranking_type2"),
    RANKING_TYPE3("key-ranking_type3"),

    PLAYER_WORLD_TAKE_ATTENDANCE("key-player-world-take-attendance"),

    FITNESS_PLAYER("key-fitness-player"),
    VIDEO_ANALYSIC("key-video-analysic"),
    CUSTOM_FITNESS_TEST("key-custom-fitness-test"),
    NOTIFICATION("notification")
}
