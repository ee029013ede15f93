/*
 * Stores daily evaluation data in a Room-managed SQLite database and reads it back as observable
 * LiveData. Writes go through one EntityInsertionAdapter per table, built once in the constructor.
 * Each save method runs its adapter inside a transaction that commits only if every row binds and
 * inserts. Reads bind their arguments into a pooled RoomSQLiteQuery and hand a Callable to the
 * database's invalidation tracker, which reruns the query whenever the named table changes and
 * maps cursor rows into model objects. Calendar values cross the database boundary as Long through
 * CalendarConverter, and nullable columns are tested with isNull before reading, so null stays
 * distinct from zero.
 */
package com.velvobex.tennislocker.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter;
import com.velvobex.tennislocker.models.DailyEval;
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntryForPlayerProfile;
import com.velvobex.tennislocker.models.DailyEvalDate;
import com.velvobex.tennislocker.models.DailyEvalMetric;
import com.velvobex.tennislocker.models.DailyEvalMetricTrendEntry;
import com.velvobex.tennislocker.models.DailyEvalsPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set in the constructor, and the methods keep no other state, so each
 * call's result depends only on its arguments and what the database holds at that moment.
 */
public final class DailyEvalDao_Impl implements DailyEvalDao {
  /**
   * Every adapter and query runs against this database. It supplies the transactions, the
   * invalidation tracker that drives the LiveData results, and the statements the adapters
   * compile.
   */
  private final RoomDatabase __db;

  /**
   * Writes DailyEval rows. Both saveDailyEvals and saveDailyEval use it, so the list path and the
   * single-item path bind columns identically.
   */
  private final EntityInsertionAdapter<DailyEval> __insertionAdapterOfDailyEval;

  /**
   * Writes DailyEvalsPlayer rows for saveDailyEvalsPlayer, which
   * getDailyEvalsPlayerAvailablePlayersByDate later reads back.
   */
  private final EntityInsertionAdapter<DailyEvalsPlayer> __insertionAdapterOfDailyEvalsPlayer;

  /**
   * Writes metric definitions for saveDailyEvalMetric, which loadAllMetrics reads back sorted by
   * text.
   */
  private final EntityInsertionAdapter<DailyEvalMetric> __insertionAdapterOfDailyEvalMetric;

  /**
   * Writes DailyEvalDate rows for saveDailyEvalDates, which loadPlayerDailyEvalDatesOnTimeRange
   * reads back by range.
   */
  private final EntityInsertionAdapter<DailyEvalDate> __insertionAdapterOfDailyEvalDate;

  /**
   * Writes average-trend rows for saveDailyEvalAverageTrend, which loadAverageTrendBetweenDates
   * reads back.
   */
  private final EntityInsertionAdapter<DailyEvalAverageTrendEntryForPlayerProfile> __insertionAdapterOfDailyEvalAverageTrendEntryForPlayerProfile;

  /**
   * Writes per-metric trend rows for saveDailyEvalMetricTrend, which loadMetricTrendBetweenDates
   * reads back.
   */
  private final EntityInsertionAdapter<DailyEvalMetricTrendEntry> __insertionAdapterOfDailyEvalMetricTrendEntry;

