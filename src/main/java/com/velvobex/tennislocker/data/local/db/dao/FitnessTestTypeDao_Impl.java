/*
 * Stores fitness test types and offers three observable reads: filtered by the custom flag and
 * sorted by description, filtered by typeId, or a single type looked up by id. Three boolean
 * fields are written as 1 or 0 and read back as true for any non-zero value. Two numeric fields
 * are nullable and keep NULL as null in both directions. The save runs in one transaction on the
 * shared RoomDatabase. Every read registers FitnessTestType with the invalidation tracker, so a
 * save makes every observed read re-query and emit new values.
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

import com.velvobex.tennislocker.models.FitnessTestType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps FitnessTestType objects to the FitnessTestType table, keyed by id. Booleans are stored as 1
 * or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FitnessTestTypeDao_Impl implements FitnessTestTypeDao {
  // Database used by the save and by every load, and the source of the invalidation tracker.
  private final RoomDatabase __db;

  // Adapter holding the 11-column INSERT and the code that binds one type to it. The save reuses
  // it for every item.
  private final EntityInsertionAdapter<FitnessTestType> __insertionAdapterOfFitnessTestType;

  public FitnessTestTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFitnessTestType = new EntityInsertionAdapter<FitnessTestType>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order. bind fills positions 1 to 11 to match, and a type
        // whose unique key already exists is replaced.
        return "INSERT OR REPLACE INTO `FitnessTestType` (`id`,`name`,`description`,`typeId`,`isCommunityTest`,`typeName`,`isCustom`,`fitnessTestValueTypeId`,`fitnessTestValueTypeName`,`facilityId`,`isMinimumBest`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessTestType value) {
        // id and typeId are bound directly, with no null branch.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getTypeId());
        final int _tmp;
        // isCommunityTest, isCustom and isMinimumBest are each written as 1 for true and 0 for
        // false. The custom filter in loadAllFitnessTestTypes compares against those same two
        // numbers.
        _tmp = value.isCommunityTest() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTypeName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeName());
        }
        final int _tmp_1;
        _tmp_1 = value.isCustom() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The value-type id and facilityId are nullable Longs. A null becomes SQL NULL instead of
        // 0, so it reads back as null.
        if (value.getFitnessTestValueTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFitnessTestValueTypeId());
        }
        if (value.getFitnessTestValueTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFitnessTestValueTypeName());
        }
        if (value.getFacilityId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFacilityId());
        }
        final int _tmp_2;
        _tmp_2 = value.isMinimumBest() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
  }

  @Override
  public void saveFitnessTestTypes(final List<FitnessTestType> types) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    // The list is inserted as one unit. If an item throws, endTransaction runs without success
    // being set and rolls back the items already inserted. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFitnessTestType.insert(types);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FitnessTestType>> loadAllFitnessTestTypes(final boolean isCustom) {
    // Only rows whose isCustom column holds the bound number are returned. SQLite sorts ascending
    // with NULL descriptions first, and compares text case-sensitively by default.
    final String _sql = "SELECT * FROM FitnessTestType WHERE isCustom = ? ORDER BY description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0. A row stored with any other number, for example 2, matches
    // neither call.
    _tmp = isCustom ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The query is rerun whenever FitnessTestType is written while the LiveData is observed. The
    // isCustom argument bound above stays the same for every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FitnessTestType"}, false, new Callable<List<FitnessTestType>>() {
      @Override
      public List<FitnessTestType> call() throws Exception {
        // The cursor is read without copying and closed in the finally block even when mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name for each run. A column missing from the table
          // throws before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfIsCommunityTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunityTest");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfFitnessTestValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestValueTypeId");
          final int _cursorIndexOfFitnessTestValueTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestValueTypeName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsMinimumBest = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinimumBest");
          // Capacity comes from the cursor's row count. When no row has the requested flag, the
          // LiveData emits an empty list.
          final List<FitnessTestType> _result = new ArrayList<FitnessTestType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FitnessTestType _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final boolean _tmpIsCommunityTest;
            final int _tmp;
            // Any non-zero number reads as true, so a stored 2 comes back as true, while 0 comes
            // back as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsCommunityTest);
            _tmpIsCommunityTest = _tmp != 0;
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_1 != 0;
            final Long _tmpFitnessTestValueTypeId;
            // The null check keeps a NULL value-type id as null. getLong has no way to express
            // NULL.
            if (_cursor.isNull(_cursorIndexOfFitnessTestValueTypeId)) {
              _tmpFitnessTestValueTypeId = null;
            } else {
              _tmpFitnessTestValueTypeId = _cursor.getLong(_cursorIndexOfFitnessTestValueTypeId);
            }
            final String _tmpFitnessTestValueTypeName;
            if (_cursor.isNull(_cursorIndexOfFitnessTestValueTypeName)) {
              _tmpFitnessTestValueTypeName = null;
            } else {
              _tmpFitnessTestValueTypeName = _cursor.getString(_cursorIndexOfFitnessTestValueTypeName);
            }
            final Long _tmpFacilityId;
            if (_cursor.isNull(_cursorIndexOfFacilityId)) {
              _tmpFacilityId = null;
            } else {
              _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            }
            final boolean _tmpIsMinimumBest;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMinimumBest);
            _tmpIsMinimumBest = _tmp_2 != 0;
            // Arguments follow the INSERT column order. Changing a field means keeping the INSERT,
            // the bind code and this constructor call in step.
            _item = new FitnessTestType(_tmpId,_tmpName,_tmpDescription,_tmpTypeId,_tmpIsCommunityTest,_tmpTypeName,_tmpIsCustom,_tmpFitnessTestValueTypeId,_tmpFitnessTestValueTypeName,_tmpFacilityId,_tmpIsMinimumBest);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released once the callable is collected, since the LiveData can
        // rerun the query until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FitnessTestType>> loadAllFitnessTestWithType(final long typeId) {
    // The types of one category (1 individual, 2 group) live in FitnessTestType itself, in its
    // typeId column.
    final String _sql = "SELECT * FROM FitnessTestType WHERE typeId = ?";
    // One placeholder, filled with typeId below. The query has no ORDER BY, so the order of the
    // returned rows is whatever SQLite produces and should not be relied on.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeId is bound as a plain long. A value that no row carries gives an empty list.
    _statement.bindLong(_argIndex, typeId);
    // Reruns on any write to FitnessTestType while observed, and always uses the typeId bound
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FitnessTestType"}, false, new Callable<List<FitnessTestType>>() {
      @Override
      public List<FitnessTestType> call() throws Exception {
        // The cursor is closed in the finally block whether or not the mapping succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfIsCommunityTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunityTest");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfFitnessTestValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestValueTypeId");
          final int _cursorIndexOfFitnessTestValueTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestValueTypeName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsMinimumBest = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinimumBest");
          // Sized to the row count, so no matching rows give an empty list rather than null.
          final List<FitnessTestType> _result = new ArrayList<FitnessTestType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FitnessTestType _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final boolean _tmpIsCommunityTest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCommunityTest);
            // Same boolean reading as the other loads: a non-zero stored number becomes true.
            _tmpIsCommunityTest = _tmp != 0;
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_1 != 0;
            final Long _tmpFitnessTestValueTypeId;
            if (_cursor.isNull(_cursorIndexOfFitnessTestValueTypeId)) {
              _tmpFitnessTestValueTypeId = null;
            } else {
              _tmpFitnessTestValueTypeId = _cursor.getLong(_cursorIndexOfFitnessTestValueTypeId);
            }
            final String _tmpFitnessTestValueTypeName;
            if (_cursor.isNull(_cursorIndexOfFitnessTestValueTypeName)) {
              _tmpFitnessTestValueTypeName = null;
            } else {
              _tmpFitnessTestValueTypeName = _cursor.getString(_cursorIndexOfFitnessTestValueTypeName);
            }
            final Long _tmpFacilityId;
            if (_cursor.isNull(_cursorIndexOfFacilityId)) {
              _tmpFacilityId = null;
            } else {
              // facilityId stays null when the cell is NULL, so callers can tell a missing
              // facility from facility 0.
              _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            }
            final boolean _tmpIsMinimumBest;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMinimumBest);
            // isMinimumBest is restored from its 1 or 0 the same way as the other two flags.
            _tmpIsMinimumBest = _tmp_2 != 0;
            _item = new FitnessTestType(_tmpId,_tmpName,_tmpDescription,_tmpTypeId,_tmpIsCommunityTest,_tmpTypeName,_tmpIsCustom,_tmpFitnessTestValueTypeId,_tmpFitnessTestValueTypeName,_tmpFacilityId,_tmpIsMinimumBest);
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
  public LiveData<FitnessTestType> loadTypeById(final long id) {
    // Looks up one type by its id. The LiveData emits a single object instead of a list.
    final String _sql = "SELECT * FROM FitnessTestType WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reruns whenever FitnessTestType changes while observed. Saving a new version of this id
    // makes the LiveData emit the updated object.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FitnessTestType"}, false, new Callable<FitnessTestType>() {
      @Override
      public FitnessTestType call() throws Exception {
        // The cursor is read without copying and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfIsCommunityTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunityTest");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfFitnessTestValueTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestValueTypeId");
          final int _cursorIndexOfFitnessTestValueTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessTestValueTypeName");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsMinimumBest = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinimumBest");
          final FitnessTestType _result;
          // Only the first row is mapped. If several rows matched, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpTypeId;
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final boolean _tmpIsCommunityTest;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCommunityTest);
            _tmpIsCommunityTest = _tmp != 0;
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final boolean _tmpIsCustom;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_1 != 0;
            final Long _tmpFitnessTestValueTypeId;
            if (_cursor.isNull(_cursorIndexOfFitnessTestValueTypeId)) {
              _tmpFitnessTestValueTypeId = null;
            } else {
              _tmpFitnessTestValueTypeId = _cursor.getLong(_cursorIndexOfFitnessTestValueTypeId);
            }
            final String _tmpFitnessTestValueTypeName;
            if (_cursor.isNull(_cursorIndexOfFitnessTestValueTypeName)) {
              _tmpFitnessTestValueTypeName = null;
            } else {
              _tmpFitnessTestValueTypeName = _cursor.getString(_cursorIndexOfFitnessTestValueTypeName);
            }
            final Long _tmpFacilityId;
            if (_cursor.isNull(_cursorIndexOfFacilityId)) {
              _tmpFacilityId = null;
            } else {
              _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            }
            final boolean _tmpIsMinimumBest;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMinimumBest);
            _tmpIsMinimumBest = _tmp_2 != 0;
            _result = new FitnessTestType(_tmpId,_tmpName,_tmpDescription,_tmpTypeId,_tmpIsCommunityTest,_tmpTypeName,_tmpIsCustom,_tmpFitnessTestValueTypeId,_tmpFitnessTestValueTypeName,_tmpFacilityId,_tmpIsMinimumBest);
          } else {
            // No row with this id emits null. Observers must handle null, for example before the
            // type has been saved.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so the database needs no converter instances supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
