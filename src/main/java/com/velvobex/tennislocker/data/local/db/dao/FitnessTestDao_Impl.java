/*
 * Stores and reads two record kinds in a Room-managed SQLite database: fitness test results and
 * per-player fitness rows. The constructor builds one insertion adapter per record kind over the
 * shared database, and each adapter maps an object's fields onto the positional parameters of an
 * INSERT OR REPLACE. The two save methods run an adapter over a whole list inside one transaction.
 * The two load methods bind their arguments into a pooled query and return LiveData that reruns
 * the query whenever its table is invalidated, rebuilding each cursor row into an object in the
 * same column order the inserts use.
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

import com.velvobex.tennislocker.models.FitnessPlayer;
import com.velvobex.tennislocker.models.FitnessTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FitnessTestDao_Impl implements FitnessTestDao {
  /**
   * Database handle shared by both adapters, both transactions and both queries; every read and
   * write in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Writes FitnessTest rows. The bind order must line up with the 14 columns named in its query.
   */
  private final EntityInsertionAdapter<FitnessTest> __insertionAdapterOfFitnessTest;

  /**
   * Writes FitnessPlayer rows. The bind order must line up with the 12 columns named in its query.
   */
  private final EntityInsertionAdapter<FitnessPlayer> __insertionAdapterOfFitnessPlayer;

  /**
   * Only wires the two adapters to the database here; no SQL runs until a save or load method is
   * called.
   */
  public FitnessTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFitnessTest = new EntityInsertionAdapter<FitnessTest>(__db) {
      @Override
      public String createQuery() {
        // Parameter indices follow this column list exactly, e.g. slacking is 1, playerId is 6 and
        // createdDate is 14. Reordering a column here without also changing bind() writes values
        // into the wrong columns. OR REPLACE makes a constraint conflict overwrite the existing
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `FitnessTest` (`slacking`,`deltaBetweenBest`,`deltaBetweenPreviousString`,`playerFitnessTestId`,`fitnessTestId`,`playerId`,`testTime`,`testTimeString`,`bestTime`,`bestTimeString`,`testName`,`deltaBetweenPrevious`,`deltaBetweenBestString`,`createdDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessTest value) {
        // SQLite has no boolean type, so slacking is stored as 1 for true and 0 for false. The
        // loader turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.getSlacking() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        // This getter can return null, so it is checked before bindLong; unboxing a null Long into
        // the long parameter would throw. A null value is stored as SQL NULL instead.
        if (value.getDeltaBetweenBest() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDeltaBetweenBest());
        }
        if (value.getDeltaBetweenPreviousString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeltaBetweenPreviousString());
        }
        // Bound with no null branch, so this column always receives a number. The same holds for
        // playerId at index 6.
        stmt.bindLong(4, value.getPlayerFitnessTestId());
        // In FitnessTest the fitnessTestId may be null. FitnessPlayer binds its fitnessTestId at
        // index 10 with no null check.
        if (value.getFitnessTestId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFitnessTestId());
        }
        stmt.bindLong(6, value.getPlayerId());
        if (value.getTestTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTestTime());
        }
        if (value.getTestTimeString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTestTimeString());
        }
        if (value.getBestTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBestTime());
        }
        if (value.getBestTimeString() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBestTimeString());
        }
        if (value.getTestName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTestName());
        }
        if (value.getDeltaBetweenPrevious() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDeltaBetweenPrevious());
        }
        if (value.getDeltaBetweenBestString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeltaBetweenBestString());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedDate());
        }
      }
    };
    this.__insertionAdapterOfFitnessPlayer = new EntityInsertionAdapter<FitnessPlayer>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns, bound 1 to 12 in this order; the same OR REPLACE conflict rule applies
        // as for FitnessTest.
        return "INSERT OR REPLACE INTO `FitnessPlayer` (`coachId`,`firstName`,`fitnessTestDate`,`lastName`,`pictureUrl`,`playerFitnessTestId`,`playerId`,`testTime`,`timeString`,`fitnessTestId`,`groupId`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessPlayer value) {
        if (value.getCoachId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCoachId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getFitnessTestDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFitnessTestDate());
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
        if (value.getPlayerFitnessTestId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlayerFitnessTestId());
        }
        // playerId, fitnessTestId and groupId are bound directly, so a FitnessPlayer row always
        // has numbers in these three columns. The loader reads them back with no null check.
        stmt.bindLong(7, value.getPlayerId());
        if (value.getTestTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTestTime());
        }
        if (value.getTimeString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimeString());
        }
        stmt.bindLong(10, value.getFitnessTestId());
        stmt.bindLong(11, value.getGroupId());
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so either every row is committed or none is. An
   * empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public void saveFitnessTests(final List<FitnessTest> items) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFitnessTest.insert(items);
      // Marked successful only after every insert has returned. If an insert throws, this line is
      // skipped and endTransaction rolls back the earlier rows of the batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, so the database is never left
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void saveFitnessPlayer(final List<FitnessPlayer> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as saveFitnessTests, but for FitnessPlayer rows.
      __insertionAdapterOfFitnessPlayer.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FitnessTest>> loadFitnessTestForPlayer(final long fitnessTestId, final long playerId) {
    // Returns at most 10 rows, newest first by createdDate. Because createdDate is bound as a
    // string, ordering is by text comparison and is chronological only if the stored format sorts
    // that way. Rows with a NULL createdDate come last under DESC.
    final String _sql = "SELECT * FROM FitnessTest WHERE fitnessTestId = ? AND playerId = ? ORDER BY createdDate DESC LIMIT 10";
    // Takes a statement with two argument slots from Room's pool. It is bound once here and reused
    // for every rerun of the query, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fitnessTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, playerId);
    // The LiveData watches only the FitnessTest table; each write to that table makes Room run
    // call() again while the LiveData is observed. The false flag means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FitnessTest"}, false, new Callable<List<FitnessTest>>() {
      @Override
      public List<FitnessTest> call() throws Exception {
        // The false argument asks for the cursor as-is rather than a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of silently reading the wrong position.
          final int _cursorIndexOfSlacking = CursorUtil.getColumnIndexOrThrow(_cursor, "slacking");
          final int _cursorIndexOfDeltaBetweenBest = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaBetweenBest");
          final int _cursorIndexOfDeltaBetweenPreviousString = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaBetweenPreviousString");
          final int _cursorIndexOfPlayerFitnessTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerFitnessTestId");
          final int _cursorIndexOfFitnessTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
          final int _cursorIndexOfTestTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "testTimeString");
          final int _cursorIndexOfBestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTime");
          final int _cursorIndexOfBestTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTimeString");
          final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "testName");
          final int _cursorIndexOfDeltaBetweenPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaBetweenPrevious");
          final int _cursorIndexOfDeltaBetweenBestString = CursorUtil.getColumnIndexOrThrow(_cursor, "deltaBetweenBestString");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          // Sized to the row count, which is at most 10 because of the LIMIT.
          final List<FitnessTest> _result = new ArrayList<FitnessTest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FitnessTest _item;
            final boolean _tmpSlacking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSlacking);
            // Rebuilds the boolean written by bind(): 0 becomes false and any other value becomes
            // true.
            _tmpSlacking = _tmp != 0;
            final Long _tmpDeltaBetweenBest;
            if (_cursor.isNull(_cursorIndexOfDeltaBetweenBest)) {
              _tmpDeltaBetweenBest = null;
            } else {
              _tmpDeltaBetweenBest = _cursor.getLong(_cursorIndexOfDeltaBetweenBest);
            }
            final String _tmpDeltaBetweenPreviousString;
            if (_cursor.isNull(_cursorIndexOfDeltaBetweenPreviousString)) {
              _tmpDeltaBetweenPreviousString = null;
            } else {
              _tmpDeltaBetweenPreviousString = _cursor.getString(_cursorIndexOfDeltaBetweenPreviousString);
            }
            final long _tmpPlayerFitnessTestId;
            // Read with no null check; if this column held NULL, getLong would return 0 instead of
            // null.
            _tmpPlayerFitnessTestId = _cursor.getLong(_cursorIndexOfPlayerFitnessTestId);
            final Long _tmpFitnessTestId;
            if (_cursor.isNull(_cursorIndexOfFitnessTestId)) {
              _tmpFitnessTestId = null;
            } else {
              _tmpFitnessTestId = _cursor.getLong(_cursorIndexOfFitnessTestId);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final Long _tmpTestTime;
            if (_cursor.isNull(_cursorIndexOfTestTime)) {
              _tmpTestTime = null;
            } else {
              _tmpTestTime = _cursor.getLong(_cursorIndexOfTestTime);
            }
            final String _tmpTestTimeString;
            if (_cursor.isNull(_cursorIndexOfTestTimeString)) {
              _tmpTestTimeString = null;
            } else {
              _tmpTestTimeString = _cursor.getString(_cursorIndexOfTestTimeString);
            }
            final Long _tmpBestTime;
            if (_cursor.isNull(_cursorIndexOfBestTime)) {
              _tmpBestTime = null;
            } else {
              _tmpBestTime = _cursor.getLong(_cursorIndexOfBestTime);
            }
            final String _tmpBestTimeString;
            if (_cursor.isNull(_cursorIndexOfBestTimeString)) {
              _tmpBestTimeString = null;
            } else {
              _tmpBestTimeString = _cursor.getString(_cursorIndexOfBestTimeString);
            }
            final String _tmpTestName;
            if (_cursor.isNull(_cursorIndexOfTestName)) {
              _tmpTestName = null;
            } else {
              _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
            }
            final Long _tmpDeltaBetweenPrevious;
            if (_cursor.isNull(_cursorIndexOfDeltaBetweenPrevious)) {
              _tmpDeltaBetweenPrevious = null;
            } else {
              _tmpDeltaBetweenPrevious = _cursor.getLong(_cursorIndexOfDeltaBetweenPrevious);
            }
            final String _tmpDeltaBetweenBestString;
            if (_cursor.isNull(_cursorIndexOfDeltaBetweenBestString)) {
              _tmpDeltaBetweenBestString = null;
            } else {
              _tmpDeltaBetweenBestString = _cursor.getString(_cursorIndexOfDeltaBetweenBestString);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            // The constructor arguments follow the same order as the column list in the insert
            // query.
            _item = new FitnessTest(_tmpSlacking,_tmpDeltaBetweenBest,_tmpDeltaBetweenPreviousString,_tmpPlayerFitnessTestId,_tmpFitnessTestId,_tmpPlayerId,_tmpTestTime,_tmpTestTimeString,_tmpBestTime,_tmpBestTimeString,_tmpTestName,_tmpDeltaBetweenPrevious,_tmpDeltaBetweenBestString,_tmpCreatedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping throws, so the underlying SQLite cursor is not
          // leaked.
          _cursor.close();
        }
      }

      // Returns the pooled statement when this callable is garbage collected. Releasing it any
      // earlier would break later reruns of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FitnessPlayer>> loadFitnessPlayerByTypeIdGroupId(final long fitnessTestId, final long groupId,
      final String date) {
    // Rows must match all three values and are sorted by firstName ascending, so rows with a NULL
    // firstName sort first. A null date is bound as NULL, and date = NULL is never true in SQL, so
    // passing null always yields an empty list.
    final String _sql = "SELECT * FROM FitnessPlayer WHERE fitnessTestId= ? AND groupId =? AND date= ? ORDER BY firstName";
    // Three argument slots, filled in the same order as the placeholders: fitnessTestId, groupId,
    // then date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fitnessTestId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // This query watches only the FitnessPlayer table, so saveFitnessPlayer triggers a refresh but
    // saveFitnessTests does not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FitnessPlayer"}, false, new Callable<List<FitnessPlayer>>() {
      @Override
      public List<FitnessPlayer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfFitnessTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestDate");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfPlayerFitnessTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerFitnessTestId");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfTestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "testTime");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "timeString");
          final int _cursorIndexOfFitnessTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Presized to the cursor's row count; this query has no LIMIT, so the list grows with
          // the number of matching rows.
          final List<FitnessPlayer> _result = new ArrayList<FitnessPlayer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FitnessPlayer _item;
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpFitnessTestDate;
            if (_cursor.isNull(_cursorIndexOfFitnessTestDate)) {
              _tmpFitnessTestDate = null;
            } else {
              _tmpFitnessTestDate = _cursor.getString(_cursorIndexOfFitnessTestDate);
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
            // Nullable here, whereas the FitnessTest column of the same name is read as a plain
            // long.
            final Long _tmpPlayerFitnessTestId;
            if (_cursor.isNull(_cursorIndexOfPlayerFitnessTestId)) {
              _tmpPlayerFitnessTestId = null;
            } else {
              _tmpPlayerFitnessTestId = _cursor.getLong(_cursorIndexOfPlayerFitnessTestId);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final Long _tmpTestTime;
            if (_cursor.isNull(_cursorIndexOfTestTime)) {
              _tmpTestTime = null;
            } else {
              _tmpTestTime = _cursor.getLong(_cursorIndexOfTestTime);
            }
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            final long _tmpFitnessTestId;
            // These columns are always bound as numbers on insert, so they are read as primitives
            // with no NULL check.
            _tmpFitnessTestId = _cursor.getLong(_cursorIndexOfFitnessTestId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // Argument order matches the twelve insert columns, from coachId through date.
            _item = new FitnessPlayer(_tmpCoachId,_tmpFirstName,_tmpFitnessTestDate,_tmpLastName,_tmpPictureUrl,_tmpPlayerFitnessTestId,_tmpPlayerId,_tmpTestTime,_tmpTimeString,_tmpFitnessTestId,_tmpGroupId,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-collection rule as the FitnessTest query above.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed: every column maps directly to an integer, a string or a boolean
   * stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
