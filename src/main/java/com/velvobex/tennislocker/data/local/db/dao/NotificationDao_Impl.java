/*
 * Records which notification ids have been marked read and hands them back as an observable list.
 * saveNotificationRead writes a batch of marks through the insertion adapter inside one
 * transaction. getAllNotificationRead returns LiveData whose query runs again whenever the
 * NotificationRead table changes, so a later save reaches observers without a fresh call.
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

import com.velvobex.tennislocker.models.NotificationRead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps the ids of notifications already read. The NotificationRead table holds the id alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The Room database that both the insertion adapter and the observed query are bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationRead> __insertionAdapterOfNotificationRead;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationRead = new EntityInsertionAdapter<NotificationRead>(__db) {
      @Override
      public String createQuery() {
        // Marking an id read twice leaves one row.
        return "INSERT OR REPLACE INTO `NotificationRead` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationRead value) {
        // Only the id is bound, because the insert statement lists no other column.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void saveNotificationRead(final List<NotificationRead> list) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if an insert fails partway, endTransaction rolls
    // back every id already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationRead.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<NotificationRead>> getAllNotificationRead() {
    // The table carries no player column, so every read mark stored on this device is returned.
    final String _sql = "SELECT * FROM NotificationRead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again each time it reports a change to NotificationRead; false means
    // no transaction is opened around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NotificationRead"}, false, new Callable<List<NotificationRead>>() {
      @Override
      public List<NotificationRead> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count, and an empty table yields an empty list rather
          // than null.
          final List<NotificationRead> _result = new ArrayList<NotificationRead>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationRead _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new NotificationRead(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is collected, because every re-run
        // needs it.
        _statement.release();
      }
    });
  }

  // No converter classes are listed, since the single long column needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
