/*
 * Stores facility events, deletes one event by id, and watches the events that overlap a given
 * day. Three Calendar fields are turned into epoch-millisecond numbers through CalendarConverter
 * when written and turned back when read. Writes and the single delete each run in their own
 * transaction on the shared RoomDatabase. The day query binds its arguments once, when the
 * LiveData is created. Later writes to FacilityEvent rerun that same query and push a new list to
 * observers, but the day they ask about stays the same.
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
import com.velvobex.tennislocker.models.FacilityEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps FacilityEvent objects to the FacilityEvent table, keyed by id. Dates are stored as epoch
 * milliseconds through CalendarConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FacilityEventDao_Impl implements FacilityEventDao {
  // Database shared by the save, the delete and the day query. It also supplies the invalidation
  // tracker.
  private final RoomDatabase __db;

  // Adapter holding the 19-column INSERT and the code that binds one event to it.
  private final EntityInsertionAdapter<FacilityEvent> __insertionAdapterOfFacilityEvent;

  // Compiled DELETE with one id placeholder. Callers acquire it before use and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFacilityEvent;

  public FacilityEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacilityEvent = new EntityInsertionAdapter<FacilityEvent>(__db) {
      @Override
      public String createQuery() {
        // The 19 placeholders map to the listed columns in order. bind below fills positions 1 to
        // 19 in exactly that order, so adding a column means changing both this list and the bind
        // code. A conflicting row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `FacilityEvent` (`id`,`facilityId`,`name`,`startDate`,`endDate`,`coordinator`,`phone`,`email`,`websiteUrl`,`venue`,`venueStreet1`,`venueStreet2`,`city`,`state`,`createdBy`,`venueZip`,`eventTypeName`,`createdDate`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FacilityEvent value) {
        // id and facilityId are bound without a null branch, unlike every other field here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFacilityId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final Long _tmp;
        // The start Calendar is stored as the number CalendarConverter gives. When the converter
        // returns null, the column gets NULL.
        _tmp = CalendarConverter.toLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = CalendarConverter.toLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // The text fields from here to description follow one rule: a null value becomes SQL NULL,
        // and anything else is stored as given.
        if (value.getCoordinator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoordinator());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getWebsiteUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWebsiteUrl());
        }
        if (value.getVenue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVenue());
        }
        if (value.getVenueStreet1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVenueStreet1());
        }
        if (value.getVenueStreet2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVenueStreet2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        if (value.getVenueZip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVenueZip());
        }
        if (value.getEventTypeName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEventTypeName());
        }
        final Long _tmp_2;
        // createdDate goes through the same converter as the start and end dates, at position 18,
        // between eventTypeName and description.
        _tmp_2 = CalendarConverter.toLong(value.getCreatedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteFacilityEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose id equals the bound value. An id that matches nothing
        // deletes nothing and raises no error.
        final String _query = "DELETE FROM FacilityEvent WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveEvents(final List<FacilityEvent> item) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    // All events in the list are inserted together. If one of them throws, the finally block ends
    // the transaction without it being marked successful, so none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacilityEvent.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFacilityEvent(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and the id bound before the transaction opens. The finally block
    // releases the statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFacilityEvent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFacilityEvent.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FacilityEvent>> loadFacilityEventsOnDay(final Calendar start) {
    // The table keeps each event's start and end instants but no group, so an event is on the day
    // when it starts before the day is over (start plus 24 hours) and ends at or after the
    // day's first instant. start is bound to both placeholders.
    final String _sql = "SELECT * FROM FacilityEvent WHERE startDate < (? + 86400000) AND endDate >= ? ORDER BY id";
    // Two arguments are declared because the SQL has two placeholders, and both receive the same
    // converted start value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // The Calendar is converted here, when the LiveData is created. Changing the caller's Calendar
    // afterwards has no effect on later reruns of the query.
    _tmp = CalendarConverter.toLong(start);
    // When the converter yields null, both placeholders are NULL. Every comparison against NULL is
    // then NULL, so the list comes back empty. Rows whose startDate or endDate is NULL never match
    // for the same reason.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Worked case with start = D: an event from D minus one hour to D plus two hours matches,
    // since its start is below D + 86400000 and its end is at least D. An event ending exactly at
    // D still matches. One starting exactly at D + 86400000 does not.
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(start);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The query reruns when FacilityEvent changes while the LiveData is observed, and the rerun
    // reuses the bound values above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FacilityEvent"}, false, new Callable<List<FacilityEvent>>() {
      @Override
      public List<FacilityEvent> call() throws Exception {
        // The cursor is not copied, and it is closed in the finally block even if building an
        // event throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each of the 19 column positions is resolved by name once per run. A missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfCoordinator = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinator");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
          final int _cursorIndexOfVenue = CursorUtil.getColumnIndexOrThrow(_cursor, "venue");
          final int _cursorIndexOfVenueStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "venueStreet1");
          final int _cursorIndexOfVenueStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "venueStreet2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfVenueZip = CursorUtil.getColumnIndexOrThrow(_cursor, "venueZip");
          final int _cursorIndexOfEventTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTypeName");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Sized to the number of rows the cursor reports. No matching events gives an empty
          // list.
          final List<FacilityEvent> _result = new ArrayList<FacilityEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FacilityEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Calendar _tmpStartDate;
            final Long _tmp;
            // The date is read as a boxed Long so that a NULL cell reaches
            // CalendarConverter.toCalendar as null. getLong cannot express NULL.
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _tmpStartDate = CalendarConverter.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = CalendarConverter.toCalendar(_tmp_1);
            final String _tmpCoordinator;
            if (_cursor.isNull(_cursorIndexOfCoordinator)) {
              _tmpCoordinator = null;
            } else {
              _tmpCoordinator = _cursor.getString(_cursorIndexOfCoordinator);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebsiteUrl;
            if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmpWebsiteUrl = null;
            } else {
              _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            final String _tmpVenue;
            if (_cursor.isNull(_cursorIndexOfVenue)) {
              _tmpVenue = null;
            } else {
              _tmpVenue = _cursor.getString(_cursorIndexOfVenue);
            }
            final String _tmpVenueStreet1;
            if (_cursor.isNull(_cursorIndexOfVenueStreet1)) {
              _tmpVenueStreet1 = null;
            } else {
              _tmpVenueStreet1 = _cursor.getString(_cursorIndexOfVenueStreet1);
            }
            final String _tmpVenueStreet2;
            if (_cursor.isNull(_cursorIndexOfVenueStreet2)) {
              _tmpVenueStreet2 = null;
            } else {
              _tmpVenueStreet2 = _cursor.getString(_cursorIndexOfVenueStreet2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpVenueZip;
            if (_cursor.isNull(_cursorIndexOfVenueZip)) {
              _tmpVenueZip = null;
            } else {
              _tmpVenueZip = _cursor.getString(_cursorIndexOfVenueZip);
            }
            final String _tmpEventTypeName;
            if (_cursor.isNull(_cursorIndexOfEventTypeName)) {
              _tmpEventTypeName = null;
            } else {
              _tmpEventTypeName = _cursor.getString(_cursorIndexOfEventTypeName);
            }
            final Calendar _tmpCreatedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_2);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // The constructor arguments follow the same order as the INSERT columns. Moving a
            // field means keeping the INSERT, the bind code and this call aligned.
            _item = new FacilityEvent(_tmpId,_tmpFacilityId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpCoordinator,_tmpPhone,_tmpEmail,_tmpWebsiteUrl,_tmpVenue,_tmpVenueStreet1,_tmpVenueStreet2,_tmpCity,_tmpState,_tmpCreatedBy,_tmpVenueZip,_tmpEventTypeName,_tmpCreatedDate,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is collected, because reruns of the
        // LiveData keep using it until then.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instances need to be supplied. CalendarConverter is
  // reached through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
