/*
 * Stores and reads TennisLockerFile rows in a Room database for the FileDao interface. saveFiles
 * and deleteAllFiles write inside a transaction, while eight query methods each return a LiveData
 * list of one player's files, filtered by file type and/or by the three sharing flags. Every query
 * maps cursor rows back to objects through the same steps, and every write turns entity fields
 * into statement arguments through one binder. FileTypeConverter and CalendarConverter carry the
 * enum and the date across both directions, so a change to either converter changes both what is
 * stored and what is read back. Each query shares the single table name with the invalidation
 * tracker, so any write through this class makes active LiveData results re-query.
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
import com.velvobex.tennislocker.data.local.db.converters.FileTypeConverter;
import com.velvobex.tennislocker.models.FileType;
import com.velvobex.tennislocker.models.TennisLockerFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final implementation of FileDao; all database work goes through the single RoomDatabase passed
 * to the constructor, so every method here shares that database's connection, transactions and
 * invalidation tracker.
 */
@SuppressWarnings("unchecked")
public final class FileDao_Impl implements FileDao {
  /**
   * Database that owns the connection; used for transactions, for running the query cursors and
   * for the invalidation tracker behind every LiveData result.
   */
  private final RoomDatabase __db;

  /**
   * Turns one TennisLockerFile into one INSERT OR REPLACE statement; built once in the constructor
   * and reused by every saveFiles call.
   */
  private final EntityInsertionAdapter<TennisLockerFile> __insertionAdapterOfTennisLockerFile;

