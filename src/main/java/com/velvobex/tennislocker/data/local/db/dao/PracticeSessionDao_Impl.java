/*
 * Persists practice sessions and reads back those of one facility whose creation time falls inside
 * a given window, oldest first. savePracticeSessions batch-writes sessions in a single
 * transaction, replacing any row they collide with. getAllPracticeSessionsForYear binds the window
 * and the facility once and returns LiveData that queries again whenever the PracticeSession table
 * changes, so newly saved sessions reach observers who are already watching.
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
import com.velvobex.tennislocker.models.PracticeSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps PracticeSession objects to the PracticeSession table, keyed by id. createdDate is stored as
 * epoch milliseconds through CalendarConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeSessionDao_Impl implements PracticeSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeSession> __insertionAdapterOfPracticeSession;

  public PracticeSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a session that collides with a stored row on a unique key replaces
    // that whole row, and a null field in the new session blanks the old value.
    this.__insertionAdapterOfPracticeSession = new EntityInsertionAdapter<PracticeSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PracticeSession` (`id`,`name`,`createdDate`,`numberOfMatches`,`createdByFirstName`,`createdByLastName`,`facilityId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeSession value) {
        // id, numberOfMatches and facilityId come from primitive getters and are always bound as
        // numbers; only name, createdDate and the two creator names can be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Long _tmp;
        // A null createdDate is stored as NULL, and such a row never falls inside the BETWEEN
        // window used by the query below.
        _tmp = CalendarConverter.toLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getNumberOfMatches());
        if (value.getCreatedByFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedByFirstName());
        }
        if (value.getCreatedByLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedByLastName());
        }
        stmt.bindLong(7, value.getFacilityId());
      }
    };
  }

  @Override
  public void savePracticeSessions(final List<PracticeSession> practiceSessions) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any session rolls back those already
    // written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPracticeSession.insert(practiceSessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PracticeSession>> getAllPracticeSessionsForYear(final long facilityId,
      final Calendar startDate, final Calendar endDate) {
    // The window is applied to createdDate and the rows are limited to the given facilityId.
    // BETWEEN is inclusive, and a null bound binds NULL, which matches nothing.
    final String _sql = "SELECT * FROM PracticeSession WHERE createdDate BETWEEN ? AND ? AND facilityId = ? ORDER BY createdDate";
    // There are three placeholders, bound in order: the window start, the window end and
    // facilityId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Long _tmp;
    // For example, with a start of 1000 and an end of 2000 after conversion, rows created at 1000
    // and at 2000 are returned, while one at 2001 is not.
    _tmp = CalendarConverter.toLong(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Sessions of other facilities are excluded even when their createdDate lies inside the
    // window.
    _statement.bindLong(_argIndex, facilityId);
    // Because the arguments are bound once, every re-run after a table change repeats the same
    // window and facility.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PracticeSession"}, false, new Callable<List<PracticeSession>>() {
      @Override
      public List<PracticeSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfNumberOfMatches = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMatches");
          final int _cursorIndexOfCreatedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByFirstName");
          final int _cursorIndexOfCreatedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByLastName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          // The list is sized to the row count, and no match yields an empty list rather than
          // null.
          final List<PracticeSession> _result = new ArrayList<PracticeSession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PracticeSession _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // A NULL createdDate stays null on the way back, though the BETWEEN filter keeps such
            // rows out of this query.
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final int _tmpNumberOfMatches;
            _tmpNumberOfMatches = _cursor.getInt(_cursorIndexOfNumberOfMatches);
            final String _tmpCreatedByFirstName;
            if (_cursor.isNull(_cursorIndexOfCreatedByFirstName)) {
              _tmpCreatedByFirstName = null;
            } else {
              _tmpCreatedByFirstName = _cursor.getString(_cursorIndexOfCreatedByFirstName);
            }
            final String _tmpCreatedByLastName;
            if (_cursor.isNull(_cursorIndexOfCreatedByLastName)) {
              _tmpCreatedByLastName = null;
            } else {
              _tmpCreatedByLastName = _cursor.getString(_cursorIndexOfCreatedByLastName);
            }
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            _item = new PracticeSession(_tmpId,_tmpName,_tmpCreatedDate,_tmpNumberOfMatches,_tmpCreatedByFirstName,_tmpCreatedByLastName,_tmpFacilityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query stays bound until the callable is collected, because each invalidation runs it
        // again.
        _statement.release();
      }
    });
  }

  // An empty list is returned; CalendarConverter is used here through direct static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
