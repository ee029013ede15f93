/*
 * Saves, clears and watches the list of years for each year type through Room. saveYears writes a
 * list in one transaction through a reused INSERT OR REPLACE adapter. deleteAll empties the table
 * through a shared statement. getAvailableYearsForType returns a LiveData that requeries whenever
 * TennisLockerYear changes. The type passes through YearTypeConverter as an int in both
 * directions, so the value bound in the WHERE clause is that same converter's output.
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

import com.velvobex.tennislocker.data.local.db.converters.YearTypeConverter;
import com.velvobex.tennislocker.models.TennisLockerYear;
import com.velvobex.tennislocker.models.YearType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps TennisLockerYear objects to the TennisLockerYear table. The id column is AUTOINCREMENT and
 * the year type is stored as its ordinal through YearTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YearDao_Impl implements YearDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TennisLockerYear> __insertionAdapterOfTennisLockerYear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public YearDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisLockerYear = new EntityInsertionAdapter<TennisLockerYear>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a year built without an id gets the next
        // AUTOINCREMENT value instead of colliding on 0.
        return "INSERT OR REPLACE INTO `TennisLockerYear` (`id`,`year`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisLockerYear value) {
        // Example: a year with id 0 is inserted as a new row, while a year with id 5 replaces the
        // existing row 5 in full.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getYear());
        final int _tmp;
        // The type is bound as a plain int, with no null case.
        _tmp = YearTypeConverter.fromYearType(value.getType());
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TennisLockerYear";
        return _query;
      }
    };
  }

  @Override
  public void saveYears(final List<TennisLockerYear> tennisLockerYears) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list; if an insert throws, every row of the list is rolled
      // back.
      __insertionAdapterOfTennisLockerYear.insert(tennisLockerYears);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it in finally, so the shared statement
    // comes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No parameters, so every row is removed; on an empty table it just commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TennisLockerYear>> getAvailableYearsForType(final YearType type) {
    // The table holds the year and its type only, so the years of one type come newest first.
    final String _sql = "SELECT * FROM TennisLockerYear WHERE type = ? ORDER BY year DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // Uses the same converter as bind, so the WHERE value matches the stored type values.
    _tmp = YearTypeConverter.fromYearType(type);
    _statement.bindLong(_argIndex, _tmp);
    // Reruns on Room's query executor each time the TennisLockerYear table is invalidated, such as
    // after saveYears or deleteAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerYear"}, false, new Callable<List<TennisLockerYear>>() {
      @Override
      public List<TennisLockerYear> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<TennisLockerYear> _result = new ArrayList<TennisLockerYear>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerYear _item;
            final int _tmpId;
            // All three columns are read as int with no null checks; the stored type int is turned
            // back into a YearType.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            final YearType _tmpType;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            _tmpType = YearTypeConverter.toYearType(_tmp_1);
            _item = new TennisLockerYear(_tmpId,_tmpYear,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, because the same statement serves
        // every rerun.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because YearTypeConverter is used only through static calls.
    return Collections.emptyList();
  }
}
