/*
 * Stores players, their calendar activity types and events, daily evaluation trend entries and
 * parent records in a Room-managed SQLite database, and reads them back as LiveData streams or,
 * for trend entries, as a plain list. Writes go through adapters and shared statements built once
 * in the constructor: insertion adapters for all five entity types, one update adapter for Player,
 * and reusable statements for the bulk deletes and the current-player reset. Each write method
 * opens and closes its own transaction. Each LiveData read binds its arguments once and hands a
 * Callable to the invalidation tracker, which reruns it whenever an observed table changes; every
 * run walks a cursor and copies columns into model objects through the converter classes. The
 * column order in the insert, update and read code must match between them and match the tables.
 */
package com.velvobex.tennislocker.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvobex.tennislocker.data.local.db.converters.BackhandConverter;
import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter;
import com.velvobex.tennislocker.data.local.db.converters.GenderTypeConverter;
import com.velvobex.tennislocker.data.local.db.converters.ParentRelationShipConverter;
import com.velvobex.tennislocker.data.local.db.converters.SideConverter;
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntryForPlayerProfile;
import com.velvobex.tennislocker.models.Player;
import com.velvobex.tennislocker.models.PlayerCalendarActivityType;
import com.velvobex.tennislocker.models.PlayerCalendarEvent;
import com.velvobex.tennislocker.models.PlayerParent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PlayerDao against a single RoomDatabase. Every field is final and set in the
 * constructor, so all calls reuse the same adapters and shared statements. The read methods do not
 * reuse anything: each one acquires its own pooled query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerDao_Impl implements PlayerDao {
  // Database that every adapter, shared statement and query here runs against. It also provides
  // the transactions around each write and the invalidation tracker that drives the LiveData
  // reads.
  private final RoomDatabase __db;

  // Writes complete Player rows with INSERT OR REPLACE. savePlayers uses it for a list and
  // savePlayer for a single row; both go through the same bind code.
  private final EntityInsertionAdapter<Player> __insertionAdapterOfPlayer;

  // Writes PlayerCalendarActivityType rows with INSERT OR REPLACE. Only
  // savePlayerCalendarActivityTypes uses it.
  private final EntityInsertionAdapter<PlayerCalendarActivityType> __insertionAdapterOfPlayerCalendarActivityType;

  // Writes PlayerCalendarEvent rows with INSERT OR REPLACE. Only savePlayerEvents uses it; the two
  // event queries later read the same nine columns back.
  private final EntityInsertionAdapter<PlayerCalendarEvent> __insertionAdapterOfPlayerCalendarEvent;

  // Writes daily evaluation trend rows with INSERT OR REPLACE. Only saveDailyEvalTrends uses it;
  // deletePlayerTrend and loadEvalAverageTrendForPlayer work on the same table by playerId.
  private final EntityInsertionAdapter<DailyEvalAverageTrendEntryForPlayerProfile> __insertionAdapterOfDailyEvalAverageTrendEntryForPlayerProfile;

  // Writes PlayerParent rows with INSERT OR REPLACE. Only saveParent uses it; getCurrentParent
  // reads the rows back.
  private final EntityInsertionAdapter<PlayerParent> __insertionAdapterOfPlayerParent;

  // Rewrites an existing Player row found by playerId. Only updatePlayer uses it. Unlike the
  // insertion adapter, it never creates a row that is not already stored.
  private final EntityDeletionOrUpdateAdapter<Player> __updateAdapterOfPlayer;

  // Reusable compiled statement that empties the Player table, because its DELETE has no WHERE
  // clause. deleteAllPlayers borrows it with acquire and returns it with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayers;

  // Reusable compiled statement that empties the PlayerCalendarEvent table for all players at
  // once. deleteAllPlayerCalendarEvents borrows and returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayerCalendarEvents;

  // Reusable compiled statement with one placeholder for playerId. The statement is shared across
  // calls, so deletePlayerTrend binds the id again on every call before running it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayerTrend;

  // Reusable compiled statement that removes every PlayerParent row, whatever its parentId.
  // deleteParent takes no argument and uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParent;

  // Reusable compiled statement that sets isCurrentUse to 0 on every Player row.
  // clearAllCurrentPlayer runs it, and afterwards getCurrentPlayerUse finds no matching row.
  private final SharedSQLiteStatement __preparedStmtOfClearAllCurrentPlayer;

  // Builds every writer up front from the given database. No SQL runs here: each createQuery only
  // returns the text that the adapter or shared statement compiles when it first needs a
  // statement.
  public PlayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter for Player. Its bind method and the update adapter's bind method fill
    // positions 1 to 52 in exactly the same order, so a column change has to be made in both
    // places.
    this.__insertionAdapterOfPlayer = new EntityInsertionAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // Lists 52 columns followed by 52 placeholders. bind fills the placeholders by position,
        // so the nth column name must match the nth bind index. OR REPLACE means a new row that
        // clashes with a stored key or unique value first removes the old row, so saving a stored
        // player overwrites every column, including any the caller left null.
        return "INSERT OR REPLACE INTO `Player` (`playerId`,`userId`,`acceptedTerms`,`acceptedPrivacyPolicy`,`firstName`,`lastName`,`pictureUrl`,`coachId`,`groupId`,`gender`,`ustaNumber`,`utrRating`,`ustaSectionalRanking`,`nationalRanking`,`phone`,`email`,`height`,`weight`,`shoeSize`,`tShirtSize`,`gameStyleId`,`gameStyleDescription`,`dominantHand`,`backhand`,`racquetBrandName`,`racquetBrandId`,`stringBrandId`,`stringBrandName`,`stringTension`,`racquetHeadSize`,`racquetGripSizeId`,`gripSizeDescription`,`shoeBrandName`,`shoeBrandId`,`groupName`,`dateOfBirth`,`drinkTypeId`,`drinkName`,`snackTypeId`,`snackName`,`rankingsSaved`,`biosSaved`,`yGameSaved`,`bagCheckSaved`,`hydrationSaved`,`parentConsent`,`facilityName`,`facilityId`,`accessGrantedByParent`,`timelineBackgroundImageUrl`,`isCurrentUse`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        // playerId is a primitive, so it is bound as a number on every call. The reference-typed
        // fields that follow bind NULL when they are absent and a value otherwise.
        stmt.bindLong(1, value.getPlayerId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // A nullable Boolean is stored in two steps: first mapped to an Integer, then bound. TRUE
        // binds 1, FALSE binds 0 and null binds NULL. This keeps "not set" distinct from "false"
        // in the column, and the readers undo the same mapping.
        final Integer _tmp;
        if (value.getAcceptedTerms() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAcceptedTerms() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getAcceptedPrivacyPolicy() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAcceptedPrivacyPolicy() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
        // coachId and groupId are primitives bound with no null branch. loadAllPlayersByGroup
        // later filters on the groupId value written here.
        stmt.bindLong(8, value.getCoachId());
        stmt.bindLong(9, value.getGroupId());
        // Gender is stored as whatever text GenderTypeConverter.toString returns. If the converter
        // returns null, the column gets NULL. The readers decode this text with
        // GenderTypeConverter.toGender.
        final String _tmp_2 = GenderTypeConverter.toString(value.getGender());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getUstaNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUstaNumber());
        }
        // utrRating is a primitive double bound as REAL. The two rankings that follow are
        // primitives bound as integers; none of the three can be NULL from this path.
        stmt.bindDouble(12, value.getUtrRating());
        stmt.bindLong(13, value.getUstaSectionalRanking());
        stmt.bindLong(14, value.getNationalRanking());
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWeight());
        }
        // shoeSize is a nullable Float that bindDouble widens to double. Widening is exact, so
        // 10.5f is stored as 10.5 and the readers get 10.5f back from getFloat.
        if (value.getShoeSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getShoeSize());
        }
        if (value.getTShirtSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTShirtSize());
        }
        // gameStyleId is a nullable number bound as INTEGER. The readers read it back with getInt
        // into an Integer after checking for NULL.
        if (value.getGameStyleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getGameStyleId());
        }
        if (value.getGameStyleDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGameStyleDescription());
        }
        // dominantHand is stored as text from SideConverter.fromSide, and backhand below is stored
        // as an integer from BackhandConverter.toOrdinal. The readers decode them with
        // SideConverter.toSide and BackhandConverter.toBackhand, so each pair of calls must agree
        // on the stored form.
        final String _tmp_3 = SideConverter.fromSide(value.getDominantHand());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        final Integer _tmp_4 = BackhandConverter.toOrdinal(value.getBackhand());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        if (value.getRacquetBrandName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRacquetBrandName());
        }
        // The brand, tension, head size, grip size and shoe brand numbers are all nullable. Each
        // binds NULL when absent, so an unset value stays distinct from zero.
        if (value.getRacquetBrandId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getRacquetBrandId());
        }
        if (value.getStringBrandId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getStringBrandId());
        }
        if (value.getStringBrandName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStringBrandName());
        }
        if (value.getStringTension() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStringTension());
        }
        if (value.getRacquetHeadSize() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getRacquetHeadSize());
        }
        if (value.getRacquetGripSizeId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getRacquetGripSizeId());
        }
        if (value.getGripSizeDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGripSizeDescription());
        }
        if (value.getShoeBrandName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShoeBrandName());
        }
        if (value.getShoeBrandId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getShoeBrandId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroupName());
        }
        // dateOfBirth is stored as the Long that CalendarConverter.toLong returns, or NULL when
        // that Long is null. The readers rebuild the Calendar with CalendarConverter.toCalendar.
        final Long _tmp_5 = CalendarConverter.toLong(value.getDateOfBirth());
        if (_tmp_5 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_5);
        }
        if (value.getDrinkTypeId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDrinkTypeId());
        }
        if (value.getDrinkName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDrinkName());
        }
        if (value.getSnackTypeId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getSnackTypeId());
        }
        if (value.getSnackName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSnackName());
        }
        // Bind positions 41 to 46 hold six more nullable flags, each using the same three-state
        // mapping as acceptedTerms: TRUE binds 1, FALSE binds 0, null binds NULL.
        final Integer _tmp_6;
        if (value.getRankingsSaved() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getRankingsSaved() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getBiosSaved() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBiosSaved() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getYGameSaved() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getYGameSaved() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getBagCheckSaved() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getBagCheckSaved() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getHydrationSaved() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getHydrationSaved() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getParentConsent() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getParentConsent() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_11);
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getFacilityName());
        }
        // facilityId is a primitive bound with no null branch, unlike facilityName just above,
        // which binds NULL when absent.
        stmt.bindLong(48, value.getFacilityId());
        final Integer _tmp_12;
        // accessGrantedByParent is another nullable flag stored as 1, 0 or NULL, placed between
        // facilityId and the timeline image text.
        if (value.getAccessGrantedByParent() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getAccessGrantedByParent() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_12);
        }
        if (value.getTimelineBackgroundImageUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getTimelineBackgroundImageUrl());
        }
        // isCurrentUse is a primitive boolean, so it is stored as 1 or 0 and never NULL.
        // clearAllCurrentPlayer writes 0 to every row, and getCurrentPlayerUse looks for the value
        // 1.
        final int _tmp_13;
        _tmp_13 = value.isCurrentUse() ? 1 : 0;
        stmt.bindLong(51, _tmp_13);
        // parentId is nullable. A player saved without a parent stores NULL, and
        // loadPlayersByParentId never returns that player, because parentId = ? is not true for
        // NULL.
        if (value.getParentId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getParentId());
        }
      }
    };
    // Insertion adapter for calendar activity types. Its four bind positions follow the column
    // order in the query text below.
    this.__insertionAdapterOfPlayerCalendarActivityType = new EntityInsertionAdapter<PlayerCalendarActivityType>(__db) {
      @Override
      public String createQuery() {
        // Four columns and four placeholders. A row that clashes with a stored key is replaced as
        // a whole, so the latest save of a type decides its name, active flag and colour.
        return "INSERT OR REPLACE INTO `PlayerCalendarActivityType` (`id`,`name`,`isActive`,`color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerCalendarActivityType value) {
        // The id is a primitive bound directly, and a missing name binds NULL. The read path
        // passes these values to the PlayerCalendarActivityType constructor in the same order.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // isActive is a primitive boolean stored as 1 or 0. color is a primitive int bound as
        // INTEGER, and loadPlayerCalendarEventTypes reads it back with getInt.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getColor());
      }
    };
    // Insertion adapter for calendar events. The nine bind positions match the column order in the
    // query text and the constructor argument order used by both event readers.
    this.__insertionAdapterOfPlayerCalendarEvent = new EntityInsertionAdapter<PlayerCalendarEvent>(__db) {
      @Override
      public String createQuery() {
        // Nine columns and nine placeholders. A clashing event is replaced whole, so saving a list
        // twice leaves the second copy's values.
        return "INSERT OR REPLACE INTO `PlayerCalendarEvent` (`id`,`playerId`,`title`,`activityTypeId`,`activityName`,`description`,`colorString`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerCalendarEvent value) {
        // id, playerId and activityTypeId are primitives bound directly. title, activityName,
        // description and colorString bind NULL when they are absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPlayerId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        stmt.bindLong(4, value.getActivityTypeId());
        if (value.getActivityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivityName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getColorString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorString());
        }
        // startDate and endDate go through CalendarConverter.toLong, the same call the range and
        // day queries use on their arguments. Stored values and query arguments are therefore
        // compared as numbers of the same form.
        final Long _tmp = CalendarConverter.toLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // A null end date converts to NULL here. A NULL endDate never satisfies the endDate
        // comparisons in the two event queries, because comparing with NULL is never true in SQL.
        final Long _tmp_1 = CalendarConverter.toLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    // Insertion adapter for daily evaluation trend entries. It has five bind positions, in the
    // order of the query text.
    this.__insertionAdapterOfDailyEvalAverageTrendEntryForPlayerProfile = new EntityInsertionAdapter<DailyEvalAverageTrendEntryForPlayerProfile>(__db) {
      @Override
      public String createQuery() {
        // Five columns. A clashing entry is replaced, so saving the same entry again updates its
        // date, score and comments.
        return "INSERT OR REPLACE INTO `DailyEvalAverageTrendEntryForPlayerProfile` (`playerId`,`dailyEvalId`,`date`,`score`,`comments`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEvalAverageTrendEntryForPlayerProfile value) {
        // playerId and dailyEvalId are primitives bound directly. deletePlayerTrend and
        // loadEvalAverageTrendForPlayer both filter on this playerId.
        stmt.bindLong(1, value.getPlayerId());
        stmt.bindLong(2, value.getDailyEvalId());
        // date is converted to a Long, or NULL when the Long is null. score is a float widened to
        // double for binding and read back with getFloat, so the stored value comes back
        // unchanged.
        final Long _tmp = CalendarConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindDouble(4, value.getScore());
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
      }
    };
    // Insertion adapter for parent records. Its twelve bind positions follow the column order in
    // the query text.
    this.__insertionAdapterOfPlayerParent = new EntityInsertionAdapter<PlayerParent>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns. A parent that clashes with a stored key replaces the old row, so the
        // latest save wins for all twelve fields.
        return "INSERT OR REPLACE INTO `PlayerParent` (`parentId`,`relationship`,`facilityId`,`firstName`,`lastName`,`email`,`isPrimaryContact`,`phoneNumber`,`pictureUrl`,`privacyPolicy`,`termsAndConditions`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerParent value) {
        // parentId is a primitive bound directly. getCurrentParent later selects rows by this
        // value.
        stmt.bindLong(1, value.getParentId());
        // relationship is stored as text from ParentRelationShipConverter.toString, or NULL when
        // that returns null. getCurrentParent decodes the same column with
        // ParentRelationShipConverter.toGender.
        final String _tmp = ParentRelationShipConverter.toString(value.getRelationship());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getFacilityId());
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // isPrimaryContact is a primitive boolean stored as 1 or 0. The other three primitive
        // flags at bind positions 10 to 12 are stored the same way and are never NULL.
        final int _tmp_1;
        _tmp_1 = value.isPrimaryContact() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPictureUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.getPrivacyPolicy() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getTermsAndConditions() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
      }
    };
    // Update adapter for Player, used only by updatePlayer. Its bind code repeats the insert
    // mapping and then adds the key for the WHERE clause.
    this.__updateAdapterOfPlayer = new EntityDeletionOrUpdateAdapter<Player>(__db) {
      @Override
      public String createQuery() {
        // Has 52 SET assignments plus the WHERE placeholder, 53 parameters in all. OR ABORT means
        // a constraint violation stops this statement and undoes its changes, and the error
        // reaches the caller; the surrounding transaction in updatePlayer is then not committed.
        return "UPDATE OR ABORT `Player` SET `playerId` = ?,`userId` = ?,`acceptedTerms` = ?,`acceptedPrivacyPolicy` = ?,`firstName` = ?,`lastName` = ?,`pictureUrl` = ?,`coachId` = ?,`groupId` = ?,`gender` = ?,`ustaNumber` = ?,`utrRating` = ?,`ustaSectionalRanking` = ?,`nationalRanking` = ?,`phone` = ?,`email` = ?,`height` = ?,`weight` = ?,`shoeSize` = ?,`tShirtSize` = ?,`gameStyleId` = ?,`gameStyleDescription` = ?,`dominantHand` = ?,`backhand` = ?,`racquetBrandName` = ?,`racquetBrandId` = ?,`stringBrandId` = ?,`stringBrandName` = ?,`stringTension` = ?,`racquetHeadSize` = ?,`racquetGripSizeId` = ?,`gripSizeDescription` = ?,`shoeBrandName` = ?,`shoeBrandId` = ?,`groupName` = ?,`dateOfBirth` = ?,`drinkTypeId` = ?,`drinkName` = ?,`snackTypeId` = ?,`snackName` = ?,`rankingsSaved` = ?,`biosSaved` = ?,`yGameSaved` = ?,`bagCheckSaved` = ?,`hydrationSaved` = ?,`parentConsent` = ?,`facilityName` = ?,`facilityId` = ?,`accessGrantedByParent` = ?,`timelineBackgroundImageUrl` = ?,`isCurrentUse` = ?,`parentId` = ? WHERE `playerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Player value) {
        // Bind positions 1 to 52 use the same getters, converters and null rules, in the same
        // order, as the insertion adapter. A change to one bind method must be mirrored in the
        // other.
        stmt.bindLong(1, value.getPlayerId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final Integer _tmp;
        if (value.getAcceptedTerms() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAcceptedTerms() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getAcceptedPrivacyPolicy() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAcceptedPrivacyPolicy() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPictureUrl());
        }
        stmt.bindLong(8, value.getCoachId());
        stmt.bindLong(9, value.getGroupId());
        // Gender again goes through GenderTypeConverter.toString, so an update stores the same
        // text form that an insert would.
        final String _tmp_2 = GenderTypeConverter.toString(value.getGender());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getUstaNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUstaNumber());
        }
        stmt.bindDouble(12, value.getUtrRating());
        stmt.bindLong(13, value.getUstaSectionalRanking());
        stmt.bindLong(14, value.getNationalRanking());
        if (value.getPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWeight());
        }
        if (value.getShoeSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getShoeSize());
        }
        if (value.getTShirtSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTShirtSize());
        }
        if (value.getGameStyleId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getGameStyleId());
        }
        if (value.getGameStyleDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGameStyleDescription());
        }
        final String _tmp_3 = SideConverter.fromSide(value.getDominantHand());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        final Integer _tmp_4 = BackhandConverter.toOrdinal(value.getBackhand());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        if (value.getRacquetBrandName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRacquetBrandName());
        }
        if (value.getRacquetBrandId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getRacquetBrandId());
        }
        if (value.getStringBrandId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getStringBrandId());
        }
        if (value.getStringBrandName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStringBrandName());
        }
        if (value.getStringTension() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getStringTension());
        }
        if (value.getRacquetHeadSize() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getRacquetHeadSize());
        }
        if (value.getRacquetGripSizeId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getRacquetGripSizeId());
        }
        if (value.getGripSizeDescription() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGripSizeDescription());
        }
        if (value.getShoeBrandName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShoeBrandName());
        }
        if (value.getShoeBrandId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getShoeBrandId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGroupName());
        }
        // dateOfBirth is converted with CalendarConverter.toLong exactly as on insert, so updated
        // and inserted rows keep the same numeric form.
        final Long _tmp_5 = CalendarConverter.toLong(value.getDateOfBirth());
        if (_tmp_5 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_5);
        }
        if (value.getDrinkTypeId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getDrinkTypeId());
        }
        if (value.getDrinkName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDrinkName());
        }
        if (value.getSnackTypeId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getSnackTypeId());
        }
        if (value.getSnackName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSnackName());
        }
        final Integer _tmp_6;
        if (value.getRankingsSaved() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getRankingsSaved() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getBiosSaved() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBiosSaved() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getYGameSaved() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getYGameSaved() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getBagCheckSaved() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getBagCheckSaved() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getHydrationSaved() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getHydrationSaved() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getParentConsent() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getParentConsent() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_11);
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getFacilityName());
        }
        stmt.bindLong(48, value.getFacilityId());
        final Integer _tmp_12;
        if (value.getAccessGrantedByParent() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getAccessGrantedByParent() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_12);
        }
        if (value.getTimelineBackgroundImageUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getTimelineBackgroundImageUrl());
        }
        // As on insert, isCurrentUse is written as 1 or 0. An update therefore also sets or clears
        // the current-player flag from the object passed in.
        final int _tmp_13;
        _tmp_13 = value.isCurrentUse() ? 1 : 0;
        stmt.bindLong(51, _tmp_13);
        if (value.getParentId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getParentId());
        }
        // Parameter 53 is the WHERE key and comes from the same getter as parameter 1, so SET
        // playerId writes back the value it matched on and the key never changes. For a player
        // with id 7, both positions get 7. If no row has id 7, nothing changes and no error is
        // raised.
        stmt.bindLong(53, value.getPlayerId());
      }
    };
    // Shared statement for deleteAllPlayers. The query text has no parameters, so nothing needs
    // binding before it runs.
    this.__preparedStmtOfDeleteAllPlayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every player row is removed. Trend, event and parent rows
        // are left as they are by this statement.
        final String _query = "DELETE FROM Player";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlayerCalendarEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so events for all players are removed together, not just those
        // of one player.
        final String _query = "DELETE FROM PlayerCalendarEvent";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePlayerTrend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound in deletePlayerTrend, which removes only that player's
        // trend entries.
        final String _query = "DELETE FROM DailyEvalAverageTrendEntryForPlayerProfile WHERE playerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so all parent records go, whatever their parentId.
        final String _query = "DELETE FROM PlayerParent";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllCurrentPlayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every player gets 0, including rows that already held 0.
        // Other columns are not touched.
        final String _query = "UPDATE Player SET isCurrentUse = 0 ";
        return _query;
      }
    };
  }

  @Override
  public void savePlayers(final List<Player> users) {
    // Room check that throws if the calling thread is inside a suspending transaction. Every write
    // method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after every row has been inserted. If any row fails,
    // endTransaction in finally rolls back, so a list of three players is stored in full or not at
    // all. An empty list opens and commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayer.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePlayer(final Player player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so endTransaction rolls back and the
      // previously stored row for this player, if any, stays as it was.
      __insertionAdapterOfPlayer.insert(player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePlayerCalendarActivityTypes(final List<PlayerCalendarActivityType> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerCalendarActivityType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePlayerEvents(final List<PlayerCalendarEvent> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerCalendarEvent.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveDailyEvalTrends(final List<DailyEvalAverageTrendEntryForPlayerProfile> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEvalAverageTrendEntryForPlayerProfile.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveParent(final PlayerParent parent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerParent.insert(parent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayer(final Player player) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 53 parameters and runs the UPDATE. If the UPDATE aborts, the exception
      // skips setTransactionSuccessful and endTransaction rolls back.
      __updateAdapterOfPlayer.handle(player);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPlayers() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot before the transaction and returned in finally,
    // after endTransaction. It therefore goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayers.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method does not use it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayers.release(_stmt);
    }
  }

  @Override
  public void deleteAllPlayerCalendarEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayerCalendarEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayerCalendarEvents.release(_stmt);
    }
  }

  @Override
  public void deletePlayerTrend(final long playerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayerTrend.acquire();
    // The id is bound on the shared statement before the transaction starts. Each call rebinds it,
    // so the previous caller's id is not reused.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlayerTrend.release(_stmt);
    }
  }

  @Override
  public void deleteParent() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParent.release(_stmt);
    }
  }

  @Override
  public void clearAllCurrentPlayer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllCurrentPlayer.acquire();
    __db.beginTransaction();
    try {
      // The same release-in-finally pattern as the deletes applies to this UPDATE statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllCurrentPlayer.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Player>> loadAllPlayers() {
    // ASC applies only to lastName, but firstName sorts ascending by default too. SQLite places
    // NULL names before all others. The table name is written in lower case here; SQLite table
    // names are not case-sensitive.
    final String _sql = "SELECT * from player ORDER BY firstName, lastName ASC";
    // The query has no arguments and is acquired from Room's pool. It is released only in finalize
    // below, so it stays held as long as the Callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the listed table and reruns the Callable after each change to it. The
    // false argument means the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"player"}, false, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        // Runs the stored statement each time the Callable runs. The null argument means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row, so the order of
          // columns in SELECT * does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyPolicy");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfUstaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaNumber");
          final int _cursorIndexOfUtrRating = CursorUtil.getColumnIndexOrThrow(_cursor, "utrRating");
          final int _cursorIndexOfUstaSectionalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionalRanking");
          final int _cursorIndexOfNationalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalRanking");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfShoeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeSize");
          final int _cursorIndexOfTShirtSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tShirtSize");
          final int _cursorIndexOfGameStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleId");
          final int _cursorIndexOfGameStyleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleDescription");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfRacquetBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandId");
          final int _cursorIndexOfStringBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandId");
          final int _cursorIndexOfStringBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandName");
          final int _cursorIndexOfStringTension = CursorUtil.getColumnIndexOrThrow(_cursor, "stringTension");
          final int _cursorIndexOfRacquetHeadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetHeadSize");
          final int _cursorIndexOfRacquetGripSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetGripSizeId");
          final int _cursorIndexOfGripSizeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gripSizeDescription");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfShoeBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfDrinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTypeId");
          final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
          final int _cursorIndexOfSnackTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "snackTypeId");
          final int _cursorIndexOfSnackName = CursorUtil.getColumnIndexOrThrow(_cursor, "snackName");
          final int _cursorIndexOfRankingsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingsSaved");
          final int _cursorIndexOfBiosSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "biosSaved");
          final int _cursorIndexOfYGameSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "yGameSaved");
          final int _cursorIndexOfBagCheckSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "bagCheckSaved");
          final int _cursorIndexOfHydrationSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrationSaved");
          final int _cursorIndexOfParentConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConsent");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfAccessGrantedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessGrantedByParent");
          final int _cursorIndexOfTimelineBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineBackgroundImageUrl");
          final int _cursorIndexOfIsCurrentUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUse");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // getCount only sets the list's initial capacity. An empty table gives an empty list,
          // not null, so observers never receive null from this method.
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            // Player is built with its no-argument constructor and setters. Activity types and
            // events, by contrast, are built through constructors that take every value.
            _item = new Player();
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            // Reverses the three-state flag mapping: NULL gives null, 0 gives false, and any other
            // integer, such as 1 or 2, gives true.
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            if (_tmp == null) {
              _tmpAcceptedTerms = null;
            } else {
              _tmpAcceptedTerms = _tmp != 0;
            }
            _item.setAcceptedTerms(_tmpAcceptedTerms);
            final Boolean _tmpAcceptedPrivacyPolicy;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptedPrivacyPolicy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
            }
            if (_tmp_1 == null) {
              _tmpAcceptedPrivacyPolicy = null;
            } else {
              _tmpAcceptedPrivacyPolicy = _tmp_1 != 0;
            }
            _item.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item.setPictureUrl(_tmpPictureUrl);
            // coachId and groupId are read with getLong without a null check, matching the
            // primitive fields they were written from.
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            _item.setCoachId(_tmpCoachId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            }
            // Gender text, or null for a NULL column, is passed to GenderTypeConverter.toGender.
            // That converter alone decides what a null or unknown string becomes.
            _item.setGender(GenderTypeConverter.toGender(_tmp_2));
            final String _tmpUstaNumber;
            if (_cursor.isNull(_cursorIndexOfUstaNumber)) {
              _tmpUstaNumber = null;
            } else {
              _tmpUstaNumber = _cursor.getString(_cursorIndexOfUstaNumber);
            }
            _item.setUstaNumber(_tmpUstaNumber);
            final double _tmpUtrRating;
            _tmpUtrRating = _cursor.getDouble(_cursorIndexOfUtrRating);
            _item.setUtrRating(_tmpUtrRating);
            final int _tmpUstaSectionalRanking;
            _tmpUstaSectionalRanking = _cursor.getInt(_cursorIndexOfUstaSectionalRanking);
            _item.setUstaSectionalRanking(_tmpUstaSectionalRanking);
            final int _tmpNationalRanking;
            _tmpNationalRanking = _cursor.getInt(_cursorIndexOfNationalRanking);
            _item.setNationalRanking(_tmpNationalRanking);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            // shoeSize is read with getFloat into a nullable Float, so a NULL column stays null
            // instead of becoming a number.
            final Float _tmpShoeSize;
            if (_cursor.isNull(_cursorIndexOfShoeSize)) {
              _tmpShoeSize = null;
            } else {
              _tmpShoeSize = _cursor.getFloat(_cursorIndexOfShoeSize);
            }
            _item.setShoeSize(_tmpShoeSize);
            final String _tmpTShirtSize;
            if (_cursor.isNull(_cursorIndexOfTShirtSize)) {
              _tmpTShirtSize = null;
            } else {
              _tmpTShirtSize = _cursor.getString(_cursorIndexOfTShirtSize);
            }
            _item.setTShirtSize(_tmpTShirtSize);
            final Integer _tmpGameStyleId;
            if (_cursor.isNull(_cursorIndexOfGameStyleId)) {
              _tmpGameStyleId = null;
            } else {
              _tmpGameStyleId = _cursor.getInt(_cursorIndexOfGameStyleId);
            }
            _item.setGameStyleId(_tmpGameStyleId);
            final String _tmpGameStyleDescription;
            if (_cursor.isNull(_cursorIndexOfGameStyleDescription)) {
              _tmpGameStyleDescription = null;
            } else {
              _tmpGameStyleDescription = _cursor.getString(_cursorIndexOfGameStyleDescription);
            }
            _item.setGameStyleDescription(_tmpGameStyleDescription);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            // Dominant hand text is decoded by SideConverter.toSide, the counterpart of fromSide
            // in the writers.
            _item.setDominantHand(SideConverter.toSide(_tmp_3));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            // The backhand integer, or null, is passed to BackhandConverter.toBackhand, the
            // counterpart of toOrdinal in the writers.
            _item.setBackhand(BackhandConverter.toBackhand(_tmp_4));
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            _item.setRacquetBrandName(_tmpRacquetBrandName);
            final Long _tmpRacquetBrandId;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandId)) {
              _tmpRacquetBrandId = null;
            } else {
              _tmpRacquetBrandId = _cursor.getLong(_cursorIndexOfRacquetBrandId);
            }
            _item.setRacquetBrandId(_tmpRacquetBrandId);
            final Long _tmpStringBrandId;
            if (_cursor.isNull(_cursorIndexOfStringBrandId)) {
              _tmpStringBrandId = null;
            } else {
              _tmpStringBrandId = _cursor.getLong(_cursorIndexOfStringBrandId);
            }
            _item.setStringBrandId(_tmpStringBrandId);
            final String _tmpStringBrandName;
            if (_cursor.isNull(_cursorIndexOfStringBrandName)) {
              _tmpStringBrandName = null;
            } else {
              _tmpStringBrandName = _cursor.getString(_cursorIndexOfStringBrandName);
            }
            _item.setStringBrandName(_tmpStringBrandName);
            final Integer _tmpStringTension;
            if (_cursor.isNull(_cursorIndexOfStringTension)) {
              _tmpStringTension = null;
            } else {
              _tmpStringTension = _cursor.getInt(_cursorIndexOfStringTension);
            }
            _item.setStringTension(_tmpStringTension);
            final Integer _tmpRacquetHeadSize;
            if (_cursor.isNull(_cursorIndexOfRacquetHeadSize)) {
              _tmpRacquetHeadSize = null;
            } else {
              _tmpRacquetHeadSize = _cursor.getInt(_cursorIndexOfRacquetHeadSize);
            }
            _item.setRacquetHeadSize(_tmpRacquetHeadSize);
            final Long _tmpRacquetGripSizeId;
            if (_cursor.isNull(_cursorIndexOfRacquetGripSizeId)) {
              _tmpRacquetGripSizeId = null;
            } else {
              _tmpRacquetGripSizeId = _cursor.getLong(_cursorIndexOfRacquetGripSizeId);
            }
            _item.setRacquetGripSizeId(_tmpRacquetGripSizeId);
            final String _tmpGripSizeDescription;
            if (_cursor.isNull(_cursorIndexOfGripSizeDescription)) {
              _tmpGripSizeDescription = null;
            } else {
              _tmpGripSizeDescription = _cursor.getString(_cursorIndexOfGripSizeDescription);
            }
            _item.setGripSizeDescription(_tmpGripSizeDescription);
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            _item.setShoeBrandName(_tmpShoeBrandName);
            final Long _tmpShoeBrandId;
            if (_cursor.isNull(_cursorIndexOfShoeBrandId)) {
              _tmpShoeBrandId = null;
            } else {
              _tmpShoeBrandId = _cursor.getLong(_cursorIndexOfShoeBrandId);
            }
            _item.setShoeBrandId(_tmpShoeBrandId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            // dateOfBirth is read as a nullable Long and turned back into a Calendar by
            // CalendarConverter.toCalendar.
            final Calendar _tmpDateOfBirth;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = CalendarConverter.toCalendar(_tmp_5);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final Long _tmpDrinkTypeId;
            if (_cursor.isNull(_cursorIndexOfDrinkTypeId)) {
              _tmpDrinkTypeId = null;
            } else {
              _tmpDrinkTypeId = _cursor.getLong(_cursorIndexOfDrinkTypeId);
            }
            _item.setDrinkTypeId(_tmpDrinkTypeId);
            final String _tmpDrinkName;
            if (_cursor.isNull(_cursorIndexOfDrinkName)) {
              _tmpDrinkName = null;
            } else {
              _tmpDrinkName = _cursor.getString(_cursorIndexOfDrinkName);
            }
            _item.setDrinkName(_tmpDrinkName);
            final Long _tmpSnackTypeId;
            if (_cursor.isNull(_cursorIndexOfSnackTypeId)) {
              _tmpSnackTypeId = null;
            } else {
              _tmpSnackTypeId = _cursor.getLong(_cursorIndexOfSnackTypeId);
            }
            _item.setSnackTypeId(_tmpSnackTypeId);
            final String _tmpSnackName;
            if (_cursor.isNull(_cursorIndexOfSnackName)) {
              _tmpSnackName = null;
            } else {
              _tmpSnackName = _cursor.getString(_cursorIndexOfSnackName);
            }
            _item.setSnackName(_tmpSnackName);
            final Boolean _tmpRankingsSaved;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRankingsSaved)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRankingsSaved);
            }
            if (_tmp_6 == null) {
              _tmpRankingsSaved = null;
            } else {
              _tmpRankingsSaved = _tmp_6 != 0;
            }
            _item.setRankingsSaved(_tmpRankingsSaved);
            final Boolean _tmpBiosSaved;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBiosSaved)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBiosSaved);
            }
            if (_tmp_7 == null) {
              _tmpBiosSaved = null;
            } else {
              _tmpBiosSaved = _tmp_7 != 0;
            }
            _item.setBiosSaved(_tmpBiosSaved);
            final Boolean _tmpYGameSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYGameSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfYGameSaved);
            }
            if (_tmp_8 == null) {
              _tmpYGameSaved = null;
            } else {
              _tmpYGameSaved = _tmp_8 != 0;
            }
            _item.setYGameSaved(_tmpYGameSaved);
            final Boolean _tmpBagCheckSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBagCheckSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBagCheckSaved);
            }
            if (_tmp_9 == null) {
              _tmpBagCheckSaved = null;
            } else {
              _tmpBagCheckSaved = _tmp_9 != 0;
            }
            _item.setBagCheckSaved(_tmpBagCheckSaved);
            final Boolean _tmpHydrationSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHydrationSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHydrationSaved);
            }
            if (_tmp_10 == null) {
              _tmpHydrationSaved = null;
            } else {
              _tmpHydrationSaved = _tmp_10 != 0;
            }
            _item.setHydrationSaved(_tmpHydrationSaved);
            final Boolean _tmpParentConsent;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfParentConsent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfParentConsent);
            }
            if (_tmp_11 == null) {
              _tmpParentConsent = null;
            } else {
              _tmpParentConsent = _tmp_11 != 0;
            }
            _item.setParentConsent(_tmpParentConsent);
            final String _tmpFacilityName;
            if (_cursor.isNull(_cursorIndexOfFacilityName)) {
              _tmpFacilityName = null;
            } else {
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            }
            _item.setFacilityName(_tmpFacilityName);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Boolean _tmpAccessGrantedByParent;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAccessGrantedByParent)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAccessGrantedByParent);
            }
            if (_tmp_12 == null) {
              _tmpAccessGrantedByParent = null;
            } else {
              _tmpAccessGrantedByParent = _tmp_12 != 0;
            }
            _item.setAccessGrantedByParent(_tmpAccessGrantedByParent);
            final String _tmpTimelineBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfTimelineBackgroundImageUrl)) {
              _tmpTimelineBackgroundImageUrl = null;
            } else {
              _tmpTimelineBackgroundImageUrl = _cursor.getString(_cursorIndexOfTimelineBackgroundImageUrl);
            }
            _item.setTimelineBackgroundImageUrl(_tmpTimelineBackgroundImageUrl);
            // isCurrentUse has no null branch because it is always written as 1 or 0. Any nonzero
            // value reads as true.
            final boolean _tmpIsCurrentUse;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCurrentUse);
            _tmpIsCurrentUse = _tmp_13 != 0;
            _item.setCurrentUse(_tmpIsCurrentUse);
            // parentId is read into a nullable Long, so players saved without a parent come back
            // with null.
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          // The cursor is closed in finally even if reading a row throws. The statement is not
          // released here, because the tracker runs the Callable again after later changes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the Callable is garbage-collected, which ties the query's
      // lifetime to the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Player>> loadAllPlayersByGroup(final long groupId) {
    // Filters on groupId and keeps the same sort as loadAllPlayers: first name, then last name,
    // with NULLs first.
    final String _sql = "SELECT * from player WHERE groupId=? ORDER BY firstName, lastName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The group id is bound once, when the LiveData is created. The stream always reflects that
    // group, so a different group needs a new call.
    _statement.bindLong(_argIndex, groupId);
    // The whole player table is observed, so a change to a player in any group reruns this query,
    // even when the filtered result stays the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"player"}, false, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads the same columns in the same way as loadAllPlayers. The five methods that read
          // Player rows each repeat this mapping, so a new Player column must be added to all five
          // and to both bind methods.
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyPolicy");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfUstaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaNumber");
          final int _cursorIndexOfUtrRating = CursorUtil.getColumnIndexOrThrow(_cursor, "utrRating");
          final int _cursorIndexOfUstaSectionalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionalRanking");
          final int _cursorIndexOfNationalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalRanking");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfShoeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeSize");
          final int _cursorIndexOfTShirtSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tShirtSize");
          final int _cursorIndexOfGameStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleId");
          final int _cursorIndexOfGameStyleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleDescription");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfRacquetBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandId");
          final int _cursorIndexOfStringBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandId");
          final int _cursorIndexOfStringBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandName");
          final int _cursorIndexOfStringTension = CursorUtil.getColumnIndexOrThrow(_cursor, "stringTension");
          final int _cursorIndexOfRacquetHeadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetHeadSize");
          final int _cursorIndexOfRacquetGripSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetGripSizeId");
          final int _cursorIndexOfGripSizeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gripSizeDescription");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfShoeBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfDrinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTypeId");
          final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
          final int _cursorIndexOfSnackTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "snackTypeId");
          final int _cursorIndexOfSnackName = CursorUtil.getColumnIndexOrThrow(_cursor, "snackName");
          final int _cursorIndexOfRankingsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingsSaved");
          final int _cursorIndexOfBiosSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "biosSaved");
          final int _cursorIndexOfYGameSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "yGameSaved");
          final int _cursorIndexOfBagCheckSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "bagCheckSaved");
          final int _cursorIndexOfHydrationSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrationSaved");
          final int _cursorIndexOfParentConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConsent");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfAccessGrantedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessGrantedByParent");
          final int _cursorIndexOfTimelineBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineBackgroundImageUrl");
          final int _cursorIndexOfIsCurrentUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUse");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // The result list may be empty when the group has no players. The LiveData then emits an
          // empty list.
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            _item = new Player();
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            if (_tmp == null) {
              _tmpAcceptedTerms = null;
            } else {
              // The comparison against 0 turns the stored 1 back into TRUE. A value bound as NULL
              // stays null because of the branch above.
              _tmpAcceptedTerms = _tmp != 0;
            }
            _item.setAcceptedTerms(_tmpAcceptedTerms);
            final Boolean _tmpAcceptedPrivacyPolicy;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptedPrivacyPolicy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
            }
            if (_tmp_1 == null) {
              _tmpAcceptedPrivacyPolicy = null;
            } else {
              _tmpAcceptedPrivacyPolicy = _tmp_1 != 0;
            }
            _item.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item.setPictureUrl(_tmpPictureUrl);
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            _item.setCoachId(_tmpCoachId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            }
            _item.setGender(GenderTypeConverter.toGender(_tmp_2));
            final String _tmpUstaNumber;
            if (_cursor.isNull(_cursorIndexOfUstaNumber)) {
              _tmpUstaNumber = null;
            } else {
              _tmpUstaNumber = _cursor.getString(_cursorIndexOfUstaNumber);
            }
            _item.setUstaNumber(_tmpUstaNumber);
            // utrRating is read as a double with no null branch, matching its primitive type on
            // the write side.
            final double _tmpUtrRating;
            _tmpUtrRating = _cursor.getDouble(_cursorIndexOfUtrRating);
            _item.setUtrRating(_tmpUtrRating);
            final int _tmpUstaSectionalRanking;
            _tmpUstaSectionalRanking = _cursor.getInt(_cursorIndexOfUstaSectionalRanking);
            _item.setUstaSectionalRanking(_tmpUstaSectionalRanking);
            final int _tmpNationalRanking;
            _tmpNationalRanking = _cursor.getInt(_cursorIndexOfNationalRanking);
            _item.setNationalRanking(_tmpNationalRanking);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Float _tmpShoeSize;
            if (_cursor.isNull(_cursorIndexOfShoeSize)) {
              _tmpShoeSize = null;
            } else {
              _tmpShoeSize = _cursor.getFloat(_cursorIndexOfShoeSize);
            }
            _item.setShoeSize(_tmpShoeSize);
            final String _tmpTShirtSize;
            if (_cursor.isNull(_cursorIndexOfTShirtSize)) {
              _tmpTShirtSize = null;
            } else {
              _tmpTShirtSize = _cursor.getString(_cursorIndexOfTShirtSize);
            }
            _item.setTShirtSize(_tmpTShirtSize);
            // gameStyleId comes back as an Integer from getInt, while several other ids below are
            // read as Long with getLong. Each read follows the field's declared type.
            final Integer _tmpGameStyleId;
            if (_cursor.isNull(_cursorIndexOfGameStyleId)) {
              _tmpGameStyleId = null;
            } else {
              _tmpGameStyleId = _cursor.getInt(_cursorIndexOfGameStyleId);
            }
            _item.setGameStyleId(_tmpGameStyleId);
            final String _tmpGameStyleDescription;
            if (_cursor.isNull(_cursorIndexOfGameStyleDescription)) {
              _tmpGameStyleDescription = null;
            } else {
              _tmpGameStyleDescription = _cursor.getString(_cursorIndexOfGameStyleDescription);
            }
            _item.setGameStyleDescription(_tmpGameStyleDescription);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _item.setDominantHand(SideConverter.toSide(_tmp_3));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _item.setBackhand(BackhandConverter.toBackhand(_tmp_4));
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            _item.setRacquetBrandName(_tmpRacquetBrandName);
            final Long _tmpRacquetBrandId;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandId)) {
              _tmpRacquetBrandId = null;
            } else {
              _tmpRacquetBrandId = _cursor.getLong(_cursorIndexOfRacquetBrandId);
            }
            _item.setRacquetBrandId(_tmpRacquetBrandId);
            final Long _tmpStringBrandId;
            if (_cursor.isNull(_cursorIndexOfStringBrandId)) {
              _tmpStringBrandId = null;
            } else {
              _tmpStringBrandId = _cursor.getLong(_cursorIndexOfStringBrandId);
            }
            _item.setStringBrandId(_tmpStringBrandId);
            final String _tmpStringBrandName;
            if (_cursor.isNull(_cursorIndexOfStringBrandName)) {
              _tmpStringBrandName = null;
            } else {
              _tmpStringBrandName = _cursor.getString(_cursorIndexOfStringBrandName);
            }
            _item.setStringBrandName(_tmpStringBrandName);
            // stringTension and racquetHeadSize are nullable Integers. A NULL column gives null
            // rather than zero.
            final Integer _tmpStringTension;
            if (_cursor.isNull(_cursorIndexOfStringTension)) {
              _tmpStringTension = null;
            } else {
              _tmpStringTension = _cursor.getInt(_cursorIndexOfStringTension);
            }
            _item.setStringTension(_tmpStringTension);
            final Integer _tmpRacquetHeadSize;
            if (_cursor.isNull(_cursorIndexOfRacquetHeadSize)) {
              _tmpRacquetHeadSize = null;
            } else {
              _tmpRacquetHeadSize = _cursor.getInt(_cursorIndexOfRacquetHeadSize);
            }
            _item.setRacquetHeadSize(_tmpRacquetHeadSize);
            final Long _tmpRacquetGripSizeId;
            if (_cursor.isNull(_cursorIndexOfRacquetGripSizeId)) {
              _tmpRacquetGripSizeId = null;
            } else {
              _tmpRacquetGripSizeId = _cursor.getLong(_cursorIndexOfRacquetGripSizeId);
            }
            _item.setRacquetGripSizeId(_tmpRacquetGripSizeId);
            final String _tmpGripSizeDescription;
            if (_cursor.isNull(_cursorIndexOfGripSizeDescription)) {
              _tmpGripSizeDescription = null;
            } else {
              _tmpGripSizeDescription = _cursor.getString(_cursorIndexOfGripSizeDescription);
            }
            _item.setGripSizeDescription(_tmpGripSizeDescription);
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            _item.setShoeBrandName(_tmpShoeBrandName);
            final Long _tmpShoeBrandId;
            if (_cursor.isNull(_cursorIndexOfShoeBrandId)) {
              _tmpShoeBrandId = null;
            } else {
              _tmpShoeBrandId = _cursor.getLong(_cursorIndexOfShoeBrandId);
            }
            _item.setShoeBrandId(_tmpShoeBrandId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            // The date of birth is rebuilt through the same converter call used by the other
            // Player readers.
            final Calendar _tmpDateOfBirth;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = CalendarConverter.toCalendar(_tmp_5);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final Long _tmpDrinkTypeId;
            if (_cursor.isNull(_cursorIndexOfDrinkTypeId)) {
              _tmpDrinkTypeId = null;
            } else {
              _tmpDrinkTypeId = _cursor.getLong(_cursorIndexOfDrinkTypeId);
            }
            _item.setDrinkTypeId(_tmpDrinkTypeId);
            final String _tmpDrinkName;
            if (_cursor.isNull(_cursorIndexOfDrinkName)) {
              _tmpDrinkName = null;
            } else {
              _tmpDrinkName = _cursor.getString(_cursorIndexOfDrinkName);
            }
            _item.setDrinkName(_tmpDrinkName);
            final Long _tmpSnackTypeId;
            if (_cursor.isNull(_cursorIndexOfSnackTypeId)) {
              _tmpSnackTypeId = null;
            } else {
              _tmpSnackTypeId = _cursor.getLong(_cursorIndexOfSnackTypeId);
            }
            _item.setSnackTypeId(_tmpSnackTypeId);
            final String _tmpSnackName;
            if (_cursor.isNull(_cursorIndexOfSnackName)) {
              _tmpSnackName = null;
            } else {
              _tmpSnackName = _cursor.getString(_cursorIndexOfSnackName);
            }
            _item.setSnackName(_tmpSnackName);
            final Boolean _tmpRankingsSaved;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRankingsSaved)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRankingsSaved);
            }
            if (_tmp_6 == null) {
              _tmpRankingsSaved = null;
            } else {
              _tmpRankingsSaved = _tmp_6 != 0;
            }
            _item.setRankingsSaved(_tmpRankingsSaved);
            final Boolean _tmpBiosSaved;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBiosSaved)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBiosSaved);
            }
            if (_tmp_7 == null) {
              _tmpBiosSaved = null;
            } else {
              _tmpBiosSaved = _tmp_7 != 0;
            }
            _item.setBiosSaved(_tmpBiosSaved);
            final Boolean _tmpYGameSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYGameSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfYGameSaved);
            }
            if (_tmp_8 == null) {
              _tmpYGameSaved = null;
            } else {
              _tmpYGameSaved = _tmp_8 != 0;
            }
            _item.setYGameSaved(_tmpYGameSaved);
            final Boolean _tmpBagCheckSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBagCheckSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBagCheckSaved);
            }
            if (_tmp_9 == null) {
              _tmpBagCheckSaved = null;
            } else {
              _tmpBagCheckSaved = _tmp_9 != 0;
            }
            _item.setBagCheckSaved(_tmpBagCheckSaved);
            final Boolean _tmpHydrationSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHydrationSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHydrationSaved);
            }
            if (_tmp_10 == null) {
              _tmpHydrationSaved = null;
            } else {
              _tmpHydrationSaved = _tmp_10 != 0;
            }
            _item.setHydrationSaved(_tmpHydrationSaved);
            final Boolean _tmpParentConsent;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfParentConsent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfParentConsent);
            }
            if (_tmp_11 == null) {
              _tmpParentConsent = null;
            } else {
              _tmpParentConsent = _tmp_11 != 0;
            }
            _item.setParentConsent(_tmpParentConsent);
            final String _tmpFacilityName;
            if (_cursor.isNull(_cursorIndexOfFacilityName)) {
              _tmpFacilityName = null;
            } else {
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            }
            _item.setFacilityName(_tmpFacilityName);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Boolean _tmpAccessGrantedByParent;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAccessGrantedByParent)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAccessGrantedByParent);
            }
            if (_tmp_12 == null) {
              _tmpAccessGrantedByParent = null;
            } else {
              _tmpAccessGrantedByParent = _tmp_12 != 0;
            }
            _item.setAccessGrantedByParent(_tmpAccessGrantedByParent);
            final String _tmpTimelineBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfTimelineBackgroundImageUrl)) {
              _tmpTimelineBackgroundImageUrl = null;
            } else {
              _tmpTimelineBackgroundImageUrl = _cursor.getString(_cursorIndexOfTimelineBackgroundImageUrl);
            }
            _item.setTimelineBackgroundImageUrl(_tmpTimelineBackgroundImageUrl);
            final boolean _tmpIsCurrentUse;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCurrentUse);
            _tmpIsCurrentUse = _tmp_13 != 0;
            _item.setCurrentUse(_tmpIsCurrentUse);
            // A null parentId stays null here, matching a player saved without a parent.
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          // The cursor is closed and the list returned on every run; the pooled statement is kept
          // for the next run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Player> loadPlayerById(final long playerId) {
    // The query has no LIMIT, but only the first row is read below. playerId is the key the update
    // adapter matches on.
    final String _sql = "SELECT * from player WHERE playerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the LiveData is created. Later runs reuse the same bound
    // statement.
    _statement.bindLong(_argIndex, playerId);
    // Any change to the player table reruns the lookup, including changes to other players, so
    // observers may receive the same player again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"player"}, false, new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyPolicy");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfUstaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaNumber");
          final int _cursorIndexOfUtrRating = CursorUtil.getColumnIndexOrThrow(_cursor, "utrRating");
          final int _cursorIndexOfUstaSectionalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionalRanking");
          final int _cursorIndexOfNationalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalRanking");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfShoeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeSize");
          final int _cursorIndexOfTShirtSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tShirtSize");
          final int _cursorIndexOfGameStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleId");
          final int _cursorIndexOfGameStyleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleDescription");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfRacquetBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandId");
          final int _cursorIndexOfStringBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandId");
          final int _cursorIndexOfStringBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandName");
          final int _cursorIndexOfStringTension = CursorUtil.getColumnIndexOrThrow(_cursor, "stringTension");
          final int _cursorIndexOfRacquetHeadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetHeadSize");
          final int _cursorIndexOfRacquetGripSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetGripSizeId");
          final int _cursorIndexOfGripSizeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gripSizeDescription");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfShoeBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfDrinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTypeId");
          final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
          final int _cursorIndexOfSnackTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "snackTypeId");
          final int _cursorIndexOfSnackName = CursorUtil.getColumnIndexOrThrow(_cursor, "snackName");
          final int _cursorIndexOfRankingsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingsSaved");
          final int _cursorIndexOfBiosSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "biosSaved");
          final int _cursorIndexOfYGameSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "yGameSaved");
          final int _cursorIndexOfBagCheckSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "bagCheckSaved");
          final int _cursorIndexOfHydrationSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrationSaved");
          final int _cursorIndexOfParentConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConsent");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfAccessGrantedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessGrantedByParent");
          final int _cursorIndexOfTimelineBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineBackgroundImageUrl");
          final int _cursorIndexOfIsCurrentUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUse");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final Player _result;
          // moveToFirst returns false on an empty result, which leads to the null branch at the
          // end. When there is a row, only that one row is read.
          if(_cursor.moveToFirst()) {
            _result = new Player();
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _result.setPlayerId(_tmpPlayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            // Decodes the nullable flags with the same three-state rule as the list readers,
            // building a single object instead of a list.
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            if (_tmp == null) {
              _tmpAcceptedTerms = null;
            } else {
              _tmpAcceptedTerms = _tmp != 0;
            }
            _result.setAcceptedTerms(_tmpAcceptedTerms);
            final Boolean _tmpAcceptedPrivacyPolicy;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptedPrivacyPolicy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
            }
            if (_tmp_1 == null) {
              _tmpAcceptedPrivacyPolicy = null;
            } else {
              _tmpAcceptedPrivacyPolicy = _tmp_1 != 0;
            }
            _result.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _result.setPictureUrl(_tmpPictureUrl);
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            _result.setCoachId(_tmpCoachId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            }
            // Gender is decoded through GenderTypeConverter.toGender, as in every other Player
            // reader.
            _result.setGender(GenderTypeConverter.toGender(_tmp_2));
            final String _tmpUstaNumber;
            if (_cursor.isNull(_cursorIndexOfUstaNumber)) {
              _tmpUstaNumber = null;
            } else {
              _tmpUstaNumber = _cursor.getString(_cursorIndexOfUstaNumber);
            }
            _result.setUstaNumber(_tmpUstaNumber);
            final double _tmpUtrRating;
            _tmpUtrRating = _cursor.getDouble(_cursorIndexOfUtrRating);
            _result.setUtrRating(_tmpUtrRating);
            final int _tmpUstaSectionalRanking;
            _tmpUstaSectionalRanking = _cursor.getInt(_cursorIndexOfUstaSectionalRanking);
            _result.setUstaSectionalRanking(_tmpUstaSectionalRanking);
            final int _tmpNationalRanking;
            _tmpNationalRanking = _cursor.getInt(_cursorIndexOfNationalRanking);
            _result.setNationalRanking(_tmpNationalRanking);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _result.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _result.setWeight(_tmpWeight);
            final Float _tmpShoeSize;
            if (_cursor.isNull(_cursorIndexOfShoeSize)) {
              _tmpShoeSize = null;
            } else {
              _tmpShoeSize = _cursor.getFloat(_cursorIndexOfShoeSize);
            }
            _result.setShoeSize(_tmpShoeSize);
            final String _tmpTShirtSize;
            if (_cursor.isNull(_cursorIndexOfTShirtSize)) {
              _tmpTShirtSize = null;
            } else {
              _tmpTShirtSize = _cursor.getString(_cursorIndexOfTShirtSize);
            }
            _result.setTShirtSize(_tmpTShirtSize);
            final Integer _tmpGameStyleId;
            if (_cursor.isNull(_cursorIndexOfGameStyleId)) {
              _tmpGameStyleId = null;
            } else {
              _tmpGameStyleId = _cursor.getInt(_cursorIndexOfGameStyleId);
            }
            _result.setGameStyleId(_tmpGameStyleId);
            final String _tmpGameStyleDescription;
            if (_cursor.isNull(_cursorIndexOfGameStyleDescription)) {
              _tmpGameStyleDescription = null;
            } else {
              _tmpGameStyleDescription = _cursor.getString(_cursorIndexOfGameStyleDescription);
            }
            _result.setGameStyleDescription(_tmpGameStyleDescription);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _result.setDominantHand(SideConverter.toSide(_tmp_3));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _result.setBackhand(BackhandConverter.toBackhand(_tmp_4));
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            _result.setRacquetBrandName(_tmpRacquetBrandName);
            final Long _tmpRacquetBrandId;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandId)) {
              _tmpRacquetBrandId = null;
            } else {
              _tmpRacquetBrandId = _cursor.getLong(_cursorIndexOfRacquetBrandId);
            }
            _result.setRacquetBrandId(_tmpRacquetBrandId);
            final Long _tmpStringBrandId;
            if (_cursor.isNull(_cursorIndexOfStringBrandId)) {
              _tmpStringBrandId = null;
            } else {
              _tmpStringBrandId = _cursor.getLong(_cursorIndexOfStringBrandId);
            }
            _result.setStringBrandId(_tmpStringBrandId);
            final String _tmpStringBrandName;
            if (_cursor.isNull(_cursorIndexOfStringBrandName)) {
              _tmpStringBrandName = null;
            } else {
              _tmpStringBrandName = _cursor.getString(_cursorIndexOfStringBrandName);
            }
            _result.setStringBrandName(_tmpStringBrandName);
            final Integer _tmpStringTension;
            if (_cursor.isNull(_cursorIndexOfStringTension)) {
              _tmpStringTension = null;
            } else {
              _tmpStringTension = _cursor.getInt(_cursorIndexOfStringTension);
            }
            _result.setStringTension(_tmpStringTension);
            final Integer _tmpRacquetHeadSize;
            if (_cursor.isNull(_cursorIndexOfRacquetHeadSize)) {
              _tmpRacquetHeadSize = null;
            } else {
              _tmpRacquetHeadSize = _cursor.getInt(_cursorIndexOfRacquetHeadSize);
            }
            _result.setRacquetHeadSize(_tmpRacquetHeadSize);
            final Long _tmpRacquetGripSizeId;
            if (_cursor.isNull(_cursorIndexOfRacquetGripSizeId)) {
              _tmpRacquetGripSizeId = null;
            } else {
              _tmpRacquetGripSizeId = _cursor.getLong(_cursorIndexOfRacquetGripSizeId);
            }
            _result.setRacquetGripSizeId(_tmpRacquetGripSizeId);
            final String _tmpGripSizeDescription;
            if (_cursor.isNull(_cursorIndexOfGripSizeDescription)) {
              _tmpGripSizeDescription = null;
            } else {
              _tmpGripSizeDescription = _cursor.getString(_cursorIndexOfGripSizeDescription);
            }
            _result.setGripSizeDescription(_tmpGripSizeDescription);
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            _result.setShoeBrandName(_tmpShoeBrandName);
            final Long _tmpShoeBrandId;
            if (_cursor.isNull(_cursorIndexOfShoeBrandId)) {
              _tmpShoeBrandId = null;
            } else {
              _tmpShoeBrandId = _cursor.getLong(_cursorIndexOfShoeBrandId);
            }
            _result.setShoeBrandId(_tmpShoeBrandId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final Calendar _tmpDateOfBirth;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            // The stored Long, or null, is turned into a Calendar for the single player.
            _tmpDateOfBirth = CalendarConverter.toCalendar(_tmp_5);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final Long _tmpDrinkTypeId;
            if (_cursor.isNull(_cursorIndexOfDrinkTypeId)) {
              _tmpDrinkTypeId = null;
            } else {
              _tmpDrinkTypeId = _cursor.getLong(_cursorIndexOfDrinkTypeId);
            }
            _result.setDrinkTypeId(_tmpDrinkTypeId);
            final String _tmpDrinkName;
            if (_cursor.isNull(_cursorIndexOfDrinkName)) {
              _tmpDrinkName = null;
            } else {
              _tmpDrinkName = _cursor.getString(_cursorIndexOfDrinkName);
            }
            _result.setDrinkName(_tmpDrinkName);
            final Long _tmpSnackTypeId;
            if (_cursor.isNull(_cursorIndexOfSnackTypeId)) {
              _tmpSnackTypeId = null;
            } else {
              _tmpSnackTypeId = _cursor.getLong(_cursorIndexOfSnackTypeId);
            }
            _result.setSnackTypeId(_tmpSnackTypeId);
            final String _tmpSnackName;
            if (_cursor.isNull(_cursorIndexOfSnackName)) {
              _tmpSnackName = null;
            } else {
              _tmpSnackName = _cursor.getString(_cursorIndexOfSnackName);
            }
            _result.setSnackName(_tmpSnackName);
            final Boolean _tmpRankingsSaved;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRankingsSaved)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRankingsSaved);
            }
            if (_tmp_6 == null) {
              _tmpRankingsSaved = null;
            } else {
              _tmpRankingsSaved = _tmp_6 != 0;
            }
            _result.setRankingsSaved(_tmpRankingsSaved);
            final Boolean _tmpBiosSaved;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBiosSaved)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBiosSaved);
            }
            if (_tmp_7 == null) {
              _tmpBiosSaved = null;
            } else {
              _tmpBiosSaved = _tmp_7 != 0;
            }
            _result.setBiosSaved(_tmpBiosSaved);
            final Boolean _tmpYGameSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYGameSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfYGameSaved);
            }
            if (_tmp_8 == null) {
              _tmpYGameSaved = null;
            } else {
              _tmpYGameSaved = _tmp_8 != 0;
            }
            _result.setYGameSaved(_tmpYGameSaved);
            final Boolean _tmpBagCheckSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBagCheckSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBagCheckSaved);
            }
            if (_tmp_9 == null) {
              _tmpBagCheckSaved = null;
            } else {
              _tmpBagCheckSaved = _tmp_9 != 0;
            }
            _result.setBagCheckSaved(_tmpBagCheckSaved);
            final Boolean _tmpHydrationSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHydrationSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHydrationSaved);
            }
            if (_tmp_10 == null) {
              _tmpHydrationSaved = null;
            } else {
              _tmpHydrationSaved = _tmp_10 != 0;
            }
            _result.setHydrationSaved(_tmpHydrationSaved);
            final Boolean _tmpParentConsent;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfParentConsent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfParentConsent);
            }
            if (_tmp_11 == null) {
              _tmpParentConsent = null;
            } else {
              _tmpParentConsent = _tmp_11 != 0;
            }
            _result.setParentConsent(_tmpParentConsent);
            final String _tmpFacilityName;
            if (_cursor.isNull(_cursorIndexOfFacilityName)) {
              _tmpFacilityName = null;
            } else {
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            }
            _result.setFacilityName(_tmpFacilityName);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _result.setFacilityId(_tmpFacilityId);
            final Boolean _tmpAccessGrantedByParent;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAccessGrantedByParent)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAccessGrantedByParent);
            }
            if (_tmp_12 == null) {
              _tmpAccessGrantedByParent = null;
            } else {
              _tmpAccessGrantedByParent = _tmp_12 != 0;
            }
            _result.setAccessGrantedByParent(_tmpAccessGrantedByParent);
            final String _tmpTimelineBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfTimelineBackgroundImageUrl)) {
              _tmpTimelineBackgroundImageUrl = null;
            } else {
              _tmpTimelineBackgroundImageUrl = _cursor.getString(_cursorIndexOfTimelineBackgroundImageUrl);
            }
            _result.setTimelineBackgroundImageUrl(_tmpTimelineBackgroundImageUrl);
            final boolean _tmpIsCurrentUse;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCurrentUse);
            _tmpIsCurrentUse = _tmp_13 != 0;
            _result.setCurrentUse(_tmpIsCurrentUse);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            // The last column read for the single-row result. Nothing after it is read from the
            // cursor.
            _result.setParentId(_tmpParentId);
          } else {
            // The LiveData emits null when no row matches. For example, after deleteAllPlayers
            // every open loadPlayerById stream emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PlayerCalendarActivityType>> loadPlayerCalendarEventTypes() {
    // No ORDER BY, so the query does not define the order of the list; active and inactive types
    // are both returned.
    final String _sql = "SELECT * FROM PlayerCalendarActivityType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the activity type table, so saving events or players does not rerun this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerCalendarActivityType"}, false, new Callable<List<PlayerCalendarActivityType>>() {
      @Override
      public List<PlayerCalendarActivityType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<PlayerCalendarActivityType> _result = new ArrayList<PlayerCalendarActivityType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayerCalendarActivityType _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // isActive and color are primitives read with no null branch, matching how they were
            // written.
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            // The constructor arguments must stay in the order id, name, isActive, color.
            _item = new PlayerCalendarActivityType(_tmpId,_tmpName,_tmpIsActive,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PlayerCalendarEvent>> loadPlayerEventsForTimeRange(final long playerId,
      final Calendar startDate, final Calendar endDate) {
    // Matches when startDate or endDate lies within the range, bounds included. For a range of 100
    // to 200, an event from 150 to 300 matches on its start, and an event from 50 to 150 matches
    // on its end.
    final String _sql = "SELECT * FROM PlayerCalendarEvent WHERE playerId = ? AND ((startDate >= ? AND startDate <= ?) OR (endDate >= ? AND endDate <= ?)) ORDER BY startDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Five parameters are bound: playerId, then start, end, start and end again for the two
    // bracketed comparisons. Positions 2 and 4 both take the range start, and positions 3 and 5
    // both take the range end.
    _argIndex = 2;
    // Each date is converted again for each position it fills. If the converter returns null, that
    // position binds NULL, and any comparison with it is never true, so that half of the condition
    // matches no event.
    final Long _tmp = CalendarConverter.toLong(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = CalendarConverter.toLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final Long _tmp_2 = CalendarConverter.toLong(startDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    final Long _tmp_3 = CalendarConverter.toLong(endDate);
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Only the event table is observed. Saving or deleting events reruns the query with the same
    // bound range and player.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerCalendarEvent"}, false, new Callable<List<PlayerCalendarEvent>>() {
      @Override
      public List<PlayerCalendarEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up the nine event columns by name, once per run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<PlayerCalendarEvent> _result = new ArrayList<PlayerCalendarEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayerCalendarEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpActivityTypeId;
            _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
            final String _tmpActivityName;
            if (_cursor.isNull(_cursorIndexOfActivityName)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColorString;
            if (_cursor.isNull(_cursorIndexOfColorString)) {
              _tmpColorString = null;
            } else {
              _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
            }
            final Calendar _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // Start and end are rebuilt through CalendarConverter.toCalendar from nullable Longs,
            // so a NULL column reaches the constructor as whatever toCalendar returns for null.
            _tmpStartDate = CalendarConverter.toCalendar(_tmp_1);
            final Calendar _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = CalendarConverter.toCalendar(_tmp_2);
            // The constructor order must match the column order of the event insertion adapter:
            // id, playerId, title, activity type, name, description, colour, start, end.
            _item = new PlayerCalendarEvent(_tmpId,_tmpPlayerId,_tmpTitle,_tmpActivityTypeId,_tmpActivityName,_tmpDescription,_tmpColorString,_tmpStartDate,_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PlayerCalendarEvent>> loadPlayerEventsOnDay(final long playerId,
      final Calendar day) {
    // An event matches when it starts at or before the moment and ends at or after it. For a day
    // value of 500, an event from 400 to 600 matches, while one from 510 to 600 does not.
    final String _sql = "SELECT * FROM PlayerCalendarEvent WHERE playerId = ? AND startDate <= ? AND endDate >= ? ORDER BY startDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    // The same converted day value fills both positions 2 and 3. If the converter returns null,
    // both comparisons fail and the list is empty.
    final Long _tmp = CalendarConverter.toLong(day);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1 = CalendarConverter.toLong(day);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Only the event table is observed. The player and day stay fixed for the life of this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerCalendarEvent"}, false, new Callable<List<PlayerCalendarEvent>>() {
      @Override
      public List<PlayerCalendarEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfActivityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTypeId");
          final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activityName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final List<PlayerCalendarEvent> _result = new ArrayList<PlayerCalendarEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayerCalendarEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpActivityTypeId;
            _tmpActivityTypeId = _cursor.getLong(_cursorIndexOfActivityTypeId);
            final String _tmpActivityName;
            if (_cursor.isNull(_cursorIndexOfActivityName)) {
              _tmpActivityName = null;
            } else {
              _tmpActivityName = _cursor.getString(_cursorIndexOfActivityName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpColorString;
            if (_cursor.isNull(_cursorIndexOfColorString)) {
              _tmpColorString = null;
            } else {
              _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
            }
            final Calendar _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = CalendarConverter.toCalendar(_tmp_1);
            final Calendar _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = CalendarConverter.toCalendar(_tmp_2);
            // Builds each event with the same constructor argument order as the range query.
            _item = new PlayerCalendarEvent(_tmpId,_tmpPlayerId,_tmpTitle,_tmpActivityTypeId,_tmpActivityName,_tmpDescription,_tmpColorString,_tmpStartDate,_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DailyEvalAverageTrendEntryForPlayerProfile> loadEvalAverageTrendForPlayer(
      final long playerId) {
    // No ORDER BY, so the query does not define the order of the entries.
    final String _sql = "SELECT * FROM DailyEvalAverageTrendEntryForPlayerProfile WHERE playerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // The same suspending-transaction check as the write methods runs before the query, because
    // this read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
      final int _cursorIndexOfDailyEvalId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      // A player with no entries gives an empty list, not null.
      final List<DailyEvalAverageTrendEntryForPlayerProfile> _result = new ArrayList<DailyEvalAverageTrendEntryForPlayerProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyEvalAverageTrendEntryForPlayerProfile _item;
        final long _tmpPlayerId;
        _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
        final long _tmpDailyEvalId;
        _tmpDailyEvalId = _cursor.getLong(_cursorIndexOfDailyEvalId);
        final Calendar _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = CalendarConverter.toCalendar(_tmp);
        final float _tmpScore;
        // score is a primitive float read with no null branch. The date above keeps its null
        // handling through a nullable Long.
        _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        // The constructor order is playerId, dailyEvalId, date, score, comments, matching the
        // insertion adapter.
        _item = new DailyEvalAverageTrendEntryForPlayerProfile(_tmpPlayerId,_tmpDailyEvalId,_tmpDate,_tmpScore,_tmpComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released in finally, since no LiveData keeps the
      // query for later runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Player>> loadPlayersByParentId(final long parentId) {
    // No ORDER BY, so row order is not defined. Players with a NULL parentId never match.
    final String _sql = "SELECT * FROM Player WHERE parentId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is bound once; a different parent needs a new call.
    _statement.bindLong(_argIndex, parentId);
    // Observes the Player table, so any player change reruns the query for this parent.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Player"}, false, new Callable<List<Player>>() {
      @Override
      public List<Player> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyPolicy");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfUstaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaNumber");
          final int _cursorIndexOfUtrRating = CursorUtil.getColumnIndexOrThrow(_cursor, "utrRating");
          final int _cursorIndexOfUstaSectionalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionalRanking");
          final int _cursorIndexOfNationalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalRanking");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfShoeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeSize");
          final int _cursorIndexOfTShirtSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tShirtSize");
          final int _cursorIndexOfGameStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleId");
          final int _cursorIndexOfGameStyleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleDescription");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfRacquetBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandId");
          final int _cursorIndexOfStringBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandId");
          final int _cursorIndexOfStringBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandName");
          final int _cursorIndexOfStringTension = CursorUtil.getColumnIndexOrThrow(_cursor, "stringTension");
          final int _cursorIndexOfRacquetHeadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetHeadSize");
          final int _cursorIndexOfRacquetGripSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetGripSizeId");
          final int _cursorIndexOfGripSizeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gripSizeDescription");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfShoeBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfDrinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTypeId");
          final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
          final int _cursorIndexOfSnackTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "snackTypeId");
          final int _cursorIndexOfSnackName = CursorUtil.getColumnIndexOrThrow(_cursor, "snackName");
          final int _cursorIndexOfRankingsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingsSaved");
          final int _cursorIndexOfBiosSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "biosSaved");
          final int _cursorIndexOfYGameSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "yGameSaved");
          final int _cursorIndexOfBagCheckSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "bagCheckSaved");
          final int _cursorIndexOfHydrationSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrationSaved");
          final int _cursorIndexOfParentConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConsent");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfAccessGrantedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessGrantedByParent");
          final int _cursorIndexOfTimelineBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineBackgroundImageUrl");
          final int _cursorIndexOfIsCurrentUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUse");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          // An empty list is emitted when no player has this parent.
          final List<Player> _result = new ArrayList<Player>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Player _item;
            _item = new Player();
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            if (_tmp == null) {
              _tmpAcceptedTerms = null;
            } else {
              _tmpAcceptedTerms = _tmp != 0;
            }
            _item.setAcceptedTerms(_tmpAcceptedTerms);
            final Boolean _tmpAcceptedPrivacyPolicy;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptedPrivacyPolicy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
            }
            if (_tmp_1 == null) {
              _tmpAcceptedPrivacyPolicy = null;
            } else {
              _tmpAcceptedPrivacyPolicy = _tmp_1 != 0;
            }
            _item.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item.setPictureUrl(_tmpPictureUrl);
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            _item.setCoachId(_tmpCoachId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            }
            // Gender decoding here matches the other Player readers, and must stay in step with
            // them.
            _item.setGender(GenderTypeConverter.toGender(_tmp_2));
            final String _tmpUstaNumber;
            if (_cursor.isNull(_cursorIndexOfUstaNumber)) {
              _tmpUstaNumber = null;
            } else {
              _tmpUstaNumber = _cursor.getString(_cursorIndexOfUstaNumber);
            }
            _item.setUstaNumber(_tmpUstaNumber);
            final double _tmpUtrRating;
            _tmpUtrRating = _cursor.getDouble(_cursorIndexOfUtrRating);
            _item.setUtrRating(_tmpUtrRating);
            final int _tmpUstaSectionalRanking;
            _tmpUstaSectionalRanking = _cursor.getInt(_cursorIndexOfUstaSectionalRanking);
            _item.setUstaSectionalRanking(_tmpUstaSectionalRanking);
            final int _tmpNationalRanking;
            _tmpNationalRanking = _cursor.getInt(_cursorIndexOfNationalRanking);
            _item.setNationalRanking(_tmpNationalRanking);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _item.setWeight(_tmpWeight);
            final Float _tmpShoeSize;
            if (_cursor.isNull(_cursorIndexOfShoeSize)) {
              _tmpShoeSize = null;
            } else {
              _tmpShoeSize = _cursor.getFloat(_cursorIndexOfShoeSize);
            }
            _item.setShoeSize(_tmpShoeSize);
            final String _tmpTShirtSize;
            if (_cursor.isNull(_cursorIndexOfTShirtSize)) {
              _tmpTShirtSize = null;
            } else {
              _tmpTShirtSize = _cursor.getString(_cursorIndexOfTShirtSize);
            }
            _item.setTShirtSize(_tmpTShirtSize);
            final Integer _tmpGameStyleId;
            if (_cursor.isNull(_cursorIndexOfGameStyleId)) {
              _tmpGameStyleId = null;
            } else {
              _tmpGameStyleId = _cursor.getInt(_cursorIndexOfGameStyleId);
            }
            _item.setGameStyleId(_tmpGameStyleId);
            final String _tmpGameStyleDescription;
            if (_cursor.isNull(_cursorIndexOfGameStyleDescription)) {
              _tmpGameStyleDescription = null;
            } else {
              _tmpGameStyleDescription = _cursor.getString(_cursorIndexOfGameStyleDescription);
            }
            _item.setGameStyleDescription(_tmpGameStyleDescription);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _item.setDominantHand(SideConverter.toSide(_tmp_3));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _item.setBackhand(BackhandConverter.toBackhand(_tmp_4));
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            _item.setRacquetBrandName(_tmpRacquetBrandName);
            final Long _tmpRacquetBrandId;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandId)) {
              _tmpRacquetBrandId = null;
            } else {
              _tmpRacquetBrandId = _cursor.getLong(_cursorIndexOfRacquetBrandId);
            }
            _item.setRacquetBrandId(_tmpRacquetBrandId);
            final Long _tmpStringBrandId;
            if (_cursor.isNull(_cursorIndexOfStringBrandId)) {
              _tmpStringBrandId = null;
            } else {
              _tmpStringBrandId = _cursor.getLong(_cursorIndexOfStringBrandId);
            }
            _item.setStringBrandId(_tmpStringBrandId);
            final String _tmpStringBrandName;
            if (_cursor.isNull(_cursorIndexOfStringBrandName)) {
              _tmpStringBrandName = null;
            } else {
              _tmpStringBrandName = _cursor.getString(_cursorIndexOfStringBrandName);
            }
            _item.setStringBrandName(_tmpStringBrandName);
            final Integer _tmpStringTension;
            if (_cursor.isNull(_cursorIndexOfStringTension)) {
              _tmpStringTension = null;
            } else {
              _tmpStringTension = _cursor.getInt(_cursorIndexOfStringTension);
            }
            _item.setStringTension(_tmpStringTension);
            final Integer _tmpRacquetHeadSize;
            if (_cursor.isNull(_cursorIndexOfRacquetHeadSize)) {
              _tmpRacquetHeadSize = null;
            } else {
              _tmpRacquetHeadSize = _cursor.getInt(_cursorIndexOfRacquetHeadSize);
            }
            _item.setRacquetHeadSize(_tmpRacquetHeadSize);
            final Long _tmpRacquetGripSizeId;
            if (_cursor.isNull(_cursorIndexOfRacquetGripSizeId)) {
              _tmpRacquetGripSizeId = null;
            } else {
              _tmpRacquetGripSizeId = _cursor.getLong(_cursorIndexOfRacquetGripSizeId);
            }
            _item.setRacquetGripSizeId(_tmpRacquetGripSizeId);
            final String _tmpGripSizeDescription;
            if (_cursor.isNull(_cursorIndexOfGripSizeDescription)) {
              _tmpGripSizeDescription = null;
            } else {
              _tmpGripSizeDescription = _cursor.getString(_cursorIndexOfGripSizeDescription);
            }
            _item.setGripSizeDescription(_tmpGripSizeDescription);
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            _item.setShoeBrandName(_tmpShoeBrandName);
            final Long _tmpShoeBrandId;
            if (_cursor.isNull(_cursorIndexOfShoeBrandId)) {
              _tmpShoeBrandId = null;
            } else {
              _tmpShoeBrandId = _cursor.getLong(_cursorIndexOfShoeBrandId);
            }
            _item.setShoeBrandId(_tmpShoeBrandId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _item.setGroupName(_tmpGroupName);
            final Calendar _tmpDateOfBirth;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = CalendarConverter.toCalendar(_tmp_5);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final Long _tmpDrinkTypeId;
            if (_cursor.isNull(_cursorIndexOfDrinkTypeId)) {
              _tmpDrinkTypeId = null;
            } else {
              _tmpDrinkTypeId = _cursor.getLong(_cursorIndexOfDrinkTypeId);
            }
            _item.setDrinkTypeId(_tmpDrinkTypeId);
            final String _tmpDrinkName;
            if (_cursor.isNull(_cursorIndexOfDrinkName)) {
              _tmpDrinkName = null;
            } else {
              _tmpDrinkName = _cursor.getString(_cursorIndexOfDrinkName);
            }
            _item.setDrinkName(_tmpDrinkName);
            final Long _tmpSnackTypeId;
            if (_cursor.isNull(_cursorIndexOfSnackTypeId)) {
              _tmpSnackTypeId = null;
            } else {
              _tmpSnackTypeId = _cursor.getLong(_cursorIndexOfSnackTypeId);
            }
            _item.setSnackTypeId(_tmpSnackTypeId);
            final String _tmpSnackName;
            if (_cursor.isNull(_cursorIndexOfSnackName)) {
              _tmpSnackName = null;
            } else {
              _tmpSnackName = _cursor.getString(_cursorIndexOfSnackName);
            }
            _item.setSnackName(_tmpSnackName);
            final Boolean _tmpRankingsSaved;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRankingsSaved)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRankingsSaved);
            }
            if (_tmp_6 == null) {
              _tmpRankingsSaved = null;
            } else {
              _tmpRankingsSaved = _tmp_6 != 0;
            }
            _item.setRankingsSaved(_tmpRankingsSaved);
            final Boolean _tmpBiosSaved;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBiosSaved)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBiosSaved);
            }
            if (_tmp_7 == null) {
              _tmpBiosSaved = null;
            } else {
              _tmpBiosSaved = _tmp_7 != 0;
            }
            _item.setBiosSaved(_tmpBiosSaved);
            final Boolean _tmpYGameSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYGameSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfYGameSaved);
            }
            if (_tmp_8 == null) {
              _tmpYGameSaved = null;
            } else {
              _tmpYGameSaved = _tmp_8 != 0;
            }
            _item.setYGameSaved(_tmpYGameSaved);
            final Boolean _tmpBagCheckSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBagCheckSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBagCheckSaved);
            }
            if (_tmp_9 == null) {
              _tmpBagCheckSaved = null;
            } else {
              _tmpBagCheckSaved = _tmp_9 != 0;
            }
            _item.setBagCheckSaved(_tmpBagCheckSaved);
            final Boolean _tmpHydrationSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHydrationSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHydrationSaved);
            }
            if (_tmp_10 == null) {
              _tmpHydrationSaved = null;
            } else {
              _tmpHydrationSaved = _tmp_10 != 0;
            }
            _item.setHydrationSaved(_tmpHydrationSaved);
            final Boolean _tmpParentConsent;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfParentConsent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfParentConsent);
            }
            if (_tmp_11 == null) {
              _tmpParentConsent = null;
            } else {
              _tmpParentConsent = _tmp_11 != 0;
            }
            _item.setParentConsent(_tmpParentConsent);
            final String _tmpFacilityName;
            if (_cursor.isNull(_cursorIndexOfFacilityName)) {
              _tmpFacilityName = null;
            } else {
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            }
            _item.setFacilityName(_tmpFacilityName);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Boolean _tmpAccessGrantedByParent;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAccessGrantedByParent)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAccessGrantedByParent);
            }
            if (_tmp_12 == null) {
              _tmpAccessGrantedByParent = null;
            } else {
              _tmpAccessGrantedByParent = _tmp_12 != 0;
            }
            _item.setAccessGrantedByParent(_tmpAccessGrantedByParent);
            final String _tmpTimelineBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfTimelineBackgroundImageUrl)) {
              _tmpTimelineBackgroundImageUrl = null;
            } else {
              _tmpTimelineBackgroundImageUrl = _cursor.getString(_cursorIndexOfTimelineBackgroundImageUrl);
            }
            _item.setTimelineBackgroundImageUrl(_tmpTimelineBackgroundImageUrl);
            final boolean _tmpIsCurrentUse;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCurrentUse);
            _tmpIsCurrentUse = _tmp_13 != 0;
            _item.setCurrentUse(_tmpIsCurrentUse);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            // parentId is read back as a nullable Long. For rows in this result it always equals
            // the bound id, because the WHERE clause only matches non-NULL values equal to it.
            _item.setParentId(_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Player> getCurrentPlayerUse() {
    // Matches the value 1 exactly. Since the writers store only 1 or 0, this selects players saved
    // with the flag set.
    final String _sql = "SELECT * FROM Player WHERE isCurrentUse = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the Player table, so clearAllCurrentPlayer, updatePlayer and the saves all rerun
    // the lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Player"}, false, new Callable<Player>() {
      @Override
      public Player call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfAcceptedPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedPrivacyPolicy");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfUstaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaNumber");
          final int _cursorIndexOfUtrRating = CursorUtil.getColumnIndexOrThrow(_cursor, "utrRating");
          final int _cursorIndexOfUstaSectionalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionalRanking");
          final int _cursorIndexOfNationalRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalRanking");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfShoeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeSize");
          final int _cursorIndexOfTShirtSize = CursorUtil.getColumnIndexOrThrow(_cursor, "tShirtSize");
          final int _cursorIndexOfGameStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleId");
          final int _cursorIndexOfGameStyleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gameStyleDescription");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfRacquetBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandId");
          final int _cursorIndexOfStringBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandId");
          final int _cursorIndexOfStringBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "stringBrandName");
          final int _cursorIndexOfStringTension = CursorUtil.getColumnIndexOrThrow(_cursor, "stringTension");
          final int _cursorIndexOfRacquetHeadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetHeadSize");
          final int _cursorIndexOfRacquetGripSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetGripSizeId");
          final int _cursorIndexOfGripSizeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "gripSizeDescription");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfShoeBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfDrinkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkTypeId");
          final int _cursorIndexOfDrinkName = CursorUtil.getColumnIndexOrThrow(_cursor, "drinkName");
          final int _cursorIndexOfSnackTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "snackTypeId");
          final int _cursorIndexOfSnackName = CursorUtil.getColumnIndexOrThrow(_cursor, "snackName");
          final int _cursorIndexOfRankingsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingsSaved");
          final int _cursorIndexOfBiosSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "biosSaved");
          final int _cursorIndexOfYGameSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "yGameSaved");
          final int _cursorIndexOfBagCheckSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "bagCheckSaved");
          final int _cursorIndexOfHydrationSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "hydrationSaved");
          final int _cursorIndexOfParentConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConsent");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfAccessGrantedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "accessGrantedByParent");
          final int _cursorIndexOfTimelineBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "timelineBackgroundImageUrl");
          final int _cursorIndexOfIsCurrentUse = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUse");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final Player _result;
          // Only the first matching row is read. If several rows hold 1, the one returned depends
          // on the order in which SQLite yields them.
          if(_cursor.moveToFirst()) {
            _result = new Player();
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _result.setPlayerId(_tmpPlayerId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Boolean _tmpAcceptedTerms;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAcceptedTerms)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            }
            if (_tmp == null) {
              _tmpAcceptedTerms = null;
            } else {
              _tmpAcceptedTerms = _tmp != 0;
            }
            _result.setAcceptedTerms(_tmpAcceptedTerms);
            final Boolean _tmpAcceptedPrivacyPolicy;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAcceptedPrivacyPolicy)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedPrivacyPolicy);
            }
            if (_tmp_1 == null) {
              _tmpAcceptedPrivacyPolicy = null;
            } else {
              _tmpAcceptedPrivacyPolicy = _tmp_1 != 0;
            }
            _result.setAcceptedPrivacyPolicy(_tmpAcceptedPrivacyPolicy);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _result.setPictureUrl(_tmpPictureUrl);
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            _result.setCoachId(_tmpCoachId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _result.setGroupId(_tmpGroupId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGender);
            }
            // Decodes gender for the current player the same way as the other Player readers.
            _result.setGender(GenderTypeConverter.toGender(_tmp_2));
            final String _tmpUstaNumber;
            if (_cursor.isNull(_cursorIndexOfUstaNumber)) {
              _tmpUstaNumber = null;
            } else {
              _tmpUstaNumber = _cursor.getString(_cursorIndexOfUstaNumber);
            }
            _result.setUstaNumber(_tmpUstaNumber);
            final double _tmpUtrRating;
            _tmpUtrRating = _cursor.getDouble(_cursorIndexOfUtrRating);
            _result.setUtrRating(_tmpUtrRating);
            final int _tmpUstaSectionalRanking;
            _tmpUstaSectionalRanking = _cursor.getInt(_cursorIndexOfUstaSectionalRanking);
            _result.setUstaSectionalRanking(_tmpUstaSectionalRanking);
            final int _tmpNationalRanking;
            _tmpNationalRanking = _cursor.getInt(_cursorIndexOfNationalRanking);
            _result.setNationalRanking(_tmpNationalRanking);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _result.setHeight(_tmpHeight);
            final String _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
            }
            _result.setWeight(_tmpWeight);
            final Float _tmpShoeSize;
            if (_cursor.isNull(_cursorIndexOfShoeSize)) {
              _tmpShoeSize = null;
            } else {
              _tmpShoeSize = _cursor.getFloat(_cursorIndexOfShoeSize);
            }
            _result.setShoeSize(_tmpShoeSize);
            final String _tmpTShirtSize;
            if (_cursor.isNull(_cursorIndexOfTShirtSize)) {
              _tmpTShirtSize = null;
            } else {
              _tmpTShirtSize = _cursor.getString(_cursorIndexOfTShirtSize);
            }
            _result.setTShirtSize(_tmpTShirtSize);
            final Integer _tmpGameStyleId;
            if (_cursor.isNull(_cursorIndexOfGameStyleId)) {
              _tmpGameStyleId = null;
            } else {
              _tmpGameStyleId = _cursor.getInt(_cursorIndexOfGameStyleId);
            }
            _result.setGameStyleId(_tmpGameStyleId);
            final String _tmpGameStyleDescription;
            if (_cursor.isNull(_cursorIndexOfGameStyleDescription)) {
              _tmpGameStyleDescription = null;
            } else {
              _tmpGameStyleDescription = _cursor.getString(_cursorIndexOfGameStyleDescription);
            }
            _result.setGameStyleDescription(_tmpGameStyleDescription);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _result.setDominantHand(SideConverter.toSide(_tmp_3));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _result.setBackhand(BackhandConverter.toBackhand(_tmp_4));
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            _result.setRacquetBrandName(_tmpRacquetBrandName);
            final Long _tmpRacquetBrandId;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandId)) {
              _tmpRacquetBrandId = null;
            } else {
              _tmpRacquetBrandId = _cursor.getLong(_cursorIndexOfRacquetBrandId);
            }
            _result.setRacquetBrandId(_tmpRacquetBrandId);
            final Long _tmpStringBrandId;
            if (_cursor.isNull(_cursorIndexOfStringBrandId)) {
              _tmpStringBrandId = null;
            } else {
              _tmpStringBrandId = _cursor.getLong(_cursorIndexOfStringBrandId);
            }
            _result.setStringBrandId(_tmpStringBrandId);
            final String _tmpStringBrandName;
            if (_cursor.isNull(_cursorIndexOfStringBrandName)) {
              _tmpStringBrandName = null;
            } else {
              _tmpStringBrandName = _cursor.getString(_cursorIndexOfStringBrandName);
            }
            _result.setStringBrandName(_tmpStringBrandName);
            final Integer _tmpStringTension;
            if (_cursor.isNull(_cursorIndexOfStringTension)) {
              _tmpStringTension = null;
            } else {
              _tmpStringTension = _cursor.getInt(_cursorIndexOfStringTension);
            }
            _result.setStringTension(_tmpStringTension);
            final Integer _tmpRacquetHeadSize;
            if (_cursor.isNull(_cursorIndexOfRacquetHeadSize)) {
              _tmpRacquetHeadSize = null;
            } else {
              _tmpRacquetHeadSize = _cursor.getInt(_cursorIndexOfRacquetHeadSize);
            }
            _result.setRacquetHeadSize(_tmpRacquetHeadSize);
            final Long _tmpRacquetGripSizeId;
            if (_cursor.isNull(_cursorIndexOfRacquetGripSizeId)) {
              _tmpRacquetGripSizeId = null;
            } else {
              _tmpRacquetGripSizeId = _cursor.getLong(_cursorIndexOfRacquetGripSizeId);
            }
            _result.setRacquetGripSizeId(_tmpRacquetGripSizeId);
            final String _tmpGripSizeDescription;
            if (_cursor.isNull(_cursorIndexOfGripSizeDescription)) {
              _tmpGripSizeDescription = null;
            } else {
              _tmpGripSizeDescription = _cursor.getString(_cursorIndexOfGripSizeDescription);
            }
            _result.setGripSizeDescription(_tmpGripSizeDescription);
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            _result.setShoeBrandName(_tmpShoeBrandName);
            final Long _tmpShoeBrandId;
            if (_cursor.isNull(_cursorIndexOfShoeBrandId)) {
              _tmpShoeBrandId = null;
            } else {
              _tmpShoeBrandId = _cursor.getLong(_cursorIndexOfShoeBrandId);
            }
            _result.setShoeBrandId(_tmpShoeBrandId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            _result.setGroupName(_tmpGroupName);
            final Calendar _tmpDateOfBirth;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = CalendarConverter.toCalendar(_tmp_5);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final Long _tmpDrinkTypeId;
            if (_cursor.isNull(_cursorIndexOfDrinkTypeId)) {
              _tmpDrinkTypeId = null;
            } else {
              _tmpDrinkTypeId = _cursor.getLong(_cursorIndexOfDrinkTypeId);
            }
            _result.setDrinkTypeId(_tmpDrinkTypeId);
            final String _tmpDrinkName;
            if (_cursor.isNull(_cursorIndexOfDrinkName)) {
              _tmpDrinkName = null;
            } else {
              _tmpDrinkName = _cursor.getString(_cursorIndexOfDrinkName);
            }
            _result.setDrinkName(_tmpDrinkName);
            final Long _tmpSnackTypeId;
            if (_cursor.isNull(_cursorIndexOfSnackTypeId)) {
              _tmpSnackTypeId = null;
            } else {
              _tmpSnackTypeId = _cursor.getLong(_cursorIndexOfSnackTypeId);
            }
            _result.setSnackTypeId(_tmpSnackTypeId);
            final String _tmpSnackName;
            if (_cursor.isNull(_cursorIndexOfSnackName)) {
              _tmpSnackName = null;
            } else {
              _tmpSnackName = _cursor.getString(_cursorIndexOfSnackName);
            }
            _result.setSnackName(_tmpSnackName);
            final Boolean _tmpRankingsSaved;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRankingsSaved)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfRankingsSaved);
            }
            if (_tmp_6 == null) {
              _tmpRankingsSaved = null;
            } else {
              _tmpRankingsSaved = _tmp_6 != 0;
            }
            _result.setRankingsSaved(_tmpRankingsSaved);
            final Boolean _tmpBiosSaved;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBiosSaved)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBiosSaved);
            }
            if (_tmp_7 == null) {
              _tmpBiosSaved = null;
            } else {
              _tmpBiosSaved = _tmp_7 != 0;
            }
            _result.setBiosSaved(_tmpBiosSaved);
            final Boolean _tmpYGameSaved;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfYGameSaved)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfYGameSaved);
            }
            if (_tmp_8 == null) {
              _tmpYGameSaved = null;
            } else {
              _tmpYGameSaved = _tmp_8 != 0;
            }
            _result.setYGameSaved(_tmpYGameSaved);
            final Boolean _tmpBagCheckSaved;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfBagCheckSaved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfBagCheckSaved);
            }
            if (_tmp_9 == null) {
              _tmpBagCheckSaved = null;
            } else {
              _tmpBagCheckSaved = _tmp_9 != 0;
            }
            _result.setBagCheckSaved(_tmpBagCheckSaved);
            final Boolean _tmpHydrationSaved;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfHydrationSaved)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfHydrationSaved);
            }
            if (_tmp_10 == null) {
              _tmpHydrationSaved = null;
            } else {
              _tmpHydrationSaved = _tmp_10 != 0;
            }
            _result.setHydrationSaved(_tmpHydrationSaved);
            final Boolean _tmpParentConsent;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfParentConsent)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfParentConsent);
            }
            if (_tmp_11 == null) {
              _tmpParentConsent = null;
            } else {
              _tmpParentConsent = _tmp_11 != 0;
            }
            _result.setParentConsent(_tmpParentConsent);
            final String _tmpFacilityName;
            if (_cursor.isNull(_cursorIndexOfFacilityName)) {
              _tmpFacilityName = null;
            } else {
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            }
            _result.setFacilityName(_tmpFacilityName);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _result.setFacilityId(_tmpFacilityId);
            final Boolean _tmpAccessGrantedByParent;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfAccessGrantedByParent)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfAccessGrantedByParent);
            }
            if (_tmp_12 == null) {
              _tmpAccessGrantedByParent = null;
            } else {
              _tmpAccessGrantedByParent = _tmp_12 != 0;
            }
            _result.setAccessGrantedByParent(_tmpAccessGrantedByParent);
            final String _tmpTimelineBackgroundImageUrl;
            if (_cursor.isNull(_cursorIndexOfTimelineBackgroundImageUrl)) {
              _tmpTimelineBackgroundImageUrl = null;
            } else {
              _tmpTimelineBackgroundImageUrl = _cursor.getString(_cursorIndexOfTimelineBackgroundImageUrl);
            }
            _result.setTimelineBackgroundImageUrl(_tmpTimelineBackgroundImageUrl);
            final boolean _tmpIsCurrentUse;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCurrentUse);
            _tmpIsCurrentUse = _tmp_13 != 0;
            // The flag is always true for a row returned here, because the WHERE clause selected
            // it by that value.
            _result.setCurrentUse(_tmpIsCurrentUse);
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
          } else {
            // No row carries the flag, for example right after clearAllCurrentPlayer, so the
            // LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PlayerParent> getCurrentParent(final long parentId) {
    // Selects by parentId only; the isActive and isPrimaryContact flags are not part of the
    // filter.
    final String _sql = "SELECT * FROM PlayerParent WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    // Observes only the parent table. saveParent and deleteParent rerun the lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerParent"}, false, new Callable<PlayerParent>() {
      @Override
      public PlayerParent call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsPrimaryContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimaryContact");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final PlayerParent _result;
          // Only the first row is read. An empty result, for example after deleteParent, yields
          // null.
          if(_cursor.moveToFirst()) {
            _result = new PlayerParent();
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationship);
            }
            // Relationship text is decoded with ParentRelationShipConverter.toGender, while the
            // insert adapter encodes it with ParentRelationShipConverter.toString.
            _result.setRelationship(ParentRelationShipConverter.toGender(_tmp));
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _result.setFacilityId(_tmpFacilityId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            // The four primitive flags of a parent are read with no null branch, and any nonzero
            // value becomes true.
            final boolean _tmpIsPrimaryContact;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimaryContact);
            _tmpIsPrimaryContact = _tmp_1 != 0;
            _result.setPrimaryContact(_tmpIsPrimaryContact);
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _result.setPictureUrl(_tmpPictureUrl);
            final boolean _tmpPrivacyPolicy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            _tmpPrivacyPolicy = _tmp_2 != 0;
            _result.setPrivacyPolicy(_tmpPrivacyPolicy);
            final boolean _tmpTermsAndConditions;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTermsAndConditions);
            _tmpTermsAndConditions = _tmp_3 != 0;
            _result.setTermsAndConditions(_tmpTermsAndConditions);
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_4 != 0;
            _result.setActive(_tmpIsActive);
          } else {
            // No parent has this id, so the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every converter here is called through static methods, so the
  // database has no converter instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
