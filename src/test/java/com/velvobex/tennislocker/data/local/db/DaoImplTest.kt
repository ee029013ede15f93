/*
 * Opens an in-memory TennisLockerDatabase with Room's background and main-thread work redirected
 * to run inline, then has each test save rows through one or two DAOs, read them back through
 * LiveData with now(), and check ordering, filtering, replacement and deletion. The day helper
 * builds Calendars with only date and hour set, so stored and expected times compare by
 * millisecond. setUp installs the executor before any query is observed, and tearDown closes the
 * database before clearing it.
 */
package com.velvobex.tennislocker.data.local.db

import android.database.sqlite.SQLiteConstraintException
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.AttendanceRecord
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary
import com.velvobex.tennislocker.models.NotificationRead
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.PracticeSession
import com.velvobex.tennislocker.models.SessionAttendanceRecord
import com.velvobex.tennislocker.models.ShoeBrand
import com.velvobex.tennislocker.models.StringBrand
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.YearType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The hand-written DAO implementations on an in-memory TennisLockerDatabase: each query answers
 * from the rows the DAO itself stored.
 */
@RunWith(RobolectricTestRunner::class)
class DaoImplTest {
    private lateinit var db: TennisLockerDatabase

    @Before
    fun setUp() {
        // Room's LiveData and invalidation work runs inline, so a query's value is there as soon
        // as it is observed.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Reporting the test thread as main keeps LiveData from throwing when observeForever
            // is called here.
            override fun isMainThread() = true
        })
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TennisLockerDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
        // Passing null restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Attaches an observer and detaches it at once, returning whatever was delivered in between;
     * because work runs inline the query has already answered, and null stands for a query that
     * found no row.
     */
    private fun <T> LiveData<T>.now(): T? {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        removeObserver(observer)
        return value
    }

    /**
     * clear() also zeroes minutes, seconds and milliseconds, so equal arguments give equal
     * timeInMillis; month is zero-based, so 4 is May.
     */
    private fun day(year: Int, month: Int, day: Int, hour: Int = 0): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, day, hour, 0, 0)
    }

    @Test
    fun brandsAreKeptPerKindSortedByName() {
        val dao = db.brandsDao()
        // Luxilon is saved first, so the Babolat-first result shows the load sorts by name.
        dao.saveStringBrands(listOf(StringBrand(2, "Luxilon"), StringBrand(1, "Babolat")))
        dao.saveShoeBrands(listOf(ShoeBrand(5, "Asics")))
        dao.saveClothingBrands(listOf(ClothingBrand(7, "Nike"), ClothingBrand(7, "Nike Court")))

        assertEquals(listOf("Babolat", "Luxilon"), dao.loadStringBrands().now()!!.map { it.text })
        assertEquals(listOf(5L), dao.loadShoeBrands().now()!!.map { it.id })
        // Saving the same id again replaces the row.
        assertEquals(listOf("Nike Court"), dao.loadClothingBrands().now()!!.map { it.text })

        dao.deleteAllStringBrands()
        // Deleting string brands leaves the shoe brand in place.
        assertTrue(dao.loadStringBrands().now()!!.isEmpty())
        assertEquals(1, dao.loadShoeBrands().now()!!.size)
    }

    @Test
    fun groupsComeByNameAndAStoredGroupIsNotInsertedTwice() {
        val dao = db.groupDao()
        // Orange has no created date; Green's date is checked after the round trip through the
        // database.
        dao.saveGroups(listOf(PlayersGroup(2, "Orange", 9), PlayersGroup(1, "Green", 9, day(2020, 0, 1))))

        val groups = dao.getGroups().now()!!
        assertEquals(listOf("Green", "Orange"), groups.map { it.groupName })
        assertEquals(day(2020, 0, 1).timeInMillis, groups[0].createdDate!!.timeInMillis)

        // The second list repeats groupId 2, so saveGroups must throw SQLiteConstraintException;
        // reaching the next line fails the test.
        try {
            dao.saveGroups(listOf(PlayersGroup(3, "Red", 9), PlayersGroup(2, "Orange again", 9)))
            throw AssertionError("a stored groupId must not be inserted again")
        } catch (expected: SQLiteConstraintException) {
        }
        // The failed list left nothing behind, Red included.
        assertEquals(listOf(1L, 2L), dao.getGroups().now()!!.map { it.groupId }.sorted())
    }

    @Test
    fun notificationReadMarksAndYears() {
        // Id 4 is saved twice but read back once.
        db.notificationDao().saveNotificationRead(listOf(NotificationRead(4), NotificationRead(4), NotificationRead(8)))
        assertEquals(listOf(4L, 8L), db.notificationDao().getAllNotificationRead().now()!!.map { it.id }.sorted())

        val years = db.yearsDao()
        years.saveYears(listOf(TennisLockerYear(year = 2019, type = YearType.PRACTICE_SESSION),
                               TennisLockerYear(year = 2021, type = YearType.PRACTICE_SESSION)))
        val stored = years.getAvailableYearsForType(YearType.PRACTICE_SESSION).now()!!
        // Years come back newest first.
        assertEquals(listOf(2021, 2019), stored.map { it.year })
        // A year saved without an id gets one from AUTOINCREMENT.
        assertTrue(stored.all { it.id > 0 })

        years.deleteAll()
        assertTrue(years.getAvailableYearsForType(YearType.PRACTICE_SESSION).now()!!.isEmpty())
    }

    @Test
    fun fitnessTestTypesByCustomFlagCategoryAndId() {
        val dao = db.fitnessTestTypeDao()
        fun type(id: Long, description: String, typeId: Long, custom: Boolean) =
            FitnessTestType(id, "test $id", description, typeId, false, "type", custom, null, null, 3L, true)
        dao.saveFitnessTestTypes(listOf(type(1, "sprint", 1, false), type(2, "agility", 2, false), type(3, "mine", 1, true)))

        // The custom flag splits the three types: false returns 1 and 2, true only 3.
        assertEquals(listOf(2L, 1L), dao.loadAllFitnessTestTypes(false).now()!!.map { it.id })
        assertEquals(listOf(3L), dao.loadAllFitnessTestTypes(true).now()!!.map { it.id })
        // Category 1 holds one built-in and one custom type; sorted() makes the check ignore their
        // order.
        assertEquals(listOf(1L, 3L), dao.loadAllFitnessTestWithType(1).now()!!.map { it.id }.sorted())

        val loaded = dao.loadTypeById(3).now()!!
        // isCustom comes from the flag passed for id 3.
        assertTrue(loaded.isCustom && loaded.isMinimumBest)
        assertNull(loaded.fitnessTestValueTypeId)
        assertEquals(3L, loaded.facilityId)
        // An unknown id yields null rather than an exception.
        assertNull(dao.loadTypeById(99).now())
    }

    @Test
    fun practiceSessionsAndFacilityEventsWithinTheirDates() {
        val sessions = db.practiceSessionDao()
        sessions.savePracticeSessions(listOf(
            PracticeSession(1, "March", day(2021, 2, 3), 4, "A", "B", 9),
            PracticeSession(2, "Last year", day(2020, 2, 3), 1, "A", "B", 9),
            PracticeSession(3, "No date", null, 0, "A", "B", 9)))
        // Facility 9, range day(2021, 0, 1) to day(2022, 0, 1): the first session falls inside,
        // the second a year earlier, and the one with no date is left out.
        val inYear = sessions.getAllPracticeSessionsForYear(9, day(2021, 0, 1), day(2022, 0, 1)).now()!!
        assertEquals(listOf("March"), inYear.map { it.name })

        val events = db.facilityEventDao()
        fun event(id: Long, start: Calendar, end: Calendar) =
            FacilityEvent(id, 9, "event $id", start, end, "coach", null, null, null, null)
        events.saveEvents(listOf(
            event(1, day(2021, 4, 10, 9), day(2021, 4, 10, 11)),
            event(2, day(2021, 4, 8, 9), day(2021, 4, 12, 18)),
            event(3, day(2021, 4, 11, 9), day(2021, 4, 11, 11))))
        // On day 10 of month 4, event 1 lies within the day and event 2 spans it from the 8th to
        // the 12th; event 3, on the 11th, is left out.
        assertEquals(listOf(1L, 2L), events.loadFacilityEventsOnDay(day(2021, 4, 10)).now()!!.map { it.id })

        events.deleteFacilityEvent(2)
        // Deleting event 2 by id leaves only event 1 on that day.
        assertEquals(listOf(1L), events.loadFacilityEventsOnDay(day(2021, 4, 10)).now()!!.map { it.id })
    }

    @Test
    fun practiceSessionsOfAnotherFacilityAreLeftOut() {
        val sessions = db.practiceSessionDao()
        sessions.savePracticeSessions(listOf(
            PracticeSession(1, "Ours", day(2021, 2, 3), 4, "A", "B", 9),
            PracticeSession(2, "Theirs", day(2021, 2, 4), 2, "C", "D", 8)))

        // Both sessions fall in the range, so only the facility id, 9 against 8, leaves "Theirs"
        // out.
        val inYear = sessions.getAllPracticeSessionsForYear(9, day(2021, 0, 1), day(2022, 0, 1)).now()!!

        assertEquals(listOf("Ours"), inYear.map { it.name })
    }

    @Test
    fun rollCallMarksAttendanceAndAdjustsOneLog() {
        val dao = db.rollCallDao()
        fun record(playerId: Long, last: String) =
            PlayerRollCallRecord(0, playerId, "First", last, null, null, null, null, null, null, null)
        dao.saveItems(listOf(record(1, "Zed"), record(2, "Adams"), record(3, "Moss")))
        // Records come back by last name, Adams, Moss, Zed, not in the order saved.
        assertEquals(listOf(2L, 3L, 1L), dao.loadAllRollCallRecords().now()!!.map { it.playerId })

        // The 40 given with player 1 is the value setAdjustments uses below, so only player 1 gets
        // wasLate true and 10 minutes; player 2, marked with 41, keeps wasLate null.
        dao.setPlayerAttended(day(2021, 5, 1), 40, 1)
        dao.setPlayerAttended(day(2021, 5, 1), 41, 2)
        dao.setAdjustments(40, true, 10, false, 0)

        val first = dao.loadRollCallRecords(1).now()!!
        assertTrue(first.hasAttended)
        // The attendance day is stored and read back to the millisecond.
        assertEquals(day(2021, 5, 1).timeInMillis, first.attendanceDate!!.timeInMillis)
        assertEquals(true, first.wasLate)
        assertEquals(10, first.lateByMinutes)
        val second = dao.loadRollCallRecords(2).now()!!
        assertNull(second.wasLate)
        // Player 3 was never marked, so hasAttended stays false.
        assertTrue(!dao.loadRollCallRecords(3).now()!!.hasAttended)

        dao.deleteAll()
        // After deleteAll a single-record query yields null.
        assertNull(dao.loadRollCallRecords(1).now())
    }

    @Test
    fun goalsByPlayerStateAreaAndFacility() {
        val dao = db.goalDao()
        fun goal(id: Long, area: Long, player: Long, active: Boolean, title: String, created: Calendar) =
            AssignedGoalItem(id, area, player, 9, title, null, day(2022, 0, 1), null, active, "C", "D", created, null)
        dao.saveGoals(listOf(
            goal(1, 1, 100, true, "b", day(2021, 0, 1)),
            goal(2, 1, 100, true, "a", day(2021, 0, 1)),
            goal(3, 1, 100, false, "c", day(2021, 3, 1)),
            goal(4, 2, 100, true, "d", day(2021, 6, 1)),
            goal(5, 1, 200, true, "e", day(2021, 1, 1))))
        // saveGoal with the existing id 2 replaces its title with "a2", read back below.
        dao.saveGoal(goal(2, 1, 100, true, "a2", day(2021, 0, 1)))

        assertEquals(listOf(2L, 1L), dao.loadAllGoalsByPlayerIdWithState(100, 1, true).now()!!.map { it.id })
        // Goal 4, created in month 6, precedes goals 2 and 1, created in month 0.
        assertEquals(listOf(4L, 2L, 1L), dao.loadAllGoalsByPlayerIdWithState(100, true).now()!!.map { it.id })
        assertEquals(listOf(3L), dao.loadAllGoalsByPlayerIdWithState(100, false).now()!!.map { it.id })
        // With no state given, inactive goal 3 is still returned, after the active goals in this
        // list and the next.
        assertEquals(listOf(2L, 1L, 3L), dao.loadAllGoalsByPlayerId(100, 1).now()!!.map { it.id })
        assertEquals(listOf(2L, 1L, 5L, 3L), dao.loadAllGoalsForFacility(9, 1).now()!!.map { it.id })
        // Goals of either listed player in area 1; sorted() ignores the query's order.
        assertEquals(listOf(1L, 2L, 3L, 5L), dao.loadGoalsForPlayers(1, listOf(100L, 200L)).now()!!.map { it.id }.sorted())
        // An empty player list gives no goals rather than an error.
        assertTrue(dao.loadGoalsForPlayers(1, emptyList()).now()!!.isEmpty())
        assertEquals("a2", dao.loadGoalById(2).now()!!.title)
        assertEquals(listOf(4L), dao.loadAllGoalsByAreaOfFocus(2).now()!!.map { it.id })

        dao.saveAreasOfFocus(listOf(AreaOfFocus(2, "Mental"), AreaOfFocus(1, "Physical")))
        assertEquals(listOf("Mental", "Physical"), dao.loadAllAreas().now()!!.map { it.text })

        dao.deleteAllGoals()
        // Clearing goals makes even a single-goal query yield null.
        assertNull(dao.loadGoalById(1).now())
    }

    @Test
    fun attendanceDaysSessionsAndGroupTotals() {
        val dao = db.attendanceDao()
        dao.savePlayerAttendance(listOf(
            PlayerAttendanceView(day(2021, 4, 3), isRetro = true, wasLate = false),
            PlayerAttendanceView(day(2021, 5, 3))))
        // Only the first entry lies in the range; the second is two days past its end.
        val may = dao.getAttendanceForRange(day(2021, 4, 1), day(2021, 5, 1)).now()!!
        assertEquals(1, may.size)
        assertEquals(true, may[0].isRetro)
        // isRetro and wasLate keep the values given, true and false alike.
        assertEquals(false, may[0].wasLate)
        // leftEarly was never set, so it reads back null.
        assertNull(may[0].leftEarly)

        dao.saveSessions(listOf(
            SessionAttendanceRecord(attendanceId = 11, sessionName = "Morning", forDate = day(2021, 4, 3), lateByMinutes = 5),
            SessionAttendanceRecord(attendanceId = 12, sessionName = "Evening", forDate = day(2021, 4, 3)),
            SessionAttendanceRecord(attendanceId = 13, sessionName = "Other day", forDate = day(2021, 4, 4))))
        // Only sessions on that day; 13 is on the next day.
        val sessions = dao.getAttendanceSessionRecordsForDate(day(2021, 4, 3)).now()!!
        assertEquals(listOf(11L, 12L), sessions.map { it.attendanceId }.sorted())
        // lateByMinutes stays with session 11.
        assertEquals(5, sessions.first { it.attendanceId == 11L }.lateByMinutes)
        dao.deleteSessionAttendanceById(11)
        // With 11 gone, 13 comes before 12, the later forDate first.
        assertEquals(listOf(13L, 12L), dao.getAttendanceSessionRecordsAll().now()!!.map { it.attendanceId })

        dao.deleteAllPlayerAttendance()
        dao.deleteAllSessionAttendance()
        assertTrue(dao.getAttendanceForRange(day(2021, 0, 1), day(2022, 0, 1)).now()!!.isEmpty())
        // Each delete clears only its own kind, so both run before the two empty checks.
        assertTrue(dao.getAttendanceSessionRecordsAll().now()!!.isEmpty())

        dao.saveGroupAttendance(listOf(
            GroupAttendanceRecordSummary(day(2021, 4, 3), 8, 2, 5),
            GroupAttendanceRecordSummary(day(2021, 4, 20), 7, 3, 5),
            GroupAttendanceRecordSummary(day(2021, 4, 3), 1, 1, 6)))
        // Group 5's two summaries in the month, earliest date first; group 6's summary on the same
        // day is left out.
        assertEquals(listOf(8, 7), dao.getAllGroupRecordsForRange(5, day(2021, 4, 1), day(2021, 5, 1)).now()!!.map { it.present })
        // Group 6 alone on that day, though group 5 has a summary for it too.
        assertEquals(listOf(1), dao.getAllGroupRecordsForDay(6, day(2021, 4, 3)).now()!!.map { it.present })
    }

    @Test
    fun attendanceRecordsAreUpdatedInPlace() {
        // Nothing in AttendanceDao inserts these rows, so they are written as the server's cache
        // would leave them.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO AttendanceRecord VALUES (1, 5, 100, 9, 0, 'Ann', 'Zed', NULL, 2, ?), (2, 5, 101, 9, 1, 'Bob', 'Able', NULL, 0, ?)",
            arrayOf<Any>(day(2021, 4, 3).timeInMillis, day(2021, 4, 3).timeInMillis))
        val dao = db.attendanceDao()

        // Returns the number of rows changed: 1 for an existing id, 0 for an unknown one.
        assertEquals(1, dao.updateAttendance(1, true))
        assertEquals(0, dao.updateAttendance(99, true))
        val onDay = dao.getAllPlayerRecordsForGroupAndDay(5, day(2021, 4, 3).timeInMillis).now()!!
        // Both rows are now present and come back by last name, Able before Zed.
        assertEquals(listOf("Able", "Zed"), onDay.map { it.lastName })
        assertTrue(onDay.all { it.present })

        // The object form rewrites row 2, here with a picture URL and an absent count of 1.
        dao.updateAttendance(AttendanceRecord(2, 5, 101, 9, false, "Bob", "Able", "pic", 1, day(2021, 4, 3)))
        val bob = dao.getAllPlayerRecords().now()!!.first { it.attendanceId == 2L }
        assertEquals("pic", bob.pictureUrl)
        assertEquals(1, bob.absentCount)
    }

    @Test
    fun tournamentsOfOnePlayerWithinARange() {
        val dao = db.tournamentDao()
        dao.saveTournaments(listOf(
            TennisTournament(1, 100, name = "Spring", startDate = day(2021, 3, 1), singlesCount = 3),
            TennisTournament(2, 100, name = "Summer", startDate = day(2021, 6, 1)),
            TennisTournament(3, 100, name = "Old", startDate = day(2019, 6, 1)),
            TennisTournament(4, 200, name = "Other player", startDate = day(2021, 6, 1))))

        // Player 100 across 2021: Old and the other player's tournament are left out, and the
        // later start comes first.
        val in2021 = dao.loadTournamentsForPlayerAndTimeRange(100, day(2021, 0, 1), day(2021, 11, 31)).now()!!
        assertEquals(listOf("Summer", "Spring"), in2021.map { it.name })
        assertEquals(3, in2021[1].singlesCount)
        // A singlesCount never set stays null rather than 0.
        assertNull(in2021[0].singlesCount)

        dao.deleteTournamentsForPlayer(100)
        // The wide range from 2000 to 2030 shows nothing of player 100 is left.
        assertTrue(dao.loadTournamentsForPlayerAndTimeRange(100, day(2000, 0, 1), day(2030, 0, 1)).now()!!.isEmpty())
        // Deleting by player keeps player 200's tournament.
        assertEquals(1, dao.loadTournamentsForPlayerAndTimeRange(200, day(2000, 0, 1), day(2030, 0, 1)).now()!!.size)
    }
}
