/*
 * Stores and reads the attendance tables through Room on the given database. Each write is a
 * blocking call in its own transaction. List saves insert every item with one reused compiled
 * statement and replace clashing rows, while the fixed update and delete statements are shared,
 * acquired per call and released in finally. Reads return LiveData whose query is bound once and
 * rerun by Room's invalidation tracker whenever its table changes. Each run maps the cursor to
 * model objects, column by column, by name. Booleans are stored as 1/0, with NULL kept for
 * nullable fields.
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

import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter;
import com.velvobex.tennislocker.models.AttendanceRecord;
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary;
import com.velvobex.tennislocker.models.PlayerAttendanceView;
import com.velvobex.tennislocker.models.SessionAttendanceRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Attendance tables: AttendanceRecord (one player on one day), GroupAttendanceRecordSummary (a
 * group's totals per day), PlayerAttendanceView (a player's days) and SessionAttendanceRecord (the
 * sessions of those days). Dates are stored as epoch milliseconds through CalendarConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendanceDao_Impl implements AttendanceDao {
  // The database that owns every statement and transaction below; each statement object is tied to
  // it when built in the constructor.
  private final RoomDatabase __db;

  // Each insertion adapter holds one INSERT OR REPLACE statement and binds an object's fields to
  // its placeholders in column order. The compiled statement is reused across the items of an
  // insert call.
  private final EntityInsertionAdapter<PlayerAttendanceView> __insertionAdapterOfPlayerAttendanceView;

  private final EntityInsertionAdapter<GroupAttendanceRecordSummary> __insertionAdapterOfGroupAttendanceRecordSummary;

  private final EntityInsertionAdapter<SessionAttendanceRecord> __insertionAdapterOfSessionAttendanceRecord;

  // The update adapter writes every column of an AttendanceRecord, so an object with some fields
  // unset overwrites the stored values with whatever it holds, NULL names included.
  private final EntityDeletionOrUpdateAdapter<AttendanceRecord> __updateAdapterOfAttendanceRecord;

  // The four shared statements keep fixed SQL. A SharedSQLiteStatement hands its cached compiled
  // statement to one caller at a time and compiles a separate one for a caller that arrives while
  // it is in use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPlayerAttendance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSessionAttendanceById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSessionAttendance;

  // Only the SQL text and bind logic are set up here; each statement compiles its SQL when first
  // acquired, so building the DAO does not touch the database.
  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerAttendanceView = new EntityInsertionAdapter<PlayerAttendanceView>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with a stored row on a primary or unique key
        // deletes the stored row first, so saving the same key twice leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `PlayerAttendanceView` (`attendanceDate`,`isRetro`,`wasLate`,`leftEarly`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerAttendanceView value) {
        final Long _tmp;
        // Slot 1 gets the converter's millisecond value, or SQL NULL when the converter returns
        // null.
        _tmp = CalendarConverter.toLong(value.getAttendanceDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        // A nullable Boolean keeps three states: true binds 1, false binds 0 and null binds SQL
        // NULL. This keeps a day with unknown retro status apart from one stored as false.
        _tmp_1 = value.isRetro() == null ? null : (value.isRetro() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getWasLate() == null ? null : (value.getWasLate() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getLeftEarly() == null ? null : (value.getLeftEarly() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfGroupAttendanceRecordSummary = new EntityInsertionAdapter<GroupAttendanceRecordSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GroupAttendanceRecordSummary` (`date`,`present`,`absent`,`groupId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupAttendanceRecordSummary value) {
        final Long _tmp;
        _tmp = CalendarConverter.toLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // present, absent and groupId are non-null numbers, so they bind directly with no null
        // branch; the int counts widen to the long that bindLong takes.
        stmt.bindLong(2, value.getPresent());
        stmt.bindLong(3, value.getAbsent());
        stmt.bindLong(4, value.getGroupId());
      }
    };
    this.__insertionAdapterOfSessionAttendanceRecord = new EntityInsertionAdapter<SessionAttendanceRecord>(__db) {
      @Override
      public String createQuery() {
        // There are twelve placeholders in this column order. The bind method below must fill
        // slots 1 to 12 in exactly the same order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `SessionAttendanceRecord` (`attendanceId`,`session`,`startTime`,`endTime`,`sessionName`,`sessionType`,`colorString`,`wasLate`,`lateByMinutes`,`leftEarly`,`leftEarlyByMinutes`,`forDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionAttendanceRecord value) {
        stmt.bindLong(1, value.getAttendanceId());
        stmt.bindLong(2, value.getSession());
        // Each text column binds NULL when its getter returns null, because bindString does not
        // accept null.
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getSessionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionName());
        }
        if (value.getSessionType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSessionType());
        }
        if (value.getColorString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getColorString());
        }
        final Integer _tmp;
        _tmp = value.getWasLate() == null ? null : (value.getWasLate() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // The minute counts are nullable Integers: null stores NULL, and a value such as 15 is
        // widened to the long 15.
        if (value.getLateByMinutes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLateByMinutes());
        }
        final Integer _tmp_1;
        _tmp_1 = value.getLeftEarly() == null ? null : (value.getLeftEarly() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getLeftEarlyByMinutes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLeftEarlyByMinutes());
        }
        final Long _tmp_2;
        // getAttendanceSessionRecordsForDate matches forDate exactly, so the Calendar saved here
        // must carry the same milliseconds that the reader later passes.
        _tmp_2 = CalendarConverter.toLong(value.getForDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfAttendanceRecord = new EntityDeletionOrUpdateAdapter<AttendanceRecord>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key, so a record that is not stored yet updates nothing.
        return "UPDATE OR ABORT `AttendanceRecord` SET `attendanceId` = ?,`groupId` = ?,`playerId` = ?,`facilityId` = ?,`present` = ?,`firstName` = ?,`lastName` = ?,`pictureUrl` = ?,`absentCount` = ?,`date` = ? WHERE `attendanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceRecord value) {
        stmt.bindLong(1, value.getAttendanceId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getPlayerId());
        stmt.bindLong(4, value.getFacilityId());
        final int _tmp;
        // Here present is a non-null boolean, unlike the Boolean fields of the other tables, so it
        // is always stored as 1 or 0 and never as NULL.
        _tmp = value.getPresent() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        stmt.bindLong(9, value.getAbsentCount());
        final Long _tmp_1;
        _tmp_1 = CalendarConverter.toLong(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Slot 11 is the WHERE key and gets the same attendanceId as slot 1, so this update never
        // changes a row's key. An item with id 7 rewrites the row whose attendanceId is 7 and
        // leaves every other row alone.
        stmt.bindLong(11, value.getAttendanceId());
      }
    };
    this.__preparedStmtOfUpdateAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This sets only present and leaves every other column of the row as stored; the caller
        // gets the count of changed rows back.
        final String _query = "UPDATE AttendanceRecord SET present = ? WHERE attendanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPlayerAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The player attendance that the repository caches per month is PlayerAttendanceView; it is
        // emptied before each month is saved, so the table holds only the month just fetched.
        final String _query = "DELETE FROM PlayerAttendanceView";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSessionAttendanceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The attendance id of a session row is its key in SessionAttendanceRecord.
        final String _query = "DELETE FROM SessionAttendanceRecord WHERE attendanceId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSessionAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole session table, whatever the forDate of its rows.
        final String _query = "DELETE FROM SessionAttendanceRecord";
        return _query;
      }
    };
  }

  // Writes the given days into PlayerAttendanceView. Stored rows that the list lacks stay, and
  // only rows that clash on a key are replaced. Every LiveData from getAttendanceForRange reruns
  // after the commit.
  @Override
  public void savePlayerAttendance(final List<PlayerAttendanceView> items) {
    // This blocks the calling thread. Room's assertion makes it fail when called from inside one
    // of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the rows already written, so the list is stored whole or not
      // at all. An empty list changes nothing.
      __insertionAdapterOfPlayerAttendanceView.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds or replaces group summaries. Readers from getAllGroupRecordsForRange and
  // getAllGroupRecordsForDay rerun once the transaction commits, not after each row.
  @Override
  public void saveGroupAttendance(final List<GroupAttendanceRecordSummary> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each summary replaces any stored row it clashes with on a key, and the list is still
      // stored all or nothing.
      __insertionAdapterOfGroupAttendanceRecordSummary.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A list that mixes several dates is stored in one transaction. Nothing here removes stored
  // sessions that the new list lacks; only the two session delete methods do that.
  @Override
  public void saveSessions(final List<SessionAttendanceRecord> sessions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Both session readers rerun after the commit, because they observe this table.
      __insertionAdapterOfSessionAttendanceRecord.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Two overloads: this one rewrites a whole record from the object, while the one below changes
  // only the present flag and reports how many rows it changed.
  @Override
  public void updateAttendance(final AttendanceRecord item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one item and returns the changed-row count, which is
      // dropped here, so the caller cannot tell whether a row matched.
      __updateAdapterOfAttendanceRecord.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of changed rows from executeUpdateDelete; this class only ever updates
  // AttendanceRecord rows and never inserts or deletes them.
  @Override
  public int updateAttendance(final long id, final boolean present) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding; if another call holds it, a separately
    // compiled statement is used instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendance.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = present ? 1 : 0;
    // Slot 1 takes present and slot 2 the id, as in the SQL. For example, id 42 marked present
    // binds 1 and 42; the call returns 1 if a row with attendanceId 42 exists and 0 otherwise.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // The result is captured before the transaction ends. The release in finally returns the
      // statement for reuse even when the update throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttendance.release(_stmt);
    }
  }

  // This delete is a transaction of its own, separate from any save, so an observer of
  // getAttendanceForRange can see the empty table between the two calls.
  @Override
  public void deleteAllPlayerAttendance() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPlayerAttendance.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPlayerAttendance.release(_stmt);
    }
  }

  // Removes the session row with this attendanceId, and both session readers rerun afterwards.
  @Override
  public void deleteSessionAttendanceById(final long attendanceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSessionAttendanceById.acquire();
    int _argIndex = 1;
    // For example, attendanceId 9 removes that session row and no other. An id that is not stored
    // changes nothing and raises no error.
    _stmt.bindLong(_argIndex, attendanceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSessionAttendanceById.release(_stmt);
    }
  }

  // Clears every stored session in one statement; both session readers then rerun and emit empty
  // lists.
  @Override
  public void deleteAllSessionAttendance() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessionAttendance.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSessionAttendance.release(_stmt);
    }
  }

  // The range is fixed when this is called. To watch another range, call again for a new LiveData;
  // the old one keeps querying its own bounds.
  @Override
  public LiveData<List<PlayerAttendanceView>> getAttendanceForRange(final Calendar start, final Calendar end) {
    // Both bounds are inclusive; PlayerAttendanceView holds one row per day, keyed by its date.
    final String _sql = "SELECT * FROM PlayerAttendanceView WHERE attendanceDate >= ? AND attendanceDate <= ? ORDER BY attendanceDate";
    // acquire takes a pooled query object with room for two arguments, and it stays bound to these
    // two values for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // A null millisecond value binds NULL. In SQL a comparison with NULL is never true, so a null
    // bound gives an empty list rather than all rows.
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
    // Room reruns the callable whenever PlayerAttendanceView is written. false means the query
    // does not run inside a transaction, and the LiveData computes when it is observed. A delete
    // followed by a save can therefore emit an empty list before the new rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayerAttendanceView"}, false, new Callable<List<PlayerAttendanceView>>() {
      @Override
      public List<PlayerAttendanceView> call() throws Exception {
        // Passing false skips copying the cursor into memory. The cursor is closed in finally,
        // even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * works whatever their order in the table; a
          // missing column throws here.
          final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
          final int _cursorIndexOfIsRetro = CursorUtil.getColumnIndexOrThrow(_cursor, "isRetro");
          final int _cursorIndexOfWasLate = CursorUtil.getColumnIndexOrThrow(_cursor, "wasLate");
          final int _cursorIndexOfLeftEarly = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarly");
          // getCount sizes the list up front, and the rows arrive in ascending date order.
          final List<PlayerAttendanceView> _result = new ArrayList<PlayerAttendanceView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayerAttendanceView _item;
            final Calendar _tmpAttendanceDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
            }
            // The stored long goes back through CalendarConverter, and a NULL column passes null
            // to it.
            _tmpAttendanceDate = CalendarConverter.toCalendar(_tmp);
            final Boolean _tmpIsRetro;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRetro)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRetro);
            }
            // Reading mirrors writing: NULL gives null, 0 gives false and any other number gives
            // true, so a stored 2 would read as true.
            _tmpIsRetro = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpWasLate;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWasLate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfWasLate);
            }
            _tmpWasLate = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpLeftEarly;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLeftEarly)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLeftEarly);
            }
            _tmpLeftEarly = _tmp_3 == null ? null : _tmp_3 != 0;
            _item = new PlayerAttendanceView(_tmpAttendanceDate,_tmpIsRetro,_tmpWasLate,_tmpLeftEarly);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected, since the LiveData may
        // rerun the query at any time until then.
        _statement.release();
      }
    });
  }

  // Lists one group's players for one day, sorted by last name and then first name. SQLite sorts
  // NULLs first in ascending order, so players with no last name come first, and rows with equal
  // names have no set order.
  @Override
  public LiveData<List<AttendanceRecord>> getAllPlayerRecordsForGroupAndDay(final long groupId, final long dayInMilis) {
    // This is an exact match on the stored millisecond value.
    final String _sql = "SELECT * FROM AttendanceRecord WHERE groupId = ? AND date == ? ORDER BY lastName, firstName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both arguments are raw longs, so dayInMilis is compared with the stored date without going
    // through CalendarConverter; it must already be in the converter's millisecond form.
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    // For example, a record saved with a time of 09:00 on some day is not returned for that day's
    // midnight value, because the two longs differ.
    _statement.bindLong(_argIndex, dayInMilis);
    // The LiveData observes AttendanceRecord, so either updateAttendance overload reruns every
    // list from this method and from getAllPlayerRecords.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttendanceRecord"}, false, new Callable<List<AttendanceRecord>>() {
      @Override
      public List<AttendanceRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfAbsentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "absentCount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<AttendanceRecord> _result = new ArrayList<AttendanceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttendanceRecord _item;
            final long _tmpAttendanceId;
            _tmpAttendanceId = _cursor.getLong(_cursorIndexOfAttendanceId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final boolean _tmpPresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPresent);
            // Any non-zero stored value counts as present.
            _tmpPresent = _tmp != 0;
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
            final int _tmpAbsentCount;
            _tmpAbsentCount = _cursor.getInt(_cursorIndexOfAbsentCount);
            final Calendar _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_1);
            _item = new AttendanceRecord(_tmpAttendanceId,_tmpGroupId,_tmpPlayerId,_tmpFacilityId,_tmpPresent,_tmpFirstName,_tmpLastName,_tmpPictureUrl,_tmpAbsentCount,_tmpDate);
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

  // Every attendance record of every group and day, rerun on each update to AttendanceRecord, so
  // the whole table is read again after each change.
  @Override
  public LiveData<List<AttendanceRecord>> getAllPlayerRecords() {
    // Newest dates come first. SQLite sorts NULL lowest, so with DESC a record without a date
    // comes last.
    final String _sql = "SELECT * FROM AttendanceRecord ORDER BY date DESC";
    // There are no arguments, so the pooled query has zero slots and the same SQL is rerun on each
    // change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttendanceRecord"}, false, new Callable<List<AttendanceRecord>>() {
      @Override
      public List<AttendanceRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfAbsentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "absentCount");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<AttendanceRecord> _result = new ArrayList<AttendanceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AttendanceRecord _item;
            final long _tmpAttendanceId;
            _tmpAttendanceId = _cursor.getLong(_cursorIndexOfAttendanceId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final boolean _tmpPresent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPresent);
            // The mapping is the same as in getAllPlayerRecordsForGroupAndDay. A change to
            // AttendanceRecord's columns must be made in both readers and in the update adapter's
            // SQL and bind slots.
            _tmpPresent = _tmp != 0;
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
            final int _tmpAbsentCount;
            _tmpAbsentCount = _cursor.getInt(_cursorIndexOfAbsentCount);
            final Calendar _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp_1);
            _item = new AttendanceRecord(_tmpAttendanceId,_tmpGroupId,_tmpPlayerId,_tmpFacilityId,_tmpPresent,_tmpFirstName,_tmpLastName,_tmpPictureUrl,_tmpAbsentCount,_tmpDate);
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

  // Summaries of one group between two moments, in ascending date order. groupId takes slot 1 and
  // the two bounds take slots 2 and 3, following the placeholders.
  @Override
  public LiveData<List<GroupAttendanceRecordSummary>> getAllGroupRecordsForRange(final long groupId, final Calendar start,
      final Calendar end) {
    // Both bounds are inclusive. For example, with start 1000 and end 5000, rows stored at 1000
    // and 5000 are returned but one at 5001 is not.
    final String _sql = "SELECT * FROM GroupAttendanceRecordSummary WHERE groupId = ? AND date >= ? AND date <= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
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
    // The LiveData observes GroupAttendanceRecordSummary, and in this class only
    // saveGroupAttendance writes that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupAttendanceRecordSummary"}, false, new Callable<List<GroupAttendanceRecordSummary>>() {
      @Override
      public List<GroupAttendanceRecordSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final List<GroupAttendanceRecordSummary> _result = new ArrayList<GroupAttendanceRecordSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupAttendanceRecordSummary _item;
            final Calendar _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp);
            final int _tmpPresent;
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            final int _tmpAbsent;
            _tmpAbsent = _cursor.getInt(_cursorIndexOfAbsent);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            // The constructor order is date, present, absent, groupId, the same as the INSERT
            // columns.
            _item = new GroupAttendanceRecordSummary(_tmpDate,_tmpPresent,_tmpAbsent,_tmpGroupId);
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

  // Returns a list: if several rows share this group and these exact milliseconds, all of them
  // come back, in no set order since there is no ORDER BY.
  @Override
  public LiveData<List<GroupAttendanceRecordSummary>> getAllGroupRecordsForDay(final long groupId, final Calendar date) {
    // This is an exact match on the stored millisecond value.
    final String _sql = "SELECT * FROM GroupAttendanceRecordSummary WHERE groupId = ? AND date = ?";
    // One group and one millisecond value; a summary saved an hour later on the same day is not
    // matched.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    final Long _tmp;
    // As in the range queries, a null date binds NULL and so matches no row.
    _tmp = CalendarConverter.toLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupAttendanceRecordSummary"}, false, new Callable<List<GroupAttendanceRecordSummary>>() {
      @Override
      public List<GroupAttendanceRecordSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
          final int _cursorIndexOfAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "absent");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final List<GroupAttendanceRecordSummary> _result = new ArrayList<GroupAttendanceRecordSummary>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupAttendanceRecordSummary _item;
            final Calendar _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = CalendarConverter.toCalendar(_tmp);
            final int _tmpPresent;
            _tmpPresent = _cursor.getInt(_cursorIndexOfPresent);
            final int _tmpAbsent;
            _tmpAbsent = _cursor.getInt(_cursorIndexOfAbsent);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item = new GroupAttendanceRecordSummary(_tmpDate,_tmpPresent,_tmpAbsent,_tmpGroupId);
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

  // Sessions saved under one forDate value, in no set order. A session saved under a different
  // time of the same day is not found.
  @Override
  public LiveData<List<SessionAttendanceRecord>> getAttendanceSessionRecordsForDate(final Calendar date) {
    // A session row is dated by forDate, the day it was saved under.
    final String _sql = "SELECT * FROM SessionAttendanceRecord WHERE forDate = ?";
    // One slot, taken by the forDate value through CalendarConverter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The LiveData observes SessionAttendanceRecord, so saveSessions and both session deletes make
    // it rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionAttendanceRecord"}, false, new Callable<List<SessionAttendanceRecord>>() {
      @Override
      public List<SessionAttendanceRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionName");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
          final int _cursorIndexOfWasLate = CursorUtil.getColumnIndexOrThrow(_cursor, "wasLate");
          final int _cursorIndexOfLateByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "lateByMinutes");
          final int _cursorIndexOfLeftEarly = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarly");
          final int _cursorIndexOfLeftEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarlyByMinutes");
          final int _cursorIndexOfForDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forDate");
          final List<SessionAttendanceRecord> _result = new ArrayList<SessionAttendanceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionAttendanceRecord _item;
            final long _tmpAttendanceId;
            // attendanceId and session are non-null longs, while the five text columns below keep
            // NULL as null.
            _tmpAttendanceId = _cursor.getLong(_cursorIndexOfAttendanceId);
            final long _tmpSession;
            _tmpSession = _cursor.getLong(_cursorIndexOfSession);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpSessionName;
            if (_cursor.isNull(_cursorIndexOfSessionName)) {
              _tmpSessionName = null;
            } else {
              _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
            }
            final String _tmpSessionType;
            if (_cursor.isNull(_cursorIndexOfSessionType)) {
              _tmpSessionType = null;
            } else {
              _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
            }
            final String _tmpColorString;
            if (_cursor.isNull(_cursorIndexOfColorString)) {
              _tmpColorString = null;
            } else {
              _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
            }
            final Boolean _tmpWasLate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasLate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasLate);
            }
            // The late and left-early flags map back to null, false or true, mirroring the
            // writer's NULL, 0 and 1. Their minute counts stay null when NULL is stored rather
            // than becoming 0.
            _tmpWasLate = _tmp == null ? null : _tmp != 0;
            final Integer _tmpLateByMinutes;
            if (_cursor.isNull(_cursorIndexOfLateByMinutes)) {
              _tmpLateByMinutes = null;
            } else {
              _tmpLateByMinutes = _cursor.getInt(_cursorIndexOfLateByMinutes);
            }
            final Boolean _tmpLeftEarly;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLeftEarly)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLeftEarly);
            }
            _tmpLeftEarly = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpLeftEarlyByMinutes;
            if (_cursor.isNull(_cursorIndexOfLeftEarlyByMinutes)) {
              _tmpLeftEarlyByMinutes = null;
            } else {
              _tmpLeftEarlyByMinutes = _cursor.getInt(_cursorIndexOfLeftEarlyByMinutes);
            }
            final Calendar _tmpForDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfForDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfForDate);
            }
            _tmpForDate = CalendarConverter.toCalendar(_tmp_2);
            // The twelve constructor arguments follow the INSERT column order. A new column must
            // be added to the INSERT, its bind slots, this reader and
            // getAttendanceSessionRecordsAll.
            _item = new SessionAttendanceRecord(_tmpAttendanceId,_tmpSession,_tmpStartTime,_tmpEndTime,_tmpSessionName,_tmpSessionType,_tmpColorString,_tmpWasLate,_tmpLateByMinutes,_tmpLeftEarly,_tmpLeftEarlyByMinutes,_tmpForDate);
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

  // Every session across all dates, newest first. The whole table is read again after each write
  // to it.
  @Override
  public LiveData<List<SessionAttendanceRecord>> getAttendanceSessionRecordsAll() {
    // Newest forDate first; sessions with the same forDate come back in no set order.
    final String _sql = "SELECT * FROM SessionAttendanceRecord ORDER BY forDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There are no arguments, so this LiveData reflects the whole table after every commit that
    // touches it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionAttendanceRecord"}, false, new Callable<List<SessionAttendanceRecord>>() {
      @Override
      public List<SessionAttendanceRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceId");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSessionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionName");
          final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
          final int _cursorIndexOfColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorString");
          final int _cursorIndexOfWasLate = CursorUtil.getColumnIndexOrThrow(_cursor, "wasLate");
          final int _cursorIndexOfLateByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "lateByMinutes");
          final int _cursorIndexOfLeftEarly = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarly");
          final int _cursorIndexOfLeftEarlyByMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEarlyByMinutes");
          final int _cursorIndexOfForDate = CursorUtil.getColumnIndexOrThrow(_cursor, "forDate");
          final List<SessionAttendanceRecord> _result = new ArrayList<SessionAttendanceRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionAttendanceRecord _item;
            final long _tmpAttendanceId;
            _tmpAttendanceId = _cursor.getLong(_cursorIndexOfAttendanceId);
            final long _tmpSession;
            _tmpSession = _cursor.getLong(_cursorIndexOfSession);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final String _tmpSessionName;
            if (_cursor.isNull(_cursorIndexOfSessionName)) {
              _tmpSessionName = null;
            } else {
              _tmpSessionName = _cursor.getString(_cursorIndexOfSessionName);
            }
            final String _tmpSessionType;
            if (_cursor.isNull(_cursorIndexOfSessionType)) {
              _tmpSessionType = null;
            } else {
              _tmpSessionType = _cursor.getString(_cursorIndexOfSessionType);
            }
            final String _tmpColorString;
            if (_cursor.isNull(_cursorIndexOfColorString)) {
              _tmpColorString = null;
            } else {
              _tmpColorString = _cursor.getString(_cursorIndexOfColorString);
            }
            final Boolean _tmpWasLate;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasLate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasLate);
            }
            _tmpWasLate = _tmp == null ? null : _tmp != 0;
            final Integer _tmpLateByMinutes;
            if (_cursor.isNull(_cursorIndexOfLateByMinutes)) {
              _tmpLateByMinutes = null;
            } else {
              _tmpLateByMinutes = _cursor.getInt(_cursorIndexOfLateByMinutes);
            }
            final Boolean _tmpLeftEarly;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLeftEarly)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLeftEarly);
            }
            _tmpLeftEarly = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpLeftEarlyByMinutes;
            if (_cursor.isNull(_cursorIndexOfLeftEarlyByMinutes)) {
              _tmpLeftEarlyByMinutes = null;
            } else {
              _tmpLeftEarlyByMinutes = _cursor.getInt(_cursorIndexOfLeftEarlyByMinutes);
            }
            final Calendar _tmpForDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfForDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfForDate);
            }
            _tmpForDate = CalendarConverter.toCalendar(_tmp_2);
            _item = new SessionAttendanceRecord(_tmpAttendanceId,_tmpSession,_tmpStartTime,_tmpEndTime,_tmpSessionName,_tmpSessionType,_tmpColorString,_tmpWasLate,_tmpLateByMinutes,_tmpLeftEarly,_tmpLeftEarlyByMinutes,_tmpForDate);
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

  // Room's list of type converter classes that the database must supply instances for. It is empty
  // because CalendarConverter is called here only through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
