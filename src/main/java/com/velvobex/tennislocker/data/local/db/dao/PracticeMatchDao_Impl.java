/*
 * Stores singles and doubles practice matches in two SQLite tables through Room, and reads them
 * back as observable lists. Singles matches can be selected by session, or by player and inclusive
 * date range, optionally narrowed to 'Won', to 'Lost', or to losses against one winner; doubles
 * matches can be selected by session. Each save runs inside its own transaction. The save goes
 * through an insertion adapter built once in the constructor, which binds every entity field by
 * position into an INSERT OR REPLACE statement. Each read binds its arguments into a pooled query,
 * then gives the invalidation tracker a Callable, so the returned LiveData re-runs that same bound
 * query whenever its table is written. Every Callable maps cursor columns by name, turns SQL NULL
 * into Java null, and converts the stored date long back to a Calendar with CalendarConverter.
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

import com.velvobex.tennislocker.data.local.db.converters.CalendarConverter;
import com.velvobex.tennislocker.models.DoublesPracticeMatch;
import com.velvobex.tennislocker.models.SinglesPracticeMatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PracticeMatchDao against the RoomDatabase given to the constructor. The class has
 * three fields, all final and assigned only in the constructor, so an instance carries no state
 * that changes between calls; all persistence goes through db.
 */
public final class PracticeMatchDao_Impl implements PracticeMatchDao {
    /**
     * Handle used for every operation here: opening and ending write transactions, running read
     * queries through DBUtil, and registering the observed tables with the invalidation tracker
     * that drives LiveData refreshes.
     */
    private final RoomDatabase db;
    /**
     * Writes DoublesPracticeMatch rows. The adapter compiles the SQL from its createQuery once and
     * reuses that statement, rebinding parameters for each entity it is given.
     */
    private final EntityInsertionAdapter<DoublesPracticeMatch> doublesPracticeMatchInsertionAdapter;
    /**
     * Writes SinglesPracticeMatch rows with the same reuse pattern as the doubles adapter. It is
     * only used from the two singles save methods, which supply the surrounding transaction.
     */
    private final EntityInsertionAdapter<SinglesPracticeMatch> singlesPracticeMatchInsertionAdapter;

