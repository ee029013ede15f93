/*
 * Stores and reads coaches and their certifications in a Room-backed SQLite database, implementing
 * CoachDao over one shared RoomDatabase. Writes go through two upserting insertion adapters and
 * three reusable delete statements, each run in its own transaction that commits only if the
 * statement returns normally. Reads return LiveData from the database's invalidation tracker:
 * arguments are bound once, and the same query re-runs whenever its observed table is written.
 * Each re-run maps cursor rows to Coach or Certification objects through static converter classes.
 * Column order ties the insert SQL, the 1-based bind indexes, the cursor reads and the model
 * constructors together.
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

import com.velvobex.tennislocker.data.local.db.converters.BackhandConverter;
import com.velvobex.tennislocker.data.local.db.converters.CoachTypeConverter;
import com.velvobex.tennislocker.data.local.db.converters.GenderTypeConverter;
import com.velvobex.tennislocker.data.local.db.converters.SideConverter;
import com.velvobex.tennislocker.models.Backhand;
import com.velvobex.tennislocker.models.Certification;
import com.velvobex.tennislocker.models.Coach;
import com.velvobex.tennislocker.models.CoachType;
import com.velvobex.tennislocker.models.Side;
import com.velvobex.tennislocker.models.enums.Gender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked and deprecation warnings for the whole class and has no effect at run time.
 * Every member shares the one database given to the constructor, and the statements built there
 * are reused across calls rather than rebuilt each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoachDao_Impl implements CoachDao {
  // Database that every write, transaction and query runs on. It also supplies the invalidation
  // tracker behind the LiveData reads.
  private final RoomDatabase __db;

  // Upserts Certification rows. It is built once and reused for every list passed to
  // saveCertifications.
  private final EntityInsertionAdapter<Certification> __insertionAdapterOfCertification;

  // Upserts Coach rows for both saveCoaches and saveCoach, so the two methods share one 19-column
  // statement and one binding order.
  private final EntityInsertionAdapter<Coach> __insertionAdapterOfCoach;

  // Reusable statement with no arguments that empties the Certification table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCertifications;

  // Reusable statement that removes one coach's certifications. Its single argument is bound on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCertificationsOnCoach;

  // Removes only the Coach rows whose coachType equals the bound value. Coaches of other types
  // stay in the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCoaches;

  // Builds every adapter and shared statement up front against the same database. None of them
  // touches the database until a DAO method uses it.
  public CoachDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCertification = new EntityInsertionAdapter<Certification>(__db) {
      @Override
      public String createQuery() {
        // A Certification row that collides with an existing row on a uniqueness constraint
        // replaces that row instead of failing the batch. The column list fixes the bind indexes
        // below at 1 to 3.
        return "INSERT OR REPLACE INTO `Certification` (`coachId`,`certificationId`,`certificationName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Certification value) {
        // Indexes are 1-based and follow the column list above: coachId is 1, certificationId is 2
        // and certificationName is 3. The two ids are primitives and are always bound.
        stmt.bindLong(1, value.getCoachId());
        stmt.bindLong(2, value.getCertificationId());
        // A null name is stored as SQL NULL. The read path turns NULL back into null, not into an
        // empty string.
        if (value.getCertificationName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCertificationName());
        }
      }
    };
    this.__insertionAdapterOfCoach = new EntityInsertionAdapter<Coach>(__db) {
      @Override
      public String createQuery() {
        // Upsert with 19 placeholders that bind fills in this exact column order. Adding or moving
        // a column means changing this list, the bind indexes below and the Coach constructor
        // calls on the read side together.
        return "INSERT OR REPLACE INTO `Coach` (`id`,`facilityId`,`isActive`,`firstName`,`lastName`,`title`,`phoneNumber`,`email`,`gender`,`coachType`,`coachingSince`,`dominantHand`,`backhand`,`racquetBrandName`,`clothingBrandName`,`shoeBrandName`,`pictureUrl`,`termsAndConditions`,`privacyPolicy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coach value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFacilityId());
        final int _tmp;
        // SQLite has no boolean type, so isActive is stored as 1 for true and 0 for false. The
        // reads below treat any nonzero value as true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each nullable string follows the same pattern: null is bound as SQL NULL and any other
        // value as text at its own index.
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        // Gender is stored as the text returned by GenderTypeConverter. When that result is null,
        // the column gets NULL.
        final String _tmp_1 = GenderTypeConverter.toString(value.getGender());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // coachType is bound directly, with no null branch, unlike every other converted column.
        // deleteAllCoaches and loadCoachesByFacilityAndType compare against this same converted
        // form.
        stmt.bindLong(10, CoachTypeConverter.fromCoachType(value.getCoachType()));
        // coachingSince is a nullable Integer. A value such as 2010 is widened to a long for
        // binding, and null becomes SQL NULL.
        if (value.getCoachingSince() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCoachingSince());
        }
        // Dominant hand is stored as the text from SideConverter.fromSide, or as NULL when that
        // returns null.
        final String _tmp_2 = SideConverter.fromSide(value.getDominantHand());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // Backhand is stored as the Integer from BackhandConverter.toOrdinal. A null result stays
        // NULL and is not mapped to a number.
        final Integer _tmp_3 = BackhandConverter.toOrdinal(value.getBackhand());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        if (value.getRacquetBrandName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRacquetBrandName());
        }
        if (value.getClothingBrandName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClothingBrandName());
        }
        if (value.getShoeBrandName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShoeBrandName());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPictureUrl());
        }
        // termsAndConditions is a nullable Boolean with three stored states: null becomes NULL,
        // true becomes 1 and false becomes 0. The intermediate Integer keeps null apart from
        // false.
        final Integer _tmp_4;
        if (value.getTermsAndConditions() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getTermsAndConditions() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        // privacyPolicy uses the same three-state mapping as termsAndConditions and is bound to
        // the last placeholder, 19.
        final Integer _tmp_5;
        if (value.getPrivacyPolicy() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getPrivacyPolicy() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCertifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every certification of every coach.
        final String _query = "DELETE FROM Certification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCertificationsOnCoach = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound to a coachId in deleteCertificationsOnCoach. A coachId with no
        // rows deletes nothing and raises no error.
        final String _query = "DELETE FROM Certification WHERE coachId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCoaches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // coachType is compared in the converter's numeric form, the same form the Coach insertion
        // adapter writes at index 10.
        final String _query = "DELETE FROM Coach WHERE coachType = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveCertifications(final List<Certification> certifications) {
    // Fails before any row is written if the calling thread is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go into one transaction. If the third of five rows throws, setTransactionSuccessful
    // is skipped, endTransaction rolls back, and none of the five remain. An empty list commits
    // with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCertification.insert(certifications);
      // Marks the transaction for commit. It is reached only when every insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing or rolling back, so the database is never
      // left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void saveCoaches(final List<Coach> items) {
    // Applies the same check as saveCertifications before writing coaches.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the same all-or-nothing batch as saveCertifications through the Coach adapter. A
      // coach that collides with a stored row replaces it instead of failing the batch.
      __insertionAdapterOfCoach.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCoach(final Coach item) {
    // Applies the same check as the batch writers.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row form of saveCoaches. It still opens its own transaction, so the one insert
      // commits or rolls back as a unit, and a colliding row is replaced.
      __insertionAdapterOfCoach.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCertifications() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction begins. The release in the finally block
    // returns it even when execution throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCertifications.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCertifications.release(_stmt);
    }
  }

  @Override
  public void deleteCertificationsOnCoach(final long coachId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction begins, as in deleteAllCertifications.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCertificationsOnCoach.acquire();
    int _argIndex = 1;
    // The coachId is bound before the transaction begins. Index 1 is the statement's only
    // placeholder.
    _stmt.bindLong(_argIndex, coachId);
    __db.beginTransaction();
    try {
      // Removes only this coach's certifications. Coach rows are untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back for reuse only once the
      // transaction no longer uses it.
      __preparedStmtOfDeleteCertificationsOnCoach.release(_stmt);
    }
  }

  @Override
  public void deleteAllCoaches(final CoachType coachType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCoaches.acquire();
    int _argIndex = 1;
    // Converts the enum with the same converter used when coaches are written, so the comparison
    // matches the stored values.
    _stmt.bindLong(_argIndex, CoachTypeConverter.fromCoachType(coachType));
    __db.beginTransaction();
    try {
      // Touches only the Coach table. Certifications that belonged to the removed coaches are left
      // in place by this statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCoaches.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Certification>> loadCertificationsForCoach(final long coachId) {
    // Sorted by name in ascending order. SQLite places NULL names before any text.
    final String _sql = "SELECT * FROM Certification WHERE coachId = ? ORDER BY certificationName ASC";
    // The query is taken from Room's pool with room for one argument. It stays held for as long as
    // the LiveData can re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // coachId is bound once here, and every later re-run reuses this binding.
    _statement.bindLong(_argIndex, coachId);
    // Observes only the Certification table. A write to it, even for another coach, re-runs the
    // query, while Coach writes do not. The false argument means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Certification"}, false, new Callable<List<Certification>>() {
      @Override
      public List<Certification> call() throws Exception {
        // Runs without a cancellation signal. The cursor is closed in the finally block whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. A missing column throws
          // instead of reading the wrong one.
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCertificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "certificationId");
          final int _cursorIndexOfCertificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "certificationName");
          // Sized to the row count so the list does not regrow. With no rows the result is an
          // empty list, never null.
          final List<Certification> _result = new ArrayList<Certification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Certification _item;
            final long _tmpCoachId;
            _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            final long _tmpCertificationId;
            _tmpCertificationId = _cursor.getLong(_cursorIndexOfCertificationId);
            final String _tmpCertificationName;
            // A NULL name comes back as null, matching how the insertion adapter wrote it.
            if (_cursor.isNull(_cursorIndexOfCertificationName)) {
              _tmpCertificationName = null;
            } else {
              _tmpCertificationName = _cursor.getString(_cursorIndexOfCertificationName);
            }
            // Constructor arguments follow the table's column order: coachId, certificationId,
            // then name.
            _item = new Certification(_tmpCoachId,_tmpCertificationId,_tmpCertificationName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is garbage-collected. The statement
        // must stay bound while the LiveData can still re-run it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Coach> loadCoachById(final long id) {
    // Looks up a single coach by id.
    final String _sql = "SELECT * FROM Coach WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes the whole Coach table, so a write to any coach re-runs this lookup and emits again,
    // even when this coach did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Coach"}, false, new Callable<Coach>() {
      @Override
      public Coach call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCoachType = CursorUtil.getColumnIndexOrThrow(_cursor, "coachType");
          final int _cursorIndexOfCoachingSince = CursorUtil.getColumnIndexOrThrow(_cursor, "coachingSince");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfClothingBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "clothingBrandName");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          final Coach _result;
          // Only the first row is read. With no match the LiveData emits null, so observers must
          // handle a missing coach.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value reads as true: 2 gives true and 0 gives false.
            _tmpIsActive = _tmp != 0;
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Gender _tmpGender;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGender);
            }
            // The converter receives null when the column is NULL and decides which Gender, if
            // any, that yields.
            _tmpGender = GenderTypeConverter.toGender(_tmp_1);
            final CoachType _tmpCoachType;
            final int _tmp_2;
            // Read as a plain int with no NULL check, unlike the other converted columns, and then
            // turned back into a CoachType.
            _tmp_2 = _cursor.getInt(_cursorIndexOfCoachType);
            _tmpCoachType = CoachTypeConverter.toCoachType(_tmp_2);
            final Integer _tmpCoachingSince;
            if (_cursor.isNull(_cursorIndexOfCoachingSince)) {
              _tmpCoachingSince = null;
            } else {
              // Written through bindLong but read with getInt. Values fit because they came from
              // an Integer on write.
              _tmpCoachingSince = _cursor.getInt(_cursorIndexOfCoachingSince);
            }
            final Side _tmpDominantHand;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            // The text from the column, or null, goes to SideConverter to rebuild the Side.
            _tmpDominantHand = SideConverter.toSide(_tmp_3);
            final Backhand _tmpBackhand;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            // The stored integer, or null, goes back through BackhandConverter, the reverse of
            // toOrdinal on write.
            _tmpBackhand = BackhandConverter.toBackhand(_tmp_4);
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            final String _tmpClothingBrandName;
            if (_cursor.isNull(_cursorIndexOfClothingBrandName)) {
              _tmpClothingBrandName = null;
            } else {
              _tmpClothingBrandName = _cursor.getString(_cursorIndexOfClothingBrandName);
            }
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final Boolean _tmpTermsAndConditions;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTermsAndConditions);
            }
            // Three-state read: NULL gives null, 0 gives false and any other integer gives true,
            // mirroring the write in the insertion adapter.
            _tmpTermsAndConditions = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpPrivacyPolicy;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            }
            // Same three-state read for privacyPolicy.
            _tmpPrivacyPolicy = _tmp_6 == null ? null : _tmp_6 != 0;
            // Argument order must match the Coach constructor. Neighbouring fields of the same
            // type, such as the name strings, would swap without any error if reordered.
            _result = new Coach(_tmpId,_tmpFacilityId,_tmpIsActive,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpPhoneNumber,_tmpEmail,_tmpGender,_tmpCoachType,_tmpCoachingSince,_tmpDominantHand,_tmpBackhand,_tmpRacquetBrandName,_tmpClothingBrandName,_tmpShoeBrandName,_tmpPictureUrl,_tmpTermsAndConditions,_tmpPrivacyPolicy);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in loadCertificationsForCoach.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Coach>> loadAllFacilityCoaches(final long facilityId) {
    // Ordered by firstName and then lastName, both ascending because ASC is also the default.
    // Coaches sharing a first name are ordered by last name, and NULL names sort first.
    final String _sql = "SELECT * FROM Coach WHERE facilityId = ? ORDER BY firstName, lastName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    // Re-runs on any Coach write, including changes at other facilities. The facility filter is
    // applied again on each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Coach"}, false, new Callable<List<Coach>>() {
      @Override
      public List<Coach> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCoachType = CursorUtil.getColumnIndexOrThrow(_cursor, "coachType");
          final int _cursorIndexOfCoachingSince = CursorUtil.getColumnIndexOrThrow(_cursor, "coachingSince");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfClothingBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "clothingBrandName");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          // Returns an empty list, not null, when the facility has no coaches.
          final List<Coach> _result = new ArrayList<Coach>(_cursor.getCount());
          // Each row uses the same per-column mapping as loadCoachById. A change to one column's
          // conversion must be repeated in every Coach read in this class.
          while (_cursor.moveToNext()) {
            final Coach _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Same nonzero-is-true rule as in loadCoachById.
            _tmpIsActive = _tmp != 0;
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Gender _tmpGender;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = GenderTypeConverter.toGender(_tmp_1);
            final CoachType _tmpCoachType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCoachType);
            // Converts the coachType read as a plain int, with no NULL branch, as in
            // loadCoachById.
            _tmpCoachType = CoachTypeConverter.toCoachType(_tmp_2);
            final Integer _tmpCoachingSince;
            if (_cursor.isNull(_cursorIndexOfCoachingSince)) {
              _tmpCoachingSince = null;
            } else {
              _tmpCoachingSince = _cursor.getInt(_cursorIndexOfCoachingSince);
            }
            final Side _tmpDominantHand;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _tmpDominantHand = SideConverter.toSide(_tmp_3);
            final Backhand _tmpBackhand;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _tmpBackhand = BackhandConverter.toBackhand(_tmp_4);
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            final String _tmpClothingBrandName;
            if (_cursor.isNull(_cursorIndexOfClothingBrandName)) {
              _tmpClothingBrandName = null;
            } else {
              _tmpClothingBrandName = _cursor.getString(_cursorIndexOfClothingBrandName);
            }
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final Boolean _tmpTermsAndConditions;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTermsAndConditions);
            }
            // NULL stays null and is not treated as false, so callers can tell an unanswered flag
            // from a declined one.
            _tmpTermsAndConditions = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpPrivacyPolicy;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            }
            _tmpPrivacyPolicy = _tmp_6 == null ? null : _tmp_6 != 0;
            // Built in column order and appended in cursor order, so the list keeps the name
            // sorting from the query.
            _item = new Coach(_tmpId,_tmpFacilityId,_tmpIsActive,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpPhoneNumber,_tmpEmail,_tmpGender,_tmpCoachType,_tmpCoachingSince,_tmpDominantHand,_tmpBackhand,_tmpRacquetBrandName,_tmpClothingBrandName,_tmpShoeBrandName,_tmpPictureUrl,_tmpTermsAndConditions,_tmpPrivacyPolicy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other reads.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Coach>> loadCoachesByFacilityAndType(final long facilityId,
      final CoachType coachType) {
    // Narrows the facility query to one coach type and keeps the same name ordering.
    final String _sql = "SELECT * FROM Coach WHERE facilityId = ? AND coachType = ? ORDER BY firstName, lastName ASC";
    // Pool slot for two arguments. Both are bound once for the lifetime of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // facilityId takes index 1, matching the first placeholder in the SQL.
    _statement.bindLong(_argIndex, facilityId);
    _argIndex = 2;
    // The type takes index 2 and is converted with the same function used on write, so only
    // coaches stored with that type match. A type no coach has yields an empty list.
    _statement.bindLong(_argIndex, CoachTypeConverter.fromCoachType(coachType));
    // Still observes the whole Coach table, so writes to coaches of other types or facilities also
    // trigger a re-run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Coach"}, false, new Callable<List<Coach>>() {
      @Override
      public List<Coach> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCoachType = CursorUtil.getColumnIndexOrThrow(_cursor, "coachType");
          final int _cursorIndexOfCoachingSince = CursorUtil.getColumnIndexOrThrow(_cursor, "coachingSince");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfClothingBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "clothingBrandName");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          // Returns an empty list when no coach matches both filters.
          final List<Coach> _result = new ArrayList<Coach>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Coach _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Gender _tmpGender;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = GenderTypeConverter.toGender(_tmp_1);
            final CoachType _tmpCoachType;
            final int _tmp_2;
            // For every row here, the stored coachType equals the bound argument, because the
            // WHERE clause matched on it.
            _tmp_2 = _cursor.getInt(_cursorIndexOfCoachType);
            _tmpCoachType = CoachTypeConverter.toCoachType(_tmp_2);
            final Integer _tmpCoachingSince;
            if (_cursor.isNull(_cursorIndexOfCoachingSince)) {
              _tmpCoachingSince = null;
            } else {
              _tmpCoachingSince = _cursor.getInt(_cursorIndexOfCoachingSince);
            }
            final Side _tmpDominantHand;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _tmpDominantHand = SideConverter.toSide(_tmp_3);
            final Backhand _tmpBackhand;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _tmpBackhand = BackhandConverter.toBackhand(_tmp_4);
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            final String _tmpClothingBrandName;
            if (_cursor.isNull(_cursorIndexOfClothingBrandName)) {
              _tmpClothingBrandName = null;
            } else {
              _tmpClothingBrandName = _cursor.getString(_cursorIndexOfClothingBrandName);
            }
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final Boolean _tmpTermsAndConditions;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTermsAndConditions);
            }
            _tmpTermsAndConditions = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpPrivacyPolicy;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            }
            _tmpPrivacyPolicy = _tmp_6 == null ? null : _tmp_6 != 0;
            // Mapped like every other Coach read in this class.
            _item = new Coach(_tmpId,_tmpFacilityId,_tmpIsActive,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpPhoneNumber,_tmpEmail,_tmpGender,_tmpCoachType,_tmpCoachingSince,_tmpDominantHand,_tmpBackhand,_tmpRacquetBrandName,_tmpClothingBrandName,_tmpShoeBrandName,_tmpPictureUrl,_tmpTermsAndConditions,_tmpPrivacyPolicy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other reads.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Coach>> loadCoachesByFacility(final long facilityId) {
    // Same filter and order as loadAllFacilityCoaches, and the extra space in the SQL changes
    // nothing, so both return the same rows for a facility. Neither filters on isActive.
    final String _sql = "SELECT * FROM Coach WHERE facilityId = ?  ORDER BY firstName, lastName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, facilityId);
    // Observes the Coach table, like the other coach reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Coach"}, false, new Callable<List<Coach>>() {
      @Override
      public List<Coach> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCoachType = CursorUtil.getColumnIndexOrThrow(_cursor, "coachType");
          final int _cursorIndexOfCoachingSince = CursorUtil.getColumnIndexOrThrow(_cursor, "coachingSince");
          final int _cursorIndexOfDominantHand = CursorUtil.getColumnIndexOrThrow(_cursor, "dominantHand");
          final int _cursorIndexOfBackhand = CursorUtil.getColumnIndexOrThrow(_cursor, "backhand");
          final int _cursorIndexOfRacquetBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "racquetBrandName");
          final int _cursorIndexOfClothingBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "clothingBrandName");
          final int _cursorIndexOfShoeBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "shoeBrandName");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
          final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
          // Returns an empty list, not null, when the facility has no coaches.
          final List<Coach> _result = new ArrayList<Coach>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Coach _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFacilityId;
            _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Same nonzero-is-true rule as the other reads.
            _tmpIsActive = _tmp != 0;
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Gender _tmpGender;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = GenderTypeConverter.toGender(_tmp_1);
            final CoachType _tmpCoachType;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCoachType);
            // The plain int read goes back through CoachTypeConverter, as in the other reads.
            _tmpCoachType = CoachTypeConverter.toCoachType(_tmp_2);
            final Integer _tmpCoachingSince;
            if (_cursor.isNull(_cursorIndexOfCoachingSince)) {
              _tmpCoachingSince = null;
            } else {
              _tmpCoachingSince = _cursor.getInt(_cursorIndexOfCoachingSince);
            }
            final Side _tmpDominantHand;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDominantHand)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDominantHand);
            }
            _tmpDominantHand = SideConverter.toSide(_tmp_3);
            final Backhand _tmpBackhand;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBackhand)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBackhand);
            }
            _tmpBackhand = BackhandConverter.toBackhand(_tmp_4);
            final String _tmpRacquetBrandName;
            if (_cursor.isNull(_cursorIndexOfRacquetBrandName)) {
              _tmpRacquetBrandName = null;
            } else {
              _tmpRacquetBrandName = _cursor.getString(_cursorIndexOfRacquetBrandName);
            }
            final String _tmpClothingBrandName;
            if (_cursor.isNull(_cursorIndexOfClothingBrandName)) {
              _tmpClothingBrandName = null;
            } else {
              _tmpClothingBrandName = _cursor.getString(_cursorIndexOfClothingBrandName);
            }
            final String _tmpShoeBrandName;
            if (_cursor.isNull(_cursorIndexOfShoeBrandName)) {
              _tmpShoeBrandName = null;
            } else {
              _tmpShoeBrandName = _cursor.getString(_cursorIndexOfShoeBrandName);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final Boolean _tmpTermsAndConditions;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTermsAndConditions);
            }
            // Same three-state Boolean read as in the other coach queries.
            _tmpTermsAndConditions = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpPrivacyPolicy;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfPrivacyPolicy);
            }
            _tmpPrivacyPolicy = _tmp_6 == null ? null : _tmp_6 != 0;
            // Same argument order as the other Coach constructor calls. Keep them aligned when the
            // model changes.
            _item = new Coach(_tmpId,_tmpFacilityId,_tmpIsActive,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpPhoneNumber,_tmpEmail,_tmpGender,_tmpCoachType,_tmpCoachingSince,_tmpDominantHand,_tmpBackhand,_tmpRacquetBrandName,_tmpClothingBrandName,_tmpShoeBrandName,_tmpPictureUrl,_tmpTermsAndConditions,_tmpPrivacyPolicy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other reads.
        _statement.release();
      }
    });
  }

  // Returns an empty list because the converters used above are called as static methods. No
  // converter instances need to be provided to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
