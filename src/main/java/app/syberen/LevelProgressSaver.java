/*
 * Coroutine body that records a finished level by working out a star rating and then saving the
 * move count and whole seconds in one database transaction. Results go back through two shared
 * IntRef holders: minMovesHolder receives the rating and timeHolder the count returned by
 * getPassedCount. invoke creates a copy bound to the continuation and runs invokeSuspend at once,
 * so the holders are filled when invoke returns.
 */
package app.syberen;

import android.database.Cursor;

import app.bridge.GameAppHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alnobex.games.syberen.db.SyberenDbManager;
import com.alnobex.games.syberen.ui.SyberenActivity;

import d6.StarRating;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.syberen.level.LevelDao;

import board.Board;

import app.board.SyberenBoard;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.Unit;

public final class LevelProgressSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyberenBoard board;
    public final Ref.IntRef minMovesHolder;
    public final Ref.IntRef timeHolder;
    public final SyberenActivity activity;

    public LevelProgressSaver(SyberenBoard board, Ref.IntRef minMovesHolder, Ref.IntRef timeHolder, SyberenActivity activity, Continuation completion) {
        super(2, completion);
        this.board = board;
        this.minMovesHolder = minMovesHolder;
        this.timeHolder = timeHolder;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LevelProgressSaver(board, minMovesHolder, timeHolder, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LevelProgressSaver saver = (LevelProgressSaver) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Lazy managerLazy = SyberenDbManager.instance;
        LevelDao dao = GameAppHelper.getSyberenDbManager().levelDao();
        Board board = this.board;
        // When ispass is 1 the minmove query is skipped and the rating stays at 1.
        int state = dao.getLevel(board.levelId).ispass;
        int levelId = board.levelId;
        int rating = 1;
        RoomDatabase database = dao.db;
        if (state != 1) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select minmove from level where id=?", 1);
            query.bindLong(1, levelId);
            // Room's check that no suspending transaction is active before a blocking query runs
            // on this thread.
            database.assertNotSuspendingTransaction();
            Integer missing = null;
            Cursor cursor = database.query(query, null);
            Integer minMove;
            try {
                // minMove stays null when no row matches or the column is NULL, and that null is
                // passed on to StarRating.of.
                minMove = cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : missing;
            } finally {
                cursor.close();
                query.release();
            }
            rating = StarRating.of(board.steps, minMove);
        }
        minMovesHolder.element = rating;
        int moves = board.steps;
        // Integer division drops the remainder, so a time of 65432 becomes 65.
        int seconds = (int) (board.time / 1000);
        // If saveResult throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        database.beginTransaction();
        try {
            LevelDao.saveResult(dao, levelId, moves, seconds);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Read after endTransaction, so the saved result is committed before the count is taken.
        timeHolder.element = dao.getPassedCount();
        com.bumptech.glide.d_2.K0(activity);
        return Unit.INSTANCE;
    }
}