    /**
     * Only builds the two adapters; nothing touches the database until a save or query method is
     * called, so constructing this object is cheap and has no side effects on stored data.
     */
    public PracticeMatchDao_Impl(RoomDatabase db) {
        this.db = db;
        // The bind method below must fill parameters 1 to 25 in exactly the column order written
        // in createQuery. Adding, removing or moving a column means changing both places together,
        // otherwise values are written into the wrong columns without any error when the types
        // happen to fit.
        this.singlesPracticeMatchInsertionAdapter = new EntityInsertionAdapter<SinglesPracticeMatch>(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SinglesPracticeMatch value) {
                // id, playerId, practiceSessionId, courtId and the two player ids come from
                // primitive getters, so they are bound directly and are never stored as NULL; a
                // default value of 0 is stored as 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPlayerId());
                stmt.bindLong(3, value.getPracticeSessionId());
                stmt.bindLong(4, value.getCourtId());
                stmt.bindLong(5, value.getPlayerOneId());
                stmt.bindLong(6, value.getPlayerTwoId());
                // Set scores are nullable Integers. A null score, for example for a set that has
                // no result, is stored as SQL NULL. Any other value is widened from int to long
                // for bindLong, so a score of 6 is stored as the integer 6.
                if (value.getPlayerOneSetOneScore() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getPlayerOneSetOneScore().intValue());
                }
                // Same null handling for the second player's first-set score; each of the six
                // score columns is checked on its own, so any mix of filled and empty sets can be
                // stored.
                if (value.getPlayerTwoSetOneScore() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPlayerTwoSetOneScore().intValue());
                }
                if (value.getPlayerOneSetTwoScore() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getPlayerOneSetTwoScore().intValue());
                }
                if (value.getPlayerTwoSetTwoScore() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPlayerTwoSetTwoScore().intValue());
                }
                // Third-set scores follow the same rule; a match stored with both third-set values
                // null reads back with both as null, not 0, because the readers check isNull
                // first.
                if (value.getPlayerOneSetThreeScore() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getPlayerOneSetThreeScore().intValue());
                }
                if (value.getPlayerTwoSetThreeScore() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getPlayerTwoSetThreeScore().intValue());
                }
                // winnerId is a nullable Long. Leaving it null stores NULL, and a row with NULL
                // winnerId can never satisfy the opponent query's winnerId = ? condition, since a
                // comparison with NULL is not true in SQL.
                if (value.getWinnerId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.getWinnerId().longValue());
                }
                // status is stored as plain text. The won and lost queries compare it with the
                // literals 'Won' and 'Lost' using SQLite's default case-sensitive text comparison,
                // so a value such as 'won' is returned by neither of them, only by the unfiltered
                // range query.
                if (value.getStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus());
                }
                // The Calendar is converted to a Long by CalendarConverter before binding. When
                // that conversion yields null, the date column is stored as NULL and the row can
                // never fall inside any date-range query, because date >= ? is not true for NULL.
                Long _tmp = CalendarConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp.longValue());
                }
                // Name, court and comment fields are strings copied one for one into text columns,
                // with null becoming SQL NULL and read back as null by every query.
                if (value.getPlayerOneFirstName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPlayerOneFirstName());
                }
                if (value.getPlayerOneLastName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPlayerOneLastName());
                }
                if (value.getPlayerTwoFirstName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPlayerTwoFirstName());
                }
                if (value.getPlayerTwoLastName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPlayerTwoLastName());
                }
                if (value.getCourtNumber() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCourtNumber());
                }
                if (value.getCourtType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCourtType());
                }
                if (value.getCoachComments() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCoachComments());
                }
                // The two per-player coach comment columns sit after coachComments at positions 23
                // and 24, matching their order in the column list of createQuery.
                if (value.getCoachCommentsToPlayerOne() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCoachCommentsToPlayerOne());
                }
                if (value.getCoachCommentsToPlayerTwo() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getCoachCommentsToPlayerTwo());
                }
                // flipped is stored as 1 for true and 0 for false. The readers treat any nonzero
                // integer as true, so only 0 reads back as false.
                stmt.bindLong(25, value.isFlipped() ? 1L : 0L);
            }

            // INSERT OR REPLACE makes each save an upsert: when the new row conflicts with an
            // existing row on a primary key or unique constraint, SQLite deletes the old row and
            // inserts the new one. Saving an edited match with the same key therefore overwrites
            // it instead of failing.
            @Override
            public String createQuery() {
                // Twenty-five named columns and twenty-five placeholders; the position of each
                // placeholder is the index used for that column in bind above.
                return "INSERT OR REPLACE INTO `SinglesPracticeMatch` (`id`,`playerId`,`practiceSessionId`,`courtId`,`playerOneId`,`playerTwoId`,`playerOneSetOneScore`,`playerTwoSetOneScore`,`playerOneSetTwoScore`,`playerTwoSetTwoScore`,`playerOneSetThreeScore`,`playerTwoSetThreeScore`,`winnerId`,`status`,`date`,`playerOneFirstName`,`playerOneLastName`,`playerTwoFirstName`,`playerTwoLastName`,`courtNumber`,`courtType`,`coachComments`,`coachCommentsToPlayerOne`,`coachCommentsToPlayerTwo`,`flipped`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds 34 parameters in the column order of its createQuery. Unlike the singles entity,
        // each team player id is a nullable Long here, so a team slot can be left empty and stored
        // as NULL.
        this.doublesPracticeMatchInsertionAdapter = new EntityInsertionAdapter<DoublesPracticeMatch>(db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, DoublesPracticeMatch value) {
                // The doubles id is a primitive and is always bound as a value, never as NULL.
                stmt.bindLong(1, value.getId());
                // Each team has two player slots, and each slot is a nullable id plus first and
                // last name. Every part is null-checked separately, so an id can be stored while
                // its names are NULL, or the other way round.
                if (value.getTeamOnePlayerOneId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getTeamOnePlayerOneId().longValue());
                }
                if (value.getTeamOnePlayerOneFirstName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTeamOnePlayerOneFirstName());
                }
                if (value.getTeamOnePlayerOneLastName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTeamOnePlayerOneLastName());
                }
                if (value.getTeamOnePlayerTwoId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTeamOnePlayerTwoId().longValue());
                }
                if (value.getTeamOnePlayerTwoFirstName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTeamOnePlayerTwoFirstName());
                }
                if (value.getTeamOnePlayerTwoLastName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTeamOnePlayerTwoLastName());
                }
                // Team two's slots start at parameter 8 and mirror team one's id, first-name,
                // last-name layout, three parameters per player.
                if (value.getTeamTwoPlayerOneId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTeamTwoPlayerOneId().longValue());
                }
                if (value.getTeamTwoPlayerOneFirstName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTeamTwoPlayerOneFirstName());
                }
                if (value.getTeamTwoPlayerOneLastName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTeamTwoPlayerOneLastName());
                }
                if (value.getTeamTwoPlayerTwoId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getTeamTwoPlayerTwoId().longValue());
                }
                if (value.getTeamTwoPlayerTwoFirstName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTeamTwoPlayerTwoFirstName());
                }
                if (value.getTeamTwoPlayerTwoLastName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTeamTwoPlayerTwoLastName());
                }
                // Court number and court type are nullable strings, stored at positions 14 and 15
                // in this table but at 20 and 21 in the singles table, so the two binders are not
                // interchangeable.
                if (value.getCourtNumber() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCourtNumber());
                }
                if (value.getCourtType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCourtType());
                }
                // winnerOnePlayerId, winnerTwoPlayerId and the facility, session, court and team
                // ids come from primitive getters, so they are always bound as values; the reader
                // later takes them back with getLong and no null check.
                stmt.bindLong(16, value.getWinnerOnePlayerId());
                stmt.bindLong(17, value.getWinnerTwoPlayerId());
                stmt.bindLong(18, value.getFacilityId());
                stmt.bindLong(19, value.getPracticeSessionId());
                stmt.bindLong(20, value.getCourtId());
                stmt.bindLong(21, value.getTeamOneId());
                stmt.bindLong(22, value.getTeamTwoId());
                // Set scores for both teams follow the same null-to-NULL rule as the singles
                // scores: null is stored as NULL, and any other value is widened to long.
                if (value.getSetOneTeamOneScore() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getSetOneTeamOneScore().intValue());
                }
                if (value.getSetOneTeamTwoScore() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getSetOneTeamTwoScore().intValue());
                }
                if (value.getSetTwoTeamOneScore() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, value.getSetTwoTeamOneScore().intValue());
                }
                if (value.getSetTwoTeamTwoScore() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getSetTwoTeamTwoScore().intValue());
                }
                if (value.getSetThreeTeamOneScore() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getSetThreeTeamOneScore().intValue());
                }
                if (value.getSetThreeTeamTwoScore() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getSetThreeTeamTwoScore().intValue());
                }
                // The doubles winnerId is nullable as well, and is kept separate from the two
                // winner player ids bound earlier as primitives.
                if (value.getWinnerId() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getWinnerId().longValue());
                }
                // General text goes to a column named comments in this table, whereas the singles
                // table has coachComments, so any SQL written against both tables has to use the
                // column name of each table.
                if (value.getComments() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getComments());
                }
                if (value.getCoachCommentsToTeamOne() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getCoachCommentsToTeamOne());
                }
                if (value.getCoachCommentsToTeamTwo() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getCoachCommentsToTeamTwo());
                }
                // The same CalendarConverter step as in the singles binder; a null conversion
                // result stores NULL in the date column.
                Long _tmp = CalendarConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindLong(33, _tmp.longValue());
                }
                // Stored as 1 or 0, the last of the 34 parameters.
                stmt.bindLong(34, value.isFlipped() ? 1L : 0L);
            }

            // Upsert with the same REPLACE semantics as the singles insert, against the
            // DoublesPracticeMatch table.
            @Override
            public String createQuery() {
                // Thirty-four columns with thirty-four placeholders, matched by position to the
                // bind calls above.
                return "INSERT OR REPLACE INTO `DoublesPracticeMatch` (`id`,`teamOnePlayerOneId`,`teamOnePlayerOneFirstName`,`teamOnePlayerOneLastName`,`teamOnePlayerTwoId`,`teamOnePlayerTwoFirstName`,`teamOnePlayerTwoLastName`,`teamTwoPlayerOneId`,`teamTwoPlayerOneFirstName`,`teamTwoPlayerOneLastName`,`teamTwoPlayerTwoId`,`teamTwoPlayerTwoFirstName`,`teamTwoPlayerTwoLastName`,`courtNumber`,`courtType`,`winnerOnePlayerId`,`winnerTwoPlayerId`,`facilityId`,`practiceSessionId`,`courtId`,`teamOneId`,`teamTwoId`,`setOneTeamOneScore`,`setOneTeamTwoScore`,`setTwoTeamOneScore`,`setTwoTeamTwoScore`,`setThreeTeamOneScore`,`setThreeTeamTwoScore`,`winnerId`,`comments`,`coachCommentsToTeamOne`,`coachCommentsToTeamTwo`,`date`,`flipped`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Writes the whole list inside one transaction, so the batch is all or nothing. If any insert
     * throws, setTransactionSuccessful is skipped and endTransaction rolls back every row already
     * written in this call; with three items and a failure on the second, none are stored. An
     * empty list opens and commits a transaction with no writes.
     */
    @Override
    public void saveSinglesPracticeMatches(final List<SinglesPracticeMatch> items) {
        // Throws if this blocking call is made from inside a suspending (coroutine) transaction on
        // this database, which this method does not support.
        this.db.assertNotSuspendingTransaction();
        // Opened before the try so that the finally block only runs endTransaction for a
        // transaction that was actually begun.
        this.db.beginTransaction();
        try {
            // The adapter rebinds and executes its single compiled statement once per element, in
            // list order, so a later duplicate key in the same list replaces the earlier one.
            this.singlesPracticeMatchInsertionAdapter.insert(items);
            // Only reached when every insert has returned normally; without this call,
            // endTransaction rolls back.
            this.db.setTransactionSuccessful();
        } finally {
            // Commits when the transaction was marked successful, otherwise rolls back. Because it
            // runs in finally, the connection is left outside a transaction on both normal and
            // exceptional exit.
            this.db.endTransaction();
        }
    }

    /**
     * Single-row variant of the list save. It runs the same guard, begin, commit and rollback
     * sequence, so a failed insert leaves the table unchanged.
     */
    @Override
    public void saveSinglesPracticeMatch(final SinglesPracticeMatch item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The insert replaces any existing row that conflicts on a key, as defined by the
            // adapter's INSERT OR REPLACE statement.
            this.singlesPracticeMatchInsertionAdapter.insert(item);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Doubles counterpart of the singles batch save, with the same all-or-nothing transaction
     * around the whole list and the same replacement of conflicting rows.
     */
    @Override
    public void saveDoublesPracticeMatches(final List<DoublesPracticeMatch> items) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each element of the list is bound through the doubles adapter's 34-parameter
            // statement, one execution per element.
            this.doublesPracticeMatchInsertionAdapter.insert(items);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Upserts one doubles match in its own transaction; an exception from the insert rolls it back
     * and then propagates to the caller after endTransaction.
     */
    @Override
    public void saveDoublesPracticeMatch(final DoublesPracticeMatch item) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.doublesPracticeMatchInsertionAdapter.insert(item);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Returns LiveData for every singles match of one practice session. The query has no ORDER BY,
     * so rows come back in whatever order SQLite reads them, and callers must not rely on that
     * order.
     */
    @Override
    public LiveData<List<SinglesPracticeMatch>> getAllSinglesPracticeMatchesForSession(final long practiceSessionId) {
        // acquire takes a statement from the shared pool, sized for one argument. It is not
        // released after the query runs, because the LiveData re-runs this same bound statement on
        // each refresh; the release happens in finalize below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM singlesPracticeMatch WHERE practiceSessionId = ?", 1);
        // The session id is bound once, here. Every later refresh reuses this value, so showing
        // another session needs a new call and a new LiveData.
        statement.bindLong(1, practiceSessionId);
        // The table array tells the invalidation tracker which writes trigger a refresh, and false
        // means the query does not run inside a transaction. Invalidation works on whole tables,
        // so saving a match for any session re-runs this query.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"singlesPracticeMatch"}, false, new Callable<List<SinglesPracticeMatch>>() {
            @Override
            public List<SinglesPracticeMatch> call() throws Exception {
                // The nullable row values are declared outside the loop and reassigned on both
                // branches for every row, so no value carries over from the previous row.
                Integer _tmpPlayerOneSetOneScore;
                Integer _tmpPlayerTwoSetOneScore;
                Integer _tmpPlayerOneSetTwoScore;
                Integer _tmpPlayerTwoSetTwoScore;
                Integer _tmpPlayerOneSetThreeScore;
                Integer _tmpPlayerTwoSetThreeScore;
                Long _tmpWinnerId;
                String _tmpStatus;
                boolean _tmpFlipped;
                // maybeCopy is false and no cancellation signal is passed, so the query runs
                // directly against the database and the cursor is read until it is closed below.
                Cursor _cursor = DBUtil.query(PracticeMatchDao_Impl.this.db, statement, false, null);
                try {
                    // Column positions are looked up by name once before the loop, so the column
                    // order of SELECT * does not matter. If a named column does not exist,
                    // getColumnIndexOrThrow throws IllegalArgumentException and the whole run
                    // fails.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
                    int _cursorIndexOfPracticeSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceSessionId");
                    int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
                    int _cursorIndexOfPlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneId");
                    int _cursorIndexOfPlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoId");
                    int _cursorIndexOfPlayerOneSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetOneScore");
                    int _cursorIndexOfPlayerTwoSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetOneScore");
                    int _cursorIndexOfPlayerOneSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetTwoScore");
                    int _cursorIndexOfPlayerTwoSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetTwoScore");
                    int _cursorIndexOfPlayerOneSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetThreeScore");
                    int _cursorIndexOfPlayerTwoSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetThreeScore");
                    int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfPlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneFirstName");
                    int _cursorIndexOfPlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneLastName");
                    int _cursorIndexOfPlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoFirstName");
                    int _cursorIndexOfPlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoLastName");
                    int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
                    int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
                    int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
                    int _cursorIndexOfCoachCommentsToPlayerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerOne");
                    int _cursorIndexOfCoachCommentsToPlayerTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerTwo");
                    int _cursorIndexOfFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "flipped");
                    // Presized from the cursor's row count. When no row matches, the loop body
                    // never runs and an empty list, not null, is returned.
                    List<SinglesPracticeMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The first six columns map to primitive fields, so they are read with
                        // getLong and no null check.
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                        long _tmpPracticeSessionId = _cursor.getLong(_cursorIndexOfPracticeSessionId);
                        long _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
                        long _tmpPlayerOneId = _cursor.getLong(_cursorIndexOfPlayerOneId);
                        long _tmpPlayerTwoId = _cursor.getLong(_cursorIndexOfPlayerTwoId);
                        // isNull is checked before getInt because the result of Cursor.getInt on a
                        // NULL value is implementation-defined. Checking first keeps a missing
                        // score as null rather than turning it into a number such as 0.
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetOneScore)) {
                            _tmpPlayerOneSetOneScore = null;
                        } else {
                            _tmpPlayerOneSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetOneScore)) {
                            _tmpPlayerTwoSetOneScore = null;
                        } else {
                            _tmpPlayerTwoSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetTwoScore)) {
                            _tmpPlayerOneSetTwoScore = null;
                        } else {
                            _tmpPlayerOneSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetTwoScore)) {
                            _tmpPlayerTwoSetTwoScore = null;
                        } else {
                            _tmpPlayerTwoSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetThreeScore)) {
                            _tmpPlayerOneSetThreeScore = null;
                        } else {
                            _tmpPlayerOneSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetThreeScore)) {
                            _tmpPlayerTwoSetThreeScore = null;
                        } else {
                            _tmpPlayerTwoSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetThreeScore));
                        }
                        // winnerId is read back as a boxed Long, so a NULL column gives null
                        // rather than 0.
                        if (_cursor.isNull(_cursorIndexOfWinnerId)) {
                            _tmpWinnerId = null;
                        } else {
                            _tmpWinnerId = Long.valueOf(_cursor.getLong(_cursorIndexOfWinnerId));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // The date is read as a Long, or as null when the column is NULL, and
                        // CalendarConverter turns that value into the Calendar the entity holds.
                        Calendar _tmpDate = CalendarConverter.toCalendar(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                        // The eight text columns use the same NULL-to-null rule, written inline
                        // with the conditional operator.
                        String _tmpPlayerOneFirstName = _cursor.isNull(_cursorIndexOfPlayerOneFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerOneFirstName);
                        String _tmpPlayerOneLastName = _cursor.isNull(_cursorIndexOfPlayerOneLastName) ? null : _cursor.getString(_cursorIndexOfPlayerOneLastName);
                        String _tmpPlayerTwoFirstName = _cursor.isNull(_cursorIndexOfPlayerTwoFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoFirstName);
                        String _tmpPlayerTwoLastName = _cursor.isNull(_cursorIndexOfPlayerTwoLastName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoLastName);
                        String _tmpCourtNumber = _cursor.isNull(_cursorIndexOfCourtNumber) ? null : _cursor.getString(_cursorIndexOfCourtNumber);
                        String _tmpCourtType = _cursor.isNull(_cursorIndexOfCourtType) ? null : _cursor.getString(_cursorIndexOfCourtType);
                        String _tmpCoachComments = _cursor.isNull(_cursorIndexOfCoachComments) ? null : _cursor.getString(_cursorIndexOfCoachComments);
                        String _tmpCoachCommentsToPlayerOne = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerOne) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerOne);
                        String _tmpCoachCommentsToPlayerTwo = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerTwo) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerTwo);
                        // The constructor receives every column except flipped, which is set
                        // afterwards through setFlipped. Arguments are passed by position, and
                        // many neighbouring ones share a type (six longs, six Integers, several
                        // Strings), so a swapped pair would still compile and fill the wrong
                        // fields.
                        SinglesPracticeMatch _item = new SinglesPracticeMatch(_tmpId, _tmpPlayerId, _tmpPracticeSessionId, _tmpCourtId, _tmpPlayerOneId, _tmpPlayerTwoId, _tmpPlayerOneSetOneScore, _tmpPlayerTwoSetOneScore, _tmpPlayerOneSetTwoScore, _tmpPlayerTwoSetTwoScore, _tmpPlayerOneSetThreeScore, _tmpPlayerTwoSetThreeScore, _tmpWinnerId, _tmpStatus, _tmpDate, _tmpPlayerOneFirstName, _tmpPlayerOneLastName, _tmpPlayerTwoFirstName, _tmpPlayerTwoLastName, _tmpCourtNumber, _tmpCourtType, _tmpCoachComments, _tmpCoachCommentsToPlayerOne, _tmpCoachCommentsToPlayerTwo);
                        // Any nonzero stored integer becomes true: a stored 1 reads as true and 0
                        // as false.
                        if (_cursor.getInt(_cursorIndexOfFlipped) != 0) {
                            _tmpFlipped = true;
                        } else {
                            _tmpFlipped = false;
                        }
                        // Applied after construction because flipped is not a constructor
                        // parameter.
                        _item.setFlipped(_tmpFlipped);
                        _result.add(_item);
                    }
                    // The list is returned to the LiveData, which delivers it to its observers as
                    // the new value.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or a
                    // conversion throws, so no cursor stays open between refreshes.
                    _cursor.close();
                }
            }

            // Releases the pooled statement only when this Callable is garbage collected, after
            // nothing refers to the LiveData that holds it. Until then the statement stays bound,
            // ready for the next refresh.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Singles matches for one playerId whose status is exactly 'Won' and whose date lies in the
     * inclusive range from start to end, newest first, refreshed on any write to the table.
     */
    @Override
    public LiveData<List<SinglesPracticeMatch>> getWonSinglesPracticeMatchesForRange(final long playerId, final Calendar start, final Calendar end) {
        // Three placeholders: player, range start and range end, in that order. If start converts
        // to 1000 and end to 2000, rows dated 1000 and 2000 are included and a row dated 2001 is
        // excluded.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM singlespracticematch WHERE playerId = ? AND status = 'Won' AND date >= ? AND date <= ? ORDER BY date DESC", 3);
        statement.bindLong(1, playerId);
        // When a bound converts to null it is bound as NULL. A comparison with NULL is never true,
        // so the LiveData then always delivers an empty list.
        Long _tmp = CalendarConverter.toLong(start);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp.longValue());
        }
        // The end bound is converted the same way; passing end earlier than start also yields an
        // empty list, since no date can be both at or after start and at or before end.
        Long _tmp2 = CalendarConverter.toLong(end);
        if (_tmp2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp2.longValue());
        }
        // The SQL and this table list spell the table in lower case. SQLite resolves table names
        // without regard to case, so this is the same table the session query reads as
        // singlesPracticeMatch.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"singlespracticematch"}, false, new Callable<List<SinglesPracticeMatch>>() {
            @Override
            public List<SinglesPracticeMatch> call() throws Exception {
                Integer _tmpPlayerOneSetOneScore;
                Integer _tmpPlayerTwoSetOneScore;
                Integer _tmpPlayerOneSetTwoScore;
                Integer _tmpPlayerTwoSetTwoScore;
                Integer _tmpPlayerOneSetThreeScore;
                Integer _tmpPlayerTwoSetThreeScore;
                Long _tmpWinnerId;
                String _tmpStatus;
                boolean _tmpFlipped;
                // The statement already holds player, start and end from the outer method, so each
                // refresh runs with the same bounds.
                Cursor _cursor = DBUtil.query(PracticeMatchDao_Impl.this.db, statement, false, null);
                try {
                    // Column indexes are resolved by name on every run, not cached across
                    // refreshes, so each run fetches them again from its new cursor.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
                    int _cursorIndexOfPracticeSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceSessionId");
                    int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
                    int _cursorIndexOfPlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneId");
                    int _cursorIndexOfPlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoId");
                    int _cursorIndexOfPlayerOneSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetOneScore");
                    int _cursorIndexOfPlayerTwoSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetOneScore");
                    int _cursorIndexOfPlayerOneSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetTwoScore");
                    int _cursorIndexOfPlayerTwoSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetTwoScore");
                    int _cursorIndexOfPlayerOneSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetThreeScore");
                    int _cursorIndexOfPlayerTwoSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetThreeScore");
                    int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfPlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneFirstName");
                    int _cursorIndexOfPlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneLastName");
                    int _cursorIndexOfPlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoFirstName");
                    int _cursorIndexOfPlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoLastName");
                    int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
                    int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
                    int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
                    int _cursorIndexOfCoachCommentsToPlayerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerOne");
                    int _cursorIndexOfCoachCommentsToPlayerTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerTwo");
                    int _cursorIndexOfFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "flipped");
                    // With no won match in the range the list is empty, which observers receive as
                    // a normal value.
                    List<SinglesPracticeMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                        long _tmpPracticeSessionId = _cursor.getLong(_cursorIndexOfPracticeSessionId);
                        long _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
                        long _tmpPlayerOneId = _cursor.getLong(_cursorIndexOfPlayerOneId);
                        long _tmpPlayerTwoId = _cursor.getLong(_cursorIndexOfPlayerTwoId);
                        // Scores of a won match can still be null, for example when a third set
                        // has no result, so the null checks are still needed here.
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetOneScore)) {
                            _tmpPlayerOneSetOneScore = null;
                        } else {
                            _tmpPlayerOneSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetOneScore)) {
                            _tmpPlayerTwoSetOneScore = null;
                        } else {
                            _tmpPlayerTwoSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetTwoScore)) {
                            _tmpPlayerOneSetTwoScore = null;
                        } else {
                            _tmpPlayerOneSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetTwoScore)) {
                            _tmpPlayerTwoSetTwoScore = null;
                        } else {
                            _tmpPlayerTwoSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetThreeScore)) {
                            _tmpPlayerOneSetThreeScore = null;
                        } else {
                            _tmpPlayerOneSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetThreeScore)) {
                            _tmpPlayerTwoSetThreeScore = null;
                        } else {
                            _tmpPlayerTwoSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfWinnerId)) {
                            _tmpWinnerId = null;
                        } else {
                            _tmpWinnerId = Long.valueOf(_cursor.getLong(_cursorIndexOfWinnerId));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        // Because the SQL excludes NULL dates, this conversion is given a non-null
                        // Long for every row of this query.
                        Calendar _tmpDate = CalendarConverter.toCalendar(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                        String _tmpPlayerOneFirstName = _cursor.isNull(_cursorIndexOfPlayerOneFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerOneFirstName);
                        String _tmpPlayerOneLastName = _cursor.isNull(_cursorIndexOfPlayerOneLastName) ? null : _cursor.getString(_cursorIndexOfPlayerOneLastName);
                        String _tmpPlayerTwoFirstName = _cursor.isNull(_cursorIndexOfPlayerTwoFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoFirstName);
                        String _tmpPlayerTwoLastName = _cursor.isNull(_cursorIndexOfPlayerTwoLastName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoLastName);
                        String _tmpCourtNumber = _cursor.isNull(_cursorIndexOfCourtNumber) ? null : _cursor.getString(_cursorIndexOfCourtNumber);
                        String _tmpCourtType = _cursor.isNull(_cursorIndexOfCourtType) ? null : _cursor.getString(_cursorIndexOfCourtType);
                        String _tmpCoachComments = _cursor.isNull(_cursorIndexOfCoachComments) ? null : _cursor.getString(_cursorIndexOfCoachComments);
                        String _tmpCoachCommentsToPlayerOne = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerOne) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerOne);
                        String _tmpCoachCommentsToPlayerTwo = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerTwo) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerTwo);
                        // Built with the same positional constructor call as the other singles
                        // readers; a change to the entity's constructor affects all four singles
                        // readers at once.
                        SinglesPracticeMatch _item = new SinglesPracticeMatch(_tmpId, _tmpPlayerId, _tmpPracticeSessionId, _tmpCourtId, _tmpPlayerOneId, _tmpPlayerTwoId, _tmpPlayerOneSetOneScore, _tmpPlayerTwoSetOneScore, _tmpPlayerOneSetTwoScore, _tmpPlayerTwoSetTwoScore, _tmpPlayerOneSetThreeScore, _tmpPlayerTwoSetThreeScore, _tmpWinnerId, _tmpStatus, _tmpDate, _tmpPlayerOneFirstName, _tmpPlayerOneLastName, _tmpPlayerTwoFirstName, _tmpPlayerTwoLastName, _tmpCourtNumber, _tmpCourtType, _tmpCoachComments, _tmpCoachCommentsToPlayerOne, _tmpCoachCommentsToPlayerTwo);
                        if (_cursor.getInt(_cursorIndexOfFlipped) != 0) {
                            _tmpFlipped = true;
                        } else {
                            _tmpFlipped = false;
                        }
                        // flipped is copied from the row after construction, as in the other
                        // readers.
                        _item.setFlipped(_tmpFlipped);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if building an item throws, before the exception
                    // reaches the LiveData's executor.
                    _cursor.close();
                }
            }

            // Ties the pooled statement's lifetime to this Callable, and so to the returned
            // LiveData, as in the session query.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Mirrors the won query but keeps rows whose status equals 'Lost'. SQLite accepts == as
     * equality, so it behaves exactly like =; the extra space in the SQL text has no effect.
     */
    @Override
    public LiveData<List<SinglesPracticeMatch>> getLostSinglesPracticeMatchesForRange(final long playerId, final Calendar start, final Calendar end) {
        // Placeholders are player, start and end, in the same order as the won query, so both
        // methods bind their parameters identically.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM singlespracticematch WHERE  playerId = ? AND status == 'Lost' AND date >= ? AND date <= ? ORDER BY date DESC", 3);
        statement.bindLong(1, playerId);
        // The same null-bound rule applies: a start that converts to null makes the result empty.
        Long _tmp = CalendarConverter.toLong(start);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp.longValue());
        }
        Long _tmp2 = CalendarConverter.toLong(end);
        if (_tmp2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp2.longValue());
        }
        // Refreshed by any write to the singles table, including won matches and other players'
        // rows, even though those never appear in this result.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"singlespracticematch"}, false, new Callable<List<SinglesPracticeMatch>>() {
            @Override
            public List<SinglesPracticeMatch> call() throws Exception {
                Integer _tmpPlayerOneSetOneScore;
                Integer _tmpPlayerTwoSetOneScore;
                Integer _tmpPlayerOneSetTwoScore;
                Integer _tmpPlayerTwoSetTwoScore;
                Integer _tmpPlayerOneSetThreeScore;
                Integer _tmpPlayerTwoSetThreeScore;
                Long _tmpWinnerId;
                String _tmpStatus;
                boolean _tmpFlipped;
                Cursor _cursor = DBUtil.query(PracticeMatchDao_Impl.this.db, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
                    int _cursorIndexOfPracticeSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceSessionId");
                    int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
                    int _cursorIndexOfPlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneId");
                    int _cursorIndexOfPlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoId");
                    int _cursorIndexOfPlayerOneSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetOneScore");
                    int _cursorIndexOfPlayerTwoSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetOneScore");
                    int _cursorIndexOfPlayerOneSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetTwoScore");
                    int _cursorIndexOfPlayerTwoSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetTwoScore");
                    int _cursorIndexOfPlayerOneSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetThreeScore");
                    int _cursorIndexOfPlayerTwoSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetThreeScore");
                    int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfPlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneFirstName");
                    int _cursorIndexOfPlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneLastName");
                    int _cursorIndexOfPlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoFirstName");
                    int _cursorIndexOfPlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoLastName");
                    int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
                    int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
                    int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
                    int _cursorIndexOfCoachCommentsToPlayerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerOne");
                    int _cursorIndexOfCoachCommentsToPlayerTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerTwo");
                    int _cursorIndexOfFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "flipped");
                    // An empty list means no lost match in the range for this player, not that the
                    // player has no matches.
                    List<SinglesPracticeMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                        long _tmpPracticeSessionId = _cursor.getLong(_cursorIndexOfPracticeSessionId);
                        long _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
                        long _tmpPlayerOneId = _cursor.getLong(_cursorIndexOfPlayerOneId);
                        long _tmpPlayerTwoId = _cursor.getLong(_cursorIndexOfPlayerTwoId);
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetOneScore)) {
                            _tmpPlayerOneSetOneScore = null;
                        } else {
                            _tmpPlayerOneSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetOneScore)) {
                            _tmpPlayerTwoSetOneScore = null;
                        } else {
                            _tmpPlayerTwoSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetTwoScore)) {
                            _tmpPlayerOneSetTwoScore = null;
                        } else {
                            _tmpPlayerOneSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetTwoScore)) {
                            _tmpPlayerTwoSetTwoScore = null;
                        } else {
                            _tmpPlayerTwoSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetThreeScore)) {
                            _tmpPlayerOneSetThreeScore = null;
                        } else {
                            _tmpPlayerOneSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetThreeScore)) {
                            _tmpPlayerTwoSetThreeScore = null;
                        } else {
                            _tmpPlayerTwoSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfWinnerId)) {
                            _tmpWinnerId = null;
                        } else {
                            _tmpWinnerId = Long.valueOf(_cursor.getLong(_cursorIndexOfWinnerId));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        Calendar _tmpDate = CalendarConverter.toCalendar(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                        String _tmpPlayerOneFirstName = _cursor.isNull(_cursorIndexOfPlayerOneFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerOneFirstName);
                        String _tmpPlayerOneLastName = _cursor.isNull(_cursorIndexOfPlayerOneLastName) ? null : _cursor.getString(_cursorIndexOfPlayerOneLastName);
                        String _tmpPlayerTwoFirstName = _cursor.isNull(_cursorIndexOfPlayerTwoFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoFirstName);
                        String _tmpPlayerTwoLastName = _cursor.isNull(_cursorIndexOfPlayerTwoLastName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoLastName);
                        String _tmpCourtNumber = _cursor.isNull(_cursorIndexOfCourtNumber) ? null : _cursor.getString(_cursorIndexOfCourtNumber);
                        String _tmpCourtType = _cursor.isNull(_cursorIndexOfCourtType) ? null : _cursor.getString(_cursorIndexOfCourtType);
                        String _tmpCoachComments = _cursor.isNull(_cursorIndexOfCoachComments) ? null : _cursor.getString(_cursorIndexOfCoachComments);
                        String _tmpCoachCommentsToPlayerOne = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerOne) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerOne);
                        String _tmpCoachCommentsToPlayerTwo = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerTwo) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerTwo);
                        // The mapping is the same as in the won query; only the SQL filter differs
                        // between the two methods.
                        SinglesPracticeMatch _item = new SinglesPracticeMatch(_tmpId, _tmpPlayerId, _tmpPracticeSessionId, _tmpCourtId, _tmpPlayerOneId, _tmpPlayerTwoId, _tmpPlayerOneSetOneScore, _tmpPlayerTwoSetOneScore, _tmpPlayerOneSetTwoScore, _tmpPlayerTwoSetTwoScore, _tmpPlayerOneSetThreeScore, _tmpPlayerTwoSetThreeScore, _tmpWinnerId, _tmpStatus, _tmpDate, _tmpPlayerOneFirstName, _tmpPlayerOneLastName, _tmpPlayerTwoFirstName, _tmpPlayerTwoLastName, _tmpCourtNumber, _tmpCourtType, _tmpCoachComments, _tmpCoachCommentsToPlayerOne, _tmpCoachCommentsToPlayerTwo);
                        if (_cursor.getInt(_cursorIndexOfFlipped) != 0) {
                            _tmpFlipped = true;
                        } else {
                            _tmpFlipped = false;
                        }
                        // flipped comes from the row for lost matches in the same way as for won
                        // matches.
                        _item.setFlipped(_tmpFlipped);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this Callable becomes unreachable, so each call
            // of this method holds one pooled statement for as long as its LiveData lives.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * All singles matches of one player in the inclusive date range, newest first, with no status
     * filter. Won, lost, any other status and NULL status are all included, so the result can
     * contain more rows than the won and lost queries together.
     */
    @Override
    public LiveData<List<SinglesPracticeMatch>> getAllSinglesPracticeMatchesForRange(final long playerId, final Calendar start, final Calendar end) {
        // ORDER BY date DESC puts the latest match first; rows with the same date have no
        // guaranteed order relative to each other.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM singlespracticematch WHERE playerId = ? AND date >= ? AND date <= ? ORDER BY date DESC", 3);
        statement.bindLong(1, playerId);
        Long _tmp = CalendarConverter.toLong(start);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp.longValue());
        }
        Long _tmp2 = CalendarConverter.toLong(end);
        if (_tmp2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp2.longValue());
        }
        // Registered on the same table as the other range queries, so one save refreshes every
        // active range LiveData.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"singlespracticematch"}, false, new Callable<List<SinglesPracticeMatch>>() {
            @Override
            public List<SinglesPracticeMatch> call() throws Exception {
                Integer _tmpPlayerOneSetOneScore;
                Integer _tmpPlayerTwoSetOneScore;
                Integer _tmpPlayerOneSetTwoScore;
                Integer _tmpPlayerTwoSetTwoScore;
                Integer _tmpPlayerOneSetThreeScore;
                Integer _tmpPlayerTwoSetThreeScore;
                Long _tmpWinnerId;
                String _tmpStatus;
                boolean _tmpFlipped;
                Cursor _cursor = DBUtil.query(PracticeMatchDao_Impl.this.db, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
                    int _cursorIndexOfPracticeSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceSessionId");
                    int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
                    int _cursorIndexOfPlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneId");
                    int _cursorIndexOfPlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoId");
                    int _cursorIndexOfPlayerOneSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetOneScore");
                    int _cursorIndexOfPlayerTwoSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetOneScore");
                    int _cursorIndexOfPlayerOneSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetTwoScore");
                    int _cursorIndexOfPlayerTwoSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetTwoScore");
                    int _cursorIndexOfPlayerOneSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetThreeScore");
                    int _cursorIndexOfPlayerTwoSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetThreeScore");
                    int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfPlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneFirstName");
                    int _cursorIndexOfPlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneLastName");
                    int _cursorIndexOfPlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoFirstName");
                    int _cursorIndexOfPlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoLastName");
                    int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
                    int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
                    int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
                    int _cursorIndexOfCoachCommentsToPlayerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerOne");
                    int _cursorIndexOfCoachCommentsToPlayerTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerTwo");
                    int _cursorIndexOfFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "flipped");
                    // An empty list results when the player has no dated match in the range.
                    List<SinglesPracticeMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                        long _tmpPracticeSessionId = _cursor.getLong(_cursorIndexOfPracticeSessionId);
                        long _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
                        long _tmpPlayerOneId = _cursor.getLong(_cursorIndexOfPlayerOneId);
                        long _tmpPlayerTwoId = _cursor.getLong(_cursorIndexOfPlayerTwoId);
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetOneScore)) {
                            _tmpPlayerOneSetOneScore = null;
                        } else {
                            _tmpPlayerOneSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetOneScore)) {
                            _tmpPlayerTwoSetOneScore = null;
                        } else {
                            _tmpPlayerTwoSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetTwoScore)) {
                            _tmpPlayerOneSetTwoScore = null;
                        } else {
                            _tmpPlayerOneSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetTwoScore)) {
                            _tmpPlayerTwoSetTwoScore = null;
                        } else {
                            _tmpPlayerTwoSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetThreeScore)) {
                            _tmpPlayerOneSetThreeScore = null;
                        } else {
                            _tmpPlayerOneSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetThreeScore)) {
                            _tmpPlayerTwoSetThreeScore = null;
                        } else {
                            _tmpPlayerTwoSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfWinnerId)) {
                            _tmpWinnerId = null;
                        } else {
                            _tmpWinnerId = Long.valueOf(_cursor.getLong(_cursorIndexOfWinnerId));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        Calendar _tmpDate = CalendarConverter.toCalendar(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                        String _tmpPlayerOneFirstName = _cursor.isNull(_cursorIndexOfPlayerOneFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerOneFirstName);
                        String _tmpPlayerOneLastName = _cursor.isNull(_cursorIndexOfPlayerOneLastName) ? null : _cursor.getString(_cursorIndexOfPlayerOneLastName);
                        String _tmpPlayerTwoFirstName = _cursor.isNull(_cursorIndexOfPlayerTwoFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoFirstName);
                        String _tmpPlayerTwoLastName = _cursor.isNull(_cursorIndexOfPlayerTwoLastName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoLastName);
                        String _tmpCourtNumber = _cursor.isNull(_cursorIndexOfCourtNumber) ? null : _cursor.getString(_cursorIndexOfCourtNumber);
                        String _tmpCourtType = _cursor.isNull(_cursorIndexOfCourtType) ? null : _cursor.getString(_cursorIndexOfCourtType);
                        String _tmpCoachComments = _cursor.isNull(_cursorIndexOfCoachComments) ? null : _cursor.getString(_cursorIndexOfCoachComments);
                        String _tmpCoachCommentsToPlayerOne = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerOne) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerOne);
                        String _tmpCoachCommentsToPlayerTwo = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerTwo) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerTwo);
                        // The same twenty-four-argument mapping as the other singles readers.
                        SinglesPracticeMatch _item = new SinglesPracticeMatch(_tmpId, _tmpPlayerId, _tmpPracticeSessionId, _tmpCourtId, _tmpPlayerOneId, _tmpPlayerTwoId, _tmpPlayerOneSetOneScore, _tmpPlayerTwoSetOneScore, _tmpPlayerOneSetTwoScore, _tmpPlayerTwoSetTwoScore, _tmpPlayerOneSetThreeScore, _tmpPlayerTwoSetThreeScore, _tmpWinnerId, _tmpStatus, _tmpDate, _tmpPlayerOneFirstName, _tmpPlayerOneLastName, _tmpPlayerTwoFirstName, _tmpPlayerTwoLastName, _tmpCourtNumber, _tmpCourtType, _tmpCoachComments, _tmpCoachCommentsToPlayerOne, _tmpCoachCommentsToPlayerTwo);
                        if (_cursor.getInt(_cursorIndexOfFlipped) != 0) {
                            _tmpFlipped = true;
                        } else {
                            _tmpFlipped = false;
                        }
                        _item.setFlipped(_tmpFlipped);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Narrows the lost query to rows whose winnerId equals opponentId, within the same inclusive
     * date range. Rows whose winnerId is NULL never match, even when their status is 'Lost'.
     */
    @Override
    public LiveData<List<SinglesPracticeMatch>> getLostSinglesPracticeMatchesForRangeAndOpponent(final long playerId, final Calendar start, final Calendar end, final long opponentId) {
        // Four placeholders. opponentId is bound last because its ? comes after the two dates in
        // the SQL text; moving the condition would change which index each value needs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM singlespracticematch WHERE  playerId = ? AND status == 'Lost' AND date >= ? AND date <= ? AND winnerId = ? ORDER BY date DESC", 4);
        statement.bindLong(1, playerId);
        Long _tmp = CalendarConverter.toLong(start);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp.longValue());
        }
        Long _tmp2 = CalendarConverter.toLong(end);
        if (_tmp2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp2.longValue());
        }
        // Bound directly as a long; opponentId is not converted or checked before binding.
        statement.bindLong(4, opponentId);
        // Refreshes on any write to the singles table, like the other singles queries.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"singlespracticematch"}, false, new Callable<List<SinglesPracticeMatch>>() {
            @Override
            public List<SinglesPracticeMatch> call() throws Exception {
                Integer _tmpPlayerOneSetOneScore;
                Integer _tmpPlayerTwoSetOneScore;
                Integer _tmpPlayerOneSetTwoScore;
                Integer _tmpPlayerTwoSetTwoScore;
                Integer _tmpPlayerOneSetThreeScore;
                Integer _tmpPlayerTwoSetThreeScore;
                Long _tmpWinnerId;
                String _tmpStatus;
                boolean _tmpFlipped;
                Cursor _cursor = DBUtil.query(PracticeMatchDao_Impl.this.db, statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerId");
                    int _cursorIndexOfPracticeSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceSessionId");
                    int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
                    int _cursorIndexOfPlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneId");
                    int _cursorIndexOfPlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoId");
                    int _cursorIndexOfPlayerOneSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetOneScore");
                    int _cursorIndexOfPlayerTwoSetOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetOneScore");
                    int _cursorIndexOfPlayerOneSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetTwoScore");
                    int _cursorIndexOfPlayerTwoSetTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetTwoScore");
                    int _cursorIndexOfPlayerOneSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneSetThreeScore");
                    int _cursorIndexOfPlayerTwoSetThreeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoSetThreeScore");
                    int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfPlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneFirstName");
                    int _cursorIndexOfPlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerOneLastName");
                    int _cursorIndexOfPlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoFirstName");
                    int _cursorIndexOfPlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTwoLastName");
                    int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
                    int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
                    int _cursorIndexOfCoachComments = CursorUtil.getColumnIndexOrThrow(_cursor, "coachComments");
                    int _cursorIndexOfCoachCommentsToPlayerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerOne");
                    int _cursorIndexOfCoachCommentsToPlayerTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToPlayerTwo");
                    int _cursorIndexOfFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "flipped");
                    // Presized list; empty when there is no matching loss to that winner in the
                    // range.
                    List<SinglesPracticeMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpPlayerId = _cursor.getLong(_cursorIndexOfPlayerId);
                        long _tmpPracticeSessionId = _cursor.getLong(_cursorIndexOfPracticeSessionId);
                        long _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
                        long _tmpPlayerOneId = _cursor.getLong(_cursorIndexOfPlayerOneId);
                        long _tmpPlayerTwoId = _cursor.getLong(_cursorIndexOfPlayerTwoId);
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetOneScore)) {
                            _tmpPlayerOneSetOneScore = null;
                        } else {
                            _tmpPlayerOneSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetOneScore)) {
                            _tmpPlayerTwoSetOneScore = null;
                        } else {
                            _tmpPlayerTwoSetOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetTwoScore)) {
                            _tmpPlayerOneSetTwoScore = null;
                        } else {
                            _tmpPlayerOneSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetTwoScore)) {
                            _tmpPlayerTwoSetTwoScore = null;
                        } else {
                            _tmpPlayerTwoSetTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerOneSetThreeScore)) {
                            _tmpPlayerOneSetThreeScore = null;
                        } else {
                            _tmpPlayerOneSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerOneSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfPlayerTwoSetThreeScore)) {
                            _tmpPlayerTwoSetThreeScore = null;
                        } else {
                            _tmpPlayerTwoSetThreeScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfPlayerTwoSetThreeScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfWinnerId)) {
                            _tmpWinnerId = null;
                        } else {
                            _tmpWinnerId = Long.valueOf(_cursor.getLong(_cursorIndexOfWinnerId));
                        }
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        Calendar _tmpDate = CalendarConverter.toCalendar(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                        String _tmpPlayerOneFirstName = _cursor.isNull(_cursorIndexOfPlayerOneFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerOneFirstName);
                        String _tmpPlayerOneLastName = _cursor.isNull(_cursorIndexOfPlayerOneLastName) ? null : _cursor.getString(_cursorIndexOfPlayerOneLastName);
                        String _tmpPlayerTwoFirstName = _cursor.isNull(_cursorIndexOfPlayerTwoFirstName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoFirstName);
                        String _tmpPlayerTwoLastName = _cursor.isNull(_cursorIndexOfPlayerTwoLastName) ? null : _cursor.getString(_cursorIndexOfPlayerTwoLastName);
                        String _tmpCourtNumber = _cursor.isNull(_cursorIndexOfCourtNumber) ? null : _cursor.getString(_cursorIndexOfCourtNumber);
                        String _tmpCourtType = _cursor.isNull(_cursorIndexOfCourtType) ? null : _cursor.getString(_cursorIndexOfCourtType);
                        String _tmpCoachComments = _cursor.isNull(_cursorIndexOfCoachComments) ? null : _cursor.getString(_cursorIndexOfCoachComments);
                        String _tmpCoachCommentsToPlayerOne = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerOne) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerOne);
                        String _tmpCoachCommentsToPlayerTwo = _cursor.isNull(_cursorIndexOfCoachCommentsToPlayerTwo) ? null : _cursor.getString(_cursorIndexOfCoachCommentsToPlayerTwo);
                        // Constructor arguments follow the same order as in every singles reader
                        // above.
                        SinglesPracticeMatch _item = new SinglesPracticeMatch(_tmpId, _tmpPlayerId, _tmpPracticeSessionId, _tmpCourtId, _tmpPlayerOneId, _tmpPlayerTwoId, _tmpPlayerOneSetOneScore, _tmpPlayerTwoSetOneScore, _tmpPlayerOneSetTwoScore, _tmpPlayerTwoSetTwoScore, _tmpPlayerOneSetThreeScore, _tmpPlayerTwoSetThreeScore, _tmpWinnerId, _tmpStatus, _tmpDate, _tmpPlayerOneFirstName, _tmpPlayerOneLastName, _tmpPlayerTwoFirstName, _tmpPlayerTwoLastName, _tmpCourtNumber, _tmpCourtType, _tmpCoachComments, _tmpCoachCommentsToPlayerOne, _tmpCoachCommentsToPlayerTwo);
                        if (_cursor.getInt(_cursorIndexOfFlipped) != 0) {
                            _tmpFlipped = true;
                        } else {
                            _tmpFlipped = false;
                        }
                        _item.setFlipped(_tmpFlipped);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Pooled statement released when this Callable is collected, as in the other queries.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * The only doubles read in this class: all doubles matches for one practice session, with no
     * ORDER BY, refreshed when the doubles table is written.
     */
    @Override
    public LiveData<List<DoublesPracticeMatch>> getAllDoublesPracticeMatchesForSession(final long practiceSessionId) {
        // One placeholder for the session id, bound once and reused on every refresh.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM doublesPracticeMatch WHERE practiceSessionId = ?", 1);
        statement.bindLong(1, practiceSessionId);
        // Observes only the doubles table, so saving a singles match does not refresh this
        // LiveData.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"doublesPracticeMatch"}, false, new Callable<List<DoublesPracticeMatch>>() {
            @Override
            public List<DoublesPracticeMatch> call() throws Exception {
                // Every nullable field of the doubles row is declared before the loop and
                // reassigned on both null branches for each row, so no value carries over between
                // rows.
                String _tmpTeamOnePlayerOneFirstName;
                String _tmpTeamOnePlayerOneLastName;
                String _tmpTeamOnePlayerTwoFirstName;
                String _tmpTeamOnePlayerTwoLastName;
                String _tmpTeamTwoPlayerOneFirstName;
                String _tmpTeamTwoPlayerOneLastName;
                String _tmpTeamTwoPlayerTwoFirstName;
                String _tmpTeamTwoPlayerTwoLastName;
                String _tmpCourtNumber;
                String _tmpCourtType;
                Integer _tmpSetOneTeamOneScore;
                Integer _tmpSetOneTeamTwoScore;
                Integer _tmpSetTwoTeamOneScore;
                Integer _tmpSetTwoTeamTwoScore;
                Integer _tmpSetThreeTeamOneScore;
                Integer _tmpSetThreeTeamTwoScore;
                Long _tmpWinnerId;
                String _tmpComments;
                String _tmpCoachCommentsToTeamOne;
                String _tmpCoachCommentsToTeamTwo;
                boolean _tmpFlipped;
                Cursor _cursor = DBUtil.query(PracticeMatchDao_Impl.this.db, statement, false, null);
                try {
                    // All 34 columns are resolved by name up front; any column absent from the
                    // table makes the run fail with IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTeamOnePlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOnePlayerOneId");
                    int _cursorIndexOfTeamOnePlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOnePlayerOneFirstName");
                    int _cursorIndexOfTeamOnePlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOnePlayerOneLastName");
                    int _cursorIndexOfTeamOnePlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOnePlayerTwoId");
                    int _cursorIndexOfTeamOnePlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOnePlayerTwoFirstName");
                    int _cursorIndexOfTeamOnePlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOnePlayerTwoLastName");
                    int _cursorIndexOfTeamTwoPlayerOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoPlayerOneId");
                    int _cursorIndexOfTeamTwoPlayerOneFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoPlayerOneFirstName");
                    int _cursorIndexOfTeamTwoPlayerOneLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoPlayerOneLastName");
                    int _cursorIndexOfTeamTwoPlayerTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoPlayerTwoId");
                    int _cursorIndexOfTeamTwoPlayerTwoFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoPlayerTwoFirstName");
                    int _cursorIndexOfTeamTwoPlayerTwoLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoPlayerTwoLastName");
                    int _cursorIndexOfCourtNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courtNumber");
                    int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
                    int _cursorIndexOfWinnerOnePlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerOnePlayerId");
                    int _cursorIndexOfWinnerTwoPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerTwoPlayerId");
                    int _cursorIndexOfFacilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityId");
                    int _cursorIndexOfPracticeSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceSessionId");
                    int _cursorIndexOfCourtId = CursorUtil.getColumnIndexOrThrow(_cursor, "courtId");
                    int _cursorIndexOfTeamOneId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamOneId");
                    int _cursorIndexOfTeamTwoId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamTwoId");
                    int _cursorIndexOfSetOneTeamOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "setOneTeamOneScore");
                    int _cursorIndexOfSetOneTeamTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "setOneTeamTwoScore");
                    int _cursorIndexOfSetTwoTeamOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "setTwoTeamOneScore");
                    int _cursorIndexOfSetTwoTeamTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "setTwoTeamTwoScore");
                    int _cursorIndexOfSetThreeTeamOneScore = CursorUtil.getColumnIndexOrThrow(_cursor, "setThreeTeamOneScore");
                    int _cursorIndexOfSetThreeTeamTwoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "setThreeTeamTwoScore");
                    int _cursorIndexOfWinnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfCoachCommentsToTeamOne = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToTeamOne");
                    int _cursorIndexOfCoachCommentsToTeamTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "coachCommentsToTeamTwo");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfFlipped = CursorUtil.getColumnIndexOrThrow(_cursor, "flipped");
                    // Presized from the row count; an empty list is returned when the session has
                    // no doubles matches.
                    List<DoublesPracticeMatch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // Team player ids are nullable in this table, so each is checked with
                        // isNull first and an empty slot reads back as null rather than 0.
                        Long _tmpTeamOnePlayerOneId = _cursor.isNull(_cursorIndexOfTeamOnePlayerOneId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTeamOnePlayerOneId));
                        if (_cursor.isNull(_cursorIndexOfTeamOnePlayerOneFirstName)) {
                            _tmpTeamOnePlayerOneFirstName = null;
                        } else {
                            _tmpTeamOnePlayerOneFirstName = _cursor.getString(_cursorIndexOfTeamOnePlayerOneFirstName);
                        }
                        if (_cursor.isNull(_cursorIndexOfTeamOnePlayerOneLastName)) {
                            _tmpTeamOnePlayerOneLastName = null;
                        } else {
                            _tmpTeamOnePlayerOneLastName = _cursor.getString(_cursorIndexOfTeamOnePlayerOneLastName);
                        }
                        Long _tmpTeamOnePlayerTwoId = _cursor.isNull(_cursorIndexOfTeamOnePlayerTwoId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTeamOnePlayerTwoId));
                        if (_cursor.isNull(_cursorIndexOfTeamOnePlayerTwoFirstName)) {
                            _tmpTeamOnePlayerTwoFirstName = null;
                        } else {
                            _tmpTeamOnePlayerTwoFirstName = _cursor.getString(_cursorIndexOfTeamOnePlayerTwoFirstName);
                        }
                        if (_cursor.isNull(_cursorIndexOfTeamOnePlayerTwoLastName)) {
                            _tmpTeamOnePlayerTwoLastName = null;
                        } else {
                            _tmpTeamOnePlayerTwoLastName = _cursor.getString(_cursorIndexOfTeamOnePlayerTwoLastName);
                        }
                        Long _tmpTeamTwoPlayerOneId = _cursor.isNull(_cursorIndexOfTeamTwoPlayerOneId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTeamTwoPlayerOneId));
                        if (_cursor.isNull(_cursorIndexOfTeamTwoPlayerOneFirstName)) {
                            _tmpTeamTwoPlayerOneFirstName = null;
                        } else {
                            _tmpTeamTwoPlayerOneFirstName = _cursor.getString(_cursorIndexOfTeamTwoPlayerOneFirstName);
                        }
                        if (_cursor.isNull(_cursorIndexOfTeamTwoPlayerOneLastName)) {
                            _tmpTeamTwoPlayerOneLastName = null;
                        } else {
                            _tmpTeamTwoPlayerOneLastName = _cursor.getString(_cursorIndexOfTeamTwoPlayerOneLastName);
                        }
                        Long _tmpTeamTwoPlayerTwoId = _cursor.isNull(_cursorIndexOfTeamTwoPlayerTwoId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTeamTwoPlayerTwoId));
                        if (_cursor.isNull(_cursorIndexOfTeamTwoPlayerTwoFirstName)) {
                            _tmpTeamTwoPlayerTwoFirstName = null;
                        } else {
                            _tmpTeamTwoPlayerTwoFirstName = _cursor.getString(_cursorIndexOfTeamTwoPlayerTwoFirstName);
                        }
                        if (_cursor.isNull(_cursorIndexOfTeamTwoPlayerTwoLastName)) {
                            _tmpTeamTwoPlayerTwoLastName = null;
                        } else {
                            _tmpTeamTwoPlayerTwoLastName = _cursor.getString(_cursorIndexOfTeamTwoPlayerTwoLastName);
                        }
                        // Court number and type are nullable strings here as well.
                        if (_cursor.isNull(_cursorIndexOfCourtNumber)) {
                            _tmpCourtNumber = null;
                        } else {
                            _tmpCourtNumber = _cursor.getString(_cursorIndexOfCourtNumber);
                        }
                        if (_cursor.isNull(_cursorIndexOfCourtType)) {
                            _tmpCourtType = null;
                        } else {
                            _tmpCourtType = _cursor.getString(_cursorIndexOfCourtType);
                        }
                        // Winner player ids and the facility, session, court and team ids are read
                        // with getLong and no null check, matching the primitive fields they were
                        // bound from.
                        long _tmpWinnerOnePlayerId = _cursor.getLong(_cursorIndexOfWinnerOnePlayerId);
                        long _tmpWinnerTwoPlayerId = _cursor.getLong(_cursorIndexOfWinnerTwoPlayerId);
                        long _tmpFacilityId = _cursor.getLong(_cursorIndexOfFacilityId);
                        long _tmpPracticeSessionId = _cursor.getLong(_cursorIndexOfPracticeSessionId);
                        long _tmpCourtId = _cursor.getLong(_cursorIndexOfCourtId);
                        long _tmpTeamOneId = _cursor.getLong(_cursorIndexOfTeamOneId);
                        long _tmpTeamTwoId = _cursor.getLong(_cursorIndexOfTeamTwoId);
                        // Set scores for both teams use isNull first, so a score stored as NULL
                        // comes back as null.
                        if (_cursor.isNull(_cursorIndexOfSetOneTeamOneScore)) {
                            _tmpSetOneTeamOneScore = null;
                        } else {
                            _tmpSetOneTeamOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfSetOneTeamOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfSetOneTeamTwoScore)) {
                            _tmpSetOneTeamTwoScore = null;
                        } else {
                            _tmpSetOneTeamTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfSetOneTeamTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfSetTwoTeamOneScore)) {
                            _tmpSetTwoTeamOneScore = null;
                        } else {
                            _tmpSetTwoTeamOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfSetTwoTeamOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfSetTwoTeamTwoScore)) {
                            _tmpSetTwoTeamTwoScore = null;
                        } else {
                            _tmpSetTwoTeamTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfSetTwoTeamTwoScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfSetThreeTeamOneScore)) {
                            _tmpSetThreeTeamOneScore = null;
                        } else {
                            _tmpSetThreeTeamOneScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfSetThreeTeamOneScore));
                        }
                        if (_cursor.isNull(_cursorIndexOfSetThreeTeamTwoScore)) {
                            _tmpSetThreeTeamTwoScore = null;
                        } else {
                            _tmpSetThreeTeamTwoScore = Integer.valueOf(_cursor.getInt(_cursorIndexOfSetThreeTeamTwoScore));
                        }
                        // winnerId stays a nullable Long, separate from the two winner player ids
                        // read above as primitives.
                        if (_cursor.isNull(_cursorIndexOfWinnerId)) {
                            _tmpWinnerId = null;
                        } else {
                            _tmpWinnerId = Long.valueOf(_cursor.getLong(_cursorIndexOfWinnerId));
                        }
                        // Reads the comments column, which exists only in the doubles table.
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        }
                        if (_cursor.isNull(_cursorIndexOfCoachCommentsToTeamOne)) {
                            _tmpCoachCommentsToTeamOne = null;
                        } else {
                            _tmpCoachCommentsToTeamOne = _cursor.getString(_cursorIndexOfCoachCommentsToTeamOne);
                        }
                        if (_cursor.isNull(_cursorIndexOfCoachCommentsToTeamTwo)) {
                            _tmpCoachCommentsToTeamTwo = null;
                        } else {
                            _tmpCoachCommentsToTeamTwo = _cursor.getString(_cursorIndexOfCoachCommentsToTeamTwo);
                        }
                        // The date long, or null, is turned back into a Calendar by
                        // CalendarConverter.
                        Calendar _tmpDate = CalendarConverter.toCalendar(_cursor.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDate)));
                        // Thirty-three positional arguments, with flipped excluded and set
                        // afterwards. Many neighbouring parameters share the type String, Long or
                        // Integer, so their order has to match the constructor exactly.
                        DoublesPracticeMatch _item = new DoublesPracticeMatch(_tmpId, _tmpTeamOnePlayerOneId, _tmpTeamOnePlayerOneFirstName, _tmpTeamOnePlayerOneLastName, _tmpTeamOnePlayerTwoId, _tmpTeamOnePlayerTwoFirstName, _tmpTeamOnePlayerTwoLastName, _tmpTeamTwoPlayerOneId, _tmpTeamTwoPlayerOneFirstName, _tmpTeamTwoPlayerOneLastName, _tmpTeamTwoPlayerTwoId, _tmpTeamTwoPlayerTwoFirstName, _tmpTeamTwoPlayerTwoLastName, _tmpCourtNumber, _tmpCourtType, _tmpWinnerOnePlayerId, _tmpWinnerTwoPlayerId, _tmpFacilityId, _tmpPracticeSessionId, _tmpCourtId, _tmpTeamOneId, _tmpTeamTwoId, _tmpSetOneTeamOneScore, _tmpSetOneTeamTwoScore, _tmpSetTwoTeamOneScore, _tmpSetTwoTeamTwoScore, _tmpSetThreeTeamOneScore, _tmpSetThreeTeamTwoScore, _tmpWinnerId, _tmpComments, _tmpCoachCommentsToTeamOne, _tmpCoachCommentsToTeamTwo, _tmpDate);
                        // Any nonzero stored integer becomes true, as in the singles readers.
                        if (_cursor.getInt(_cursorIndexOfFlipped) != 0) {
                            _tmpFlipped = true;
                        } else {
                            _tmpFlipped = false;
                        }
                        _item.setFlipped(_tmpFlipped);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path so that each refresh releases it.
                    _cursor.close();
                }
            }

            // Releases the pooled one-argument statement once this Callable, and so the LiveData,
            // is no longer referenced.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Reports an empty list: this DAO needs no type-converter instances supplied to the database,
     * because CalendarConverter is only called through static methods here.
     */
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns an immutable shared instance, so callers cannot add to it.
        return Collections.emptyList();
    }
}
