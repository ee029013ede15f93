/*
 * Stores VideoAnalysisItem rows in a Room-managed SQLite table and reads them back, either once or
 * as LiveData that re-queries whenever the VideoAnalysisItem table changes. Inserts go through a
 * shared INSERT OR REPLACE adapter, and single-id deletes through a shared DELETE statement; both
 * are built once in the constructor and reused. Multi-id deletes compile a fresh statement sized
 * to the id list. Every write runs inside a begin, setSuccessful, end transaction on the shared
 * RoomDatabase. Each read maps all 27 columns into a new VideoAnalysisItem, turning stored
 * integers into booleans and stored longs into Calendar values through CalendarConverter. Filtered
 * reads bind their argument when the method is called, so the returned LiveData keeps that value
 * for its whole life.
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
import com.velvobex.tennislocker.models.VideoAnalysisItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access object for the VideoAnalysisItem table. Its only state is the database handle and
 * the two reusable statements created in the constructor; no query results are cached between
 * calls.
 */
public final class VideoAnalysisDao_Impl implements VideoAnalysisDao {
  /**
   * Database that every method queries, writes through and opens transactions on; its invalidation
   * tracker is what drives the LiveData-returning reads.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement for VideoAnalysisItem rows; it owns the SQL text and the
   * field-to-placeholder binding, and saveVideoAnalysis is its only user here.
   */
  private final EntityInsertionAdapter<VideoAnalysisItem> __insertionAdapterOfVideoAnalysisItem;

