/*
 * Stores, deletes and watches a player's tournaments in SQLite through Room. saveTournaments
 * writes a whole list through one INSERT OR REPLACE adapter inside a transaction.
 * deleteTournamentsForPlayer runs one shared DELETE statement for a player.
 * loadTournamentsForPlayerAndTimeRange returns a LiveData that reruns its SELECT whenever the
 * TennisTournament table changes. All three use the RoomDatabase passed to the constructor, and
 * the two write statements are set up once there and reused. Start and end dates go through
 * CalendarConverter in both directions, so both the stored values and the range bounds are the
 * converter's Long values.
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
import com.velvobex.tennislocker.models.TennisTournament;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps TennisTournament objects to the TennisTournament table, keyed by id. TennisTournamentDao is
 * an abstract class, so this extends it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TennisTournamentDao_Impl extends TennisTournamentDao {
  // Database that every statement here runs on; its transactions wrap both writes, and its
  // invalidation tracker drives the LiveData query.
  private final RoomDatabase __db;

  // Built once and reused for every saveTournaments call; it binds each entity into the same
  // 22-column insert.
  private final EntityInsertionAdapter<TennisTournament> __insertionAdapterOfTennisTournament;

  // Shared DELETE statement; every acquire must be paired with a release so it can be handed out
  // again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTournamentsForPlayer;

  public TennisTournamentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTennisTournament = new EntityInsertionAdapter<TennisTournament>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a tournament whose id already exists has its old row replaced in full,
        // so re-saving a list overwrites instead of failing on a duplicate id. The 22 columns here
        // must stay in the same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `TennisTournament` (`id`,`playerId`,`ustaTournamentId`,`ustaIntTournamentId`,`name`,`startDate`,`endDate`,`location`,`address`,`city`,`state`,`zipcode`,`website`,`phone`,`fax`,`director`,`referee`,`section`,`district`,`singlesCount`,`doublesCount`,`totalCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TennisTournament value) {
        // Parameters are 1-based and follow the column list, from 1 for id to 22 for totalCount.
        // id and playerId are bound with no null check; every other field is bound as SQL NULL
        // when absent, e.g. a tournament with no website leaves index 13 NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPlayerId());
        if (value.getUstaTournamentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUstaTournamentId());
        }
        if (value.getUstaIntTournamentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUstaIntTournamentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final Long _tmp;
        // The converter's result decides NULL. If it returns null, the column is stored as NULL
        // and that row can never match the range query.
        _tmp = CalendarConverter.toLong(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = CalendarConverter.toLong(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getState());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getZipcode());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWebsite());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        if (value.getFax() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFax());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDirector());
        }
        if (value.getReferee() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReferee());
        }
        if (value.getSection() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSection());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDistrict());
        }
        // The three counts are written with bindLong and read back with getInt in the query below.
        if (value.getSinglesCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getSinglesCount());
        }
        if (value.getDoublesCount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDoublesCount());
        }
        if (value.getTotalCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTotalCount());
        }
      }
    };
    this.__preparedStmtOfDeleteTournamentsForPlayer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TennisTournament WHERE playerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveTournaments(final List<TennisTournament> items) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole list, so the table never holds half a batch. An
      // empty list commits with nothing written.
      __insertionAdapterOfTennisTournament.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws; without it the transaction would stay open on this
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTournamentsForPlayer(final long playerId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, or a new one if it is in use, and the player id is
    // bound before the transaction starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTournamentsForPlayer.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, playerId);
    __db.beginTransaction();
    try {
      // Removes every row for this player id; a player with no rows deletes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, and in finally, so a throwing delete still gives
      // the statement back.
      __preparedStmtOfDeleteTournamentsForPlayer.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TennisTournament>> loadTournamentsForPlayerAndTimeRange(final long playerId,
      final Calendar startDate, final Calendar endDate) {
    // A tournament is dated by its start date; both bounds are inclusive, newest first. A
    // tournament with no start date is never in a range.
    final String _sql = "SELECT * FROM TennisTournament WHERE playerId = ? AND startDate >= ? AND startDate <= ? ORDER BY startDate DESC";
    // Pooled query object with three parameters; the Callable below captures it and reuses it on
    // every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    _argIndex = 2;
    final Long _tmp;
    _tmp = CalendarConverter.toLong(startDate);
    // A null converted bound is bound as NULL, and no comparison with NULL is true, so the query
    // then returns an empty list. Example: with bounds that convert to 100 and 200, stored start
    // dates 200, 150 and 100 come back in that order, while 201 and NULL are left out.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    _tmp_1 = CalendarConverter.toLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The Callable runs on Room's query executor when the LiveData becomes active. It runs again
    // each time the TennisTournament table is invalidated, e.g. after saveTournaments or
    // deleteTournamentsForPlayer. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TennisTournament"}, false, new Callable<List<TennisTournament>>() {
      @Override
      public List<TennisTournament> call() throws Exception {
        // false: the cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfUstaTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaTournamentId");
          final int _cursorIndexOfUstaIntTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaIntTournamentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfReferee = CursorUtil.getColumnIndexOrThrow(_cursor, "referee");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfSinglesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "singlesCount");
          final int _cursorIndexOfDoublesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doublesCount");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCount");
          // Sized from the row count, so no matching rows gives an empty list, never null.
          final List<TennisTournament> _result = new ArrayList<TennisTournament>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TennisTournament _item;
            final long _tmpId;
            // id and playerId are read directly as long, with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpPlayerId;
            _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            final Long _tmpUstaTournamentId;
            // isNull is checked first so that a NULL column becomes null instead of a number.
            if (_cursor.isNull(_cursorIndexOfUstaTournamentId)) {
              _tmpUstaTournamentId = null;
            } else {
              _tmpUstaTournamentId = _cursor.getLong(_cursorIndexOfUstaTournamentId);
            }
            final Long _tmpUstaIntTournamentId;
            if (_cursor.isNull(_cursorIndexOfUstaIntTournamentId)) {
              _tmpUstaIntTournamentId = null;
            } else {
              _tmpUstaIntTournamentId = _cursor.getLong(_cursorIndexOfUstaIntTournamentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Calendar _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // CalendarConverter receives null for a NULL column, so a date stored as NULL is
            // rebuilt from null.
            _tmpStartDate = CalendarConverter.toCalendar(_tmp);
            final Calendar _tmpEndDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = CalendarConverter.toCalendar(_tmp_1);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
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
            final String _tmpZipcode;
            if (_cursor.isNull(_cursorIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpFax;
            if (_cursor.isNull(_cursorIndexOfFax)) {
              _tmpFax = null;
            } else {
              _tmpFax = _cursor.getString(_cursorIndexOfFax);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpReferee;
            if (_cursor.isNull(_cursorIndexOfReferee)) {
              _tmpReferee = null;
            } else {
              _tmpReferee = _cursor.getString(_cursorIndexOfReferee);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final Integer _tmpSinglesCount;
            if (_cursor.isNull(_cursorIndexOfSinglesCount)) {
              _tmpSinglesCount = null;
            } else {
              _tmpSinglesCount = _cursor.getInt(_cursorIndexOfSinglesCount);
            }
            final Integer _tmpDoublesCount;
            if (_cursor.isNull(_cursorIndexOfDoublesCount)) {
              _tmpDoublesCount = null;
            } else {
              _tmpDoublesCount = _cursor.getInt(_cursorIndexOfDoublesCount);
            }
            final Integer _tmpTotalCount;
            if (_cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            }
            // Arguments are passed in the same order as the columns of the insert.
            _item = new TennisTournament(_tmpId,_tmpPlayerId,_tmpUstaTournamentId,_tmpUstaIntTournamentId,_tmpName,_tmpStartDate,_tmpEndDate,_tmpLocation,_tmpAddress,_tmpCity,_tmpState,_tmpZipcode,_tmpWebsite,_tmpPhone,_tmpFax,_tmpDirector,_tmpReferee,_tmpSection,_tmpDistrict,_tmpSinglesCount,_tmpDoublesCount,_tmpTotalCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including a throw while mapping a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every rerun, so it returns to the pool only when the Callable
        // itself is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because CalendarConverter is called through static methods, so no converter instance
    // has to be supplied.
    return Collections.emptyList();
  }
}
