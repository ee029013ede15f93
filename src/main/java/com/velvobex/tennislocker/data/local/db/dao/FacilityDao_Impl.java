/*
 * Saves one facility record per call and looks a facility up by user id as observable data through
 * a Room database. saveFacility binds twenty-six model fields in the column order declared in the
 * insert statement and commits them in a transaction. getFacilityByUserId binds the id once and
 * hands a callable to the invalidation tracker, which re-runs it when the Facility table is
 * invalidated while observed. Almost every field is nullable, so each is null-checked on write and
 * read, keeping SQL NULL distinct from zero, false or text. The nullable isActive flag is stored
 * as NULL, 0 or 1.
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

import com.velvobex.tennislocker.models.Facility;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FacilityDao_Impl implements FacilityDao {
  // Shared by the insertion adapter, the save transaction and the query callable.
  private final RoomDatabase __db;

  // One adapter per DAO instance, used by every saveFacility call.
  private final EntityInsertionAdapter<Facility> __insertionAdapterOfFacility;

  public FacilityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFacility = new EntityInsertionAdapter<Facility>(__db) {
      // OR REPLACE means saving a facility whose key or unique value already exists replaces the
      // stored row rather than failing, so the same facility can be saved again to refresh it. The
      // column list has a fixed order that bind positions 1 to 26 must match exactly.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Facility` (`address1`,`address2`,`city`,`coachCount`,`createdDate`,`eavalScoreTypeId`,`facilityId`,`facilityName`,`facilitySubscriptionPlanName`,`facilityTypeDescription`,`facilityTypeId`,`femaleCount`,`isActive`,`maleCount`,`maxNumberOfPlayers`,`numOfClayCourts`,`numOfGrassCourts`,`numOfIndoorHardCourts`,`numOfOutdoorHardCourts`,`numberOfGroups`,`phone`,`stateProvince`,`ustaSectionId`,`ustaSectionName`,`zipCodeMailCode`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Facility value) {
        // String fields bind NULL when absent rather than any text, so a missing address reads
        // back as null.
        if (value.getAddress1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        // Counts are nullable Integers: binding NULL keeps an unknown count apart from a real
        // count of 0.
        if (value.getCoachCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCoachCount());
        }
        // The created date is stored as whatever text the model holds; no date parsing or
        // conversion happens on either path.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        // Like the other id fields apart from facilityId, this one may be absent and is then bound
        // as NULL.
        if (value.getEavalScoreTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEavalScoreTypeId());
        }
        // facilityId is the only field bound without a null check, so every stored row has a value
        // in that column.
        stmt.bindLong(7, value.getFacilityId());
        if (value.getFacilityName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFacilityName());
        }
        if (value.getFacilitySubscriptionPlanName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFacilitySubscriptionPlanName());
        }
        if (value.getFacilityTypeDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFacilityTypeDescription());
        }
        if (value.getFacilityTypeId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFacilityTypeId());
        }
        if (value.getFemaleCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFemaleCount());
        }
        // isActive is tri-state: null binds NULL, true binds 1 and false binds 0, so an unknown
        // state survives the round trip.
        final Integer _tmp;
        if (value.isActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.isActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.getMaleCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMaleCount());
        }
        if (value.getMaxNumberOfPlayers() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMaxNumberOfPlayers());
        }
        if (value.getNumOfClayCourts() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getNumOfClayCourts());
        }
        if (value.getNumOfGrassCourts() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getNumOfGrassCourts());
        }
        if (value.getNumOfIndoorHardCourts() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNumOfIndoorHardCourts());
        }
        if (value.getNumOfOutdoorHardCourts() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNumOfOutdoorHardCourts());
        }
        if (value.getNumberOfGroups() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getNumberOfGroups());
        }
        // Phone and zip code are bound as text, so leading zeros and punctuation are kept exactly
        // as given.
        if (value.getPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhone());
        }
        if (value.getStateProvince() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStateProvince());
        }
        if (value.getUstaSectionId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUstaSectionId());
        }
        if (value.getUstaSectionName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUstaSectionName());
        }
        if (value.getZipCodeMailCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getZipCodeMailCode());
        }
        // userId sits last in the column list although it is the column getFacilityByUserId
        // filters on; a row saved with a null userId is stored as NULL and can never be found by
        // that lookup.
        if (value.getUserId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserId());
        }
      }
    };
  }

  // Wraps the single insert in a transaction; if binding or the insert throws, the transaction is
  // not marked successful and endTransaction rolls it back.
  @Override
  public void saveFacility(final Facility item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFacility.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null userId binds NULL, and since userId = NULL is never true in SQL, such a lookup finds no
  // row and the LiveData emits null. LIMIT 1 with no ORDER BY means that when several rows share a
  // userId, which one is returned is left to SQLite.
  @Override
  public LiveData<Facility> getFacilityByUserId(final String userId) {
    final String _sql = "SELECT * FROM Facility WHERE userId= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Observes the Facility table; any write to it, including saveFacility, invalidates it and
    // re-runs the callable for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Facility"}, false, new Callable<Facility>() {
      @Override
      public Facility call() throws Exception {
        // A fresh cursor is opened on each run and closed in the finally block, even when mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name throw if any of the 26 columns is missing, so a schema that has
          // drifted from the model fails loudly rather than misreading values.
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCoachCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCount");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfEavalScoreTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "eavalScoreTypeId");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
          final int _cursorIndexOfFacilitySubscriptionPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilitySubscriptionPlanName");
          final int _cursorIndexOfFacilityTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityTypeDescription");
          final int _cursorIndexOfFacilityTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityTypeId");
          final int _cursorIndexOfFemaleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleCount");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMaleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maleCount");
          final int _cursorIndexOfMaxNumberOfPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "maxNumberOfPlayers");
          final int _cursorIndexOfNumOfClayCourts = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfClayCourts");
          final int _cursorIndexOfNumOfGrassCourts = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfGrassCourts");
          final int _cursorIndexOfNumOfIndoorHardCourts = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfIndoorHardCourts");
          final int _cursorIndexOfNumOfOutdoorHardCourts = CursorUtil.getColumnIndexOrThrow(_cursor, "numOfOutdoorHardCourts");
          final int _cursorIndexOfNumberOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfGroups");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStateProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "stateProvince");
          final int _cursorIndexOfUstaSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionId");
          final int _cursorIndexOfUstaSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "ustaSectionName");
          final int _cursorIndexOfZipCodeMailCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCodeMailCode");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final Facility _result;
          // moveToFirst is false when no row matched, which is the only case that leaves the
          // result null.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCoachCount;
            // Reading a NULL integer column can yield 0, so the isNull test comes first to keep an
            // absent count as null rather than a misleading zero.
            if (_cursor.isNull(_cursorIndexOfCoachCount)) {
              _tmpCoachCount = null;
            } else {
              _tmpCoachCount = _cursor.getInt(_cursorIndexOfCoachCount);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final Integer _tmpEavalScoreTypeId;
            if (_cursor.isNull(_cursorIndexOfEavalScoreTypeId)) {
              _tmpEavalScoreTypeId = null;
            } else {
              _tmpEavalScoreTypeId = _cursor.getInt(_cursorIndexOfEavalScoreTypeId);
            }
            // facilityId is read as a plain int without a null check, matching the unconditional
            // bind on write.
            final int _tmpFacilityId;
            _tmpFacilityId = _cursor.getInt(_cursorIndexOfFacilityId);
            final String _tmpFacilityName;
            if (_cursor.isNull(_cursorIndexOfFacilityName)) {
              _tmpFacilityName = null;
            } else {
              _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
            }
            final String _tmpFacilitySubscriptionPlanName;
            if (_cursor.isNull(_cursorIndexOfFacilitySubscriptionPlanName)) {
              _tmpFacilitySubscriptionPlanName = null;
            } else {
              _tmpFacilitySubscriptionPlanName = _cursor.getString(_cursorIndexOfFacilitySubscriptionPlanName);
            }
            final String _tmpFacilityTypeDescription;
            if (_cursor.isNull(_cursorIndexOfFacilityTypeDescription)) {
              _tmpFacilityTypeDescription = null;
            } else {
              _tmpFacilityTypeDescription = _cursor.getString(_cursorIndexOfFacilityTypeDescription);
            }
            final Integer _tmpFacilityTypeId;
            if (_cursor.isNull(_cursorIndexOfFacilityTypeId)) {
              _tmpFacilityTypeId = null;
            } else {
              _tmpFacilityTypeId = _cursor.getInt(_cursorIndexOfFacilityTypeId);
            }
            final Integer _tmpFemaleCount;
            if (_cursor.isNull(_cursorIndexOfFemaleCount)) {
              _tmpFemaleCount = null;
            } else {
              _tmpFemaleCount = _cursor.getInt(_cursorIndexOfFemaleCount);
            }
            // isActive decodes in two steps: NULL stays null; otherwise 0 becomes false and any
            // nonzero value becomes true, so a stored 1 gives true.
            final Boolean _tmpIsActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            }
            if (_tmp == null) {
              _tmpIsActive = null;
            } else {
              _tmpIsActive = _tmp != 0;
            }
            final Integer _tmpMaleCount;
            if (_cursor.isNull(_cursorIndexOfMaleCount)) {
              _tmpMaleCount = null;
            } else {
              _tmpMaleCount = _cursor.getInt(_cursorIndexOfMaleCount);
            }
            final Integer _tmpMaxNumberOfPlayers;
            if (_cursor.isNull(_cursorIndexOfMaxNumberOfPlayers)) {
              _tmpMaxNumberOfPlayers = null;
            } else {
              _tmpMaxNumberOfPlayers = _cursor.getInt(_cursorIndexOfMaxNumberOfPlayers);
            }
            final Integer _tmpNumOfClayCourts;
            if (_cursor.isNull(_cursorIndexOfNumOfClayCourts)) {
              _tmpNumOfClayCourts = null;
            } else {
              _tmpNumOfClayCourts = _cursor.getInt(_cursorIndexOfNumOfClayCourts);
            }
            final Integer _tmpNumOfGrassCourts;
            if (_cursor.isNull(_cursorIndexOfNumOfGrassCourts)) {
              _tmpNumOfGrassCourts = null;
            } else {
              _tmpNumOfGrassCourts = _cursor.getInt(_cursorIndexOfNumOfGrassCourts);
            }
            final Integer _tmpNumOfIndoorHardCourts;
            if (_cursor.isNull(_cursorIndexOfNumOfIndoorHardCourts)) {
              _tmpNumOfIndoorHardCourts = null;
            } else {
              _tmpNumOfIndoorHardCourts = _cursor.getInt(_cursorIndexOfNumOfIndoorHardCourts);
            }
            final Integer _tmpNumOfOutdoorHardCourts;
            if (_cursor.isNull(_cursorIndexOfNumOfOutdoorHardCourts)) {
              _tmpNumOfOutdoorHardCourts = null;
            } else {
              _tmpNumOfOutdoorHardCourts = _cursor.getInt(_cursorIndexOfNumOfOutdoorHardCourts);
            }
            final Integer _tmpNumberOfGroups;
            if (_cursor.isNull(_cursorIndexOfNumberOfGroups)) {
              _tmpNumberOfGroups = null;
            } else {
              _tmpNumberOfGroups = _cursor.getInt(_cursorIndexOfNumberOfGroups);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpStateProvince;
            if (_cursor.isNull(_cursorIndexOfStateProvince)) {
              _tmpStateProvince = null;
            } else {
              _tmpStateProvince = _cursor.getString(_cursorIndexOfStateProvince);
            }
            final Integer _tmpUstaSectionId;
            if (_cursor.isNull(_cursorIndexOfUstaSectionId)) {
              _tmpUstaSectionId = null;
            } else {
              _tmpUstaSectionId = _cursor.getInt(_cursorIndexOfUstaSectionId);
            }
            final String _tmpUstaSectionName;
            if (_cursor.isNull(_cursorIndexOfUstaSectionName)) {
              _tmpUstaSectionName = null;
            } else {
              _tmpUstaSectionName = _cursor.getString(_cursorIndexOfUstaSectionName);
            }
            final String _tmpZipCodeMailCode;
            if (_cursor.isNull(_cursorIndexOfZipCodeMailCode)) {
              _tmpZipCodeMailCode = null;
            } else {
              _tmpZipCodeMailCode = _cursor.getString(_cursorIndexOfZipCodeMailCode);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // Arguments follow the constructor's parameter order, which here matches the column
            // order of the insert statement.
            _result = new Facility(_tmpAddress1,_tmpAddress2,_tmpCity,_tmpCoachCount,_tmpCreatedDate,_tmpEavalScoreTypeId,_tmpFacilityId,_tmpFacilityName,_tmpFacilitySubscriptionPlanName,_tmpFacilityTypeDescription,_tmpFacilityTypeId,_tmpFemaleCount,_tmpIsActive,_tmpMaleCount,_tmpMaxNumberOfPlayers,_tmpNumOfClayCourts,_tmpNumOfGrassCourts,_tmpNumOfIndoorHardCourts,_tmpNumOfOutdoorHardCourts,_tmpNumberOfGroups,_tmpPhone,_tmpStateProvince,_tmpUstaSectionId,_tmpUstaSectionName,_tmpZipCodeMailCode,_tmpUserId);
          } else {
            // No matching row: observers receive null and must handle a missing facility.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room's shared pool only when the callable is garbage-collected,
      // because the LiveData may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is read and written as a String, Integer, int
  // or Boolean that maps directly to a SQLite value, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