  /**
   * Reusable single-row delete statement; deleteVideo acquires it, binds one id and must release
   * it afterwards so the next caller can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideo;

  /**
   * Builds both reusable statements up front; no SQL runs here. The SQL text is handed over
   * through createQuery, and the Room base class compiles it when a statement is first acquired.
   */
  public VideoAnalysisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoAnalysisItem = new EntityInsertionAdapter<VideoAnalysisItem>(
        __db) {
      // Supplies the insert SQL; the order of the column list fixes placeholder numbers 1 to 27,
      // and bind below must follow that order exactly.
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row would break a primary key or uniqueness
        // constraint, SQLite deletes the conflicting row first and then inserts this one, so
        // saving an item whose key already exists overwrites the stored row instead of failing.
        // There are 27 column names and 27 question marks; adding a column means extending both
        // lists and bind together.
        return "INSERT OR REPLACE INTO `VideoAnalysisItem` (`localVideoId`,`localUriPath`,`localThumnailPath`,`videoStatus`,`analyzedFlag`,`createdDate`,`duration`,`firebaseThumbnailUrl`,`firebaseVideoUrl`,`playerName`,`stroke`,`title`,`description`,`videoAnalysisId`,`createdByPictureUrl`,`createdBy`,`createdById`,`playerId`,`strokeId`,`coachId`,`coachName`,`coachPictureUrl`,`authorType`,`recordedDate`,`parentVideoId`,`isLocalVideo`,`hasChild`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one item into the statement's placeholders; Room calls it on each insert after
      // acquiring the statement. Indices are 1-based and must match the column position in
      // createQuery. For example, index 14 is videoAnalysisId because it is the fourteenth name in
      // the list.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoAnalysisItem value) {
        // Each nullable field gets an explicit bindNull branch. Passing a null Long to bindLong
        // would throw a NullPointerException on unboxing, so every boxed or String getter is
        // checked before its value is bound.
        if (value.getLocalVideoId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalVideoId());
        }
        if (value.getLocalUriPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalUriPath());
        }
        if (value.getLocalThumnailPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalThumnailPath());
        }
        // videoStatus has no null branch and its getter value goes straight into bindLong, so a
        // value must always be present. The read side likewise calls getInt on this column without
        // an isNull test.
        stmt.bindLong(4, value.getVideoStatus());
        // analyzedFlag is a three-state Boolean stored as INTEGER: true becomes 1, false becomes 0
        // and null stays SQL NULL, so reads can give back null rather than false. The intermediate
        // Integer keeps the null case apart from the two boolean values.
        final Integer _tmp;
        if (value.getAnalyzedFlag() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAnalyzedFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // createdDate is stored as the Long that CalendarConverter.toLong returns, and the column
        // gets SQL NULL whenever that Long is null. ORDER BY createdDate in the read queries sorts
        // on this stored number, so the converter's output decides list order.
        final Long _tmp_1 = CalendarConverter.toLong(value.getCreatedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDuration());
        }
        if (value.getFirebaseThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirebaseThumbnailUrl());
        }
        if (value.getFirebaseVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirebaseVideoUrl());
        }
        if (value.getPlayerName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlayerName());
        }
        if (value.getStroke() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStroke());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        // videoAnalysisId is a nullable number separate from localVideoId. getVideoByRemoteId
        // looks rows up by this column, while getVideoById and both deletes use localVideoId.
        if (value.getVideoAnalysisId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVideoAnalysisId());
        }
        if (value.getCreatedByPictureUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedByPictureUrl());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedBy());
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCreatedById());
        }
        if (value.getPlayerId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPlayerId());
        }
        if (value.getStrokeId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getStrokeId());
        }
        if (value.getCoachId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCoachId());
        }
        if (value.getCoachName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoachName());
        }
        if (value.getCoachPictureUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCoachPictureUrl());
        }
        if (value.getAuthorType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAuthorType());
        }
        // recordedDate goes through the same converter as createdDate but is only stored and read
        // back; no query here filters or sorts on it.
        final Long _tmp_2 = CalendarConverter.toLong(value.getRecordedDate());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        // parentVideoId is bound as a plain nullable number; nothing in this class checks that it
        // names an existing row.
        if (value.getParentVideoId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getParentVideoId());
        }
        // isLocalVideo is a primitive boolean, so it has no null case and is always written as 1
        // or 0.
        final int _tmp_3;
        _tmp_3 = value.isLocalVideo() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        // hasChild uses the same three-state mapping as analyzedFlag, null, 0 or 1, and fills
        // placeholder 27, the last one.
        final Integer _tmp_4;
        if (value.getHasChild() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getHasChild() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_4);
        }
      }
    };
    // Shared DELETE for one localVideoId. Unlike the SQL in deleteVideos, this text always has
    // exactly one placeholder, so it can be compiled once and reused.
    this.__preparedStmtOfDeleteVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoAnalysisItem WHERE localVideoId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one item and returns the SQLite row id reported by insertAndReturnId. The
   * work runs in its own transaction. If binding or the insert throws, setTransactionSuccessful is
   * skipped, endTransaction rolls back and the exception reaches the caller, so no partial write
   * remains.
   */
  @Override
  public long saveVideoAnalysis(final VideoAnalysisItem video) {
    // Room's guard against a blocking call from a coroutine context inherited from a suspending
    // transaction; in that case it throws IllegalStateException rather than let the write bypass
    // that transaction.
    __db.assertNotSuspendingTransaction();
    // When endTransaction commits, the invalidation tracker records that VideoAnalysisItem
    // changed, and every LiveData query watching that table re-runs.
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's shared statement, calls bind with this item,
      // executes the insert and releases the statement before returning the id.
      final long _result = __insertionAdapterOfVideoAnalysisItem.insertAndReturnId(video);
      // Marks the transaction for commit. It must come after the insert succeeds and before
      // endTransaction, otherwise the insert is rolled back.
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the commit or rollback happens
      // before the caller receives the id.
      return _result;
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise; because it sits in
      // finally, an exception never leaves the transaction open.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row or rows whose localVideoId equals videoId. An id with no match deletes nothing
   * and raises no error. The count from executeUpdateDelete is discarded, so callers cannot tell
   * whether anything was removed.
   */
  @Override
  public void deleteVideo(final long videoId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free and a new one when it is in
    // use. Room rejects this call on the main thread unless the database allows main-thread
    // queries.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideo.acquire();
    // Binding happens before the transaction begins, which works because binding runs no SQL;
    // index 1 is the only placeholder in the DELETE text.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      // Runs the DELETE inside the open transaction; the affected-row count it returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back only after the delete has
      // committed or rolled back. Release also runs when the delete throws, which keeps the shared
      // statement available for the next call.
      __db.endTransaction();
      __preparedStmtOfDeleteVideo.release(_stmt);
    }
  }

  /**
   * Returns observable rows whose videoStatus equals status, in no guaranteed order because the
   * SQL has no ORDER BY. No query runs in this method. The LiveData runs call() on Room's query
   * executor when it gains an active observer, and again after each change to VideoAnalysisItem,
   * delivering a fresh list each time.
   */
  @Override
  public LiveData<List<VideoAnalysisItem>> loadVideoAnalysisesByStatus(final int status) {
    // Only the videoStatus column is filtered; a status that no row has gives an empty list rather
    // than null.
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE videoStatus= ?";
    // acquire takes a query object from Room's shared pool with room for one argument. It is
    // released only in finalize below, so it lives as long as the callable that uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status is bound once, here. Every later re-query reuses this bound value, so observing a
    // different status needs another call to this method.
    _statement.bindLong(_argIndex, status);
    // The table array tells the invalidation tracker which table to watch. false makes Room run
    // call() on its query executor rather than its transaction executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<List<VideoAnalysisItem>>() {
      // Runs the SELECT and converts every row; an empty table or no match yields an empty list,
      // never null.
      @Override
      public List<VideoAnalysisItem> call() throws Exception {
        // DBUtil.query runs the pooled statement against __db; false asks for the cursor as
        // returned rather than a copied one, and null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a column is missing, for example when the table lacks
          // a field this mapping expects.
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          // Capacity is set to the cursor's row count so the list never grows while rows are
          // added; a count of 0 gives an empty list.
          final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop ends when it returns false.
          while (_cursor.moveToNext()) {
            final VideoAnalysisItem _item;
            // Each row gets its own new item, so list entries never share state; each setter below
            // takes exactly one column.
            _item = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            // isNull is checked before getLong because getLong on a NULL cell does not yield a
            // Java null; the boxed Long keeps a missing id distinct from 0.
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _item.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _item.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _item.setLocalThumnailPath(_tmpLocalThumnailPath);
            // videoStatus is read with getInt and no isNull test, matching the insert side, which
            // always binds a number for it.
            _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            // Reverses the insert mapping in two steps. SQL NULL gives a null Integer and then a
            // null Boolean; otherwise any non-zero value is true. Stored 1 gives true, 0 gives
            // false and NULL gives null.
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _item.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            // CalendarConverter.toCalendar rebuilds the Calendar from the stored Long. The Long
            // passed in is null when the cell is NULL, and the converter decides what comes back
            // in that case.
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _item.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _item.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _item.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _item.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _item.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _item.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _item.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _item.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _item.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _item.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _item.setHasChild(_tmpHasChild);
            // Rows are added in cursor order, which for this unordered query is whatever order
            // SQLite returns.
            _result.add(_item);
          }
          // Each run builds a fresh ArrayList, so LiveData observers receive a new object after
          // every table change.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws;
          // the pooled query itself stays bound for the next run.
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool when the callable is garbage-collected, which can
      // happen only after the LiveData holding it is no longer referenced; the garbage collector
      // decides when.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of loadVideoAnalysisesByStatus, with the same SQL, the same unordered result and
   * the same row mapping. It queries immediately on the calling thread and returns a plain list,
   * so callers must keep it off the main thread unless the database permits main-thread queries.
   */
  @Override
  public List<VideoAnalysisItem> loadVideoAnalysisesByStatus2(final int status) {
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE videoStatus= ?";
    // The pooled query is acquired on each call and released in the finally block below, unlike
    // the LiveData readers, which release it in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    // Checked after binding but before the query runs, since binding touches no database state.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
      final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
      final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
      final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
      final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
      final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
      final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
      final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
      final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
      final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
      final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
      final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
      final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
      final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
      final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
      final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
      final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
      final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
      // An empty result gives an empty list, and the caller gets that list directly rather than
      // through an observer.
      final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VideoAnalysisItem _item;
        _item = new VideoAnalysisItem();
        final Long _tmpLocalVideoId;
        if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
          _tmpLocalVideoId = null;
        } else {
          _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
        }
        _item.setLocalVideoId(_tmpLocalVideoId);
        final String _tmpLocalUriPath;
        if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
          _tmpLocalUriPath = null;
        } else {
          _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
        }
        _item.setLocalUriPath(_tmpLocalUriPath);
        final String _tmpLocalThumnailPath;
        if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
          _tmpLocalThumnailPath = null;
        } else {
          _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
        }
        _item.setLocalThumnailPath(_tmpLocalThumnailPath);
        _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
        final Boolean _tmpAnalyzedFlag;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
        }
        if (_tmp == null) {
          _tmpAnalyzedFlag = null;
        } else {
          _tmpAnalyzedFlag = _tmp != 0;
        }
        _item.setAnalyzedFlag(_tmpAnalyzedFlag);
        final Calendar _tmpCreatedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
        _item.setCreatedDate(_tmpCreatedDate);
        // duration is stored and returned as text, exactly as the item's getter gave it; no
        // parsing happens here.
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpFirebaseThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
          _tmpFirebaseThumbnailUrl = null;
        } else {
          _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
        }
        _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
        final String _tmpFirebaseVideoUrl;
        if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
          _tmpFirebaseVideoUrl = null;
        } else {
          _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
        }
        _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
        final String _tmpPlayerName;
        if (_cursor.isNull(_cursorIndexOfPlayerName)) {
          _tmpPlayerName = null;
        } else {
          _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
        }
        _item.setPlayerName(_tmpPlayerName);
        final String _tmpStroke;
        if (_cursor.isNull(_cursorIndexOfStroke)) {
          _tmpStroke = null;
        } else {
          _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
        }
        _item.setStroke(_tmpStroke);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        // videoAnalysisId uses the isNull-then-getLong pattern, so a row saved with a null value
        // here comes back null rather than 0.
        final Long _tmpVideoAnalysisId;
        if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
          _tmpVideoAnalysisId = null;
        } else {
          _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
        }
        _item.setVideoAnalysisId(_tmpVideoAnalysisId);
        final String _tmpCreatedByPictureUrl;
        if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
          _tmpCreatedByPictureUrl = null;
        } else {
          _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
        }
        _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
        final String _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        _item.setCreatedBy(_tmpCreatedBy);
        final Long _tmpCreatedById;
        if (_cursor.isNull(_cursorIndexOfCreatedById)) {
          _tmpCreatedById = null;
        } else {
          _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
        }
        _item.setCreatedById(_tmpCreatedById);
        final Long _tmpPlayerId;
        if (_cursor.isNull(_cursorIndexOfPlayerId)) {
          _tmpPlayerId = null;
        } else {
          _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
        }
        _item.setPlayerId(_tmpPlayerId);
        final Long _tmpStrokeId;
        if (_cursor.isNull(_cursorIndexOfStrokeId)) {
          _tmpStrokeId = null;
        } else {
          _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
        }
        _item.setStrokeId(_tmpStrokeId);
        final Long _tmpCoachId;
        if (_cursor.isNull(_cursorIndexOfCoachId)) {
          _tmpCoachId = null;
        } else {
          _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
        }
        _item.setCoachId(_tmpCoachId);
        final String _tmpCoachName;
        if (_cursor.isNull(_cursorIndexOfCoachName)) {
          _tmpCoachName = null;
        } else {
          _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
        }
        _item.setCoachName(_tmpCoachName);
        final String _tmpCoachPictureUrl;
        if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
          _tmpCoachPictureUrl = null;
        } else {
          _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
        }
        _item.setCoachPictureUrl(_tmpCoachPictureUrl);
        final String _tmpAuthorType;
        if (_cursor.isNull(_cursorIndexOfAuthorType)) {
          _tmpAuthorType = null;
        } else {
          _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
        }
        _item.setAuthorType(_tmpAuthorType);
        final Calendar _tmpRecordedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
        }
        _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
        _item.setRecordedDate(_tmpRecordedDate);
        final Long _tmpParentVideoId;
        if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
          _tmpParentVideoId = null;
        } else {
          _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
        }
        _item.setParentVideoId(_tmpParentVideoId);
        // isLocalVideo has no isNull test because the field is a primitive boolean; the int is
        // read and any non-zero value, for example 1 or 7, becomes true.
        final boolean _tmpIsLocalVideo;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
        _tmpIsLocalVideo = _tmp_3 != 0;
        _item.setLocalVideo(_tmpIsLocalVideo);
        final Boolean _tmpHasChild;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasChild)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
        }
        if (_tmp_4 == null) {
          _tmpHasChild = null;
        } else {
          _tmpHasChild = _tmp_4 != 0;
        }
        _item.setHasChild(_tmpHasChild);
        _result.add(_item);
      }
      // The list is complete before return, and the finally block still closes the cursor and
      // releases the query afterwards.
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool on every path, including a throw from a column lookup; it
      // is released after the cursor that read from it is closed.
      _statement.release();
    }
  }

  /**
   * Observes every row with no filter, newest first by the stored createdDate number. Rows whose
   * createdDate is NULL come last, because SQLite treats NULL as smaller than any number and this
   * sort is descending.
   */
  @Override
  public LiveData<List<VideoAnalysisItem>> loadAllVideoAnalysises() {
    final String _sql = "SELECT * FROM VideoAnalysisItem ORDER BY createdDate DESC";
    // Zero arguments: the SQL has no placeholders, so nothing is bound and the same query object
    // serves every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only VideoAnalysisItem, so changes to other tables never trigger a re-query of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<List<VideoAnalysisItem>>() {
      @Override
      public List<VideoAnalysisItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAnalysisItem _item;
            _item = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _item.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _item.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _item.setLocalThumnailPath(_tmpLocalThumnailPath);
            _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _item.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _item.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _item.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _item.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _item.setCreatedById(_tmpCreatedById);
            // playerId and strokeId come back as null when unset; loadUntagVideoAnalysises selects
            // exactly the rows where both are NULL and videoStatus is not 2.
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _item.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _item.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _item.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _item.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _item.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            // recordedDate is rebuilt through the same converter as createdDate, from the Long
            // that the insert's recordedDate binding stored.
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _item.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            // hasChild is decoded like analyzedFlag: NULL gives null, 0 gives false and any other
            // number gives true.
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _item.setHasChild(_tmpHasChild);
            // The cursor already returns rows sorted by createdDate descending, so appending in
            // cursor order keeps that order and the list needs no further sorting.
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
   * Observes rows where playerId and strokeId are both NULL and videoStatus is anything but 2,
   * newest first. A row with a null playerId but strokeId 7 is excluded, and so is any row whose
   * videoStatus is 2.
   */
  @Override
  public LiveData<List<VideoAnalysisItem>> loadUntagVideoAnalysises() {
    // IS NULL is required here, since playerId = NULL is never true in SQL. videoStatus != 2 is
    // also not true for a NULL videoStatus, but the insert always writes a number there.
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE playerId IS NULL AND strokeId IS NULL AND videoStatus != 2 ORDER BY createdDate DESC";
    // No arguments are bound because the filter values are literals in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<List<VideoAnalysisItem>>() {
      @Override
      public List<VideoAnalysisItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAnalysisItem _item;
            _item = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _item.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _item.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _item.setLocalThumnailPath(_tmpLocalThumnailPath);
            _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _item.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _item.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _item.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _item.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            // createdBy is a nullable string and createdById a nullable number; they are stored
            // and loaded independently, so one can be null while the other is set.
            _item.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _item.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _item.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _item.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            // coachId, coachName and coachPictureUrl are each mapped from their own column with
            // their own null check; nothing here ties them together.
            _item.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _item.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _item.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _item.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _item.setHasChild(_tmpHasChild);
            // Each row is added only after all 27 setters have run, so observers never see a
            // partly filled item.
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
   * Observes every row whose videoStatus is not 2, newest first. It uses the same filter as
   * loadUntagVideoAnalysises minus the playerId and strokeId conditions, so at any moment its
   * result contains that method's result.
   */
  @Override
  public LiveData<List<VideoAnalysisItem>> loadAllVideoAnalysisesNotUploaded() {
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE videoStatus != 2  ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried after any change to VideoAnalysisItem, including changes to rows this filter
    // excludes, because Room tracks whole tables, not rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<List<VideoAnalysisItem>>() {
      @Override
      public List<VideoAnalysisItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAnalysisItem _item;
            _item = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _item.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _item.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _item.setLocalThumnailPath(_tmpLocalThumnailPath);
            _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _item.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            // The two remote URL columns are plain text copied through unchanged; each can be null
            // independently of localUriPath.
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _item.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _item.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _item.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _item.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _item.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _item.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _item.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _item.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _item.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setRecordedDate(_tmpRecordedDate);
            // parentVideoId comes back null when the row stores none; the row is loaded whether or
            // not that id matches any stored row.
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _item.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _item.setHasChild(_tmpHasChild);
            _result.add(_item);
          }
          // The list is empty when the table is empty or every row has videoStatus 2.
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
   * Observes rows tagged with playerId whose videoStatus is not 2, newest first. Rows with a NULL
   * playerId never match, whatever value is passed.
   */
  @Override
  public LiveData<List<VideoAnalysisItem>> loadVideoByPlayerId(final long playerId) {
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE playerId = ? AND videoStatus != 2  ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // playerId is bound as a long once, so the LiveData keeps showing that player's rows; another
    // player needs a new LiveData from another call.
    _statement.bindLong(_argIndex, playerId);
    // Because the whole table is watched, the list also updates when a row is retagged to or away
    // from this player.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<List<VideoAnalysisItem>>() {
      @Override
      public List<VideoAnalysisItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAnalysisItem _item;
            _item = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _item.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _item.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _item.setLocalThumnailPath(_tmpLocalThumnailPath);
            _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _item.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            // playerName is a text copy stored beside playerId. This class never looks the name up
            // from the id; it returns whatever was saved with the item.
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _item.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _item.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _item.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _item.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _item.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _item.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _item.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _item.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _item.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _item.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _item.setHasChild(_tmpHasChild);
            _result.add(_item);
          }
          // An id that no row carries yields an empty list rather than null.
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
   * Same as loadVideoByPlayerId but matches strokeId: rows with that strokeId and videoStatus not
   * 2, newest first; rows with a NULL strokeId never match.
   */
  @Override
  public LiveData<List<VideoAnalysisItem>> loadVideoByStrokeId(final long strokeId) {
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE strokeId = ? AND videoStatus != 2  ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // strokeId is bound into the pooled query at call time; 0 is bound like any other value and
    // matches only rows that store 0.
    _statement.bindLong(_argIndex, strokeId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<List<VideoAnalysisItem>>() {
      @Override
      public List<VideoAnalysisItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final List<VideoAnalysisItem> _result = new ArrayList<VideoAnalysisItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoAnalysisItem _item;
            _item = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _item.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _item.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _item.setLocalThumnailPath(_tmpLocalThumnailPath);
            _item.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _item.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _item.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _item.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _item.setPlayerName(_tmpPlayerName);
            // stroke text and strokeId are stored side by side, but filtering uses only strokeId,
            // so the text value plays no part in which rows match.
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _item.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _item.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _item.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _item.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _item.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _item.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _item.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _item.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _item.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _item.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _item.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _item.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _item.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _item.setHasChild(_tmpHasChild);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Until this release runs, the query object and its bound strokeId stay reserved rather than
      // back in Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes a single item whose videoAnalysisId equals remoteId. If several rows share that id,
   * the one with the largest createdDate wins, because only the first row of the sorted cursor is
   * read; if none match, the LiveData emits null.
   */
  @Override
  public LiveData<VideoAnalysisItem> getVideoByRemoteId(final long remoteId) {
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE videoAnalysisId = ? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // remoteId is matched against videoAnalysisId, not against localVideoId.
    _statement.bindLong(_argIndex, remoteId);
    // The callable returns one item rather than a list, so the LiveData's value is either one item
    // or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<VideoAnalysisItem>() {
      @Override
      public VideoAnalysisItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final VideoAnalysisItem _result;
          // moveToFirst returns false on an empty cursor, which takes the else branch and gives
          // null; any rows after the first are never read.
          if (_cursor.moveToFirst()) {
            _result = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _result.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _result.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _result.setLocalThumnailPath(_tmpLocalThumnailPath);
            _result.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _result.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _result.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _result.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _result.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _result.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _result.setVideoAnalysisId(_tmpVideoAnalysisId);
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _result.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _result.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _result.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _result.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _result.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _result.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _result.setCoachPictureUrl(_tmpCoachPictureUrl);
            // authorType is kept as free text; it is not mapped to any fixed set of values here.
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _result.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _result.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _result.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _result.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _result.setHasChild(_tmpHasChild);
          } else {
            // This null reaches observers as the LiveData value, so they must handle a missing
            // item, for example after the row has been deleted.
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

  /**
   * Observes a single item by localVideoId, the column that deleteVideo and deleteVideos match on.
   * After such a delete the tracker re-runs this query and the LiveData emits null.
   */
  @Override
  public LiveData<VideoAnalysisItem> getVideoById(final long id) {
    // ORDER BY createdDate DESC matters only if more than one row carries the same localVideoId;
    // with a single match it has no effect.
    final String _sql = "SELECT * FROM VideoAnalysisItem WHERE localVideoId = ? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoAnalysisItem"}, false, new Callable<VideoAnalysisItem>() {
      @Override
      public VideoAnalysisItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "localVideoId");
          final int _cursorIndexOfLocalUriPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localUriPath");
          final int _cursorIndexOfLocalThumnailPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localThumnailPath");
          final int _cursorIndexOfVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStatus");
          final int _cursorIndexOfAnalyzedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "analyzedFlag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFirebaseThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseThumbnailUrl");
          final int _cursorIndexOfFirebaseVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseVideoUrl");
          final int _cursorIndexOfPlayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerName");
          final int _cursorIndexOfStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "stroke");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVideoAnalysisId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAnalysisId");
          final int _cursorIndexOfCreatedByPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByPictureUrl");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
          final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
          final int _cursorIndexOfStrokeId = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeId");
          final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(_cursor, "coachId");
          final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coachName");
          final int _cursorIndexOfCoachPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coachPictureUrl");
          final int _cursorIndexOfAuthorType = CursorUtil.getColumnIndexOrThrow(_cursor, "authorType");
          final int _cursorIndexOfRecordedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordedDate");
          final int _cursorIndexOfParentVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentVideoId");
          final int _cursorIndexOfIsLocalVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalVideo");
          final int _cursorIndexOfHasChild = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChild");
          final VideoAnalysisItem _result;
          // Only the first row is mapped into the result; when localVideoId is unique, that is the
          // one matching row.
          if (_cursor.moveToFirst()) {
            _result = new VideoAnalysisItem();
            final Long _tmpLocalVideoId;
            if (_cursor.isNull(_cursorIndexOfLocalVideoId)) {
              _tmpLocalVideoId = null;
            } else {
              _tmpLocalVideoId = _cursor.getLong(_cursorIndexOfLocalVideoId);
            }
            _result.setLocalVideoId(_tmpLocalVideoId);
            final String _tmpLocalUriPath;
            if (_cursor.isNull(_cursorIndexOfLocalUriPath)) {
              _tmpLocalUriPath = null;
            } else {
              _tmpLocalUriPath = _cursor.getString(_cursorIndexOfLocalUriPath);
            }
            _result.setLocalUriPath(_tmpLocalUriPath);
            final String _tmpLocalThumnailPath;
            if (_cursor.isNull(_cursorIndexOfLocalThumnailPath)) {
              _tmpLocalThumnailPath = null;
            } else {
              _tmpLocalThumnailPath = _cursor.getString(_cursorIndexOfLocalThumnailPath);
            }
            _result.setLocalThumnailPath(_tmpLocalThumnailPath);
            _result.setVideoStatus(_cursor.getInt(_cursorIndexOfVideoStatus));
            final Boolean _tmpAnalyzedFlag;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAnalyzedFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAnalyzedFlag);
            }
            if (_tmp == null) {
              _tmpAnalyzedFlag = null;
            } else {
              _tmpAnalyzedFlag = _tmp != 0;
            }
            _result.setAnalyzedFlag(_tmpAnalyzedFlag);
            final Calendar _tmpCreatedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
            }
            _tmpCreatedDate = CalendarConverter.toCalendar(_tmp_1);
            _result.setCreatedDate(_tmpCreatedDate);
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _result.setDuration(_tmpDuration);
            final String _tmpFirebaseThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseThumbnailUrl)) {
              _tmpFirebaseThumbnailUrl = null;
            } else {
              _tmpFirebaseThumbnailUrl = _cursor.getString(_cursorIndexOfFirebaseThumbnailUrl);
            }
            _result.setFirebaseThumbnailUrl(_tmpFirebaseThumbnailUrl);
            final String _tmpFirebaseVideoUrl;
            if (_cursor.isNull(_cursorIndexOfFirebaseVideoUrl)) {
              _tmpFirebaseVideoUrl = null;
            } else {
              _tmpFirebaseVideoUrl = _cursor.getString(_cursorIndexOfFirebaseVideoUrl);
            }
            _result.setFirebaseVideoUrl(_tmpFirebaseVideoUrl);
            final String _tmpPlayerName;
            if (_cursor.isNull(_cursorIndexOfPlayerName)) {
              _tmpPlayerName = null;
            } else {
              _tmpPlayerName = _cursor.getString(_cursorIndexOfPlayerName);
            }
            _result.setPlayerName(_tmpPlayerName);
            final String _tmpStroke;
            if (_cursor.isNull(_cursorIndexOfStroke)) {
              _tmpStroke = null;
            } else {
              _tmpStroke = _cursor.getString(_cursorIndexOfStroke);
            }
            _result.setStroke(_tmpStroke);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final Long _tmpVideoAnalysisId;
            if (_cursor.isNull(_cursorIndexOfVideoAnalysisId)) {
              _tmpVideoAnalysisId = null;
            } else {
              _tmpVideoAnalysisId = _cursor.getLong(_cursorIndexOfVideoAnalysisId);
            }
            _result.setVideoAnalysisId(_tmpVideoAnalysisId);
            // Picture URL columns are copied as stored; nothing here checks that they hold a
            // usable URL.
            final String _tmpCreatedByPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCreatedByPictureUrl)) {
              _tmpCreatedByPictureUrl = null;
            } else {
              _tmpCreatedByPictureUrl = _cursor.getString(_cursorIndexOfCreatedByPictureUrl);
            }
            _result.setCreatedByPictureUrl(_tmpCreatedByPictureUrl);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
            final Long _tmpCreatedById;
            if (_cursor.isNull(_cursorIndexOfCreatedById)) {
              _tmpCreatedById = null;
            } else {
              _tmpCreatedById = _cursor.getLong(_cursorIndexOfCreatedById);
            }
            _result.setCreatedById(_tmpCreatedById);
            final Long _tmpPlayerId;
            if (_cursor.isNull(_cursorIndexOfPlayerId)) {
              _tmpPlayerId = null;
            } else {
              _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
            }
            _result.setPlayerId(_tmpPlayerId);
            final Long _tmpStrokeId;
            if (_cursor.isNull(_cursorIndexOfStrokeId)) {
              _tmpStrokeId = null;
            } else {
              _tmpStrokeId = _cursor.getLong(_cursorIndexOfStrokeId);
            }
            _result.setStrokeId(_tmpStrokeId);
            final Long _tmpCoachId;
            if (_cursor.isNull(_cursorIndexOfCoachId)) {
              _tmpCoachId = null;
            } else {
              _tmpCoachId = _cursor.getLong(_cursorIndexOfCoachId);
            }
            _result.setCoachId(_tmpCoachId);
            final String _tmpCoachName;
            if (_cursor.isNull(_cursorIndexOfCoachName)) {
              _tmpCoachName = null;
            } else {
              _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
            }
            _result.setCoachName(_tmpCoachName);
            final String _tmpCoachPictureUrl;
            if (_cursor.isNull(_cursorIndexOfCoachPictureUrl)) {
              _tmpCoachPictureUrl = null;
            } else {
              _tmpCoachPictureUrl = _cursor.getString(_cursorIndexOfCoachPictureUrl);
            }
            _result.setCoachPictureUrl(_tmpCoachPictureUrl);
            final String _tmpAuthorType;
            if (_cursor.isNull(_cursorIndexOfAuthorType)) {
              _tmpAuthorType = null;
            } else {
              _tmpAuthorType = _cursor.getString(_cursorIndexOfAuthorType);
            }
            _result.setAuthorType(_tmpAuthorType);
            final Calendar _tmpRecordedDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRecordedDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfRecordedDate);
            }
            _tmpRecordedDate = CalendarConverter.toCalendar(_tmp_2);
            _result.setRecordedDate(_tmpRecordedDate);
            final Long _tmpParentVideoId;
            if (_cursor.isNull(_cursorIndexOfParentVideoId)) {
              _tmpParentVideoId = null;
            } else {
              _tmpParentVideoId = _cursor.getLong(_cursorIndexOfParentVideoId);
            }
            _result.setParentVideoId(_tmpParentVideoId);
            final boolean _tmpIsLocalVideo;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLocalVideo);
            _tmpIsLocalVideo = _tmp_3 != 0;
            _result.setLocalVideo(_tmpIsLocalVideo);
            final Boolean _tmpHasChild;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfHasChild)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasChild);
            }
            if (_tmp_4 == null) {
              _tmpHasChild = null;
            } else {
              _tmpHasChild = _tmp_4 != 0;
            }
            _result.setHasChild(_tmpHasChild);
          } else {
            _result = null;
          }
          // Returns either the filled item or null; the finally block closes the cursor on both
          // paths.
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
   * Deletes every row whose localVideoId is in ids with one statement inside one transaction, so
   * either all matching rows are removed or none are. The SQL is rebuilt on each call because the
   * number of placeholders depends on the list size.
   */
  @Override
  public void deleteVideos(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Starts an empty builder that receives the DELETE prefix, the placeholders and the closing
    // parenthesis in that order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM VideoAnalysisItem WHERE localVideoId IN (");
    // ids must not be null, since size() is called on it directly.
    final int _inputSize = ids.size();
    // Writes one ? per id, separated by commas. For ids [4, 9, 12] the SQL becomes DELETE FROM
    // VideoAnalysisItem WHERE localVideoId IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement builds a new statement for this exact SQL text; it is not one of the shared
    // statements created in the constructor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in list order to placeholders 1 to n. A null entry is bound as SQL NULL, and
    // because IN never matches NULL, that entry deletes nothing. A duplicate id matches the same
    // row again, which is still removed once.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully bound before the transaction starts; only execution runs inside it,
    // and a failure there rolls back the whole delete.
    __db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the converter classes whose instances the database must supply. The list is empty
   * because CalendarConverter is used here only through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
