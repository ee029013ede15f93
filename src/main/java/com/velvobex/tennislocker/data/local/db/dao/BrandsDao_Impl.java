/*
 * Stores and observes three lists of brands, one per table, with the same three operations for
 * each kind: save a list, clear the table, and watch the rows as a LiveData list. All operations
 * go through the single RoomDatabase passed to the constructor. The insert adapters and delete
 * statements are built once in the constructor and reused on every call. Because each load
 * registers its table with the database's invalidation tracker, any save or delete on that table
 * makes active observers of the matching load receive a freshly queried list. No call order is
 * required beyond constructing the object first.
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

import com.velvobex.tennislocker.models.ClothingBrand;
import com.velvobex.tennislocker.models.ShoeBrand;
import com.velvobex.tennislocker.models.StringBrand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the three brand kinds to their own tables (StringBrand, ShoeBrand, ClothingBrand), each
 * with the columns id and text. Loads are sorted by text, the brand's name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsDao_Impl implements BrandsDao {
  // Database that every method here runs against. It also supplies the invalidation tracker that
  // the loads use to notice table changes.
  private final RoomDatabase __db;

  // One adapter per brand table. Each adapter holds its INSERT text and its binding code, and
  // saving a list runs that insert once per item.
  private final EntityInsertionAdapter<StringBrand> __insertionAdapterOfStringBrand;

  private final EntityInsertionAdapter<ShoeBrand> __insertionAdapterOfShoeBrand;

  private final EntityInsertionAdapter<ClothingBrand> __insertionAdapterOfClothingBrand;

  // Reusable compiled DELETE statements. A caller acquires one before use and must release it
  // afterwards so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStringBrands;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShoeBrand;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClothingBrands;

  public BrandsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStringBrand = new EntityInsertionAdapter<StringBrand>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any row that conflicts on a uniqueness constraint before
        // inserting. Saving a brand that is already stored therefore overwrites it instead of
        // failing the whole batch.
        return "INSERT OR REPLACE INTO `StringBrand` (`id`,`text`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StringBrand value) {
        // Placeholder 1 takes the id and placeholder 2 takes the text, following the column order
        // in the INSERT. Reordering either one without the other would store names in the id
        // column.
        stmt.bindLong(1, value.getId());
        // A null name is written as SQL NULL. The loads read it back as null rather than as an
        // empty string.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    // Same shape as the StringBrand adapter. Only the table name and the item type differ.
    this.__insertionAdapterOfShoeBrand = new EntityInsertionAdapter<ShoeBrand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ShoeBrand` (`id`,`text`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoeBrand value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    this.__insertionAdapterOfClothingBrand = new EntityInsertionAdapter<ClothingBrand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ClothingBrand` (`id`,`text`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClothingBrand value) {
        stmt.bindLong(1, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
      }
    };
    // The statement has no WHERE clause, so it removes every row of StringBrand whatever its id.
    this.__preparedStmtOfDeleteAllStringBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StringBrand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShoeBrand = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ShoeBrand";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllClothingBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ClothingBrand";
        return _query;
      }
    };
  }

  @Override
  public void saveStringBrands(final List<StringBrand> items) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If the second of three items throws,
    // setTransactionSuccessful is never reached and endTransaction rolls back the first item too,
    // so the table is left as it was. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStringBrand.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveShoeBrands(final List<ShoeBrand> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoeBrand.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveClothingBrands(final List<ClothingBrand> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClothingBrand.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStringBrands() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the finally block, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStringBrands.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored. An already empty table deletes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStringBrands.release(_stmt);
    }
  }

  @Override
  public void deleteAllShoeBrand() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShoeBrand.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllShoeBrand.release(_stmt);
    }
  }

  @Override
  public void deleteAllClothingBrands() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClothingBrands.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllClothingBrands.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StringBrand>> loadStringBrands() {
    // The brand name is stored in the text column, so that is the sort key.
    final String _sql = "SELECT * FROM StringBrand ORDER BY text";
    // The query has no placeholders, so it is acquired with zero arguments. The same object is
    // reused each time the LiveData reruns the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again whenever StringBrand is written, but only while the LiveData has
    // active observers. The false argument means the read does not open its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StringBrand"}, false, new Callable<List<StringBrand>>() {
      @Override
      public List<StringBrand> call() throws Exception {
        // Runs the SELECT without copying the cursor and without a cancellation signal. The cursor
        // is closed in the finally block even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A column missing from the table
          // makes this throw instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // The list is sized from the row count, so filling it does not trigger regrowth. An
          // empty table yields an empty list, not null.
          final List<StringBrand> _result = new ArrayList<StringBrand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StringBrand _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            // The null check keeps a NULL name as null in the built brand.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new StringBrand(_tmpId,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage collected. The LiveData
        // may rerun the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ShoeBrand>> loadShoeBrands() {
    // SQLite sorts NULL before any text in ascending order and compares text byte by byte by
    // default. A NULL name therefore comes first, and "Zeta" sorts before "alpha".
    final String _sql = "SELECT * FROM ShoeBrand ORDER BY text";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ShoeBrand"}, false, new Callable<List<ShoeBrand>>() {
      @Override
      public List<ShoeBrand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<ShoeBrand> _result = new ArrayList<ShoeBrand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShoeBrand _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new ShoeBrand(_tmpId,_tmpText);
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
  public LiveData<List<ClothingBrand>> loadClothingBrands() {
    // Same ordering rule as the other two loads: a NULL text comes first, then names compared
    // case-sensitively.
    final String _sql = "SELECT * FROM ClothingBrand ORDER BY text";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ClothingBrand"}, false, new Callable<List<ClothingBrand>>() {
      @Override
      public List<ClothingBrand> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final List<ClothingBrand> _result = new ArrayList<ClothingBrand>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ClothingBrand _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new ClothingBrand(_tmpId,_tmpText);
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

  // Returns an empty list, so no type-converter instances have to be supplied to the database for
  // this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
