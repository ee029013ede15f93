/*
 * Builds and manages the app's local SQLite store through Room. createOpenHelper wraps an
 * anonymous RoomOpenHelper.Delegate that does four things: it creates 38 tables on an empty
 * database, drops them on a destructive fallback, forwards lifecycle events to registered
 * callbacks, and compares each live table with an expected column description when RoomOpenHelper
 * asks for validation. onOpen stores the connection and initializes the InvalidationTracker, which
 * watches the same 38 table names so that observers hear about writes. clearAllTables empties
 * every table in one transaction, then checkpoints the WAL and vacuums. Each of the 20 DAO
 * accessors lazily creates one implementation per database instance, using double-checked locking
 * on volatile fields.
 */
package com.velvobex.tennislocker.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao;
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao;
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.CoachDao;
import com.velvobex.tennislocker.data.local.db.dao.CoachDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.CourtDao;
import com.velvobex.tennislocker.data.local.db.dao.CourtDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao;
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao;
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.FileDao;
import com.velvobex.tennislocker.data.local.db.dao.FileDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao;
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.GroupDao;
import com.velvobex.tennislocker.data.local.db.dao.GroupDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao;
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao;
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao;
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao;
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao;
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao;
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao_Impl;
import com.velvobex.tennislocker.data.local.db.dao.YearDao;
import com.velvobex.tennislocker.data.local.db.dao.YearDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete TennisLockerDatabase: the superclass declares the DAO accessors overridden at the
 * bottom, and this subclass supplies what RoomDatabase calls into. That means the schema, the
 * SQLite open helper, the invalidation tracker, the table-clearing routine and the converter and
 * migration lookups. Any change to a table must be made in four places here: the CREATE statement,
 * the validation map, the tracker list and the clear list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TennisLockerDatabase_Impl extends TennisLockerDatabase {
  // Cached PlayerDao, null until playerDao() first runs. It is volatile so that a thread taking
  // the unlocked fast path sees a fully constructed PlayerDao_Impl published by another thread,
  // not a half-built one.
  private volatile PlayerDao _playerDao;

  // Backs groupDao(); written once inside synchronized(this) and afterwards read without the lock,
  // which is safe only because the field is volatile.
  private volatile GroupDao _groupDao;

  // Backs attendanceDao(); stays null until the first call, so a database that never records
  // attendance never constructs AttendanceDao_Impl.
  private volatile AttendanceDao _attendanceDao;

  // Backs fitnessTestTypeDao(); set at most once per database instance, so every caller shares the
  // same FitnessTestTypeDao_Impl.
  private volatile FitnessTestTypeDao _fitnessTestTypeDao;

  // Backs fitnessTestDao(); the null check on this field decides whether the accessor must take
  // the database-wide lock.
  private volatile FitnessTestDao _fitnessTestDao;

  // Backs dailyEvalDao(); like the other DAO fields it is never reset, so the DAO lives as long as
  // this database object.
  private volatile DailyEvalDao _dailyEvalDao;

  // Backs practiceSessionDao(); volatile publication lets later readers skip synchronization
  // entirely once it is non-null.
  private volatile PracticeSessionDao _practiceSessionDao;

  // Backs the accessor named yearsDao(), whose name differs from the field's; search for yearsDao
  // when tracing callers.
  private volatile YearDao _yearDao;

  // Backs practiceMatchDao(); one PracticeMatchDao_Impl serves both singles and doubles match
  // tables through whatever queries it defines.
  private volatile PracticeMatchDao _practiceMatchDao;

  // Backs courtDao(); created lazily on first request and then reused for the lifetime of this
  // database instance.
  private volatile CourtDao _courtDao;

  // Backs the accessor named goalDao() (singular), while the type and field say Goals; callers use
  // goalDao().
  private volatile GoalsDao _goalsDao;

  // Backs facilityEventDao(); the double-checked pattern in its accessor guarantees one instance
  // even under concurrent first calls.
  private volatile FacilityEventDao _facilityEventDao;

  // Backs the accessor named facility(), not facilityDao(); the field name follows the type while
  // the accessor does not.
  private volatile FacilityDao _facilityDao;

  // Backs coachDao(); assigned inside the synchronized block so two racing first callers cannot
  // each build their own CoachDao_Impl.
  private volatile CoachDao _coachDao;

  // Backs the accessor named tournamentDao(); the type is TennisTournamentDao.
  private volatile TennisTournamentDao _tennisTournamentDao;

  // Backs fileDao(); like its siblings, it is published through the volatile write once and never
  // replaced.
  private volatile FileDao _fileDao;

  // Backs brandsDao(); a single BrandsDao_Impl instance is handed to every caller once created.
  private volatile BrandsDao _brandsDao;

  // Backs videoAnalysisDao(); volatile so the unsynchronized read in the accessor is a safe
  // publication check.
  private volatile VideoAnalysisDao _videoAnalysisDao;

  // Backs the accessor named rollCallDao(); the type is PlayerRollCallDao.
  private volatile PlayerRollCallDao _playerRollCallDao;

  // Backs notificationDao(), the last of the 20 cached DAO instances; like the others it is built
  // on first use only.
  private volatile NotificationDao _notificationDao;

  // RoomDatabase calls this once during initialization with the builder's configuration. The
  // helper it returns is how every connection gets opened, and the open lifecycle that helper
  // drives is handled by the anonymous delegate below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 2, which RoomOpenHelper compares with the version stored
    // in the database file to choose create, migrate or plain open. The two strings passed after
    // the delegate are the identity hash and the legacy hash it checks against room_master_table.
    // The identity hash must stay identical to the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when RoomOpenHelper opens an empty database, and again right after dropAllTables
      // during a destructive fallback. Every statement uses IF NOT EXISTS, so a table that already
      // exists keeps its old columns; any mismatch with the definitions here then surfaces only
      // when onValidateSchema compares them.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Player is keyed by playerId alone, so a second row with the same playerId conflicts
        // instead of adding a row. 13 of its 52 columns are NOT NULL (playerId, userId, both
        // names, coachId, groupId, utrRating, both rankings, groupName, facilityName, facilityId,
        // isCurrentUse). Each of those must also be marked notNull in the Player validation map,
        // or the check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`playerId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `acceptedTerms` INTEGER, `acceptedPrivacyPolicy` INTEGER, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pictureUrl` TEXT, `coachId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `gender` TEXT, `ustaNumber` TEXT, `utrRating` REAL NOT NULL, `ustaSectionalRanking` INTEGER NOT NULL, `nationalRanking` INTEGER NOT NULL, `phone` TEXT, `email` TEXT, `height` TEXT, `weight` TEXT, `shoeSize` REAL, `tShirtSize` TEXT, `gameStyleId` INTEGER, `gameStyleDescription` TEXT, `dominantHand` TEXT, `backhand` INTEGER, `racquetBrandName` TEXT, `racquetBrandId` INTEGER, `stringBrandId` INTEGER, `stringBrandName` TEXT, `stringTension` INTEGER, `racquetHeadSize` INTEGER, `racquetGripSizeId` INTEGER, `gripSizeDescription` TEXT, `shoeBrandName` TEXT, `shoeBrandId` INTEGER, `groupName` TEXT NOT NULL, `dateOfBirth` INTEGER, `drinkTypeId` INTEGER, `drinkName` TEXT, `snackTypeId` INTEGER, `snackName` TEXT, `rankingsSaved` INTEGER, `biosSaved` INTEGER, `yGameSaved` INTEGER, `bagCheckSaved` INTEGER, `hydrationSaved` INTEGER, `parentConsent` INTEGER, `facilityName` TEXT NOT NULL, `facilityId` INTEGER NOT NULL, `accessGrantedByParent` INTEGER, `timelineBackgroundImageUrl` TEXT, `isCurrentUse` INTEGER NOT NULL, `parentId` INTEGER, PRIMARY KEY(`playerId`))");
        // PlayerParent is keyed by parentId. Player.parentId is a nullable INTEGER and no foreign
        // key links the two tables, so a Player row may name a parentId with no PlayerParent row,
        // and deleting a parent leaves players untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerParent` (`parentId` INTEGER NOT NULL, `relationship` TEXT, `facilityId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `isPrimaryContact` INTEGER NOT NULL, `phoneNumber` TEXT, `pictureUrl` TEXT, `privacyPolicy` INTEGER NOT NULL, `termsAndConditions` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`parentId`))");
        // Composite key (playerId, date): at most one average entry per player per date value.
        // dailyEvalId sits outside the key, so two evals for the same player and date share one
        // key and cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyEvalAverageTrendEntryForPlayerProfile` (`playerId` INTEGER NOT NULL, `dailyEvalId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `score` REAL NOT NULL, `comments` TEXT, PRIMARY KEY(`playerId`, `date`))");
        // Keyed by dailyEvalId alone; playerId and metricId are not part of the key. So at most
        // one row can exist per dailyEvalId, whatever metric it carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyEvalMetricTrendEntry` (`playerId` INTEGER NOT NULL, `metricId` INTEGER NOT NULL, `dailyEvalId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `score` REAL NOT NULL, `comments` TEXT, PRIMARY KEY(`dailyEvalId`))");
        // PlayersGroup is keyed by groupId; leadCoachName and both gender counts are NOT NULL,
        // while createdDate, createdBy, groupBallName and description may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayersGroup` (`groupId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `facilityId` INTEGER NOT NULL, `createdDate` INTEGER, `groupBallName` TEXT, `createdBy` TEXT, `maleCount` INTEGER NOT NULL, `femaleCount` INTEGER NOT NULL, `description` TEXT, `coachId` INTEGER NOT NULL, `leadCoachName` TEXT NOT NULL, `groupBallTypeId` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // AttendanceRecord is keyed by attendanceId; date is a NOT NULL INTEGER, and player names
        // and ids are stored on each record rather than joined from Player.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendanceRecord` (`attendanceId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `present` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pictureUrl` TEXT, `absentCount` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`attendanceId`))");
        // FitnessTestType is keyed by id; facilityId and the two value-type columns are the only
        // nullable columns, so a test type can exist with no facility attached.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessTestType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `isCommunityTest` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, `fitnessTestValueTypeId` INTEGER, `fitnessTestValueTypeName` TEXT, `facilityId` INTEGER, `isMinimumBest` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Primary key (playerId, playerFitnessTestId) lists playerId first even though
        // playerFitnessTestId is declared earlier in the column list. Key position follows the
        // PRIMARY KEY clause, so playerId is position 1 and playerFitnessTestId position 2 in
        // validation. createdDate is TEXT here, unlike the INTEGER createdDate columns elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessTest` (`slacking` INTEGER NOT NULL, `deltaBetweenBest` INTEGER, `deltaBetweenPreviousString` TEXT, `playerFitnessTestId` INTEGER NOT NULL, `fitnessTestId` INTEGER, `playerId` INTEGER NOT NULL, `testTime` INTEGER, `testTimeString` TEXT, `bestTime` INTEGER, `bestTimeString` TEXT, `testName` TEXT, `deltaBetweenPrevious` INTEGER, `deltaBetweenBestString` TEXT, `createdDate` TEXT, PRIMARY KEY(`playerId`, `playerFitnessTestId`))");
        // Four-part key (fitnessTestId, groupId, playerId, date), with date stored as TEXT NOT
        // NULL. Keys compare the text exactly, so the same day written in two different text forms
        // gives two distinct rows. All other columns here may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessPlayer` (`coachId` INTEGER, `firstName` TEXT, `fitnessTestDate` TEXT, `lastName` TEXT, `pictureUrl` TEXT, `playerFitnessTestId` INTEGER, `playerId` INTEGER NOT NULL, `testTime` INTEGER, `timeString` TEXT, `fitnessTestId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`fitnessTestId`, `groupId`, `playerId`, `date`))");
        // PracticeSession is keyed by id; createdDate is its only nullable column, and
        // numberOfMatches is a stored NOT NULL count rather than one computed from match rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeSession` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `createdDate` INTEGER, `numberOfMatches` INTEGER NOT NULL, `createdByFirstName` TEXT NOT NULL, `createdByLastName` TEXT NOT NULL, `facilityId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TennisLockerYear is the only table declaring `id` with INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL on the column itself. SQLite then hands out ids that are never reused and
        // records the high-water mark in sqlite_sequence. Validation still sees id as primary-key
        // position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisLockerYear` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        // SinglesPracticeMatch, 25 columns, keyed by id. All six set scores, winnerId, status,
        // date and the name and court columns accept NULL, whereas playerId, practiceSessionId,
        // courtId, both player ids and flipped are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SinglesPracticeMatch` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `practiceSessionId` INTEGER NOT NULL, `courtId` INTEGER NOT NULL, `playerOneId` INTEGER NOT NULL, `playerTwoId` INTEGER NOT NULL, `playerOneSetOneScore` INTEGER, `playerTwoSetOneScore` INTEGER, `playerOneSetTwoScore` INTEGER, `playerTwoSetTwoScore` INTEGER, `playerOneSetThreeScore` INTEGER, `playerTwoSetThreeScore` INTEGER, `winnerId` INTEGER, `status` TEXT, `date` INTEGER, `playerOneFirstName` TEXT, `playerOneLastName` TEXT, `playerTwoFirstName` TEXT, `playerTwoLastName` TEXT, `courtNumber` TEXT, `courtType` TEXT, `coachComments` TEXT, `coachCommentsToPlayerOne` TEXT, `coachCommentsToPlayerTwo` TEXT, `flipped` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DoublesPracticeMatch, 34 columns, keyed by id. The four player ids and all six set
        // scores may be NULL, yet winnerOnePlayerId and winnerTwoPlayerId are NOT NULL while
        // winnerId is nullable. An insert must therefore supply the two winner ids even before a
        // result exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoublesPracticeMatch` (`id` INTEGER NOT NULL, `teamOnePlayerOneId` INTEGER, `teamOnePlayerOneFirstName` TEXT, `teamOnePlayerOneLastName` TEXT, `teamOnePlayerTwoId` INTEGER, `teamOnePlayerTwoFirstName` TEXT, `teamOnePlayerTwoLastName` TEXT, `teamTwoPlayerOneId` INTEGER, `teamTwoPlayerOneFirstName` TEXT, `teamTwoPlayerOneLastName` TEXT, `teamTwoPlayerTwoId` INTEGER, `teamTwoPlayerTwoFirstName` TEXT, `teamTwoPlayerTwoLastName` TEXT, `courtNumber` TEXT, `courtType` TEXT, `winnerOnePlayerId` INTEGER NOT NULL, `winnerTwoPlayerId` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `practiceSessionId` INTEGER NOT NULL, `courtId` INTEGER NOT NULL, `teamOneId` INTEGER NOT NULL, `teamTwoId` INTEGER NOT NULL, `setOneTeamOneScore` INTEGER, `setOneTeamTwoScore` INTEGER, `setTwoTeamOneScore` INTEGER, `setTwoTeamTwoScore` INTEGER, `setThreeTeamOneScore` INTEGER, `setThreeTeamTwoScore` INTEGER, `winnerId` INTEGER, `comments` TEXT, `coachCommentsToTeamOne` TEXT, `coachCommentsToTeamTwo` TEXT, `date` INTEGER, `flipped` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Court is keyed by courtId, and all 8 columns are NOT NULL, so every court row needs a
        // number, description, type and both flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Court` (`courtId` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `courtNumber` TEXT NOT NULL, `courtDescription` TEXT NOT NULL, `isLighted` INTEGER NOT NULL, `hasBallMachine` INTEGER NOT NULL, `courtTypeId` INTEGER NOT NULL, `courtType` TEXT NOT NULL, PRIMARY KEY(`courtId`))");
        // AssignedGoalItem is keyed by id; areaOfFocus is an INTEGER NOT NULL with no foreign key
        // to AreaOfFocus, and dueDate and createdDate are NOT NULL INTEGER values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssignedGoalItem` (`id` INTEGER NOT NULL, `areaOfFocus` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `dueDate` INTEGER NOT NULL, `videoLink` TEXT, `isActive` INTEGER NOT NULL, `assignedByFirstName` TEXT NOT NULL, `assignedByLastName` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `pictureUrl` TEXT, PRIMARY KEY(`id`))");
        // AreaOfFocus is a two-column id/text lookup keyed by id, the same shape as StringBrand,
        // ShoeBrand and ClothingBrand below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AreaOfFocus` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PlayerCalendarActivityType stores color as an INTEGER NOT NULL, while
        // PlayerCalendarEvent keeps its own colorString as TEXT; the two are not linked by any
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerCalendarActivityType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PlayerCalendarEvent is keyed by id; startDate and endDate may be NULL, while title,
        // activityName, description and colorString are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerCalendarEvent` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `activityTypeId` INTEGER NOT NULL, `activityName` TEXT NOT NULL, `description` TEXT NOT NULL, `colorString` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, PRIMARY KEY(`id`))");
        // DailyEval, 14 columns, keyed by id. It carries four date-like columns (date,
        // dailyEvalDate, dailyEvalDateCalendar, shortDate), all nullable, beside the four NOT NULL
        // integer scores, the REAL average and a required coachComments text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyEval` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `date` INTEGER, `dailyEvalDate` TEXT, `dailyEvalDateCalendar` INTEGER, `shortDate` TEXT, `average` REAL NOT NULL, `effort` INTEGER NOT NULL, `engagement` INTEGER NOT NULL, `competeLevel` INTEGER NOT NULL, `attitude` INTEGER NOT NULL, `isRetro` INTEGER NOT NULL, `coachComments` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DailyEvalDate is keyed by evalId, not by date, so the same date and player can appear
        // under several evalId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyEvalDate` (`date` INTEGER NOT NULL, `evalId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, PRIMARY KEY(`evalId`))");
        // FacilityEvent is keyed by id; unlike the calendar and tournament tables, startDate and
        // endDate here are NOT NULL, as are name and coordinator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacilityEvent` (`id` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `coordinator` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `websiteUrl` TEXT, `venue` TEXT, `venueStreet1` TEXT, `venueStreet2` TEXT, `city` TEXT, `state` TEXT, `createdBy` TEXT, `venueZip` TEXT, `eventTypeName` TEXT, `createdDate` INTEGER, `description` TEXT, PRIMARY KEY(`id`))");
        // Facility has the composite key (facilityId, userId), with userId TEXT NOT NULL. The same
        // facilityId can therefore be stored once for each distinct userId; facility 5 saved for
        // two users gives two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Facility` (`address1` TEXT, `address2` TEXT, `city` TEXT, `coachCount` INTEGER, `createdDate` TEXT, `eavalScoreTypeId` INTEGER, `facilityId` INTEGER NOT NULL, `facilityName` TEXT, `facilitySubscriptionPlanName` TEXT, `facilityTypeDescription` TEXT, `facilityTypeId` INTEGER, `femaleCount` INTEGER, `isActive` INTEGER, `maleCount` INTEGER, `maxNumberOfPlayers` INTEGER, `numOfClayCourts` INTEGER, `numOfGrassCourts` INTEGER, `numOfIndoorHardCourts` INTEGER, `numOfOutdoorHardCourts` INTEGER, `numberOfGroups` INTEGER, `phone` TEXT, `stateProvince` TEXT, `ustaSectionId` INTEGER, `ustaSectionName` TEXT, `zipCodeMailCode` TEXT, `userId` TEXT NOT NULL, PRIMARY KEY(`facilityId`, `userId`))");
        // TennisLockerFile declares fileId as primary key without NOT NULL, and the validation map
        // mirrors that with notNull false. playerId and fileType are the only NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisLockerFile` (`fileId` INTEGER, `fileType` INTEGER NOT NULL, `title` TEXT, `fileUrl` TEXT, `createdDate` INTEGER, `createdById` INTEGER, `sharedWithEveryone` INTEGER, `sharedWithGroup` INTEGER, `sharedWithPlayers` INTEGER, `firebaseId` TEXT, `comments` TEXT, `coachName` TEXT, `playerId` INTEGER NOT NULL, `resourceIdRes` INTEGER, PRIMARY KEY(`fileId`))");
        // Coach, 19 columns, keyed by id; coachType is a required INTEGER, while the consent flags
        // termsAndConditions and privacyPolicy may be NULL here, unlike their NOT NULL
        // counterparts in PlayerParent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coach` (`id` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `title` TEXT, `phoneNumber` TEXT, `email` TEXT, `gender` TEXT, `coachType` INTEGER NOT NULL, `coachingSince` INTEGER, `dominantHand` TEXT, `backhand` INTEGER, `racquetBrandName` TEXT, `clothingBrandName` TEXT, `shoeBrandName` TEXT, `pictureUrl` TEXT, `termsAndConditions` INTEGER, `privacyPolicy` INTEGER, PRIMARY KEY(`id`))");
        // Certification has the composite key (coachId, certificationId): one row per
        // certification per coach, with the name stored alongside rather than in a separate
        // lookup.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Certification` (`coachId` INTEGER NOT NULL, `certificationId` INTEGER NOT NULL, `certificationName` TEXT NOT NULL, PRIMARY KEY(`coachId`, `certificationId`))");
        // DailyEvalMetric declares id last, but as the sole primary key it still has key position
        // 1; otherText is its only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyEvalMetric` (`text` TEXT NOT NULL, `otherText` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TennisTournament is keyed by id alone even though it carries playerId, so the same
        // tournament id cannot be stored twice for two different players.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TennisTournament` (`id` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `ustaTournamentId` INTEGER, `ustaIntTournamentId` INTEGER, `name` TEXT, `startDate` INTEGER, `endDate` INTEGER, `location` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `website` TEXT, `phone` TEXT, `fax` TEXT, `director` TEXT, `referee` TEXT, `section` TEXT, `district` TEXT, `singlesCount` INTEGER, `doublesCount` INTEGER, `totalCount` INTEGER, PRIMARY KEY(`id`))");
        // GroupAttendanceRecordSummary has the composite key (date, groupId): one present/absent
        // tally per group per date value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupAttendanceRecordSummary` (`date` INTEGER NOT NULL, `present` INTEGER NOT NULL, `absent` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`date`, `groupId`))");
        // TournamentMatchDetails is keyed by id; all ten per-set games columns (sets 1 to 5) may
        // be NULL, so shorter matches leave the later sets empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TournamentMatchDetails` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `tournamentId` INTEGER NOT NULL, `tournamentName` TEXT, `startDate` INTEGER, `endDate` INTEGER, `wonOrLost` TEXT, `opponent` TEXT, `result` TEXT, `eventType` TEXT, `round` TEXT, `isConsolation` INTEGER, `set1GamesWon` INTEGER, `set1GamesLost` INTEGER, `set2GamesWon` INTEGER, `set2GamesLost` INTEGER, `set3GamesWon` INTEGER, `set3GamesLost` INTEGER, `set4GamesWon` INTEGER, `set4GamesLost` INTEGER, `set5GamesWon` INTEGER, `set5GamesLost` INTEGER, `playerId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // StringBrand is a two-column id/text lookup keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StringBrand` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ShoeBrand follows the same id/text lookup shape, keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShoeBrand` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PlayerRollCallRecord is keyed by playerId, not attendanceId, so the table holds at most
        // one roll-call row per player at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerRollCallRecord` (`attendanceId` INTEGER NOT NULL, `playerId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pictureUrl` TEXT, `lastDatePresent` TEXT, `attendanceDate` INTEGER, `wasLate` INTEGER, `lateByMinutes` INTEGER, `leftEarly` INTEGER, `leftEarlyByMinutes` INTEGER, PRIMARY KEY(`playerId`))");
        // Despite its name, PlayerAttendanceView is created as an ordinary table, keyed by
        // attendanceDate alone. With no player column, it can hold only one row per date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerAttendanceView` (`attendanceDate` INTEGER NOT NULL, `isRetro` INTEGER, `wasLate` INTEGER, `leftEarly` INTEGER, PRIMARY KEY(`attendanceDate`))");
        // SessionAttendanceRecord is keyed by attendanceId; forDate, session and the three session
        // description texts are NOT NULL, while times and lateness fields may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionAttendanceRecord` (`attendanceId` INTEGER NOT NULL, `session` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `sessionName` TEXT NOT NULL, `sessionType` TEXT NOT NULL, `colorString` TEXT NOT NULL, `wasLate` INTEGER, `lateByMinutes` INTEGER, `leftEarly` INTEGER, `leftEarlyByMinutes` INTEGER, `forDate` INTEGER NOT NULL, PRIMARY KEY(`attendanceId`))");
        // VideoAnalysisItem declares localVideoId INTEGER PRIMARY KEY AUTOINCREMENT without NOT
        // NULL. Inserting NULL there makes SQLite assign the next id, and ids are not reused after
        // deletion. Only videoStatus and isLocalVideo are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoAnalysisItem` (`localVideoId` INTEGER PRIMARY KEY AUTOINCREMENT, `localUriPath` TEXT, `localThumnailPath` TEXT, `videoStatus` INTEGER NOT NULL, `analyzedFlag` INTEGER, `createdDate` INTEGER, `duration` TEXT, `firebaseThumbnailUrl` TEXT, `firebaseVideoUrl` TEXT, `playerName` TEXT, `stroke` TEXT, `title` TEXT, `description` TEXT, `videoAnalysisId` INTEGER, `createdByPictureUrl` TEXT, `createdBy` TEXT, `createdById` INTEGER, `playerId` INTEGER, `strokeId` INTEGER, `coachId` INTEGER, `coachName` TEXT, `coachPictureUrl` TEXT, `authorType` TEXT, `recordedDate` INTEGER, `parentVideoId` INTEGER, `isLocalVideo` INTEGER NOT NULL, `hasChild` INTEGER)");
        // DailyEvalsPlayer has a five-part key (dailyEvalId, date, groupId, facilityId, playerId),
        // with date as TEXT NOT NULL; the same eval id can recur under different groups,
        // facilities or dates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyEvalsPlayer` (`attitude` INTEGER NOT NULL, `avg` REAL NOT NULL, `avgString` TEXT, `coachId` INTEGER, `competeLevel` INTEGER NOT NULL, `dailyEvalDate` TEXT, `dailyEvalId` INTEGER NOT NULL, `effort` INTEGER NOT NULL, `engagement` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `pictureUrl` TEXT, `playerId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `facilityId` INTEGER NOT NULL, `coachComments` TEXT, `isRetro` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`dailyEvalId`, `date`, `groupId`, `facilityId`, `playerId`))");
        // NotificationRead stores nothing but an id, so whether a row with a given id exists is
        // the table's only information.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationRead` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ClothingBrand is the last id/text lookup table, keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClothingBrand` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It is absent from the drop, clear and tracker lists, so its
        // row survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the identity hash into a single fixed row, so repeated runs
        // overwrite rather than duplicate it. The string must match the identity hash passed to
        // RoomOpenHelper, which compares the two on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '99a99c08737dd38e8edcae0c851b10b7')");
      }

      // RoomOpenHelper calls this on a destructive fallback, immediately before createAllTables
      // rebuilds the schema, so all stored rows are lost. Tables are dropped in creation order,
      // and since no foreign keys are declared, that order has no effect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Player`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerParent`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyEvalAverageTrendEntryForPlayerProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyEvalMetricTrendEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayersGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendanceRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `FitnessTestType`");
        _db.execSQL("DROP TABLE IF EXISTS `FitnessTest`");
        _db.execSQL("DROP TABLE IF EXISTS `FitnessPlayer`");
        _db.execSQL("DROP TABLE IF EXISTS `PracticeSession`");
        _db.execSQL("DROP TABLE IF EXISTS `TennisLockerYear`");
        _db.execSQL("DROP TABLE IF EXISTS `SinglesPracticeMatch`");
        _db.execSQL("DROP TABLE IF EXISTS `DoublesPracticeMatch`");
        _db.execSQL("DROP TABLE IF EXISTS `Court`");
        _db.execSQL("DROP TABLE IF EXISTS `AssignedGoalItem`");
        _db.execSQL("DROP TABLE IF EXISTS `AreaOfFocus`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerCalendarActivityType`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerCalendarEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyEval`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyEvalDate`");
        _db.execSQL("DROP TABLE IF EXISTS `FacilityEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `Facility`");
        _db.execSQL("DROP TABLE IF EXISTS `TennisLockerFile`");
        _db.execSQL("DROP TABLE IF EXISTS `Coach`");
        _db.execSQL("DROP TABLE IF EXISTS `Certification`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyEvalMetric`");
        _db.execSQL("DROP TABLE IF EXISTS `TennisTournament`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupAttendanceRecordSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `TournamentMatchDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `StringBrand`");
        _db.execSQL("DROP TABLE IF EXISTS `ShoeBrand`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerRollCallRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerAttendanceView`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionAttendanceRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoAnalysisItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyEvalsPlayer`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationRead`");
        _db.execSQL("DROP TABLE IF EXISTS `ClothingBrand`");
        // mCallbacks holds the RoomDatabase.Callback instances registered on the builder and is
        // null when none were added. Each callback is told of the destructive migration only after
        // every table is gone.
        if (mCallbacks != null) {
          // The size is read once, and the callbacks are notified in registration order by index.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables in a newly created database. It only forwards to registered
      // callbacks, so seeding belongs in a callback's onCreate, where all 38 tables already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection in RoomDatabase's mDatabase, which isOpen() consults, before
        // the tracker and callbacks run.
        mDatabase = _db;
        // Initializes the InvalidationTracker on this connection so it can detect writes to the
        // tracked tables. It runs before the callbacks so the tracker is ready if they touch the
        // database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration runs. DBUtil.dropFtsSyncTriggers removes Room-managed FTS sync
      // triggers so they cannot fire against tables a migration rewrites; none of the CREATE
      // statements above define an FTS virtual table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, so nothing runs after migrations; any follow-up work a migration needs must
      // happen inside the Migration itself.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the 38 tables one at a time, in creation order. For each, it builds the expected
      // TableInfo, reads the live one with TableInfo.read and compares them, returning an invalid
      // result at the first mismatch so later tables are not inspected. RoomOpenHelper turns an
      // invalid result into an exception, so a migration that leaves any column type, nullability
      // or key position different from the CREATE statements makes the open fail.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Player columns, sized for the 52 entries that follow. Each TableInfo.Column
        // takes the name, type, notNull flag, primary-key position, default value and origin.
        // Position 0 means the column is outside the key; otherwise it is the 1-based place in the
        // PRIMARY KEY clause. Here only playerId has position 1.
        final HashMap<String, TableInfo.Column> _columnsPlayer = new HashMap<String, TableInfo.Column>(52);
        _columnsPlayer.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("acceptedTerms", new TableInfo.Column("acceptedTerms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("acceptedPrivacyPolicy", new TableInfo.Column("acceptedPrivacyPolicy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("coachId", new TableInfo.Column("coachId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("ustaNumber", new TableInfo.Column("ustaNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("utrRating", new TableInfo.Column("utrRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("ustaSectionalRanking", new TableInfo.Column("ustaSectionalRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("nationalRanking", new TableInfo.Column("nationalRanking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("shoeSize", new TableInfo.Column("shoeSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("tShirtSize", new TableInfo.Column("tShirtSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("gameStyleId", new TableInfo.Column("gameStyleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("gameStyleDescription", new TableInfo.Column("gameStyleDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("dominantHand", new TableInfo.Column("dominantHand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("backhand", new TableInfo.Column("backhand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("racquetBrandName", new TableInfo.Column("racquetBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("racquetBrandId", new TableInfo.Column("racquetBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("stringBrandId", new TableInfo.Column("stringBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("stringBrandName", new TableInfo.Column("stringBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("stringTension", new TableInfo.Column("stringTension", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("racquetHeadSize", new TableInfo.Column("racquetHeadSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("racquetGripSizeId", new TableInfo.Column("racquetGripSizeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("gripSizeDescription", new TableInfo.Column("gripSizeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("shoeBrandName", new TableInfo.Column("shoeBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("shoeBrandId", new TableInfo.Column("shoeBrandId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("drinkTypeId", new TableInfo.Column("drinkTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("drinkName", new TableInfo.Column("drinkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("snackTypeId", new TableInfo.Column("snackTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("snackName", new TableInfo.Column("snackName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("rankingsSaved", new TableInfo.Column("rankingsSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("biosSaved", new TableInfo.Column("biosSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("yGameSaved", new TableInfo.Column("yGameSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("bagCheckSaved", new TableInfo.Column("bagCheckSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("hydrationSaved", new TableInfo.Column("hydrationSaved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("parentConsent", new TableInfo.Column("parentConsent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("facilityName", new TableInfo.Column("facilityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("accessGrantedByParent", new TableInfo.Column("accessGrantedByParent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("timelineBackgroundImageUrl", new TableInfo.Column("timelineBackgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("isCurrentUse", new TableInfo.Column("isCurrentUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayer.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key and index sets are empty, so the live table must have none
        // either. A migration that adds an index or foreign key to Player would make this
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayer = new TableInfo("Player", _columnsPlayer, _foreignKeysPlayer, _indicesPlayer);
        // TableInfo.read inspects the live table's columns, foreign keys and indices. A table that
        // does not exist reads back with no columns and so never equals the expected description.
        final TableInfo _existingPlayer = TableInfo.read(_db, "Player");
        // Equality covers the table name, the column map, the foreign keys and the indices. On
        // failure, the message names the model class and prints the expected and found
        // descriptions, which shows exactly which column differs.
        if (!_infoPlayer.equals(_existingPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "Player(com.velvobex.tennislocker.models.Player).\n"
                  + " Expected:\n" + _infoPlayer + "\n"
                  + " Found:\n" + _existingPlayer);
        }
        // PlayerParent expects 12 columns keyed by parentId at position 1. Note that
        // privacyPolicy, termsAndConditions, isActive and isPrimaryContact are all notNull true,
        // matching their NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsPlayerParent = new HashMap<String, TableInfo.Column>(12);
        _columnsPlayerParent.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("isPrimaryContact", new TableInfo.Column("isPrimaryContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("privacyPolicy", new TableInfo.Column("privacyPolicy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerParent.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerParent = new TableInfo("PlayerParent", _columnsPlayerParent, _foreignKeysPlayerParent, _indicesPlayerParent);
        final TableInfo _existingPlayerParent = TableInfo.read(_db, "PlayerParent");
        if (!_infoPlayerParent.equals(_existingPlayerParent)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerParent(com.velvobex.tennislocker.models.PlayerParent).\n"
                  + " Expected:\n" + _infoPlayerParent + "\n"
                  + " Found:\n" + _existingPlayerParent);
        }
        // Five expected columns for the per-player average trend. The key is composite, so two
        // columns carry nonzero positions: playerId 1 and date 2.
        final HashMap<String, TableInfo.Column> _columnsDailyEvalAverageTrendEntryForPlayerProfile = new HashMap<String, TableInfo.Column>(5);
        _columnsDailyEvalAverageTrendEntryForPlayerProfile.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalAverageTrendEntryForPlayerProfile.put("dailyEvalId", new TableInfo.Column("dailyEvalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // date is position 2 because it is listed second in PRIMARY KEY(`playerId`, `date`).
        // Swapping the order in the CREATE statement without swapping these numbers would fail
        // validation.
        _columnsDailyEvalAverageTrendEntryForPlayerProfile.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalAverageTrendEntryForPlayerProfile.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalAverageTrendEntryForPlayerProfile.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyEvalAverageTrendEntryForPlayerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyEvalAverageTrendEntryForPlayerProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyEvalAverageTrendEntryForPlayerProfile = new TableInfo("DailyEvalAverageTrendEntryForPlayerProfile", _columnsDailyEvalAverageTrendEntryForPlayerProfile, _foreignKeysDailyEvalAverageTrendEntryForPlayerProfile, _indicesDailyEvalAverageTrendEntryForPlayerProfile);
        final TableInfo _existingDailyEvalAverageTrendEntryForPlayerProfile = TableInfo.read(_db, "DailyEvalAverageTrendEntryForPlayerProfile");
        if (!_infoDailyEvalAverageTrendEntryForPlayerProfile.equals(_existingDailyEvalAverageTrendEntryForPlayerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyEvalAverageTrendEntryForPlayerProfile(com.velvobex.tennislocker.models.DailyEvalAverageTrendEntryForPlayerProfile).\n"
                  + " Expected:\n" + _infoDailyEvalAverageTrendEntryForPlayerProfile + "\n"
                  + " Found:\n" + _existingDailyEvalAverageTrendEntryForPlayerProfile);
        }
        // Six expected columns; dailyEvalId is position 1 and the only key column, so playerId and
        // metricId stay at position 0 even though they identify the metric.
        final HashMap<String, TableInfo.Column> _columnsDailyEvalMetricTrendEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsDailyEvalMetricTrendEntry.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetricTrendEntry.put("metricId", new TableInfo.Column("metricId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetricTrendEntry.put("dailyEvalId", new TableInfo.Column("dailyEvalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetricTrendEntry.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetricTrendEntry.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetricTrendEntry.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyEvalMetricTrendEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyEvalMetricTrendEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyEvalMetricTrendEntry = new TableInfo("DailyEvalMetricTrendEntry", _columnsDailyEvalMetricTrendEntry, _foreignKeysDailyEvalMetricTrendEntry, _indicesDailyEvalMetricTrendEntry);
        final TableInfo _existingDailyEvalMetricTrendEntry = TableInfo.read(_db, "DailyEvalMetricTrendEntry");
        if (!_infoDailyEvalMetricTrendEntry.equals(_existingDailyEvalMetricTrendEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyEvalMetricTrendEntry(com.velvobex.tennislocker.models.DailyEvalMetricTrendEntry).\n"
                  + " Expected:\n" + _infoDailyEvalMetricTrendEntry + "\n"
                  + " Found:\n" + _existingDailyEvalMetricTrendEntry);
        }
        // PlayersGroup expects 12 columns, with groupId at position 1. Nullability must match
        // exactly: createdDate, groupBallName, createdBy and description are false, and the rest
        // true.
        final HashMap<String, TableInfo.Column> _columnsPlayersGroup = new HashMap<String, TableInfo.Column>(12);
        _columnsPlayersGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("groupBallName", new TableInfo.Column("groupBallName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("maleCount", new TableInfo.Column("maleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("femaleCount", new TableInfo.Column("femaleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("coachId", new TableInfo.Column("coachId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("leadCoachName", new TableInfo.Column("leadCoachName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayersGroup.put("groupBallTypeId", new TableInfo.Column("groupBallTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayersGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayersGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayersGroup = new TableInfo("PlayersGroup", _columnsPlayersGroup, _foreignKeysPlayersGroup, _indicesPlayersGroup);
        final TableInfo _existingPlayersGroup = TableInfo.read(_db, "PlayersGroup");
        if (!_infoPlayersGroup.equals(_existingPlayersGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayersGroup(com.velvobex.tennislocker.models.PlayersGroup).\n"
                  + " Expected:\n" + _infoPlayersGroup + "\n"
                  + " Found:\n" + _existingPlayersGroup);
        }
        // AttendanceRecord expects 10 columns with attendanceId as the only key column; pictureUrl
        // is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsAttendanceRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsAttendanceRecord.put("attendanceId", new TableInfo.Column("attendanceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("present", new TableInfo.Column("present", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("absentCount", new TableInfo.Column("absentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendanceRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendanceRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendanceRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttendanceRecord = new TableInfo("AttendanceRecord", _columnsAttendanceRecord, _foreignKeysAttendanceRecord, _indicesAttendanceRecord);
        final TableInfo _existingAttendanceRecord = TableInfo.read(_db, "AttendanceRecord");
        if (!_infoAttendanceRecord.equals(_existingAttendanceRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "AttendanceRecord(com.velvobex.tennislocker.models.AttendanceRecord).\n"
                  + " Expected:\n" + _infoAttendanceRecord + "\n"
                  + " Found:\n" + _existingAttendanceRecord);
        }
        // FitnessTestType expects 11 columns keyed by id. fitnessTestValueTypeId,
        // fitnessTestValueTypeName and facilityId are the three marked notNull false.
        final HashMap<String, TableInfo.Column> _columnsFitnessTestType = new HashMap<String, TableInfo.Column>(11);
        _columnsFitnessTestType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("isCommunityTest", new TableInfo.Column("isCommunityTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("isCustom", new TableInfo.Column("isCustom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("fitnessTestValueTypeId", new TableInfo.Column("fitnessTestValueTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("fitnessTestValueTypeName", new TableInfo.Column("fitnessTestValueTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTestType.put("isMinimumBest", new TableInfo.Column("isMinimumBest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessTestType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitnessTestType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitnessTestType = new TableInfo("FitnessTestType", _columnsFitnessTestType, _foreignKeysFitnessTestType, _indicesFitnessTestType);
        final TableInfo _existingFitnessTestType = TableInfo.read(_db, "FitnessTestType");
        if (!_infoFitnessTestType.equals(_existingFitnessTestType)) {
          return new RoomOpenHelper.ValidationResult(false, "FitnessTestType(com.velvobex.tennislocker.models.FitnessTestType).\n"
                  + " Expected:\n" + _infoFitnessTestType + "\n"
                  + " Found:\n" + _existingFitnessTestType);
        }
        // FitnessTest expects 14 columns. The key order comes from the PRIMARY KEY clause, not the
        // column order: playerId gets 1 and playerFitnessTestId gets 2, although
        // playerFitnessTestId is put into the map first.
        final HashMap<String, TableInfo.Column> _columnsFitnessTest = new HashMap<String, TableInfo.Column>(14);
        _columnsFitnessTest.put("slacking", new TableInfo.Column("slacking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("deltaBetweenBest", new TableInfo.Column("deltaBetweenBest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("deltaBetweenPreviousString", new TableInfo.Column("deltaBetweenPreviousString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 here and position 1 for playerId below together describe PRIMARY
        // KEY(`playerId`, `playerFitnessTestId`).
        _columnsFitnessTest.put("playerFitnessTestId", new TableInfo.Column("playerFitnessTestId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("fitnessTestId", new TableInfo.Column("fitnessTestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("testTime", new TableInfo.Column("testTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("testTimeString", new TableInfo.Column("testTimeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("bestTimeString", new TableInfo.Column("bestTimeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("testName", new TableInfo.Column("testName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("deltaBetweenPrevious", new TableInfo.Column("deltaBetweenPrevious", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("deltaBetweenBestString", new TableInfo.Column("deltaBetweenBestString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessTest.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitnessTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitnessTest = new TableInfo("FitnessTest", _columnsFitnessTest, _foreignKeysFitnessTest, _indicesFitnessTest);
        final TableInfo _existingFitnessTest = TableInfo.read(_db, "FitnessTest");
        if (!_infoFitnessTest.equals(_existingFitnessTest)) {
          return new RoomOpenHelper.ValidationResult(false, "FitnessTest(com.velvobex.tennislocker.models.FitnessTest).\n"
                  + " Expected:\n" + _infoFitnessTest + "\n"
                  + " Found:\n" + _existingFitnessTest);
        }
        // FitnessPlayer expects 12 columns and a four-part key, numbered by the PRIMARY KEY
        // clause. Worked through: fitnessTestId 1, groupId 2, playerId 3, date 4.
        final HashMap<String, TableInfo.Column> _columnsFitnessPlayer = new HashMap<String, TableInfo.Column>(12);
        _columnsFitnessPlayer.put("coachId", new TableInfo.Column("coachId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("fitnessTestDate", new TableInfo.Column("fitnessTestDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("playerFitnessTestId", new TableInfo.Column("playerFitnessTestId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // playerId is key position 3 because it is third in PRIMARY KEY(`fitnessTestId`,
        // `groupId`, `playerId`, `date`).
        _columnsFitnessPlayer.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("testTime", new TableInfo.Column("testTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("timeString", new TableInfo.Column("timeString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("fitnessTestId", new TableInfo.Column("fitnessTestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitnessPlayer.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // date is TEXT with position 4, the last key part. Its notNull true matches the NOT NULL
        // that every key column in this table carries.
        _columnsFitnessPlayer.put("date", new TableInfo.Column("date", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitnessPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitnessPlayer = new TableInfo("FitnessPlayer", _columnsFitnessPlayer, _foreignKeysFitnessPlayer, _indicesFitnessPlayer);
        final TableInfo _existingFitnessPlayer = TableInfo.read(_db, "FitnessPlayer");
        if (!_infoFitnessPlayer.equals(_existingFitnessPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "FitnessPlayer(com.velvobex.tennislocker.models.FitnessPlayer).\n"
                  + " Expected:\n" + _infoFitnessPlayer + "\n"
                  + " Found:\n" + _existingFitnessPlayer);
        }
        // PracticeSession expects 7 columns keyed by id; createdDate is the single column marked
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsPracticeSession = new HashMap<String, TableInfo.Column>(7);
        _columnsPracticeSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeSession.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeSession.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeSession.put("numberOfMatches", new TableInfo.Column("numberOfMatches", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeSession.put("createdByFirstName", new TableInfo.Column("createdByFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeSession.put("createdByLastName", new TableInfo.Column("createdByLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPracticeSession.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeSession = new TableInfo("PracticeSession", _columnsPracticeSession, _foreignKeysPracticeSession, _indicesPracticeSession);
        final TableInfo _existingPracticeSession = TableInfo.read(_db, "PracticeSession");
        if (!_infoPracticeSession.equals(_existingPracticeSession)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeSession(com.velvobex.tennislocker.models.PracticeSession).\n"
                  + " Expected:\n" + _infoPracticeSession + "\n"
                  + " Found:\n" + _existingPracticeSession);
        }
        // TennisLockerYear expects 3 columns. The AUTOINCREMENT on id is not part of what
        // TableInfo compares, so only its INTEGER type, notNull true and key position 1 are
        // checked.
        final HashMap<String, TableInfo.Column> _columnsTennisLockerYear = new HashMap<String, TableInfo.Column>(3);
        _columnsTennisLockerYear.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerYear.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerYear.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTennisLockerYear = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTennisLockerYear = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTennisLockerYear = new TableInfo("TennisLockerYear", _columnsTennisLockerYear, _foreignKeysTennisLockerYear, _indicesTennisLockerYear);
        final TableInfo _existingTennisLockerYear = TableInfo.read(_db, "TennisLockerYear");
        if (!_infoTennisLockerYear.equals(_existingTennisLockerYear)) {
          return new RoomOpenHelper.ValidationResult(false, "TennisLockerYear(com.velvobex.tennislocker.models.TennisLockerYear).\n"
                  + " Expected:\n" + _infoTennisLockerYear + "\n"
                  + " Found:\n" + _existingTennisLockerYear);
        }
        // SinglesPracticeMatch expects 25 columns with id as the only key column. Every set score,
        // winnerId, status, date, name, court and comment column is notNull false; flipped and the
        // six id columns are true.
        final HashMap<String, TableInfo.Column> _columnsSinglesPracticeMatch = new HashMap<String, TableInfo.Column>(25);
        _columnsSinglesPracticeMatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("practiceSessionId", new TableInfo.Column("practiceSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("courtId", new TableInfo.Column("courtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerOneId", new TableInfo.Column("playerOneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerTwoId", new TableInfo.Column("playerTwoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerOneSetOneScore", new TableInfo.Column("playerOneSetOneScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerTwoSetOneScore", new TableInfo.Column("playerTwoSetOneScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerOneSetTwoScore", new TableInfo.Column("playerOneSetTwoScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerTwoSetTwoScore", new TableInfo.Column("playerTwoSetTwoScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerOneSetThreeScore", new TableInfo.Column("playerOneSetThreeScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerTwoSetThreeScore", new TableInfo.Column("playerTwoSetThreeScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("winnerId", new TableInfo.Column("winnerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerOneFirstName", new TableInfo.Column("playerOneFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerOneLastName", new TableInfo.Column("playerOneLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerTwoFirstName", new TableInfo.Column("playerTwoFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("playerTwoLastName", new TableInfo.Column("playerTwoLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("courtNumber", new TableInfo.Column("courtNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("courtType", new TableInfo.Column("courtType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("coachComments", new TableInfo.Column("coachComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("coachCommentsToPlayerOne", new TableInfo.Column("coachCommentsToPlayerOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("coachCommentsToPlayerTwo", new TableInfo.Column("coachCommentsToPlayerTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSinglesPracticeMatch.put("flipped", new TableInfo.Column("flipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSinglesPracticeMatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSinglesPracticeMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSinglesPracticeMatch = new TableInfo("SinglesPracticeMatch", _columnsSinglesPracticeMatch, _foreignKeysSinglesPracticeMatch, _indicesSinglesPracticeMatch);
        final TableInfo _existingSinglesPracticeMatch = TableInfo.read(_db, "SinglesPracticeMatch");
        if (!_infoSinglesPracticeMatch.equals(_existingSinglesPracticeMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "SinglesPracticeMatch(com.velvobex.tennislocker.models.SinglesPracticeMatch).\n"
                  + " Expected:\n" + _infoSinglesPracticeMatch + "\n"
                  + " Found:\n" + _existingSinglesPracticeMatch);
        }
        // DoublesPracticeMatch expects 34 columns keyed by id. winnerOnePlayerId,
        // winnerTwoPlayerId, facilityId, practiceSessionId, courtId, teamOneId, teamTwoId and
        // flipped are the NOT NULL ones besides the key.
        final HashMap<String, TableInfo.Column> _columnsDoublesPracticeMatch = new HashMap<String, TableInfo.Column>(34);
        _columnsDoublesPracticeMatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOnePlayerOneId", new TableInfo.Column("teamOnePlayerOneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOnePlayerOneFirstName", new TableInfo.Column("teamOnePlayerOneFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOnePlayerOneLastName", new TableInfo.Column("teamOnePlayerOneLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOnePlayerTwoId", new TableInfo.Column("teamOnePlayerTwoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOnePlayerTwoFirstName", new TableInfo.Column("teamOnePlayerTwoFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOnePlayerTwoLastName", new TableInfo.Column("teamOnePlayerTwoLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoPlayerOneId", new TableInfo.Column("teamTwoPlayerOneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoPlayerOneFirstName", new TableInfo.Column("teamTwoPlayerOneFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoPlayerOneLastName", new TableInfo.Column("teamTwoPlayerOneLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoPlayerTwoId", new TableInfo.Column("teamTwoPlayerTwoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoPlayerTwoFirstName", new TableInfo.Column("teamTwoPlayerTwoFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoPlayerTwoLastName", new TableInfo.Column("teamTwoPlayerTwoLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("courtNumber", new TableInfo.Column("courtNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("courtType", new TableInfo.Column("courtType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("winnerOnePlayerId", new TableInfo.Column("winnerOnePlayerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("winnerTwoPlayerId", new TableInfo.Column("winnerTwoPlayerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("practiceSessionId", new TableInfo.Column("practiceSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("courtId", new TableInfo.Column("courtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamOneId", new TableInfo.Column("teamOneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("teamTwoId", new TableInfo.Column("teamTwoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("setOneTeamOneScore", new TableInfo.Column("setOneTeamOneScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("setOneTeamTwoScore", new TableInfo.Column("setOneTeamTwoScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("setTwoTeamOneScore", new TableInfo.Column("setTwoTeamOneScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("setTwoTeamTwoScore", new TableInfo.Column("setTwoTeamTwoScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("setThreeTeamOneScore", new TableInfo.Column("setThreeTeamOneScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("setThreeTeamTwoScore", new TableInfo.Column("setThreeTeamTwoScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("winnerId", new TableInfo.Column("winnerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("coachCommentsToTeamOne", new TableInfo.Column("coachCommentsToTeamOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("coachCommentsToTeamTwo", new TableInfo.Column("coachCommentsToTeamTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoublesPracticeMatch.put("flipped", new TableInfo.Column("flipped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoublesPracticeMatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoublesPracticeMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoublesPracticeMatch = new TableInfo("DoublesPracticeMatch", _columnsDoublesPracticeMatch, _foreignKeysDoublesPracticeMatch, _indicesDoublesPracticeMatch);
        final TableInfo _existingDoublesPracticeMatch = TableInfo.read(_db, "DoublesPracticeMatch");
        if (!_infoDoublesPracticeMatch.equals(_existingDoublesPracticeMatch)) {
          return new RoomOpenHelper.ValidationResult(false, "DoublesPracticeMatch(com.velvobex.tennislocker.models.DoublesPracticeMatch).\n"
                  + " Expected:\n" + _infoDoublesPracticeMatch + "\n"
                  + " Found:\n" + _existingDoublesPracticeMatch);
        }
        // Court expects 8 columns, all notNull true, with courtId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCourt = new HashMap<String, TableInfo.Column>(8);
        _columnsCourt.put("courtId", new TableInfo.Column("courtId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("courtNumber", new TableInfo.Column("courtNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("courtDescription", new TableInfo.Column("courtDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("isLighted", new TableInfo.Column("isLighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("hasBallMachine", new TableInfo.Column("hasBallMachine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("courtTypeId", new TableInfo.Column("courtTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourt.put("courtType", new TableInfo.Column("courtType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourt = new TableInfo("Court", _columnsCourt, _foreignKeysCourt, _indicesCourt);
        final TableInfo _existingCourt = TableInfo.read(_db, "Court");
        if (!_infoCourt.equals(_existingCourt)) {
          return new RoomOpenHelper.ValidationResult(false, "Court(com.velvobex.tennislocker.models.Court).\n"
                  + " Expected:\n" + _infoCourt + "\n"
                  + " Found:\n" + _existingCourt);
        }
        // AssignedGoalItem expects 13 columns keyed by id. title, description, videoLink and
        // pictureUrl are the four nullable columns.
        final HashMap<String, TableInfo.Column> _columnsAssignedGoalItem = new HashMap<String, TableInfo.Column>(13);
        _columnsAssignedGoalItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("areaOfFocus", new TableInfo.Column("areaOfFocus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("assignedByFirstName", new TableInfo.Column("assignedByFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("assignedByLastName", new TableInfo.Column("assignedByLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignedGoalItem.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignedGoalItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignedGoalItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignedGoalItem = new TableInfo("AssignedGoalItem", _columnsAssignedGoalItem, _foreignKeysAssignedGoalItem, _indicesAssignedGoalItem);
        final TableInfo _existingAssignedGoalItem = TableInfo.read(_db, "AssignedGoalItem");
        if (!_infoAssignedGoalItem.equals(_existingAssignedGoalItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AssignedGoalItem(com.velvobex.tennislocker.models.AssignedGoalItem).\n"
                  + " Expected:\n" + _infoAssignedGoalItem + "\n"
                  + " Found:\n" + _existingAssignedGoalItem);
        }
        // AreaOfFocus expects just id (key position 1) and a required text column.
        final HashMap<String, TableInfo.Column> _columnsAreaOfFocus = new HashMap<String, TableInfo.Column>(2);
        _columnsAreaOfFocus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaOfFocus.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaOfFocus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaOfFocus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaOfFocus = new TableInfo("AreaOfFocus", _columnsAreaOfFocus, _foreignKeysAreaOfFocus, _indicesAreaOfFocus);
        final TableInfo _existingAreaOfFocus = TableInfo.read(_db, "AreaOfFocus");
        if (!_infoAreaOfFocus.equals(_existingAreaOfFocus)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaOfFocus(com.velvobex.tennislocker.models.AreaOfFocus).\n"
                  + " Expected:\n" + _infoAreaOfFocus + "\n"
                  + " Found:\n" + _existingAreaOfFocus);
        }
        // PlayerCalendarActivityType expects 4 columns, all required; color is checked as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPlayerCalendarActivityType = new HashMap<String, TableInfo.Column>(4);
        _columnsPlayerCalendarActivityType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarActivityType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarActivityType.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarActivityType.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerCalendarActivityType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerCalendarActivityType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerCalendarActivityType = new TableInfo("PlayerCalendarActivityType", _columnsPlayerCalendarActivityType, _foreignKeysPlayerCalendarActivityType, _indicesPlayerCalendarActivityType);
        final TableInfo _existingPlayerCalendarActivityType = TableInfo.read(_db, "PlayerCalendarActivityType");
        if (!_infoPlayerCalendarActivityType.equals(_existingPlayerCalendarActivityType)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerCalendarActivityType(com.velvobex.tennislocker.models.PlayerCalendarActivityType).\n"
                  + " Expected:\n" + _infoPlayerCalendarActivityType + "\n"
                  + " Found:\n" + _existingPlayerCalendarActivityType);
        }
        // PlayerCalendarEvent expects 9 columns keyed by id; only startDate and endDate are
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsPlayerCalendarEvent = new HashMap<String, TableInfo.Column>(9);
        _columnsPlayerCalendarEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("activityTypeId", new TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("activityName", new TableInfo.Column("activityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("colorString", new TableInfo.Column("colorString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerCalendarEvent.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerCalendarEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerCalendarEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerCalendarEvent = new TableInfo("PlayerCalendarEvent", _columnsPlayerCalendarEvent, _foreignKeysPlayerCalendarEvent, _indicesPlayerCalendarEvent);
        final TableInfo _existingPlayerCalendarEvent = TableInfo.read(_db, "PlayerCalendarEvent");
        if (!_infoPlayerCalendarEvent.equals(_existingPlayerCalendarEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerCalendarEvent(com.velvobex.tennislocker.models.PlayerCalendarEvent).\n"
                  + " Expected:\n" + _infoPlayerCalendarEvent + "\n"
                  + " Found:\n" + _existingPlayerCalendarEvent);
        }
        // DailyEval expects 14 columns keyed by id. The four date-like columns are notNull false,
        // and average is REAL notNull true.
        final HashMap<String, TableInfo.Column> _columnsDailyEval = new HashMap<String, TableInfo.Column>(14);
        _columnsDailyEval.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("dailyEvalDate", new TableInfo.Column("dailyEvalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("dailyEvalDateCalendar", new TableInfo.Column("dailyEvalDateCalendar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("shortDate", new TableInfo.Column("shortDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("average", new TableInfo.Column("average", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("effort", new TableInfo.Column("effort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("engagement", new TableInfo.Column("engagement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("competeLevel", new TableInfo.Column("competeLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("attitude", new TableInfo.Column("attitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("isRetro", new TableInfo.Column("isRetro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEval.put("coachComments", new TableInfo.Column("coachComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyEval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyEval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyEval = new TableInfo("DailyEval", _columnsDailyEval, _foreignKeysDailyEval, _indicesDailyEval);
        final TableInfo _existingDailyEval = TableInfo.read(_db, "DailyEval");
        if (!_infoDailyEval.equals(_existingDailyEval)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyEval(com.velvobex.tennislocker.models.DailyEval).\n"
                  + " Expected:\n" + _infoDailyEval + "\n"
                  + " Found:\n" + _existingDailyEval);
        }
        // DailyEvalDate expects 3 columns; evalId, not date, carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsDailyEvalDate = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyEvalDate.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalDate.put("evalId", new TableInfo.Column("evalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalDate.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyEvalDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyEvalDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyEvalDate = new TableInfo("DailyEvalDate", _columnsDailyEvalDate, _foreignKeysDailyEvalDate, _indicesDailyEvalDate);
        final TableInfo _existingDailyEvalDate = TableInfo.read(_db, "DailyEvalDate");
        if (!_infoDailyEvalDate.equals(_existingDailyEvalDate)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyEvalDate(com.velvobex.tennislocker.models.DailyEvalDate).\n"
                  + " Expected:\n" + _infoDailyEvalDate + "\n"
                  + " Found:\n" + _existingDailyEvalDate);
        }
        // FacilityEvent expects 19 columns keyed by id. id, facilityId, name, startDate, endDate
        // and coordinator are the six notNull true.
        final HashMap<String, TableInfo.Column> _columnsFacilityEvent = new HashMap<String, TableInfo.Column>(19);
        _columnsFacilityEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("coordinator", new TableInfo.Column("coordinator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("venue", new TableInfo.Column("venue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("venueStreet1", new TableInfo.Column("venueStreet1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("venueStreet2", new TableInfo.Column("venueStreet2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("venueZip", new TableInfo.Column("venueZip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("eventTypeName", new TableInfo.Column("eventTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacilityEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacilityEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacilityEvent = new TableInfo("FacilityEvent", _columnsFacilityEvent, _foreignKeysFacilityEvent, _indicesFacilityEvent);
        final TableInfo _existingFacilityEvent = TableInfo.read(_db, "FacilityEvent");
        if (!_infoFacilityEvent.equals(_existingFacilityEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "FacilityEvent(com.velvobex.tennislocker.models.FacilityEvent).\n"
                  + " Expected:\n" + _infoFacilityEvent + "\n"
                  + " Found:\n" + _existingFacilityEvent);
        }
        // Facility expects 26 columns with a two-part key: facilityId is position 1 and userId,
        // declared last, is position 2.
        final HashMap<String, TableInfo.Column> _columnsFacility = new HashMap<String, TableInfo.Column>(26);
        _columnsFacility.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("coachCount", new TableInfo.Column("coachCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("eavalScoreTypeId", new TableInfo.Column("eavalScoreTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // facilityId is the only INTEGER column here marked notNull true; every other numeric
        // Facility column may be NULL.
        _columnsFacility.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("facilitySubscriptionPlanName", new TableInfo.Column("facilitySubscriptionPlanName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("facilityTypeDescription", new TableInfo.Column("facilityTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("facilityTypeId", new TableInfo.Column("facilityTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("femaleCount", new TableInfo.Column("femaleCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("maleCount", new TableInfo.Column("maleCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("maxNumberOfPlayers", new TableInfo.Column("maxNumberOfPlayers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("numOfClayCourts", new TableInfo.Column("numOfClayCourts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("numOfGrassCourts", new TableInfo.Column("numOfGrassCourts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("numOfIndoorHardCourts", new TableInfo.Column("numOfIndoorHardCourts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("numOfOutdoorHardCourts", new TableInfo.Column("numOfOutdoorHardCourts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("numberOfGroups", new TableInfo.Column("numberOfGroups", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("stateProvince", new TableInfo.Column("stateProvince", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("ustaSectionId", new TableInfo.Column("ustaSectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("ustaSectionName", new TableInfo.Column("ustaSectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacility.put("zipCodeMailCode", new TableInfo.Column("zipCodeMailCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userId closes the composite key as position 2 and is a required TEXT column.
        _columnsFacility.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacility = new TableInfo("Facility", _columnsFacility, _foreignKeysFacility, _indicesFacility);
        final TableInfo _existingFacility = TableInfo.read(_db, "Facility");
        if (!_infoFacility.equals(_existingFacility)) {
          return new RoomOpenHelper.ValidationResult(false, "Facility(com.velvobex.tennislocker.models.Facility).\n"
                  + " Expected:\n" + _infoFacility + "\n"
                  + " Found:\n" + _existingFacility);
        }
        // TennisLockerFile expects 14 columns.
        final HashMap<String, TableInfo.Column> _columnsTennisLockerFile = new HashMap<String, TableInfo.Column>(14);
        // fileId is key position 1 yet notNull false, mirroring the CREATE statement, which omits
        // NOT NULL for it.
        _columnsTennisLockerFile.put("fileId", new TableInfo.Column("fileId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("fileType", new TableInfo.Column("fileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("createdById", new TableInfo.Column("createdById", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("sharedWithEveryone", new TableInfo.Column("sharedWithEveryone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("sharedWithGroup", new TableInfo.Column("sharedWithGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("sharedWithPlayers", new TableInfo.Column("sharedWithPlayers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("firebaseId", new TableInfo.Column("firebaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("coachName", new TableInfo.Column("coachName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisLockerFile.put("resourceIdRes", new TableInfo.Column("resourceIdRes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTennisLockerFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTennisLockerFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTennisLockerFile = new TableInfo("TennisLockerFile", _columnsTennisLockerFile, _foreignKeysTennisLockerFile, _indicesTennisLockerFile);
        final TableInfo _existingTennisLockerFile = TableInfo.read(_db, "TennisLockerFile");
        if (!_infoTennisLockerFile.equals(_existingTennisLockerFile)) {
          return new RoomOpenHelper.ValidationResult(false, "TennisLockerFile(com.velvobex.tennislocker.models.TennisLockerFile).\n"
                  + " Expected:\n" + _infoTennisLockerFile + "\n"
                  + " Found:\n" + _existingTennisLockerFile);
        }
        // Coach expects 19 columns keyed by id; id, facilityId, isActive, both names and coachType
        // are the required ones.
        final HashMap<String, TableInfo.Column> _columnsCoach = new HashMap<String, TableInfo.Column>(19);
        _columnsCoach.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("coachType", new TableInfo.Column("coachType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("coachingSince", new TableInfo.Column("coachingSince", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("dominantHand", new TableInfo.Column("dominantHand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("backhand", new TableInfo.Column("backhand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("racquetBrandName", new TableInfo.Column("racquetBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("clothingBrandName", new TableInfo.Column("clothingBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("shoeBrandName", new TableInfo.Column("shoeBrandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoach.put("privacyPolicy", new TableInfo.Column("privacyPolicy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoach = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoach = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoach = new TableInfo("Coach", _columnsCoach, _foreignKeysCoach, _indicesCoach);
        final TableInfo _existingCoach = TableInfo.read(_db, "Coach");
        if (!_infoCoach.equals(_existingCoach)) {
          return new RoomOpenHelper.ValidationResult(false, "Coach(com.velvobex.tennislocker.models.Coach).\n"
                  + " Expected:\n" + _infoCoach + "\n"
                  + " Found:\n" + _existingCoach);
        }
        // Certification expects 3 columns, with coachId at key position 1 and certificationId at
        // 2, all required.
        final HashMap<String, TableInfo.Column> _columnsCertification = new HashMap<String, TableInfo.Column>(3);
        _columnsCertification.put("coachId", new TableInfo.Column("coachId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertification.put("certificationId", new TableInfo.Column("certificationId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertification.put("certificationName", new TableInfo.Column("certificationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertification = new TableInfo("Certification", _columnsCertification, _foreignKeysCertification, _indicesCertification);
        final TableInfo _existingCertification = TableInfo.read(_db, "Certification");
        if (!_infoCertification.equals(_existingCertification)) {
          return new RoomOpenHelper.ValidationResult(false, "Certification(com.velvobex.tennislocker.models.Certification).\n"
                  + " Expected:\n" + _infoCertification + "\n"
                  + " Found:\n" + _existingCertification);
        }
        // DailyEvalMetric expects 3 columns; id is put in last but still has key position 1, and
        // otherText is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsDailyEvalMetric = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyEvalMetric.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetric.put("otherText", new TableInfo.Column("otherText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalMetric.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyEvalMetric = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyEvalMetric = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyEvalMetric = new TableInfo("DailyEvalMetric", _columnsDailyEvalMetric, _foreignKeysDailyEvalMetric, _indicesDailyEvalMetric);
        final TableInfo _existingDailyEvalMetric = TableInfo.read(_db, "DailyEvalMetric");
        if (!_infoDailyEvalMetric.equals(_existingDailyEvalMetric)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyEvalMetric(com.velvobex.tennislocker.models.DailyEvalMetric).\n"
                  + " Expected:\n" + _infoDailyEvalMetric + "\n"
                  + " Found:\n" + _existingDailyEvalMetric);
        }
        // TennisTournament expects 22 columns. id is the only key column, and id and playerId are
        // the only required ones.
        final HashMap<String, TableInfo.Column> _columnsTennisTournament = new HashMap<String, TableInfo.Column>(22);
        _columnsTennisTournament.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("ustaTournamentId", new TableInfo.Column("ustaTournamentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("ustaIntTournamentId", new TableInfo.Column("ustaIntTournamentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("fax", new TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("referee", new TableInfo.Column("referee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("singlesCount", new TableInfo.Column("singlesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("doublesCount", new TableInfo.Column("doublesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTennisTournament.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTennisTournament = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTennisTournament = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTennisTournament = new TableInfo("TennisTournament", _columnsTennisTournament, _foreignKeysTennisTournament, _indicesTennisTournament);
        final TableInfo _existingTennisTournament = TableInfo.read(_db, "TennisTournament");
        if (!_infoTennisTournament.equals(_existingTennisTournament)) {
          return new RoomOpenHelper.ValidationResult(false, "TennisTournament(com.velvobex.tennislocker.models.TennisTournament).\n"
                  + " Expected:\n" + _infoTennisTournament + "\n"
                  + " Found:\n" + _existingTennisTournament);
        }
        // GroupAttendanceRecordSummary expects 4 required columns, with date at key position 1 and
        // groupId at 2.
        final HashMap<String, TableInfo.Column> _columnsGroupAttendanceRecordSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsGroupAttendanceRecordSummary.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupAttendanceRecordSummary.put("present", new TableInfo.Column("present", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupAttendanceRecordSummary.put("absent", new TableInfo.Column("absent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupAttendanceRecordSummary.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupAttendanceRecordSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupAttendanceRecordSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupAttendanceRecordSummary = new TableInfo("GroupAttendanceRecordSummary", _columnsGroupAttendanceRecordSummary, _foreignKeysGroupAttendanceRecordSummary, _indicesGroupAttendanceRecordSummary);
        final TableInfo _existingGroupAttendanceRecordSummary = TableInfo.read(_db, "GroupAttendanceRecordSummary");
        if (!_infoGroupAttendanceRecordSummary.equals(_existingGroupAttendanceRecordSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupAttendanceRecordSummary(com.velvobex.tennislocker.models.GroupAttendanceRecordSummary).\n"
                  + " Expected:\n" + _infoGroupAttendanceRecordSummary + "\n"
                  + " Found:\n" + _existingGroupAttendanceRecordSummary);
        }
        // TournamentMatchDetails expects 23 columns keyed by id; id, eventId, tournamentId and
        // playerId are required, and all ten set columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTournamentMatchDetails = new HashMap<String, TableInfo.Column>(23);
        _columnsTournamentMatchDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("tournamentId", new TableInfo.Column("tournamentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("tournamentName", new TableInfo.Column("tournamentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("wonOrLost", new TableInfo.Column("wonOrLost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("opponent", new TableInfo.Column("opponent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("round", new TableInfo.Column("round", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("isConsolation", new TableInfo.Column("isConsolation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set1GamesWon", new TableInfo.Column("set1GamesWon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set1GamesLost", new TableInfo.Column("set1GamesLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set2GamesWon", new TableInfo.Column("set2GamesWon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set2GamesLost", new TableInfo.Column("set2GamesLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set3GamesWon", new TableInfo.Column("set3GamesWon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set3GamesLost", new TableInfo.Column("set3GamesLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set4GamesWon", new TableInfo.Column("set4GamesWon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set4GamesLost", new TableInfo.Column("set4GamesLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set5GamesWon", new TableInfo.Column("set5GamesWon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("set5GamesLost", new TableInfo.Column("set5GamesLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentMatchDetails.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentMatchDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTournamentMatchDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournamentMatchDetails = new TableInfo("TournamentMatchDetails", _columnsTournamentMatchDetails, _foreignKeysTournamentMatchDetails, _indicesTournamentMatchDetails);
        final TableInfo _existingTournamentMatchDetails = TableInfo.read(_db, "TournamentMatchDetails");
        if (!_infoTournamentMatchDetails.equals(_existingTournamentMatchDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TournamentMatchDetails(com.velvobex.tennislocker.models.TournamentMatchDetails).\n"
                  + " Expected:\n" + _infoTournamentMatchDetails + "\n"
                  + " Found:\n" + _existingTournamentMatchDetails);
        }
        // StringBrand expects the id/text pair, id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsStringBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsStringBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStringBrand.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStringBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStringBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStringBrand = new TableInfo("StringBrand", _columnsStringBrand, _foreignKeysStringBrand, _indicesStringBrand);
        final TableInfo _existingStringBrand = TableInfo.read(_db, "StringBrand");
        if (!_infoStringBrand.equals(_existingStringBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "StringBrand(com.velvobex.tennislocker.models.StringBrand).\n"
                  + " Expected:\n" + _infoStringBrand + "\n"
                  + " Found:\n" + _existingStringBrand);
        }
        // ShoeBrand expects the same id/text pair as StringBrand.
        final HashMap<String, TableInfo.Column> _columnsShoeBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsShoeBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoeBrand.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoeBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoeBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoeBrand = new TableInfo("ShoeBrand", _columnsShoeBrand, _foreignKeysShoeBrand, _indicesShoeBrand);
        final TableInfo _existingShoeBrand = TableInfo.read(_db, "ShoeBrand");
        if (!_infoShoeBrand.equals(_existingShoeBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "ShoeBrand(com.velvobex.tennislocker.models.ShoeBrand).\n"
                  + " Expected:\n" + _infoShoeBrand + "\n"
                  + " Found:\n" + _existingShoeBrand);
        }
        // PlayerRollCallRecord expects 11 columns; playerId holds key position 1 while
        // attendanceId is required but outside the key.
        final HashMap<String, TableInfo.Column> _columnsPlayerRollCallRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsPlayerRollCallRecord.put("attendanceId", new TableInfo.Column("attendanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("lastDatePresent", new TableInfo.Column("lastDatePresent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("attendanceDate", new TableInfo.Column("attendanceDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("wasLate", new TableInfo.Column("wasLate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("lateByMinutes", new TableInfo.Column("lateByMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("leftEarly", new TableInfo.Column("leftEarly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerRollCallRecord.put("leftEarlyByMinutes", new TableInfo.Column("leftEarlyByMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerRollCallRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerRollCallRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerRollCallRecord = new TableInfo("PlayerRollCallRecord", _columnsPlayerRollCallRecord, _foreignKeysPlayerRollCallRecord, _indicesPlayerRollCallRecord);
        final TableInfo _existingPlayerRollCallRecord = TableInfo.read(_db, "PlayerRollCallRecord");
        if (!_infoPlayerRollCallRecord.equals(_existingPlayerRollCallRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerRollCallRecord(com.velvobex.tennislocker.models.PlayerRollCallRecord).\n"
                  + " Expected:\n" + _infoPlayerRollCallRecord + "\n"
                  + " Found:\n" + _existingPlayerRollCallRecord);
        }
        // PlayerAttendanceView is validated as a table with 4 columns; attendanceDate is key
        // position 1 and notNull true, and the three flags are nullable.
        final HashMap<String, TableInfo.Column> _columnsPlayerAttendanceView = new HashMap<String, TableInfo.Column>(4);
        _columnsPlayerAttendanceView.put("attendanceDate", new TableInfo.Column("attendanceDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAttendanceView.put("isRetro", new TableInfo.Column("isRetro", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAttendanceView.put("wasLate", new TableInfo.Column("wasLate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayerAttendanceView.put("leftEarly", new TableInfo.Column("leftEarly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerAttendanceView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerAttendanceView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerAttendanceView = new TableInfo("PlayerAttendanceView", _columnsPlayerAttendanceView, _foreignKeysPlayerAttendanceView, _indicesPlayerAttendanceView);
        final TableInfo _existingPlayerAttendanceView = TableInfo.read(_db, "PlayerAttendanceView");
        if (!_infoPlayerAttendanceView.equals(_existingPlayerAttendanceView)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayerAttendanceView(com.velvobex.tennislocker.models.PlayerAttendanceView).\n"
                  + " Expected:\n" + _infoPlayerAttendanceView + "\n"
                  + " Found:\n" + _existingPlayerAttendanceView);
        }
        // SessionAttendanceRecord expects 12 columns keyed by attendanceId; session, sessionName,
        // sessionType, colorString and forDate are required.
        final HashMap<String, TableInfo.Column> _columnsSessionAttendanceRecord = new HashMap<String, TableInfo.Column>(12);
        _columnsSessionAttendanceRecord.put("attendanceId", new TableInfo.Column("attendanceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("sessionName", new TableInfo.Column("sessionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("sessionType", new TableInfo.Column("sessionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("colorString", new TableInfo.Column("colorString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("wasLate", new TableInfo.Column("wasLate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("lateByMinutes", new TableInfo.Column("lateByMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("leftEarly", new TableInfo.Column("leftEarly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("leftEarlyByMinutes", new TableInfo.Column("leftEarlyByMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionAttendanceRecord.put("forDate", new TableInfo.Column("forDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionAttendanceRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionAttendanceRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionAttendanceRecord = new TableInfo("SessionAttendanceRecord", _columnsSessionAttendanceRecord, _foreignKeysSessionAttendanceRecord, _indicesSessionAttendanceRecord);
        final TableInfo _existingSessionAttendanceRecord = TableInfo.read(_db, "SessionAttendanceRecord");
        if (!_infoSessionAttendanceRecord.equals(_existingSessionAttendanceRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionAttendanceRecord(com.velvobex.tennislocker.models.SessionAttendanceRecord).\n"
                  + " Expected:\n" + _infoSessionAttendanceRecord + "\n"
                  + " Found:\n" + _existingSessionAttendanceRecord);
        }
        // VideoAnalysisItem expects 27 columns.
        final HashMap<String, TableInfo.Column> _columnsVideoAnalysisItem = new HashMap<String, TableInfo.Column>(27);
        // localVideoId is key position 1 with notNull false, matching its declaration without NOT
        // NULL; AUTOINCREMENT itself is not compared.
        _columnsVideoAnalysisItem.put("localVideoId", new TableInfo.Column("localVideoId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("localUriPath", new TableInfo.Column("localUriPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("localThumnailPath", new TableInfo.Column("localThumnailPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("videoStatus", new TableInfo.Column("videoStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("analyzedFlag", new TableInfo.Column("analyzedFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("firebaseThumbnailUrl", new TableInfo.Column("firebaseThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("firebaseVideoUrl", new TableInfo.Column("firebaseVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("playerName", new TableInfo.Column("playerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("stroke", new TableInfo.Column("stroke", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("videoAnalysisId", new TableInfo.Column("videoAnalysisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("createdByPictureUrl", new TableInfo.Column("createdByPictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("createdById", new TableInfo.Column("createdById", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("playerId", new TableInfo.Column("playerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("strokeId", new TableInfo.Column("strokeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("coachId", new TableInfo.Column("coachId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("coachName", new TableInfo.Column("coachName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("coachPictureUrl", new TableInfo.Column("coachPictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("authorType", new TableInfo.Column("authorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("recordedDate", new TableInfo.Column("recordedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("parentVideoId", new TableInfo.Column("parentVideoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("isLocalVideo", new TableInfo.Column("isLocalVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoAnalysisItem.put("hasChild", new TableInfo.Column("hasChild", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoAnalysisItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoAnalysisItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoAnalysisItem = new TableInfo("VideoAnalysisItem", _columnsVideoAnalysisItem, _foreignKeysVideoAnalysisItem, _indicesVideoAnalysisItem);
        final TableInfo _existingVideoAnalysisItem = TableInfo.read(_db, "VideoAnalysisItem");
        if (!_infoVideoAnalysisItem.equals(_existingVideoAnalysisItem)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoAnalysisItem(com.velvobex.tennislocker.models.VideoAnalysisItem).\n"
                  + " Expected:\n" + _infoVideoAnalysisItem + "\n"
                  + " Found:\n" + _existingVideoAnalysisItem);
        }
        // DailyEvalsPlayer expects 18 columns and the widest key in the schema. Positions follow
        // PRIMARY KEY(`dailyEvalId`, `date`, `groupId`, `facilityId`, `playerId`): dailyEvalId 1,
        // date 2, groupId 3, facilityId 4, playerId 5.
        final HashMap<String, TableInfo.Column> _columnsDailyEvalsPlayer = new HashMap<String, TableInfo.Column>(18);
        _columnsDailyEvalsPlayer.put("attitude", new TableInfo.Column("attitude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("avg", new TableInfo.Column("avg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("avgString", new TableInfo.Column("avgString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("coachId", new TableInfo.Column("coachId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("competeLevel", new TableInfo.Column("competeLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("dailyEvalDate", new TableInfo.Column("dailyEvalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dailyEvalId opens the five-part key as position 1; the other four key columns below are
        // numbered 2 to 5 in clause order, not map order.
        _columnsDailyEvalsPlayer.put("dailyEvalId", new TableInfo.Column("dailyEvalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("effort", new TableInfo.Column("effort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("engagement", new TableInfo.Column("engagement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("playerId", new TableInfo.Column("playerId", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("facilityId", new TableInfo.Column("facilityId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("coachComments", new TableInfo.Column("coachComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("isRetro", new TableInfo.Column("isRetro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyEvalsPlayer.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyEvalsPlayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyEvalsPlayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyEvalsPlayer = new TableInfo("DailyEvalsPlayer", _columnsDailyEvalsPlayer, _foreignKeysDailyEvalsPlayer, _indicesDailyEvalsPlayer);
        final TableInfo _existingDailyEvalsPlayer = TableInfo.read(_db, "DailyEvalsPlayer");
        if (!_infoDailyEvalsPlayer.equals(_existingDailyEvalsPlayer)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyEvalsPlayer(com.velvobex.tennislocker.models.DailyEvalsPlayer).\n"
                  + " Expected:\n" + _infoDailyEvalsPlayer + "\n"
                  + " Found:\n" + _existingDailyEvalsPlayer);
        }
        // NotificationRead expects one column, id, at key position 1.
        final HashMap<String, TableInfo.Column> _columnsNotificationRead = new HashMap<String, TableInfo.Column>(1);
        _columnsNotificationRead.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationRead = new TableInfo("NotificationRead", _columnsNotificationRead, _foreignKeysNotificationRead, _indicesNotificationRead);
        final TableInfo _existingNotificationRead = TableInfo.read(_db, "NotificationRead");
        if (!_infoNotificationRead.equals(_existingNotificationRead)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationRead(com.velvobex.tennislocker.models.NotificationRead).\n"
                  + " Expected:\n" + _infoNotificationRead + "\n"
                  + " Found:\n" + _existingNotificationRead);
        }
        // ClothingBrand expects the id/text pair and is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsClothingBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsClothingBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClothingBrand.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClothingBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClothingBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClothingBrand = new TableInfo("ClothingBrand", _columnsClothingBrand, _foreignKeysClothingBrand, _indicesClothingBrand);
        final TableInfo _existingClothingBrand = TableInfo.read(_db, "ClothingBrand");
        if (!_infoClothingBrand.equals(_existingClothingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "ClothingBrand(com.velvobex.tennislocker.models.ClothingBrand).\n"
                  + " Expected:\n" + _infoClothingBrand + "\n"
                  + " Found:\n" + _existingClothingBrand);
        }
        // Reached only when all 38 comparisons matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "99a99c08737dd38e8edcae0c851b10b7", "c2d716eb21e3b050d4346de632a78d36");
    // The configuration carries the app context, the database name from the builder and the
    // callback above. A null name makes SupportSQLiteOpenHelper open an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper. No connection is opened yet; that happens when a
    // readable or writable database is first requested, which is when the callback above starts
    // running.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker gets every table name from createAllTables, in the same order. Its two maps are
  // empty because there are no FTS shadow tables and no database views. Registering an observer
  // for a name outside this list fails, so a new table must be added here to be observable.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Player","PlayerParent","DailyEvalAverageTrendEntryForPlayerProfile","DailyEvalMetricTrendEntry","PlayersGroup","AttendanceRecord","FitnessTestType","FitnessTest","FitnessPlayer","PracticeSession","TennisLockerYear","SinglesPracticeMatch","DoublesPracticeMatch","Court","AssignedGoalItem","AreaOfFocus","PlayerCalendarActivityType","PlayerCalendarEvent","DailyEval","DailyEvalDate","FacilityEvent","Facility","TennisLockerFile","Coach","Certification","DailyEvalMetric","TennisTournament","GroupAttendanceRecordSummary","TournamentMatchDetails","StringBrand","ShoeBrand","PlayerRollCallRecord","PlayerAttendanceView","SessionAttendanceRecord","VideoAnalysisItem","DailyEvalsPlayer","NotificationRead","ClothingBrand");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because 38
    // deletes plus a checkpoint and VACUUM can take a while.
    super.assertNotMainThread();
    // Takes the writable connection directly, opening the database if needed, so the deletes,
    // checkpoint and VACUUM all use the same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's beginTransaction also lets the invalidation tracker sync first. Everything
      // up to setTransactionSuccessful commits or rolls back as one unit.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table. SQLite's AUTOINCREMENT
      // counters for TennisLockerYear and VideoAnalysisItem are not reset, so new ids continue
      // above the highest one ever used.
      _db.execSQL("DELETE FROM `Player`");
      _db.execSQL("DELETE FROM `PlayerParent`");
      _db.execSQL("DELETE FROM `DailyEvalAverageTrendEntryForPlayerProfile`");
      _db.execSQL("DELETE FROM `DailyEvalMetricTrendEntry`");
      _db.execSQL("DELETE FROM `PlayersGroup`");
      _db.execSQL("DELETE FROM `AttendanceRecord`");
      _db.execSQL("DELETE FROM `FitnessTestType`");
      _db.execSQL("DELETE FROM `FitnessTest`");
      _db.execSQL("DELETE FROM `FitnessPlayer`");
      _db.execSQL("DELETE FROM `PracticeSession`");
      _db.execSQL("DELETE FROM `TennisLockerYear`");
      _db.execSQL("DELETE FROM `SinglesPracticeMatch`");
      _db.execSQL("DELETE FROM `DoublesPracticeMatch`");
      _db.execSQL("DELETE FROM `Court`");
      _db.execSQL("DELETE FROM `AssignedGoalItem`");
      _db.execSQL("DELETE FROM `AreaOfFocus`");
      _db.execSQL("DELETE FROM `PlayerCalendarActivityType`");
      _db.execSQL("DELETE FROM `PlayerCalendarEvent`");
      _db.execSQL("DELETE FROM `DailyEval`");
      _db.execSQL("DELETE FROM `DailyEvalDate`");
      _db.execSQL("DELETE FROM `FacilityEvent`");
      _db.execSQL("DELETE FROM `Facility`");
      _db.execSQL("DELETE FROM `TennisLockerFile`");
      _db.execSQL("DELETE FROM `Coach`");
      _db.execSQL("DELETE FROM `Certification`");
      _db.execSQL("DELETE FROM `DailyEvalMetric`");
      _db.execSQL("DELETE FROM `TennisTournament`");
      _db.execSQL("DELETE FROM `GroupAttendanceRecordSummary`");
      _db.execSQL("DELETE FROM `TournamentMatchDetails`");
      _db.execSQL("DELETE FROM `StringBrand`");
      _db.execSQL("DELETE FROM `ShoeBrand`");
      _db.execSQL("DELETE FROM `PlayerRollCallRecord`");
      _db.execSQL("DELETE FROM `PlayerAttendanceView`");
      _db.execSQL("DELETE FROM `SessionAttendanceRecord`");
      _db.execSQL("DELETE FROM `VideoAnalysisItem`");
      _db.execSQL("DELETE FROM `DailyEvalsPlayer`");
      _db.execSQL("DELETE FROM `NotificationRead`");
      _db.execSQL("DELETE FROM `ClothingBrand`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls back all the tables together.
      super.setTransactionSuccessful();
    } finally {
      // Ending in finally means a failing delete never leaves the transaction open. RoomDatabase's
      // endTransaction also lets the tracker refresh once the outermost transaction closes, so
      // observers hear about the wipe.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held one, this clear was
      // nested in it, inTransaction stays true, and the file keeps its freed pages.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are released instead of
        // staying in the file as free space.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 20 DAO interfaces to the converter classes its implementation reports
  // needing. RoomDatabase checks this against the converters supplied on the builder, so a DAO
  // that needs a converter the builder lacks fails at initialization rather than at query time.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlayerDao.class, PlayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FitnessTestTypeDao.class, FitnessTestTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FitnessTestDao.class, FitnessTestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyEvalDao.class, DailyEvalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PracticeSessionDao.class, PracticeSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YearDao.class, YearDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PracticeMatchDao.class, PracticeMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourtDao.class, CourtDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalsDao.class, GoalsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacilityEventDao.class, FacilityEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FacilityDao.class, FacilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoachDao.class, CoachDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TennisTournamentDao.class, TennisTournamentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandsDao.class, BrandsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoAnalysisDao.class, VideoAnalysisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlayerRollCallDao.class, PlayerRollCallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the builder need not supply any and the set stays
  // empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Opening an older file at version 2 therefore depends on
  // Migration objects added on the builder or on a destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy initialization. The unlocked read of the volatile field returns the cached
  // DAO on every call after the first; only early callers reach synchronized(this), where the null
  // test is repeated so two racing threads still create exactly one PlayerDao_Impl.
  @Override
  public PlayerDao playerDao() {
    if (_playerDao != null) {
      return _playerDao;
    } else {
      // The lock is this database object, shared by all 20 accessors. Concurrent first calls to
      // different DAOs therefore run one at a time, and any outside code locking on the database
      // would contend with them.
      synchronized(this) {
        // Re-checking under the lock is what prevents a second construction: a thread that waited
        // here finds the field already set by the thread that went first.
        if(_playerDao == null) {
          // The DAO receives this database, so its queries run through this instance's open
          // helper, transactions and invalidation tracker.
          _playerDao = new PlayerDao_Impl(this);
        }
        return _playerDao;
      }
    }
  }

  // Same double-checked pattern as playerDao(), building GroupDao_Impl at most once and reusing it
  // for every later call.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Returns the cached AttendanceDao, creating AttendanceDao_Impl under the database lock only
  // when the volatile field is still null.
  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  // Lazily builds FitnessTestTypeDao_Impl once; the fast path is a single volatile read with no
  // locking.
  @Override
  public FitnessTestTypeDao fitnessTestTypeDao() {
    if (_fitnessTestTypeDao != null) {
      return _fitnessTestTypeDao;
    } else {
      synchronized(this) {
        if(_fitnessTestTypeDao == null) {
          _fitnessTestTypeDao = new FitnessTestTypeDao_Impl(this);
        }
        return _fitnessTestTypeDao;
      }
    }
  }

  // Same lazy single-instance pattern for FitnessTestDao; racing first callers are serialized by
  // synchronized(this), and only the first constructs.
  @Override
  public FitnessTestDao fitnessTestDao() {
    if (_fitnessTestDao != null) {
      return _fitnessTestDao;
    } else {
      synchronized(this) {
        if(_fitnessTestDao == null) {
          _fitnessTestDao = new FitnessTestDao_Impl(this);
        }
        return _fitnessTestDao;
      }
    }
  }

  // Returns the one DailyEvalDao_Impl for this database, built on first request under the shared
  // lock.
  @Override
  public DailyEvalDao dailyEvalDao() {
    if (_dailyEvalDao != null) {
      return _dailyEvalDao;
    } else {
      synchronized(this) {
        if(_dailyEvalDao == null) {
          _dailyEvalDao = new DailyEvalDao_Impl(this);
        }
        return _dailyEvalDao;
      }
    }
  }

  // PracticeSessionDao follows the same check, lock, re-check sequence; the second null test is
  // what keeps the instance unique.
  @Override
  public PracticeSessionDao practiceSessionDao() {
    if (_practiceSessionDao != null) {
      return _practiceSessionDao;
    } else {
      synchronized(this) {
        if(_practiceSessionDao == null) {
          _practiceSessionDao = new PracticeSessionDao_Impl(this);
        }
        return _practiceSessionDao;
      }
    }
  }

  // Named yearsDao() although the field is _yearDao; it lazily creates one YearDao_Impl, following
  // the same double-checked pattern.
  @Override
  public YearDao yearsDao() {
    if (_yearDao != null) {
      return _yearDao;
    } else {
      synchronized(this) {
        if(_yearDao == null) {
          _yearDao = new YearDao_Impl(this);
        }
        return _yearDao;
      }
    }
  }

  // One PracticeMatchDao_Impl per database, built under the shared lock on first call and returned
  // from the volatile field afterwards.
  @Override
  public PracticeMatchDao practiceMatchDao() {
    if (_practiceMatchDao != null) {
      return _practiceMatchDao;
    } else {
      synchronized(this) {
        if(_practiceMatchDao == null) {
          _practiceMatchDao = new PracticeMatchDao_Impl(this);
        }
        return _practiceMatchDao;
      }
    }
  }

  // CourtDao is created lazily and published through the volatile field, so later calls never
  // enter the synchronized block.
  @Override
  public CourtDao courtDao() {
    if (_courtDao != null) {
      return _courtDao;
    } else {
      synchronized(this) {
        if(_courtDao == null) {
          _courtDao = new CourtDao_Impl(this);
        }
        return _courtDao;
      }
    }
  }

  // Exposed as goalDao() and cached in _goalsDao; it creates GoalsDao_Impl once under the database
  // lock.
  @Override
  public GoalsDao goalDao() {
    if (_goalsDao != null) {
      return _goalsDao;
    } else {
      synchronized(this) {
        if(_goalsDao == null) {
          _goalsDao = new GoalsDao_Impl(this);
        }
        return _goalsDao;
      }
    }
  }

  // FacilityEventDao uses the same two null checks, one before and one inside synchronized(this).
  @Override
  public FacilityEventDao facilityEventDao() {
    if (_facilityEventDao != null) {
      return _facilityEventDao;
    } else {
      synchronized(this) {
        if(_facilityEventDao == null) {
          _facilityEventDao = new FacilityEventDao_Impl(this);
        }
        return _facilityEventDao;
      }
    }
  }

  // Exposed as facility() rather than facilityDao(); it lazily creates and caches a single
  // FacilityDao_Impl.
  @Override
  public FacilityDao facility() {
    if (_facilityDao != null) {
      return _facilityDao;
    } else {
      synchronized(this) {
        if(_facilityDao == null) {
          _facilityDao = new FacilityDao_Impl(this);
        }
        return _facilityDao;
      }
    }
  }

  // CoachDao_Impl is built on the first call, and every later call gets the same instance without
  // locking.
  @Override
  public CoachDao coachDao() {
    if (_coachDao != null) {
      return _coachDao;
    } else {
      synchronized(this) {
        if(_coachDao == null) {
          _coachDao = new CoachDao_Impl(this);
        }
        return _coachDao;
      }
    }
  }

  // Exposed as tournamentDao(); it caches one TennisTournamentDao_Impl in _tennisTournamentDao
  // under the shared lock.
  @Override
  public TennisTournamentDao tournamentDao() {
    if (_tennisTournamentDao != null) {
      return _tennisTournamentDao;
    } else {
      synchronized(this) {
        if(_tennisTournamentDao == null) {
          _tennisTournamentDao = new TennisTournamentDao_Impl(this);
        }
        return _tennisTournamentDao;
      }
    }
  }

  // FileDao follows the same lazy single-instance pattern, constructed with this database so it
  // works on the same connection.
  @Override
  public FileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  // BrandsDao_Impl is built once on demand; the re-check inside the lock prevents a duplicate when
  // two threads arrive together.
  @Override
  public BrandsDao brandsDao() {
    if (_brandsDao != null) {
      return _brandsDao;
    } else {
      synchronized(this) {
        if(_brandsDao == null) {
          _brandsDao = new BrandsDao_Impl(this);
        }
        return _brandsDao;
      }
    }
  }

  // VideoAnalysisDao is cached after its first creation; the volatile field makes the unlocked
  // read in the first branch safe.
  @Override
  public VideoAnalysisDao videoAnalysisDao() {
    if (_videoAnalysisDao != null) {
      return _videoAnalysisDao;
    } else {
      synchronized(this) {
        if(_videoAnalysisDao == null) {
          _videoAnalysisDao = new VideoAnalysisDao_Impl(this);
        }
        return _videoAnalysisDao;
      }
    }
  }

  // Exposed as rollCallDao(); it lazily creates one PlayerRollCallDao_Impl and stores it in
  // _playerRollCallDao.
  @Override
  public PlayerRollCallDao rollCallDao() {
    if (_playerRollCallDao != null) {
      return _playerRollCallDao;
    } else {
      synchronized(this) {
        if(_playerRollCallDao == null) {
          _playerRollCallDao = new PlayerRollCallDao_Impl(this);
        }
        return _playerRollCallDao;
      }
    }
  }

  // The last accessor, for NotificationDao; it uses the same double-checked lazy creation and
  // returns the same instance for the life of this database object.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
