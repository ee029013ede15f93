/*
 * Stores the roll-call list as records and lets callers mark attendance and late-arrival or
 * early-leaving minutes on them. saveItems bulk-writes records, and setPlayerAttended stamps an
 * attendance id and date onto a player's row. setAdjustments then edits the late and early fields
 * of rows found by that attendance id, whether it was stamped there or arrived through saveItems,
 * and deleteAll empties the table. Both loaders return LiveData tied to the PlayerRollCallRecord
 * table, so each write here pushes a fresh result to anyone observing. Each write runs in its own
 * transaction.
 */
package com.velvobex.tennislocker.data.local.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter;
import com.velvobex.tennislocker.models.PlayerRollCallRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps PlayerRollCallRecord objects to the PlayerRollCallRecord table, keyed by playerId: one
 * roll-call row per player. A row whose attendanceId is not 0 is a player marked present.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerRollCallDao_Impl implements PlayerRollCallDao {
  private final RoomDatabase __db;

  // Writes whole records; with INSERT OR REPLACE, a record that collides with an existing row on a
  // unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<PlayerRollCallRecord> __insertionAdapterOfPlayerRollCallRecord;

  // Each shared statement is compiled once and handed out by acquire; callers release it in
  // finally so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfSetPlayerAttended;

  private final SharedSQLiteStatement __preparedStmtOfSetAdjustments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlayerRollCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerRollCallRecord = new EntityInsertionAdapter<PlayerRollCallRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlayerRollCallRecord` (`attendanceId`,`playerId`,`firstName`,`lastName`,`pictureUrl`,`lastDatePresent`,`attendanceDate`,`wasLate`,`lateByMinutes`,`leftEarly`,`leftEarlyByMinutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerRollCallRecord value) {
        // attendanceId and playerId come from primitive getters and are always bound as numbers,
        // so 0 is stored as 0, not NULL.
        stmt.bindLong(1, value.getAttendanceId());
        stmt.bindLong(2, value.getPlayerId());
        // A text column becomes NULL when its getter returns null; it is never stored as an empty
        // string.
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPictureUrl());
        }
        if (value.getLastDatePresent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastDatePresent());
        }
        final Long _tmp;
        // attendanceDate goes through CalendarConverter; when that returns null, the column is
        // left NULL.
        _tmp = CalendarConverter.toLong(value.getAttendanceDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        // The nullable Boolean maps to SQLite's integer form: true becomes 1, false 0 and null
        // NULL, so an unknown lateness stays distinct from not late.
        _tmp_1 = value.getWasLate() == null ? null : (value.getWasLate() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // Minutes are stored as given, and a null count stays NULL whatever wasLate holds.
        if (value.getLateByMinutes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLateByMinutes());
        }
        final Integer _tmp_2;
        // leftEarly uses the same true 1, false 0, null NULL mapping as wasLate.
        _tmp_2 = value.getLeftEarly() == null ? null : (value.getLeftEarly() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getLeftEarlyByMinutes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLeftEarlyByMinutes());
        }
      }
    };
    // The update matches on playerId; if the player has no row, nothing is inserted and the
    // statement simply changes no rows.
    this.__preparedStmtOfSetPlayerAttended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Attending is recorded by giving the player's row the attendance id and its date.
        final String _query = "UPDATE PlayerRollCallRecord SET attendanceId = ?, attendanceDate = ? WHERE playerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAdjustments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on attendanceId, not playerId, so every row carrying that id receives
        // the same four values.
        final String _query = "UPDATE PlayerRollCallRecord SET wasLate = ?, lateByMinutes = ?, leftEarly = ?, leftEarlyByMinutes = ? WHERE attendanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlayerRollCallRecord";
        return _query;
      }
    };
  }

  @Override
  public void saveItems(final List<PlayerRollCallRecord> items) {
    // The whole list is written in one transaction: if any row fails, endTransaction rolls back
    // the rows already inserted in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerRollCallRecord.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setPlayerAttended(final Calendar attendanceDate, final long attendanceId, final long playerId) {
    __db.assertNotSuspendingTransaction();
    // The bind order follows the placeholders: 1 is attendanceId, 2 is attendanceDate and 3 is
    // playerId in the WHERE clause.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPlayerAttended.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, attendanceId);
    _argIndex = 2;
    final Long _tmp;
    // When CalendarConverter returns null, NULL is bound, and the row gets the attendance id with
    // no date.
    _tmp = CalendarConverter.toLong(attendanceDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, playerId);
    // The update runs in its own transaction; if setTransactionSuccessful is not reached,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether playerId matched a
      // row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally, after the transaction ends, so the shared statement is
      // returned even when the update throws.
      __preparedStmtOfSetPlayerAttended.release(_stmt);
    }
  }

  @Override
  public void setAdjustments(final long attendanceId, final boolean wasLate, final int wasLateBy,
      final boolean leftEarly, final int leftEarlyBy) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAdjustments.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flags here are primitives, so unlike saveItems they can never be written as NULL: true
    // becomes 1 and false 0.
    _tmp = wasLate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Minute values are written as passed even when the matching flag is false; for example,
    // wasLate false with wasLateBy 5 stores 0 and 5.
    _stmt.bindLong(_argIndex, wasLateBy);
    _argIndex = 3;
    final int _tmp_1;
    _tmp_1 = leftEarly ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, leftEarlyBy);
    _argIndex = 5;
    // attendanceId is bound last because it fills the WHERE placeholder, the fifth ?.
    _stmt.bindLong(_argIndex, attendanceId);
    __db.beginTransaction();
    try {
      // An attendanceId that matches no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAdjustments.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removing every row triggers invalidation of the table, so observers of both loaders then
    // receive an empty list or null.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PlayerRollCallRecord>> loadAllRollCallRecords() {
    // Rows sort by lastName and then firstName; in SQLite, NULL sorts before any text in ascending
    // order, so records without a last name come first.
    final String _sql = "SELECT * FROM PlayerRollCallRecord ORDER BY lastName, firstName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever PlayerRollCallRecord changes through Room, including the
    // three updates and the delete above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerRollCallRecord"}, false, new Callable<List<PlayerRollCallRecord>>() {
      @Override
      public List<PlayerRollCallRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfLastDatePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDatePresent");
          final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
          final int _cursorIndexOfWasLate = CursorUtil.getColumnIndexOrThrow(_cursor, "wasLate");
          final int _cursorIndexOfLateByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "lateByMinutes");
          final int _cursorIndexOfLeftEarly = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarly");
          final int _cursorIndexOfLeftEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarlyByMinutes");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<PlayerRollCallRecord> _result = new ArrayList<PlayerRollCallRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayerRollCallRecord _item;
            final long _tmpAttendanceId;
            _tmpAttendanceId = _cursor.getLong(_cursorIndexOfAttendanceId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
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
            final String _tmpLastDatePresent;
            if (_cursor.isNull(_cursorIndexOfLastDatePresent)) {
              _tmpLastDatePresent = null;
            } else {
              _tmpLastDatePresent = _cursor.getString(_cursorIndexOfLastDatePresent);
            }
            final Calendar _tmpAttendanceDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
            }
            // A NULL attendanceDate reaches the converter as null rather than 0, so no date is
            // made up for rows without one.
            _tmpAttendanceDate = CalendarConverter.toCalendar(_tmp);
            final Boolean _tmpWasLate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWasLate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfWasLate);
            }
            // Any non-zero stored value reads as true: 1 gives true, 0 gives false and NULL stays
            // null.
            _tmpWasLate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpLateByMinutes;
            if (_cursor.isNull(_cursorIndexOfLateByMinutes)) {
              _tmpLateByMinutes = null;
            } else {
              _tmpLateByMinutes = _cursor.getInt(_cursorIndexOfLateByMinutes);
            }
            final Boolean _tmpLeftEarly;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeftEarly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLeftEarly);
            }
            _tmpLeftEarly = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpLeftEarlyByMinutes;
            if (_cursor.isNull(_cursorIndexOfLeftEarlyByMinutes)) {
              _tmpLeftEarlyByMinutes = null;
            } else {
              _tmpLeftEarlyByMinutes = _cursor.getInt(_cursorIndexOfLeftEarlyByMinutes);
            }
            // The arguments must follow the constructor's parameter order; swapping two columns of
            // the same type would still compile but would assign the values wrongly.
            _item = new PlayerRollCallRecord(_tmpAttendanceId,_tmpPlayerId,_tmpFirstName,_tmpLastName,_tmpPictureUrl,_tmpLastDatePresent,_tmpAttendanceDate,_tmpWasLate,_tmpLateByMinutes,_tmpLeftEarly,_tmpLeftEarlyByMinutes);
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
  public LiveData<PlayerRollCallRecord> loadRollCallRecords(final long playerId) {
    // The playerId is bound once, when the LiveData is built, so every later re-run queries the
    // same player.
    final String _sql = "SELECT * FROM PlayerRollCallRecord WHERE playerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerRollCallRecord"}, false, new Callable<PlayerRollCallRecord>() {
      @Override
      public PlayerRollCallRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfLastDatePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDatePresent");
          final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
          final int _cursorIndexOfWasLate = CursorUtil.getColumnIndexOrThrow(_cursor, "wasLate");
          final int _cursorIndexOfLateByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "lateByMinutes");
          final int _cursorIndexOfLeftEarly = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarly");
          final int _cursorIndexOfLeftEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarlyByMinutes");
          final PlayerRollCallRecord _result;
          // Only the first matching row is mapped; when no row matches, the LiveData emits null,
          // which observers must handle.
          if(_cursor.moveToFirst()) {
            final long _tmpAttendanceId;
            _tmpAttendanceId = _cursor.getLong(_cursorIndexOfAttendanceId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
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
            final String _tmpLastDatePresent;
            if (_cursor.isNull(_cursorIndexOfLastDatePresent)) {
              _tmpLastDatePresent = null;
            } else {
              _tmpLastDatePresent = _cursor.getString(_cursorIndexOfLastDatePresent);
            }
            final Calendar _tmpAttendanceDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
            }
            _tmpAttendanceDate = CalendarConverter.toCalendar(_tmp);
            final Boolean _tmpWasLate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfWasLate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfWasLate);
            }
            _tmpWasLate = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpLateByMinutes;
            if (_cursor.isNull(_cursorIndexOfLateByMinutes)) {
              _tmpLateByMinutes = null;
            } else {
              _tmpLateByMinutes = _cursor.getInt(_cursorIndexOfLateByMinutes);
            }
            final Boolean _tmpLeftEarly;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeftEarly)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLeftEarly);
            }
            _tmpLeftEarly = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpLeftEarlyByMinutes;
            if (_cursor.isNull(_cursorIndexOfLeftEarlyByMinutes)) {
              _tmpLeftEarlyByMinutes = null;
            } else {
              _tmpLeftEarlyByMinutes = _cursor.getInt(_cursorIndexOfLeftEarlyByMinutes);
            }
            _result = new PlayerRollCallRecord(_tmpAttendanceId,_tmpPlayerId,_tmpFirstName,_tmpLastName,_tmpPictureUrl,_tmpLastDatePresent,_tmpAttendanceDate,_tmpWasLate,_tmpLateByMinutes,_tmpLeftEarly,_tmpLeftEarlyByMinutes);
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
        // The bound query is kept until the callable is collected, because each invalidation runs
        // it again.
        _statement.release();
      }
    });
  }

  // An empty list is returned; CalendarConverter is called above through direct static calls, not
  // as a registered converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
