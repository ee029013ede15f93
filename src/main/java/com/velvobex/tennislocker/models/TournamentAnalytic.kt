package com.velvobex.tennislocker.models

import java.util.Date

/**
 * A tournament with the player's match counts, as the timeline shows it.
 */
class TournamentAnalytic {
    var tournamentId: Long? = null
    var tournamentName: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var city: String? = null
    var state: String? = null
    var singlesCount: Int? = null
    var doublesCount: Int? = null
}