  /**
   * Builds all six adapters eagerly against the given database. Each adapter stores only its SQL
   * text and its binding logic here. The statement is compiled when the adapter first needs it, so
   * constructing this object does not run any SQL.
   */
  public DailyEvalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a DailyEval into the 14 placeholders in the exact column order of its INSERT text. The
    // number passed to each bind call must match that order, so adding or moving a column means
    // changing the SQL and every later index together.
    this.__insertionAdapterOfDailyEval = new EntityInsertionAdapter<DailyEval>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes each save an upsert. When a new row collides with an existing
        // one on a primary-key or unique constraint, SQLite deletes the old row and inserts this
        // one, so the save overwrites every column instead of failing.
        return "INSERT OR REPLACE INTO `DailyEval` (`id`,`playerId`,`facilityId`,`date`,`dailyEvalDate`,`dailyEvalDateCalendar`,`shortDate`,`average`,`effort`,`engagement`,`competeLevel`,`attitude`,`isRetro`,`coachComments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEval value) {
        // Primitive long fields cannot be null, so they bind directly. Placeholders 1 to 3 hold
        // id, playerId and facilityId.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPlayerId());
        stmt.bindLong(3, value.getFacilityId());
        // The Calendar is converted first and the boxed result is checked, because it may be null.
        // A null binds SQL NULL at placeholder 4 instead of being unboxed into bindLong and
        // throwing.
        final Long _tmp;
        _tmp = CalendarConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Nullable string columns bind NULL explicitly, because the framework statement rejects a
        // null passed to bindString.
        if (value.getDailyEvalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDailyEvalDate());
        }
        final Long _tmp_1;
        // The second Calendar column, at placeholder 6, is converted the same way as date. The two
        // are stored independently, so one can be NULL while the other is set.
        _tmp_1 = CalendarConverter.toLong(value.getDailyEvalDateCalendar());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getShortDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShortDate());
        }
        // average binds as a double. The four scores that follow bind as integers through
        // bindLong, which widens the int getters without loss.
        stmt.bindDouble(8, value.getAverage());
        stmt.bindLong(9, value.getEffort());
        stmt.bindLong(10, value.getEngagement());
        stmt.bindLong(11, value.getCompeteLevel());
        stmt.bindLong(12, value.getAttitude());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        final int _tmp_2;
        _tmp_2 = value.isRetro() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // coachComments is optional text and is stored as NULL when absent.
        if (value.getCoachComments() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCoachComments());
        }
      }
    };
    // Binds DailyEvalsPlayer into 18 placeholders. Its column order differs from the DailyEval
    // adapter, with scores first and date last, so indices here must be checked against this
    // adapter's own SQL.
    this.__insertionAdapterOfDailyEvalsPlayer = new EntityInsertionAdapter<DailyEvalsPlayer>(__db) {
      @Override
      public String createQuery() {
        // The same upsert rule as the DailyEval insert applies here: a colliding row is replaced
        // whole.
        return "INSERT OR REPLACE INTO `DailyEvalsPlayer` (`attitude`,`avg`,`avgString`,`coachId`,`competeLevel`,`dailyEvalDate`,`dailyEvalId`,`effort`,`engagement`,`firstName`,`lastName`,`pictureUrl`,`playerId`,`groupId`,`facilityId`,`coachComments`,`isRetro`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEvalsPlayer value) {
        stmt.bindLong(1, value.getAttitude());
        // avg binds as a double and avgString is stored as a separate column, so nothing here
        // keeps the two in agreement.
        stmt.bindDouble(2, value.getAvg());
        if (value.getAvgString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvgString());
        }
        // coachId is a boxed value that may be null. It is checked before binding so that null
        // becomes SQL NULL, and a present value is widened to long by bindLong.
        if (value.getCoachId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoachId());
        }
        stmt.bindLong(5, value.getCompeteLevel());
        if (value.getDailyEvalDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDailyEvalDate());
        }
        // dailyEvalId, effort, engagement, playerId, groupId and facilityId are primitives, so
        // they bind a value unconditionally, even when that value is 0.
        stmt.bindLong(7, value.getDailyEvalId());
        stmt.bindLong(8, value.getEffort());
        stmt.bindLong(9, value.getEngagement());
        if (value.getFirstName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPictureUrl());
        }
        stmt.bindLong(13, value.getPlayerId());
        stmt.bindLong(14, value.getGroupId());
        stmt.bindLong(15, value.getFacilityId());
        if (value.getCoachComments() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoachComments());
        }
        // Uses the same 1/0 boolean encoding as DailyEval, here at placeholder 17.
        final int _tmp;
        _tmp = value.isRetro() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // date in this table is a String and binds as text, not through CalendarConverter. Queries
        // by date therefore compare strings exactly, as getDailyEvalsPlayerAvailablePlayersByDate
        // does.
        if (value.getDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDate());
        }
      }
    };
    // Binds DailyEvalMetric with text and otherText first and id last, so id is the third
    // placeholder, matching the column list.
    this.__insertionAdapterOfDailyEvalMetric = new EntityInsertionAdapter<DailyEvalMetric>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyEvalMetric` (`text`,`otherText`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEvalMetric value) {
        // Both text fields may be null. loadAllMetrics sorts rows with NULL text ahead of the
        // rest.
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        if (value.getOtherText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOtherText());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // Binds DailyEvalDate. The date is converted to Long, while evalId and playerId bind directly
    // as placeholders 2 and 3.
    this.__insertionAdapterOfDailyEvalDate = new EntityInsertionAdapter<DailyEvalDate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyEvalDate` (`date`,`evalId`,`playerId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEvalDate value) {
        // A null conversion stores a NULL date, which the range conditions in
        // loadPlayerDailyEvalDatesOnTimeRange can never match.
        final Long _tmp;
        _tmp = CalendarConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getEvalId());
        stmt.bindLong(3, value.getPlayerId());
      }
    };
    // Binds average-trend entries into five placeholders in the order playerId, dailyEvalId, date,
    // score, comments.
    this.__insertionAdapterOfDailyEvalAverageTrendEntryForPlayerProfile = new EntityInsertionAdapter<DailyEvalAverageTrendEntryForPlayerProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyEvalAverageTrendEntryForPlayerProfile` (`playerId`,`dailyEvalId`,`date`,`score`,`comments`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEvalAverageTrendEntryForPlayerProfile value) {
        stmt.bindLong(1, value.getPlayerId());
        stmt.bindLong(2, value.getDailyEvalId());
        final Long _tmp;
        _tmp = CalendarConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // score is bound with bindDouble, but loadAverageTrendBetweenDates reads it back with
        // getFloat. Only values a float can represent exactly, such as 3.5, return unchanged.
        stmt.bindDouble(4, value.getScore());
        if (value.getComments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComments());
        }
      }
    };
    // Binds per-metric trend entries into six placeholders. metricId sits between playerId and
    // dailyEvalId, and score is bound and later read back as a double.
    this.__insertionAdapterOfDailyEvalMetricTrendEntry = new EntityInsertionAdapter<DailyEvalMetricTrendEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyEvalMetricTrendEntry` (`playerId`,`metricId`,`dailyEvalId`,`date`,`score`,`comments`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyEvalMetricTrendEntry value) {
        stmt.bindLong(1, value.getPlayerId());
        stmt.bindLong(2, value.getMetricId());
        stmt.bindLong(3, value.getDailyEvalId());
        final Long _tmp;
        _tmp = CalendarConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindDouble(5, value.getScore());
        if (value.getComments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComments());
        }
      }
    };
  }

  /**
   * No converter instances need to be supplied, because CalendarConverter is reached only through
   * static calls. The returned list is therefore empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces the whole list in one transaction. If any row fails,
   * setTransactionSuccessful is never reached and endTransaction rolls back every row already
   * written in this call. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public void saveDailyEvals(final List<DailyEval> playerDailyEval) {
    // Room's guard that this blocking call is not running inside a coroutine-based transaction. It
    // throws in that case before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before inserting makes the batch all-or-nothing. Observers of the
    // table are notified after the transaction ends, not halfway through the batch.
    __db.beginTransaction();
    try {
      // The adapter binds and executes one INSERT OR REPLACE per list element, reusing a single
      // compiled statement across the loop.
      __insertionAdapterOfDailyEval.insert(playerDailyEval);
      // Marks the work to be committed. It must be the last step in the try block, so that an
      // exception from insert skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always closes. It commits if marked successful and
      // rolls back otherwise, and any exception still propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as saveDailyEvals, for DailyEvalsPlayer rows. Observers of
   * getDailyEvalsPlayerAvailablePlayersByDate are refreshed after it commits.
   */
  @Override
  public void saveDailyEvalsPlayer(final List<DailyEvalsPlayer> playerDailyEvalPlayer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEvalsPlayer.insert(playerDailyEvalPlayer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of saveDailyEvals that still opens its own transaction. When called inside an
   * outer transaction it nests, and the row is kept only if the outer transaction also succeeds.
   */
  @Override
  public void saveDailyEval(final DailyEval eval) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEval.insert(eval);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts metric definitions in one transaction. Once it ends, observers of loadAllMetrics
   * receive the new list, re-sorted by text.
   */
  @Override
  public void saveDailyEvalMetric(final List<DailyEvalMetric> dailyEvalMetrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEvalMetric.insert(dailyEvalMetrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts evaluation dates in one transaction. Rows whose date converts to null are stored with
   * a NULL date.
   */
  @Override
  public void saveDailyEvalDates(final List<DailyEvalDate> dailyEvalDates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEvalDate.insert(dailyEvalDates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts average-trend entries in one transaction. If any entry fails to bind or insert, none
   * of them are kept.
   */
  @Override
  public void saveDailyEvalAverageTrend(final List<DailyEvalAverageTrendEntryForPlayerProfile> average) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEvalAverageTrendEntryForPlayerProfile.insert(average);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Upserts per-metric trend entries in one transaction, which reruns loadMetricTrendBetweenDates
   * for its observers.
   */
  @Override
  public void saveDailyEvalMetricTrend(final List<DailyEvalMetricTrendEntry> metrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyEvalMetricTrendEntry.insert(metrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every DailyEval row as a LiveData list. The query has no ORDER BY, so the rows come in
   * whatever order SQLite returns them. The list is rebuilt from scratch each time the table
   * changes.
   */
  @Override
  public LiveData<List<DailyEval>> loadAllEvals() {
    // SQLite matches table names without regard to case, so dailyEval here names the same table
    // the adapter writes as DailyEval.
    final String _sql = "SELECT * FROM dailyEval";
    // Acquires a pooled query object sized for zero arguments. The Callable below holds it, and it
    // returns to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the Callable off the main thread while it has active observers, and again
    // whenever the named table is invalidated. The false argument means the query itself is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dailyEval"}, false, new Callable<List<DailyEval>>() {
      @Override
      public List<DailyEval> call() throws Exception {
        // false skips copying the cursor into memory, and null means the query cannot be
        // cancelled. The cursor must be closed by the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop. Each lookup throws if
          // its column is absent, so a schema without one of these columns fails on the first read
          // instead of returning partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          // Presizing with getCount avoids growing the list while rows are appended. An empty
          // table yields an empty list, never null.
          final List<DailyEval> _result = new ArrayList<DailyEval>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEval _item;
            // DailyEval is filled through setters on a no-argument instance. The other models in
            // this class are built through constructors instead.
            _item = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp;
            // isNull is checked first because reading a NULL with getLong does not yield null.
            // This keeps a missing date as null all the way to toCalendar.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            // The stored Long, or null, becomes a Calendar through CalendarConverter.toCalendar,
            // the counterpart of the toLong call used when saving.
            _tmpDate = CalendarConverter.toCalendar(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _item.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_1);
            _item.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _item.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            // average is read as a double and the four scores as ints, matching the types the
            // adapter bound them from.
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _item.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _item.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _item.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRetro);
            // Any nonzero stored value reads as true. With the adapter's 1/0 encoding, a saved
            // true comes back as 1, and 1 != 0 is true.
            _tmpIsRetro = _tmp_2 != 0;
            _item.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _item.setCoachComments(_tmpCoachComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a setter or converter throws partway
          // through a row.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the Callable is garbage-collected, which happens only
      // after the LiveData holding it is unreachable. Until then, every rerun reuses the same
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same row mapping as loadAllEvals, limited to one player. The playerId is bound once
   * here, so the returned LiveData keeps watching that player, and a different player needs a new
   * call.
   */
  @Override
  public LiveData<List<DailyEval>> loadEvalsForPlayer(final long playerId) {
    final String _sql = "SELECT * FROM dailyEval WHERE playerId = ?";
    // One argument slot is reserved. Placeholders are numbered from 1, which is why _argIndex
    // starts at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Observes the whole table, so any write to it, even for another player, reruns the query. The
    // SQL reapplies the player filter on each rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dailyEval"}, false, new Callable<List<DailyEval>>() {
      @Override
      public List<DailyEval> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final List<DailyEval> _result = new ArrayList<DailyEval>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEval _item;
            _item = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp);
            _item.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _item.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_1);
            _item.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _item.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _item.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _item.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _item.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp_2 != 0;
            _item.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _item.setCoachComments(_tmpCoachComments);
            _result.add(_item);
          }
          // A player with no rows yields an empty list rather than null.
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

  /**
   * Lists every metric definition sorted by text in ascending order. In SQLite, rows with NULL
   * text sort before all others in ascending order.
   */
  @Override
  public LiveData<List<DailyEvalMetric>> loadAllMetrics() {
    final String _sql = "SELECT * FROM DailyEvalMetric ORDER BY text";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEvalMetric"}, false, new Callable<List<DailyEvalMetric>>() {
      @Override
      public List<DailyEvalMetric> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<DailyEvalMetric> _result = new ArrayList<DailyEvalMetric>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEvalMetric _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // DailyEvalMetric is built through its constructor with text, otherText and id in that
            // order, the same order as the table's column list.
            _item = new DailyEvalMetric(_tmpText,_tmpOtherText,_tmpId);
            _result.add(_item);
          }
          // The list keeps the cursor order, so callers receive the metrics already sorted by
          // text.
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

  /**
   * Returns one player's evals whose date column lies within start and end, inclusive at both
   * ends. With converted bounds 100 and 200, rows stored at 100, 150 and 200 are returned and a
   * row at 201 is not. This method filters on date, while loadEvalsBetweenDatesForPlayer2 filters
   * on dailyEvalDateCalendar.
   */
  @Override
  public LiveData<List<DailyEval>> loadEvalsBetweenDatesForPlayer(final long playerId,
      final Calendar start, final Calendar end) {
    // There is no ORDER BY, so results come in SQLite's own order. Rows with a NULL date never
    // match, because a comparison with NULL is never true.
    final String _sql = "SELECT * FROM DailyEval WHERE playerId = ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    // If the converter yields null for a bound, that placeholder is NULL and every comparison
    // against it is unknown. The query then returns an empty list rather than an open-ended range.
    final Long _tmp;
    _tmp = CalendarConverter.toLong(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Parameters were bound before the LiveData was built, so every rerun after a DailyEval write
    // repeats the same range for the same player.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEval"}, false, new Callable<List<DailyEval>>() {
      @Override
      public List<DailyEval> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final List<DailyEval> _result = new ArrayList<DailyEval>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEval _item;
            _item = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _item.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_3);
            _item.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _item.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _item.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _item.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _item.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp_4 != 0;
            _item.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _item.setCoachComments(_tmpCoachComments);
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

  /**
   * Lists DailyEvalsPlayer rows matching a facility, a group and a date string exactly. The
   * parameters arrive as facilityId, groupId, date, but the SQL expects facilityId, date, groupId,
   * so they are bound out of argument order.
   */
  @Override
  public LiveData<List<DailyEvalsPlayer>> getDailyEvalsPlayerAvailablePlayersByDate(
      final long facilityId, final long groupId, final String date) {
    // date is compared as text, so the caller's string must match the stored value character for
    // character. For example, a stored value that differs only in zero padding does not match.
    final String _sql = "SELECT * FROM DailyEvalsPlayer WHERE facilityId = ? AND date = ? AND groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    _argIndex = 2;
    // A null date binds NULL, and date = NULL is never true. A null argument therefore returns an
    // empty list, not the rows that have no date.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // groupId fills the third placeholder because it is the last condition in the SQL text.
    _statement.bindLong(_argIndex, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEvalsPlayer"}, false, new Callable<List<DailyEvalsPlayer>>() {
      @Override
      public List<DailyEvalsPlayer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "avg");
          final int _cursorIndexOfAvgString = CursorUtil.getColumnIndexOrThrow(_cursor, "avgString");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalId");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<DailyEvalsPlayer> _result = new ArrayList<DailyEvalsPlayer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEvalsPlayer _item;
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            final double _tmpAvg;
            _tmpAvg = _cursor.getDouble(_cursorIndexOfAvg);
            final String _tmpAvgString;
            if (_cursor.isNull(_cursorIndexOfAvgString)) {
              _tmpAvgString = null;
            } else {
              _tmpAvgString = _cursor.getString(_cursorIndexOfAvgString);
            }
            // coachId is the only nullable number in this row. It is read as an Integer so that a
            // NULL column stays null instead of becoming 0.
            final Integer _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getInt(_cursorIndexOfCoachId);
            }
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            final long _tmpDailyEvalId;
            _tmpDailyEvalId = _cursor.getLong(_cursorIndexOfDailyEvalId);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            final boolean _tmpIsRetro;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp != 0;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // The constructor takes all 18 values positionally, in the same order as the INSERT
            // column list. Swapping two arguments of the same type, such as playerId and groupId,
            // would still compile but would mix up the fields.
            _item = new DailyEvalsPlayer(_tmpAttitude,_tmpAvg,_tmpAvgString,_tmpCoachId,_tmpCompeteLevel,_tmpDailyEvalDate,_tmpDailyEvalId,_tmpEffort,_tmpEngagement,_tmpFirstName,_tmpLastName,_tmpPictureUrl,_tmpPlayerId,_tmpGroupId,_tmpFacilityId,_tmpCoachComments,_tmpIsRetro,_tmpDate);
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

  /**
   * Runs the same inclusive range query as loadEvalsBetweenDatesForPlayer, but on
   * dailyEvalDateCalendar instead of date. A row can fall inside one range and outside the other,
   * because the adapter stores the two columns independently.
   */
  @Override
  public LiveData<List<DailyEval>> loadEvalsBetweenDatesForPlayer2(final long playerId,
      final Calendar start, final Calendar end) {
    // Rows whose dailyEvalDateCalendar is NULL are never returned, even if their date column is
    // set.
    final String _sql = "SELECT * FROM DailyEval WHERE playerId = ? AND dailyEvalDateCalendar >= ? AND dailyEvalDateCalendar <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEval"}, false, new Callable<List<DailyEval>>() {
      @Override
      public List<DailyEval> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final List<DailyEval> _result = new ArrayList<DailyEval>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEval _item;
            _item = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _item.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_3);
            _item.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _item.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _item.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _item.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _item.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp_4 != 0;
            _item.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _item.setCoachComments(_tmpCoachComments);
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

  /**
   * Returns up to limit evals for one player whose dailyEvalDateCalendar is strictly before end,
   * newest first.
   */
  @Override
  public LiveData<List<DailyEval>> loadEvalsBeforeDateLimitForPlayer(final long playerId,
      final Calendar end, final int limit) {
    // Take converted values 10, 20, 30 and 40 with end 40 and limit 2. The row at 40 is excluded
    // by <, sorting gives 30, 20, 10, and LIMIT keeps 30 and 20 in that order.
    final String _sql = "SELECT * FROM DailyEval WHERE playerId = ? AND dailyEvalDateCalendar < ? ORDER BY dailyEvalDateCalendar DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(end);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    // limit is bound as a parameter. In SQLite a negative LIMIT means no limit and 0 returns no
    // rows, and either way the caller receives a list, which may be empty.
    _statement.bindLong(_argIndex, limit);
    // Observes the whole DailyEval table, so a save dated after end also reruns the query, even
    // though it cannot change the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEval"}, false, new Callable<List<DailyEval>>() {
      @Override
      public List<DailyEval> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final List<DailyEval> _result = new ArrayList<DailyEval>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEval _item;
            _item = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _item.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_2);
            _item.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _item.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _item.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _item.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _item.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _item.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _item.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp_3 != 0;
            _item.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _item.setCoachComments(_tmpCoachComments);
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

  /**
   * Returns DailyEvalDate rows for one player within start and end, inclusive. Unlike the other
   * range queries, the player filter comes last in the SQL, so start and end take placeholders 1
   * and 2 and playerId takes 3.
   */
  @Override
  public LiveData<List<DailyEvalDate>> loadPlayerDailyEvalDatesOnTimeRange(final long playerId,
      final Calendar start, final Calendar end) {
    final String _sql = "SELECT * FROM DailyEvalDate WHERE date >= ? AND date <= ? AND playerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // playerId must stay at index 3. Binding it at index 1 would compare it against date and
    // return the wrong rows without any error.
    _statement.bindLong(_argIndex, playerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEvalDate"}, false, new Callable<List<DailyEvalDate>>() {
      @Override
      public List<DailyEvalDate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfEvalId = CursorUtil.getColumnIndexOrThrow(_cursor, "evalId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final List<DailyEvalDate> _result = new ArrayList<DailyEvalDate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEvalDate _item;
            final Calendar _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_2);
            final long _tmpEvalId;
            _tmpEvalId = _cursor.getLong(_cursorIndexOfEvalId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            // DailyEvalDate is built from date, evalId and playerId in column order. A NULL date
            // reaches the constructor as whatever toCalendar returns for null.
            _item = new DailyEvalDate(_tmpDate,_tmpEvalId,_tmpPlayerId);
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

  /**
   * Observes a single eval by id and emits null when no row matches, so observers must handle a
   * null value.
   */
  @Override
  public LiveData<DailyEval> loadEvalForId(final long evalId) {
    final String _sql = "SELECT * FROM DailyEval WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, evalId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEval"}, false, new Callable<DailyEval>() {
      @Override
      public DailyEval call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final DailyEval _result;
          // moveToFirst decides between a mapped object and null. Only the first row is read, and
          // any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _result.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _result.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp);
            _result.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _result.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_1);
            _result.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _result.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _result.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _result.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _result.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _result.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _result.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp_2 != 0;
            _result.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _result.setCoachComments(_tmpCoachComments);
          } else {
            // When no row matches, the LiveData delivers null rather than an empty object.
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

  /**
   * Emits the player's eval with the largest date value, or null if the player has none.
   */
  @Override
  public LiveData<DailyEval> loadMostRecentEvalForPlayer(final long playerId) {
    // Sorting DESC with LIMIT 1 keeps only the top row. SQLite sorts NULL below every other value,
    // so a row with a NULL date is chosen only when every row for that player has a NULL date.
    // Ties between equal dates come back in no fixed order.
    final String _sql = "SELECT * FROM DailyEval WHERE playerId = ? ORDER By date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Reruns on every DailyEval change, so saving a newer eval for the player pushes that row to
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEval"}, false, new Callable<DailyEval>() {
      @Override
      public DailyEval call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDailyEvalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDate");
          final int _cursorIndexOfDailyEvalDateCalendar = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalDateCalendar");
          final int _cursorIndexOfShortDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDate");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "effort");
          final int _cursorIndexOfEngagement = CursorUtil.getColumnIndexOrThrow(_cursor, "engagement");
          final int _cursorIndexOfCompeteLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "competeLevel");
          final int _cursorIndexOfAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "attitude");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
          final DailyEval _result;
          if(_cursor.moveToFirst()) {
            _result = new DailyEval();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _result.setPlayerId(_tmpPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _result.setFacilityId(_tmpFacilityId);
            final Calendar _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp);
            _result.setDate(_tmpDate);
            final String _tmpDailyEvalDate;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDate)) {
              _tmpDailyEvalDate = null;
            } else {
              _tmpDailyEvalDate = _cursor.getString(_cursorIndexOfDailyEvalDate);
            }
            _result.setDailyEvalDate(_tmpDailyEvalDate);
            final Calendar _tmpDailyEvalDateCalendar;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDailyEvalDateCalendar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDailyEvalDateCalendar);
            }
            _tmpDailyEvalDateCalendar = CalendarConverter.toCalendar(_tmp_1);
            _result.setDailyEvalDateCalendar(_tmpDailyEvalDateCalendar);
            final String _tmpShortDate;
            if (_cursor.isNull(_cursorIndexOfShortDate)) {
              _tmpShortDate = null;
            } else {
              _tmpShortDate = _cursor.getString(_cursorIndexOfShortDate);
            }
            _result.setShortDate(_tmpShortDate);
            final double _tmpAverage;
            _tmpAverage = _cursor.getDouble(_cursorIndexOfAverage);
            _result.setAverage(_tmpAverage);
            final int _tmpEffort;
            _tmpEffort = _cursor.getInt(_cursorIndexOfEffort);
            _result.setEffort(_tmpEffort);
            final int _tmpEngagement;
            _tmpEngagement = _cursor.getInt(_cursorIndexOfEngagement);
            _result.setEngagement(_tmpEngagement);
            final int _tmpCompeteLevel;
            _tmpCompeteLevel = _cursor.getInt(_cursorIndexOfCompeteLevel);
            _result.setCompeteLevel(_tmpCompeteLevel);
            final int _tmpAttitude;
            _tmpAttitude = _cursor.getInt(_cursorIndexOfAttitude);
            _result.setAttitude(_tmpAttitude);
            final boolean _tmpIsRetro;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRetro);
            _tmpIsRetro = _tmp_2 != 0;
            _result.setRetro(_tmpIsRetro);
            final String _tmpCoachComments;
            if (_cursor.isNull(_cursorIndexOfCoachComments)) {
              _tmpCoachComments = null;
            } else {
              _tmpCoachComments = _cursor.getString(_cursorIndexOfCoachComments);
            }
            _result.setCoachComments(_tmpCoachComments);
          } else {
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

  /**
   * Returns one player's average-trend entries with date within start and end, inclusive, in no
   * fixed order. As in the other range queries, a bound that converts to null produces an empty
   * list.
   */
  @Override
  public LiveData<List<DailyEvalAverageTrendEntryForPlayerProfile>> loadAverageTrendBetweenDates(
      final long playerId, final Calendar start, final Calendar end) {
    final String _sql = "SELECT * FROM DailyEvalAverageTrendEntryForPlayerProfile WHERE playerId = ? AND date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEvalAverageTrendEntryForPlayerProfile"}, false, new Callable<List<DailyEvalAverageTrendEntryForPlayerProfile>>() {
      @Override
      public List<DailyEvalAverageTrendEntryForPlayerProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfDailyEvalId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final List<DailyEvalAverageTrendEntryForPlayerProfile> _result = new ArrayList<DailyEvalAverageTrendEntryForPlayerProfile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEvalAverageTrendEntryForPlayerProfile _item;
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpDailyEvalId;
            _tmpDailyEvalId = _cursor.getLong(_cursorIndexOfDailyEvalId);
            final Calendar _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_2);
            final float _tmpScore;
            // score is read with getFloat into a float constructor parameter, so a double bound by
            // the adapter keeps only float precision. A stored 4.25 comes back exactly, while 4.1
            // comes back as the nearest float.
            _tmpScore = _cursor.getFloat(_cursorIndexOfScore);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            // The entry is built positionally from playerId, dailyEvalId, date, score and
            // comments, matching the table's column order.
            _item = new DailyEvalAverageTrendEntryForPlayerProfile(_tmpPlayerId,_tmpDailyEvalId,_tmpDate,_tmpScore,_tmpComments);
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

  /**
   * Returns one player's trend entries for one metric with date within start and end, inclusive at
   * both ends, in no fixed order.
   */
  @Override
  public LiveData<List<DailyEvalMetricTrendEntry>> loadMetricTrendBetweenDates(final long playerId,
      final long metricId, final Calendar start, final Calendar end) {
    final String _sql = "SELECT * FROM DailyEvalMetricTrendEntry WHERE playerId = ? AND date >= ? AND date <= ? AND metricId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    // metricId is the second method argument, but it is the last condition in the SQL. It is
    // therefore bound at placeholder 4, after the two date bounds.
    _statement.bindLong(_argIndex, metricId);
    // Observes only DailyEvalMetricTrendEntry. A save through saveDailyEvalMetricTrend reruns it,
    // while changes to metric definitions in DailyEvalMetric do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DailyEvalMetricTrendEntry"}, false, new Callable<List<DailyEvalMetricTrendEntry>>() {
      @Override
      public List<DailyEvalMetricTrendEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfMetricId = CursorUtil.getColumnIndexOrThrow(_cursor, "metricId");
          final int _cursorIndexOfDailyEvalId = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyEvalId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final List<DailyEvalMetricTrendEntry> _result = new ArrayList<DailyEvalMetricTrendEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyEvalMetricTrendEntry _item;
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpMetricId;
            _tmpMetricId = _cursor.getLong(_cursorIndexOfMetricId);
            final long _tmpDailyEvalId;
            _tmpDailyEvalId = _cursor.getLong(_cursorIndexOfDailyEvalId);
            final Calendar _tmpDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_2);
            final double _tmpScore;
            // Unlike the average trend, score is read as a double here, so it keeps the precision
            // it was bound with.
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            // Constructor arguments follow the column order playerId, metricId, dailyEvalId, date,
            // score, comments.
            _item = new DailyEvalMetricTrendEntry(_tmpPlayerId,_tmpMetricId,_tmpDailyEvalId,_tmpDate,_tmpScore,_tmpComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the four-argument statement to Room's pool once this Callable, and the LiveData
      // that holds it, can be collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
