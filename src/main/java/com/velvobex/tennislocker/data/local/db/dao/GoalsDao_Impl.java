/*
 * Stores and reads a player's assigned goals and the list of areas of focus in a Room-backed
 * SQLite database. Writes use two insertion adapters and one shared delete statement, all built
 * once in the constructor over the same RoomDatabase. Each write runs in its own transaction. Each
 * read binds its arguments into a RoomSQLiteQuery, then hands the invalidation tracker a Callable
 * that turns cursor rows into model objects. The tracker returns LiveData that reruns the Callable
 * whenever the watched table changes, so a save or delete through this class refreshes every
 * observed goal query.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter;
import com.velvobex.tennislocker.models.AreaOfFocus;
import com.velvobex.tennislocker.models.AssignedGoalItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps assigned goals to the AssignedGoalItem table and the areas of focus to AreaOfFocus. A
 * goal's area is the areaOfFocus column (1 to 5) and its state the isActive column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalsDao_Impl implements GoalsDao {
  // The one database that all adapters, statements and queries in this class run against.
  // Transactions begun here also cover the adapters' inserts, because those adapters were built
  // over this same instance.
  private final RoomDatabase __db;

  // Built once and reused by both goal save methods. Its INSERT OR REPLACE means a goal whose id
  // already exists overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<AssignedGoalItem> __insertionAdapterOfAssignedGoalItem;

  // Writes AreaOfFocus rows by id. An existing id is replaced, so saving the same area list twice
  // leaves one row per id.
  private final EntityInsertionAdapter<AreaOfFocus> __insertionAdapterOfAreaOfFocus;

  // Holds one compiled DELETE statement that deleteAllGoals borrows with acquire and hands back
  // with release, so repeated deletes do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGoals;

  // Builds the adapters and the shared statement up front from the given database. None of them
  // run SQL here; they prepare statements only when first used.
  public GoalsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an AssignedGoalItem to the 13 placeholders in the INSERT below. Bind index n must
    // match the n-th column named in the query.
    this.__insertionAdapterOfAssignedGoalItem = new EntityInsertionAdapter<AssignedGoalItem>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes every bind index in bind(). Adding or moving a column means
        // renumbering every bindX call that follows, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `AssignedGoalItem` (`id`,`areaOfFocus`,`playerId`,`facilityId`,`title`,`description`,`dueDate`,`videoLink`,`isActive`,`assignedByFirstName`,`assignedByLastName`,`createdDate`,`pictureUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssignedGoalItem value) {
        // id, areaOfFocus, playerId and facilityId come from primitive getters, so they are always
        // bound as integers and never as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAreaOfFocus());
        stmt.bindLong(3, value.getPlayerId());
        stmt.bindLong(4, value.getFacilityId());
        // A null title is stored as SQL NULL rather than passed to bindString. The same
        // null-or-string pattern repeats for every nullable text column below.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final Long _tmp;
        // The due date goes through CalendarConverter as a Long. When the converter yields null
        // the column is left NULL, and reads turn that NULL back into a null Long before
        // converting again.
        _tmp = CalendarConverter.toLong(value.getDueDate());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getVideoLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoLink());
        }
        final int _tmp_1;
        // The boolean is stored as 1 or 0. Reads treat any nonzero value as active, and the state
        // filters bind the same 1 or 0, so isActive = ? matches these rows.
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getAssignedByFirstName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssignedByFirstName());
        }
        if (value.getAssignedByLastName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssignedByLastName());
        }
        final Long _tmp_2;
        // createdDate is converted the same way as dueDate. A goal with no created date sorts
        // before dated goals in the ascending queries, because SQLite orders NULL lowest.
        _tmp_2 = CalendarConverter.toLong(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPictureUrl());
        }
      }
    };
    // Writes AreaOfFocus rows with two columns. Index 1 is the id and index 2 the text.
    this.__insertionAdapterOfAreaOfFocus = new EntityInsertionAdapter<AreaOfFocus>(__db) {
      @Override
      public String createQuery() {
        // Replacing on id lets a fresh area list overwrite older text for the same id. Ids missing
        // from the new list are not removed.
        return "INSERT OR REPLACE INTO `AreaOfFocus` (`id`,`text`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaOfFocus value) {
        // The id is a primitive long, so it is never NULL. The text may be null and is then stored
        // as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    // Holds the delete as one reusable statement object. Because it takes no arguments, nothing
    // needs clearing between uses.
    this.__preparedStmtOfDeleteAllGoals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: goals of every facility and player go.
        final String _query = "DELETE FROM AssignedGoalItem";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so none of the list is kept. An empty list commits with
  // no change.
  @Override
  public void saveGoals(final List<AssignedGoalItem> items) {
    // Room's guard against running this blocking call inside a suspending transaction. It comes
    // before beginTransaction so a misuse fails before any lock is taken.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through INSERT OR REPLACE. A list holding two goals with the same id keeps
      // whichever comes later.
      __insertionAdapterOfAssignedGoalItem.insert(items);
      // Only marks the transaction for commit. The commit itself happens in endTransaction, and
      // observers of AssignedGoalItem are notified only after it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed. Without a prior
      // setTransactionSuccessful it rolls the work back.
      __db.endTransaction();
    }
  }

  // Single-goal form of saveGoals, with the same replace-on-id rule and its own transaction.
  // Saving inside a caller's open transaction nests into it and commits only with the outer one.
  @Override
  public void saveGoal(final AssignedGoalItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssignedGoalItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Saves areas in one transaction, so either all of the list is written or, on failure, none of
  // it. Observers of loadAllAreas rerun after the commit.
  @Override
  public void saveAreasOfFocus(final List<AreaOfFocus> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAreaOfFocus.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the goal table in a transaction. Every LiveData returned by the goal queries then
  // reruns and emits an empty list, or null from loadGoalById.
  @Override
  public void deleteAllGoals() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and handed back only in the finally
    // block, after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGoals.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows this returns is not used. Zero rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it reusable even when the delete throws. Skipping
      // this would leave later callers compiling a new statement.
      __preparedStmtOfDeleteAllGoals.release(_stmt);
    }
  }

  // Emits every area sorted by text. The list is re-read after each change to AreaOfFocus, and
  // rows with NULL text come first.
  @Override
  public LiveData<List<AreaOfFocus>> loadAllAreas() {
    // An area's name is its text column.
    final String _sql = "SELECT * FROM AreaOfFocus ORDER BY text ASC";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to AreaOfFocus trigger a rerun, so goal saves leave this LiveData alone. The
    // false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AreaOfFocus"}, false, new Callable<List<AreaOfFocus>>() {
      @Override
      public List<AreaOfFocus> call() throws Exception {
        // Runs the held statement each time the LiveData refreshes. false asks for no in-memory
        // copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per run. A missing column throws, so a schema
          // without id or text fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // Sizing the list to the row count avoids regrowth. An empty table yields an empty list,
          // not null.
          final List<AreaOfFocus> _result = new ArrayList<AreaOfFocus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AreaOfFocus _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            // A NULL text becomes a null field rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new AreaOfFocus(_tmpId,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Gives the statement back to Room's pool only when the Callable is garbage-collected. The
      // bound statement has to outlive every rerun, so it cannot be released after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Goals in one area across every player and facility. The SQL has no ORDER BY, so list order is
  // whatever SQLite returns and may differ between runs.
  @Override
  public LiveData<List<AssignedGoalItem>> loadAllGoalsByAreaOfFocus(final long areaOfFocus) {
    final String _sql = "SELECT * FROM AssignedGoalItem WHERE areaOfFocus = ?";
    // One placeholder, so the statement is acquired with one argument slot. The area value is
    // bound once and reused on every rerun of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaOfFocus);
    // Watches only AssignedGoalItem. Area list changes do not refresh it, though a deleteAllGoals
    // or any goal save does.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<List<AssignedGoalItem>>() {
      @Override
      public List<AssignedGoalItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up all thirteen column indexes by name before the loop. Using SELECT * means a
          // renamed column throws at lookup rather than silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final List<AssignedGoalItem> _result = new ArrayList<AssignedGoalItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignedGoalItem _item;
            final long _tmpId;
            // Integer columns are read with getLong without a null check. A NULL there would come
            // back as 0 instead of null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            // Text columns keep SQL NULL as Java null, mirroring how bind() stored null fields.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            // A NULL due date stays a null Long and is handed to CalendarConverter, so what a
            // missing date becomes is up to that converter.
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            // isActive is read as an int and any nonzero value counts as true. For example, a
            // stored 1 gives true and a stored 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            // Arguments follow the constructor's order, not the column order. Both happen to line
            // up here, but a change to either needs this call checked.
            _item = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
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

  // Emits the goal with this id, or null when no row has it. Because of the replace-on-id insert,
  // at most one row can match.
  @Override
  public LiveData<AssignedGoalItem> loadGoalById(final long id) {
    final String _sql = "SELECT * FROM AssignedGoalItem WHERE id = ?";
    // The id is bound once here. Later saves of other goals still rerun this query, since the
    // tracker watches the whole table and not one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Callable returns one item instead of a list, so the LiveData holds a single
    // AssignedGoalItem or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<AssignedGoalItem>() {
      @Override
      public AssignedGoalItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final AssignedGoalItem _result;
          // Only the first row is mapped. With no match, moveToFirst is false and the else branch
          // sets the result to null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _result = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
          } else {
            // A missing goal, including one removed by deleteAllGoals, is emitted as null, so
            // observers must handle null.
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

  // Goals for one facility within one area, oldest created first. Ties on createdDate fall back to
  // title order.
  @Override
  public LiveData<List<AssignedGoalItem>> loadAllGoalsForFacility(final long facilityId, final long areaOfFocus) {
    // For example, goals created at times 5, 5 and 2 with titles "b", "a" and "c" come back as
    // "c", "a", "b". A goal with a NULL createdDate would come before all three.
    final String _sql = "SELECT * FROM AssignedGoalItem WHERE facilityId = ? AND areaOfFocus = ? ORDER BY createdDate ASC, title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order matches the placeholders left to right: facilityId takes index 1 and areaOfFocus
    // index 2.
    _statement.bindLong(_argIndex, facilityId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaOfFocus);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<List<AssignedGoalItem>>() {
      @Override
      public List<AssignedGoalItem> call() throws Exception {
        // Each rerun executes the same bound statement, so the facility and area stay fixed for
        // this LiveData's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          // No match yields an empty list, never null.
          final List<AssignedGoalItem> _result = new ArrayList<AssignedGoalItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignedGoalItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            // The due date goes back through CalendarConverter, the same as in every other goal
            // query here.
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            // Every column is mapped on every query here, even ones the filter already fixes, such
            // as facilityId and areaOfFocus.
            _item = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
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

  // Goals in one area whose playerId is in the given list. The SQL has no ORDER BY, so rows come
  // in SQLite's own order.
  @Override
  public LiveData<List<AssignedGoalItem>> loadGoalsForPlayers(final long areaOfFocus,
      final List<Long> playerIds) {
    // The SQL text is built at call time because the placeholder count depends on the list size.
    // Because the text differs by size, it cannot be a fixed query string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AssignedGoalItem WHERE playerId IN (");
    // Calling this with a null list throws here, before any SQL is built.
    final int _inputSize = playerIds.size();
    // One "?" per id; an empty list gives "IN ()", which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The area condition goes after the list so the IN placeholders keep indexes 1 through n.
    _stringBuilder.append(") AND areaOfFocus = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // For example, playerIds [7, 9] give "IN (?,?) AND areaOfFocus = ?". The argument count is
    // then 3, with 7 at index 1, 9 at index 2 and the area at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order. A duplicate id simply repeats a placeholder and does not
    // duplicate rows in the result.
    for (Long _item : playerIds) {
      // A null entry is bound as SQL NULL, and IN never matches NULL, so it contributes no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The area placeholder comes after the list, so its index depends on the list's size.
    _argIndex = 1 + _inputSize;
    // For an empty list this binds index 1, matching the single area placeholder after the empty
    // "IN ()".
    _statement.bindLong(_argIndex, areaOfFocus);
    // The list is captured at call time. Adding players to the caller's list later does not change
    // this LiveData; a new call is needed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<List<AssignedGoalItem>>() {
      @Override
      public List<AssignedGoalItem> call() throws Exception {
        // Runs the statement built for this exact list size on each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          // An empty list here means no listed player has a goal in the area, or the id list was
          // empty.
          final List<AssignedGoalItem> _result = new ArrayList<AssignedGoalItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignedGoalItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            // Each row becomes a new AssignedGoalItem. No object is reused between refreshes, so
            // observers receive fresh instances each time.
            _item = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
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

  // One player's goals within one area, oldest created first and then by title, whatever their
  // active state.
  @Override
  public LiveData<List<AssignedGoalItem>> loadAllGoalsByPlayerId(final long playerId, final long areaOfFocus) {
    // The table holds only goals assigned to one player each, so no group filter applies.
    final String _sql = "SELECT * FROM AssignedGoalItem WHERE playerId = ? AND areaOfFocus = ? ORDER BY createdDate ASC, title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // playerId takes index 1 and areaOfFocus index 2, in the order their placeholders appear.
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaOfFocus);
    // Any goal write reruns this query, even writes for other players, because invalidation is per
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<List<AssignedGoalItem>>() {
      @Override
      public List<AssignedGoalItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          // An empty list means the player has no goals in that area.
          final List<AssignedGoalItem> _result = new ArrayList<AssignedGoalItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignedGoalItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            // The built item carries the stored isActive flag, so callers can split active and
            // inactive goals from this single list.
            _item = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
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

  // One player's goals in one area, limited to the given active state.
  @Override
  public LiveData<List<AssignedGoalItem>> loadAllGoalsByPlayerIdWithState(final long playerId, final long areaOfFocus, final boolean isActive) {
    // isActive is constant within the result, so the goals come newest first, then by title.
    final String _sql = "SELECT * FROM AssignedGoalItem WHERE playerId = ? AND areaOfFocus = ? AND isActive = ? ORDER BY createdDate DESC, title ASC";
    // Three placeholders: player, area and state, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaOfFocus);
    _argIndex = 3;
    final int _tmp;
    // The boolean becomes 1 or 0, the same encoding bind() writes, so the equality test matches
    // stored rows. A row stored with any other nonzero value would read as active but match
    // neither filter.
    _tmp = isActive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Toggling a goal's state and saving it moves it between the true and false LiveData at the
    // next refresh, since both watch the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<List<AssignedGoalItem>>() {
      @Override
      public List<AssignedGoalItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          // Every row here shares the requested isActive value, so the mapped flag always equals
          // the argument.
          final List<AssignedGoalItem> _result = new ArrayList<AssignedGoalItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignedGoalItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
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

  // Same state filter as above but across every area. The area column is still mapped into each
  // item, so callers can group by it.
  @Override
  public LiveData<List<AssignedGoalItem>> loadAllGoalsByPlayerIdWithState(final long playerId, final boolean isActive) {
    // Ordering matches the area form: createdDate descending, then title ascending. With
    // descending order, rows with a NULL createdDate come last.
    final String _sql = "SELECT * FROM AssignedGoalItem WHERE playerId = ? AND isActive = ? ORDER BY createdDate DESC, title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    final int _tmp;
    _tmp = isActive ? 1 : 0;
    // The state is bound at index 2 here because this form has no area placeholder.
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"AssignedGoalItem"}, false, new Callable<List<AssignedGoalItem>>() {
      @Override
      public List<AssignedGoalItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAreaOfFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "areaOfFocus");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfAssignedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByFirstName");
          final int _cursorIndexOfAssignedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedByLastName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          // No matching goals give an empty list, not null.
          final List<AssignedGoalItem> _result = new ArrayList<AssignedGoalItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AssignedGoalItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpAreaOfFocus;
            _tmpAreaOfFocus = _cursor.getLong(_cursorIndexOfAreaOfFocus);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Calendar _tmpDueDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDueDate);
            }
            _tmpDueDate = CalendarConverter.toCalendar(_tmp);
            final String _tmpVideoLink;
            if (_cursor.isNull(_cursorIndexOfVideoLink)) {
              _tmpVideoLink = null;
            } else {
              _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpAssignedByFirstName;
            if (_cursor.isNull(_cursorIndexOfAssignedByFirstName)) {
              _tmpAssignedByFirstName = null;
            } else {
              _tmpAssignedByFirstName = _cursor.getString(_cursorIndexOfAssignedByFirstName);
            }
            final String _tmpAssignedByLastName;
            if (_cursor.isNull(_cursorIndexOfAssignedByLastName)) {
              _tmpAssignedByLastName = null;
            } else {
              _tmpAssignedByLastName = _cursor.getString(_cursorIndexOfAssignedByLastName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            // Field values come straight from the row, so the returned items have areas from every
            // area the player holds goals in.
            _item = new AssignedGoalItem(_tmpId,_tmpAreaOfFocus,_tmpPlayerId,_tmpFacilityId,_tmpTitle,_tmpDescription,_tmpDueDate,_tmpVideoLink,_tmpIsActive,_tmpAssignedByFirstName,_tmpAssignedByLastName,_tmpCreatedDate,_tmpPictureUrl);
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

  // Returns an immutable empty list, so no converter class is reported as required. The calendar
  // conversions above are made through static calls on CalendarConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
