/*
 * Persists court records and serves them, filtered by facility, as observable lists through a Room
 * database. Writes go through one insertion adapter built in the constructor, which issues an
 * insert-or-replace for each court inside a single transaction. Reads bind a parameterized select
 * once and hand a callable to the invalidation tracker. The tracker re-runs that callable whenever
 * the court table is invalidated while the LiveData is observed. The column order in the insert
 * statement, the bind positions and the cursor column lookups must stay in step, and booleans
 * travel as 1 or 0 integers in both directions.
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

import com.velvobex.tennislocker.models.Court;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourtDao_Impl implements CourtDao {
  // Database handle shared by the insertion adapter, the write transaction and the query callable;
  // every operation here runs against it.
  private final RoomDatabase __db;

  // Created once per DAO instance and used by every saveCourts call.
  private final EntityInsertionAdapter<Court> __insertionAdapterOfCourt;

  public CourtDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourt = new EntityInsertionAdapter<Court>(__db) {
      // OR REPLACE makes a court whose key already exists overwrite the stored row instead of
      // failing the batch, so saving the same list again refreshes it in place.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Court` (`courtId`,`facilityId`,`courtNumber`,`courtDescription`,`isLighted`,`hasBallMachine`,`courtTypeId`,`courtType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 8 follow the column list in createQuery; reordering either side without the
      // other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Court value) {
        stmt.bindLong(1, value.getCourtId());
        stmt.bindLong(2, value.getFacilityId());
        if (value.getCourtNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCourtNumber());
        }
        if (value.getCourtDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourtDescription());
        }
        // SQLite has no boolean type, so this flag is stored as 1 for true and 0 for false, and
        // the read path undoes the same encoding.
        final int _tmp;
        _tmp = value.isLighted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasBallMachine() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getCourtTypeId());
        if (value.getCourtType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCourtType());
        }
      }
    };
  }

  // Inserts all courts in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so none of the list is stored; an empty list commits
  // without writing anything.
  @Override
  public void saveCourts(final List<Court> courts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourt.insert(courts);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path so the transaction is always closed; it
      // commits only when marked successful.
      __db.endTransaction();
    }
  }

  // Lower-case court still matches the Court table because SQLite table names are
  // case-insensitive. Because courtNumber is text, ordering is textual: "10" sorts before "2", and
  // rows with a null number come first. The statement is bound once here and reused on every
  // re-run.
  @Override
  public LiveData<List<Court>> getCourtsForFacility(final long facilityId) {
    final String _sql = "SELECT * FROM court WHERE facilityId = ? ORDER BY courtNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"court"}, false, new Callable<List<Court>>() {
      @Override
      public List<Court> call() throws Exception {
        // Each column index is looked up by name, so a missing column throws instead of silently
        // reading the wrong one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
          final int _cursorIndexOfCourtDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "courtDescription");
          final int _cursorIndexOfIsLighted = CursorUtil.getColumnIndexOrThrow(_cursor, "isLighted");
          final int _cursorIndexOfHasBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBallMachine");
          final int _cursorIndexOfCourtTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtTypeId");
          final int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
          // Sized to the row count so the list need not grow while filling; a facility with no
          // courts yields an empty list, not null.
          final List<Court> _result = new ArrayList<Court>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Court _item;
            final long _tmpCourtId;
            _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpCourtNumber;
            // Text columns are null-checked so a stored NULL stays null in the model.
            if (_cursor.isNull(_cursorIndexOfCourtNumber)) {
              _tmpCourtNumber = null;
            } else {
              _tmpCourtNumber = _cursor.getString(_cursorIndexOfCourtNumber);
            }
            final String _tmpCourtDescription;
            if (_cursor.isNull(_cursorIndexOfCourtDescription)) {
              _tmpCourtDescription = null;
            } else {
              _tmpCourtDescription = _cursor.getString(_cursorIndexOfCourtDescription);
            }
            final boolean _tmpIsLighted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLighted);
            // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpIsLighted = _tmp != 0;
            final boolean _tmpHasBallMachine;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasBallMachine);
            _tmpHasBallMachine = _tmp_1 != 0;
            final long _tmpCourtTypeId;
            _tmpCourtTypeId = _cursor.getLong(_cursorIndexOfCourtTypeId);
            final String _tmpCourtType;
            if (_cursor.isNull(_cursorIndexOfCourtType)) {
              _tmpCourtType = null;
            } else {
              _tmpCourtType = _cursor.getString(_cursorIndexOfCourtType);
            }
            _item = new Court(_tmpCourtId,_tmpFacilityId,_tmpCourtNumber,_tmpCourtDescription,_tmpIsLighted,_tmpHasBallMachine,_tmpCourtTypeId,_tmpCourtType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's shared pool only when the callable is garbage-collected,
      // because the LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every Court column maps straight to a SQLite integer or text
  // value, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
