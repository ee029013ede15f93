/*
 * Declares the app's Room database. The entities array names every class Room maps to a table, the
 * schema is at version 2 with no schema file exported, and the listed converters turn enum,
 * calendar and file-type fields into column values. Callers reach data only through the DAO
 * accessors, whose bodies Room generates at compile time. The version number pairs with
 * MIGRATION_1_2 in TennisLockerDatabaseKt, which moves an on-disk version 1 database to version 2;
 * Room applies a migration only when it is handed to the database builder.
 */
package com.velvobex.tennislocker.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velvobex.tennislocker.data.local.db.converters.BackhandConverter
import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter
import com.velvobex.tennislocker.data.local.db.converters.CoachTypeConverter
import com.velvobex.tennislocker.data.local.db.converters.FileTypeConverter
import com.velvobex.tennislocker.data.local.db.converters.GenderTypeConverter
import com.velvobex.tennislocker.data.local.db.converters.ParentRelationShipConverter
import com.velvobex.tennislocker.data.local.db.converters.SideConverter
import com.velvobex.tennislocker.data.local.db.converters.YearTypeConverter
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao
import com.velvobex.tennislocker.data.local.db.dao.CoachDao
import com.velvobex.tennislocker.data.local.db.dao.CourtDao
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao
import com.velvobex.tennislocker.data.local.db.dao.FileDao
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao
import com.velvobex.tennislocker.data.local.db.dao.GroupDao
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao
import com.velvobex.tennislocker.data.local.db.dao.YearDao
import com.velvobex.tennislocker.models.*

@Database(
    entities = [
        Player::class,
        PlayerParent::class,
        DailyEvalAverageTrendEntryForPlayerProfile::class,
        DailyEvalMetricTrendEntry::class,
        PlayersGroup::class,
        AttendanceRecord::class,
        FitnessTestType::class,
        FitnessTest::class,
        FitnessPlayer::class,
        PracticeSession::class,
        TennisLockerYear::class,
        SinglesPracticeMatch::class,
        DoublesPracticeMatch::class,
        Court::class,
        AssignedGoalItem::class,
        AreaOfFocus::class,
        PlayerCalendarActivityType::class,
        PlayerCalendarEvent::class,
        DailyEval::class,
        DailyEvalDate::class,
        FacilityEvent::class,
        Facility::class,
        TennisLockerFile::class,
        Coach::class,
        Certification::class,
        DailyEvalMetric::class,
        TennisTournament::class,
        GroupAttendanceRecordSummary::class,
        TournamentMatchDetails::class,
        StringBrand::class,
        ShoeBrand::class,
        PlayerRollCallRecord::class,
        PlayerAttendanceView::class,
        SessionAttendanceRecord::class,
        VideoAnalysisItem::class,
        DailyEvalsPlayer::class,
        NotificationRead::class,
        ClothingBrand::class
    ],
    version = 2, exportSchema = false
)
/**
 * Converters registered here apply to every entity and DAO in this database, and Room picks a
 * method by its parameter and return types. For example, CalendarConverter turns a Calendar field
 * into a Long column and back. A new enum or object field on an entity needs a converter listed
 * here, or Room's compile step rejects the field.
 */
@TypeConverters(
    value = [
        YearTypeConverter::class,
        ParentRelationShipConverter::class,
        GenderTypeConverter::class,
        CalendarConverter::class,
        CoachTypeConverter::class,
        BackhandConverter::class,
        SideConverter::class,
        FileTypeConverter::class
    ]
)
/**
 * Abstract so that Room can generate the concrete subclass; each accessor below returns that
 * generated implementation of its DAO. Any change to the entity classes needs a higher version and
 * a matching migration. Without one, Room refuses to open an older database file unless the
 * builder is set to fall back.
 */
abstract class TennisLockerDatabase : RoomDatabase() {
    abstract fun playerDao(): PlayerDao
    abstract fun yearsDao(): YearDao
    abstract fun groupDao(): GroupDao
    abstract fun coachDao(): CoachDao
    abstract fun facility(): FacilityDao
    abstract fun rollCallDao(): PlayerRollCallDao
    abstract fun attendanceDao(): AttendanceDao
    abstract fun facilityEventDao(): FacilityEventDao
    abstract fun fileDao(): FileDao
    abstract fun fitnessTestDao(): FitnessTestDao
    abstract fun fitnessTestTypeDao(): FitnessTestTypeDao
    abstract fun notificationDao(): NotificationDao
    abstract fun videoAnalysisDao(): VideoAnalysisDao
    abstract fun tournamentDao(): TennisTournamentDao
    abstract fun practiceMatchDao(): PracticeMatchDao
    abstract fun practiceSessionDao(): PracticeSessionDao
    abstract fun courtDao(): CourtDao
    abstract fun brandsDao(): BrandsDao
    abstract fun goalDao(): GoalsDao
    abstract fun dailyEvalDao(): DailyEvalDao
}