  /**
   * Reusable DELETE statement for the whole table; it has to be acquired and released in pairs so
   * the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFiles;

  /**
   * Builds the insert binder and the shared delete statement up front, so no statement text is
   * assembled later per call; both hold a reference to the same database.
   */
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs an SQL text with a binder: the column list in createQuery and
    // the numeric indices used in bind must stay in the same order, 1 through 14.
    this.__insertionAdapterOfTennisLockerFile = new EntityInsertionAdapter<TennisLockerFile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key or unique constraint is deleted and the
        // new row written in its place, instead of the insert failing; all 14 columns are written
        // each time.
        return "INSERT OR REPLACE INTO `TennisLockerFile` (`fileId`,`fileType`,`title`,`fileUrl`,`createdDate`,`createdById`,`sharedWithEveryone`,`sharedWithGroup`,`sharedWithPlayers`,`firebaseId`,`comments`,`coachName`,`playerId`,`resourceIdRes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity's fields into the 1-based statement slots; a null Java value becomes SQL
      // NULL, so nullable columns round-trip as null rather than as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, TennisLockerFile value) {
        // A null fileId is bound as NULL instead of being unboxed, which would throw a
        // NullPointerException.
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFileId());
        }
        // File type has no null branch here: the converter's long result is bound directly into
        // slot 2.
        stmt.bindLong(2, FileTypeConverter.toLong(value.getFileType()));
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUrl());
        }
        // The date goes through CalendarConverter first; only a null result from the converter
        // leads to NULL in slot 5, otherwise the long it returns is stored.
        final Long _tmp;
        _tmp = CalendarConverter.toLong(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCreatedById());
        }
        // Each sharing flag is tri-state: null becomes NULL, true becomes 1 and false becomes 0.
        // The queries below compare these columns with 0, 1 and != 0, so this encoding is what
        // they rely on.
        final Integer _tmp_1;
        if (value.getSharedWithEveryone() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSharedWithEveryone() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Same tri-state encoding for the group flag, stored in slot 8.
        final Integer _tmp_2;
        if (value.getSharedWithGroup() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getSharedWithGroup() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Same tri-state encoding for the players flag in slot 9; the shared-with-me queries
        // require exactly 1 here, which is what true produces.
        final Integer _tmp_3;
        if (value.getSharedWithPlayers() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getSharedWithPlayers() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getFirebaseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirebaseId());
        }
        if (value.getComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComments());
        }
        if (value.getCoachName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoachName());
        }
        // The player id has no null branch, so every stored row carries a player id; all eight
        // queries filter on this column.
        stmt.bindLong(13, value.getPlayerId());
        // resourceIdRes is written as a long here but read back with getInt, so values are
        // expected to fit in an int.
        if (value.getResourceIdRes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getResourceIdRes());
        }
      }
    };
    // The statement text has no arguments, so one compiled statement can be shared across calls
    // without rebinding.
    this.__preparedStmtOfDeleteAllFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table is removed, whatever player or type it belongs
        // to.
        final String _query = "DELETE FROM TennisLockerFile";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all items as one unit: if any row throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back, so either all items are saved or none. An empty
   * list commits a transaction that changes nothing.
   */
  @Override
  public void saveFiles(final List<TennisLockerFile> items) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its bound statement once per list item in list order; with OR REPLACE a
      // later item that conflicts with an earlier one in the same list wins.
      __insertionAdapterOfTennisLockerFile.insert(items);
      // Marks the transaction for commit; it must be the last step inside try so that an exception
      // from insert skips it.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked successful, otherwise rolls back; on commit, the invalidation tracker
      // can notify the LiveData queries below that the table changed.
      __db.endTransaction();
    }
  }

  /**
   * Clears the whole table inside its own transaction; active LiveData results from this class
   * then re-run and emit empty lists.
   */
  @Override
  public void deleteAllFiles() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in finally, so the shared statement
    // is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFiles.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction; skipping it would leave the shared statement marked as
      // in use, and later acquires would have to compile a fresh one.
      __preparedStmtOfDeleteAllFiles.release(_stmt);
    }
  }

  /**
   * Returns every file stored for one player, of any type and any sharing state. The LiveData
   * re-runs the query each time the table changes while it is being observed, so callers get a
   * fresh list after saveFiles or deleteAllFiles.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesForPlayer(final long playerId) {
    // No ORDER BY, so list order is whatever SQLite returns and is not guaranteed to match
    // insertion order.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ?";
    // Takes a pooled query object sized for one argument; arguments are bound once here and reused
    // for every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // The table name array tells the tracker which table to watch; false means the callable is not
    // wrapped in a transaction. The callable runs off the main thread on Room's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        // false skips copying the result into an in-memory window first; null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the order of columns from SELECT * does not
          // matter, but a missing column throws at once instead of reading the wrong field.
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          // Pre-sizes the list to the row count; an empty result gives an empty list, never null.
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            // isNull is checked before getLong so a NULL id comes back as null instead of 0.
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            // No null check on the stored type: the raw long goes straight to FileTypeConverter,
            // which alone decides the enum value.
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            // A NULL date column stays null before reaching CalendarConverter, so the converter
            // sees null rather than a zero timestamp.
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            // Reverses the tri-state flag encoding: NULL gives null and any nonzero integer gives
            // true, so a stored 1 and a stored 2 both read as true and only 0 reads as false.
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            // playerId is read without a null check and kept as a primitive long.
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            // The constructor takes thirteen values; resourceIdRes is not among them and is set
            // right after through its setter.
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            // Read with getInt; a NULL column yields a null Integer rather than 0.
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
            _result.add(_item);
          }
          // Returned list is handed to the LiveData as the new value; the cursor is closed in
          // finally before observers see it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object once the callable is garbage collected, since it must stay
      // bound for every re-run while the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as loadAllFilesForPlayer but narrowed to one file type; the type is converted with
   * FileTypeConverter.toLong, the same conversion used when rows are written, so the comparison
   * matches stored values.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesWithTypeForPlayer(final long playerId,
      final FileType fileType) {
    // Both conditions must hold; slot 1 takes the player id and slot 2 the converted file type, in
    // the order of the placeholders.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND fileType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Argument indices are 1-based and follow placeholder order; swapping them would compare the
    // player id against the type column.
    _argIndex = 2;
    _statement.bindLong(_argIndex, FileTypeConverter.toLong(fileType));
    // Watches the same single table, so a write of any file, even for another player or type,
    // triggers a re-query and a new list emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        // From here the cursor mapping is the same as in loadAllFilesForPlayer; a change to the
        // entity's columns must be made in every copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            // File type is read without a null check, as in every query here; rows from this query
            // already matched the requested type.
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            // Built from the thirteen constructor values; resourceIdRes is applied after
            // construction.
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this query's own pooled statement; each of the eight query methods keeps a
      // separate one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one player's files of one type where sharedWithEveryone and sharedWithGroup are both 0
   * and sharedWithPlayers is exactly 1, meaning the row was shared only through the players flag.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesWithTypeForPlayerSharedWithMe(final long playerId,
      final FileType fileType) {
    // A NULL in any of the three flags excludes the row, because a comparison with NULL is never
    // true in SQL. sharedWithPlayers = 1 is stricter than the != 0 used elsewhere: a stored 2
    // would not match here, though saveFiles only ever writes 0 or 1.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND fileType = ? AND sharedWithEveryone = 0 AND sharedWithGroup = 0 AND sharedWithPlayers = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    // Type conversion must match the one in the insert binder, or no rows would satisfy the
    // fileType condition.
    _statement.bindLong(_argIndex, FileTypeConverter.toLong(fileType));
    // A change to any row of the table re-runs the filter, so a file whose flags change moves in
    // or out of this list on the next emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            // Rows here always have sharedWithEveryone and sharedWithGroup false and
            // sharedWithPlayers true, since the WHERE clause excluded every other combination,
            // including null.
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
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
   * Same exclusive players-only filter as loadAllFilesWithTypeForPlayerSharedWithMe, without the
   * file type condition, so files of every type are returned.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesForPlayerSharedWithMe(final long playerId) {
    // Example: a row with flags (0, 0, 1) is returned; (1, 0, 1) or (0, NULL, 1) is not.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND sharedWithEveryone = 0 AND sharedWithGroup = 0 AND sharedWithPlayers = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Only one argument is bound, so the pooled statement is acquired with a count of 1.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              // For rows that passed the filter this is always true, because the stored value was
              // exactly 1.
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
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
   * Returns one player's files of one type whose sharedWithEveryone flag is set to any nonzero
   * value; the other two flags are not checked, so a file may also show up in the group queries.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesWithTypeForPlayerSharedWithAcademy(
      final long playerId, final FileType fileType) {
    // != 0 excludes both 0 and NULL, since a comparison with NULL is not true; a file saved with a
    // null sharedWithEveryone flag never appears here.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND fileType = ? AND sharedWithEveryone != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    // Second argument is the converted file type, bound into the second placeholder.
    _statement.bindLong(_argIndex, FileTypeConverter.toLong(fileType));
    // Re-queries on every change to the table, so toggling the everyone flag on a saved file
    // updates this list after the write commits.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              // Always true for rows from this query, since the WHERE clause only admitted nonzero
              // values.
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
            // Row order follows SQLite's scan order, as the statement has no ORDER BY.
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
   * Same as loadAllFilesWithTypeForPlayerSharedWithAcademy without the type condition: every file
   * for the player whose sharedWithEveryone column is nonzero.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesForPlayerSharedWithAcademy(final long playerId) {
    // Example: flags (1, 0, 0) and (1, 1, 1) both match; (0, 1, 0) and (NULL, 0, 0) do not.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND sharedWithEveryone != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Reuses the bound player id for each re-run; calling this method again with another id
    // creates a separate LiveData and statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled statement goes back only when this callable is collected, after its LiveData is no
      // longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one player's files of one type whose sharedWithGroup flag is nonzero; the everyone and
   * players flags are ignored, so results can overlap with the academy queries.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesWithTypeForPlayerSharedWithGroup(
      final long playerId, final FileType fileType) {
    // NULL and 0 in sharedWithGroup both exclude the row; any other integer includes it.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND fileType = ? AND sharedWithGroup != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    // File type is bound as the converter's long, matching how saveFiles stored it.
    _statement.bindLong(_argIndex, FileTypeConverter.toLong(fileType));
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              // Always true for rows from this query, because only nonzero group values reached
              // this point.
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            // Same construction as the other queries; the mapping code must be kept identical
            // across all eight methods when fields change.
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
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
   * Every file for one player whose sharedWithGroup column is nonzero, of any type.
   */
  @Override
  public LiveData<List<TennisLockerFile>> loadAllFilesForPlayerSharedWithGroup(final long playerId) {
    // Example: flags (0, 1, 0) and (1, 1, 0) match; (0, 0, 1) and (0, NULL, 1) do not.
    final String _sql = "SELECT * FROM TennisLockerFile WHERE playerId = ? AND sharedWithGroup != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    // Same single-table watch as the other queries; the LiveData emits a new list after each
    // committed write to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisLockerFile"}, false, new Callable<List<TennisLockerFile>>() {
      @Override
      public List<TennisLockerFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfSharedWithEveryone = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithEveryone");
          final int _cursorIndexOfSharedWithGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithGroup");
          final int _cursorIndexOfSharedWithPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedWithPlayers");
          final int _cursorIndexOfFirebaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseId");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfResourceIdRes = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceIdRes");
          final List<TennisLockerFile> _result = new ArrayList<TennisLockerFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisLockerFile _item;
            final Long _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
            }
            final FileType _tmpFileType;
            _tmpFileType = FileTypeConverter.toFileType(_cursor.getLong(_cursorIndexOfFileType));
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            final Boolean _tmpSharedWithEveryone;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSharedWithEveryone)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSharedWithEveryone);
            }
            if (_tmp_1 == null) {
              _tmpSharedWithEveryone = null;
            } else {
              _tmpSharedWithEveryone = _tmp_1 != 0;
            }
            final Boolean _tmpSharedWithGroup;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSharedWithGroup)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSharedWithGroup);
            }
            if (_tmp_2 == null) {
              _tmpSharedWithGroup = null;
            } else {
              _tmpSharedWithGroup = _tmp_2 != 0;
            }
            final Boolean _tmpSharedWithPlayers;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSharedWithPlayers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSharedWithPlayers);
            }
            if (_tmp_3 == null) {
              _tmpSharedWithPlayers = null;
            } else {
              _tmpSharedWithPlayers = _tmp_3 != 0;
            }
            final String _tmpFirebaseId;
            if (_cursor.isNull(_cursorIndexOfFirebaseId)) {
              _tmpFirebaseId = null;
            } else {
              _tmpFirebaseId = _cursor.getString(_cursorIndexOfFirebaseId);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            _item = new TennisLockerFile(_tmpFileId,_tmpFileType,_tmpTitle,_tmpFileUrl,_tmpCreatedDate,_tmpCreatedById,_tmpSharedWithEveryone,_tmpSharedWithGroup,_tmpSharedWithPlayers,_tmpFirebaseId,_tmpComments,_tmpCoachName,_tmpPlayerId);
            final Integer _tmpResourceIdRes;
            if (_cursor.isNull(_cursorIndexOfResourceIdRes)) {
              _tmpResourceIdRes = null;
            } else {
              _tmpResourceIdRes = _cursor.getInt(_cursorIndexOfResourceIdRes);
            }
            _item.setResourceIdRes(_tmpResourceIdRes);
            _result.add(_item);
          }
          // Returns the filled list, or an empty one when the player has no group-shared files.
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
   * Empty list: this class calls FileTypeConverter and CalendarConverter through static methods,
   * so the database does not have to be handed any converter instances to build it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
