/*
 * Writes lists of player groups to the PlayersGroup table and reads them back as an observable
 * list sorted by groupName. The constructor builds one insertion adapter tied to the given
 * database. saveGroups runs that adapter inside a transaction, so a list is committed as a whole
 * or not at all. getGroups returns LiveData whose query re-runs whenever the invalidation tracker
 * reports a change to PlayersGroup, so observers see rows written by saveGroups. Both paths pass
 * createdDate through CalendarConverter, which turns a Calendar into a nullable long on write and
 * back on read.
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
import com.velvobex.tennislocker.models.PlayersGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps PlayersGroup objects to the PlayersGroup table, keyed by groupId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl implements GroupDao {
  // The database that the insertion adapter, the transaction in saveGroups and the LiveData query
  // in getGroups all run against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every row of every list passed to saveGroups.
  private final EntityInsertionAdapter<PlayersGroup> __insertionAdapterOfPlayersGroup;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayersGroup = new EntityInsertionAdapter<PlayersGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT is the default strategy: a groupId that is already stored throws, and the
        // transaction around the list insert rolls every row of the call back.
        return "INSERT OR ABORT INTO `PlayersGroup` (`groupId`,`groupName`,`facilityId`,`createdDate`,`groupBallName`,`createdBy`,`maleCount`,`femaleCount`,`description`,`coachId`,`leadCoachName`,`groupBallTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayersGroup value) {
        // Parameter positions 1 to 12 must match the column order in createQuery. If the two fall
        // out of step, values of the same type go into the wrong column without any error.
        stmt.bindLong(1, value.getGroupId());
        // Nullable string fields bind SQL NULL explicitly instead of passing null to bindString.
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        stmt.bindLong(3, value.getFacilityId());
        final Long _tmp;
        // The Calendar is stored as a Long, and a null result from the converter is bound as NULL
        // at position 4.
        _tmp = CalendarConverter.toLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getGroupBallName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupBallName());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedBy());
        }
        // Counts and ids are bound directly with no null check, so these getters must always yield
        // a value.
        stmt.bindLong(7, value.getMaleCount());
        stmt.bindLong(8, value.getFemaleCount());
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        stmt.bindLong(10, value.getCoachId());
        if (value.getLeadCoachName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLeadCoachName());
        }
        stmt.bindLong(12, value.getGroupBallTypeId());
      }
    };
  }

  @Override
  public void saveGroups(final List<PlayersGroup> groups) {
    __db.assertNotSuspendingTransaction();
    // If insert throws partway through a list, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row of this call. For example, if the third of five groups
    // fails, none of the five are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayersGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PlayersGroup>> getGroups() {
    final String _sql = "SELECT * FROM PlayersGroup ORDER BY groupName";
    // The query has no bind parameters, hence the argument count of 0. One statement serves every
    // re-run of the LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing PlayersGroup makes any write to that table re-run call. The false argument marks the
    // query as not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlayersGroup"}, false, new Callable<List<PlayersGroup>>() {
      @Override
      public List<PlayersGroup> call() throws Exception {
        // A new cursor is opened on each recompute and closed in the finally block, even when
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query rather than by position in SELECT *. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfGroupBallName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupBallName");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfMaleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maleCount");
          final int _cursorIndexOfFemaleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleCount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfLeadCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "leadCoachName");
          final int _cursorIndexOfGroupBallTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupBallTypeId");
          // The list is presized to the row count, and rows are appended in the groupName order of
          // the query.
          final List<PlayersGroup> _result = new ArrayList<PlayersGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlayersGroup _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            // A NULL createdDate reaches the converter as null rather than as 0, keeping a missing
            // date distinct from the epoch.
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpGroupBallName;
            if (_cursor.isNull(_cursorIndexOfGroupBallName)) {
              _tmpGroupBallName = null;
            } else {
              _tmpGroupBallName = _cursor.getString(_cursorIndexOfGroupBallName);
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final int _tmpMaleCount;
            _tmpMaleCount = _cursor.getInt(_cursorIndexOfMaleCount);
            final int _tmpFemaleCount;
            _tmpFemaleCount = _cursor.getInt(_cursorIndexOfFemaleCount);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            final String _tmpLeadCoachName;
            if (_cursor.isNull(_cursorIndexOfLeadCoachName)) {
              _tmpLeadCoachName = null;
            } else {
              _tmpLeadCoachName = _cursor.getString(_cursorIndexOfLeadCoachName);
            }
            final long _tmpGroupBallTypeId;
            _tmpGroupBallTypeId = _cursor.getLong(_cursorIndexOfGroupBallTypeId);
            // Constructor arguments follow the same column order as the insert. Swapping two
            // fields of the same type here would compile and silently mix up values.
            _item = new PlayersGroup(_tmpGroupId,_tmpGroupName,_tmpFacilityId,_tmpCreatedDate,_tmpGroupBallName,_tmpCreatedBy,_tmpMaleCount,_tmpFemaleCount,_tmpDescription,_tmpCoachId,_tmpLeadCoachName,_tmpGroupBallTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released back to its pool only when the callable is collected, because
        // each re-run of call reuses it.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instances have to be supplied at runtime.
  // CalendarConverter is reached only through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
