/*
 * Records a finished level in the database and hands two results back through the shared IntRefs.
 * It reads the level's stored ispass status into moveCount and merges the new steps and seconds
 * with the stored bests. It then writes them with status 3 through one prepared statement inside a
 * transaction. Afterwards it calls markL1 on this level and the next, stores the passed-level
 * count in best, and finally calls d_2.K0 with the activity.
 */
package syberen.ui;

import kotlin.coroutines.Continuation;

import helper.AdsHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alnobex.games.numbers.db.NumberSyberenDbManager;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import app.syberen.level.LevelDao;

import app.syberen.level.LevelData;

import game.syberen.NumberSyberenBoard;

import kotlin.jvm.internal.Ref;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SaveGameCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Ref.IntRef best;
    public final NumberSyberenBoard game;
    public final NumberSyberenActivity activity;
    public final Ref.IntRef moveCount;

    public SaveGameCoroutine(
            NumberSyberenBoard numberSyberenBoard,
            Ref.IntRef moveCount,
            Ref.IntRef best,
            NumberSyberenActivity numberSyberenActivity,
            Continuation continuation) {
        super(2, continuation);
        this.game = numberSyberenBoard;
        this.moveCount = moveCount;
        this.best = best;
        this.activity = numberSyberenActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SaveGameCoroutine(game, moveCount, best, activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveGameCoroutine coroutine =
                (SaveGameCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Lazy dbLazy = NumberSyberenDbManager.syberenDbLazy;
        LevelDao levelDao = AdsHelper.getDbManager().getLevelDao();
        // The status is read before the update below, so moveCount.element reflects the stored state.
        int status = levelDao.getLevel(game.levelId).ispass;
        // A stored status of 1 stays 1; any other value, such as 0 or 3, yields 3.
        int targetStatus = status == 1 ? 1 : 3;
        moveCount.element = targetStatus;
        int steps = game.steps;
        // Integer division truncates, so a time of 65432 becomes 65.
        int gameTime = (int) (game.time / 1000);
        int index = game.levelId;
        // Fetches the same level again, since index equals game.levelId.
        LevelData levelItem = levelDao.getLevel(index);
        // Keep the better of the stored and the new result.
        Integer minSteps = levelItem.move;
        if (minSteps != null) {
            // For example, a stored 12 against a new 15 keeps 12; with no stored value the new
            // count is used as is.
            steps = Math.min(minSteps.intValue(), steps);
        }
        Integer minTime = levelItem.record;
        // The same rule applies to time: a stored 40 and a new 65 keep 40, and a null stored value
        // keeps 65.
        int time = minTime == null ? gameTime : Math.min(minTime.intValue(), gameTime);
        RoomDatabase roomDatabase = levelDao.db;
        // Room check made before the blocking statement is used; it throws rather than touch the
        // database from within a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquired = levelDao.saveResultStatement.acquire();
        // Positions 1 to 4 carry steps, the status constant 3, time and the level id, in that
        // order.
        acquired.bindLong(1, steps);
        acquired.bindLong(2, 3);
        acquired.bindLong(3, time);
        acquired.bindLong(4, index);
        // The outer finally always returns the statement to saveResultStatement, even if executing it
        // throws.
        try {
            // Without setTransactionSuccessful, endTransaction rolls the update back, so a
            // throwing executeUpdateDelete leaves the row unchanged.
            roomDatabase.beginTransaction();
            try {
                acquired.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            levelDao.saveResultStatement.release(acquired);
        }
        // These calls run only if the update did not throw, since an exception leaves the method
        // before this point.
        levelDao.markL1(index);
        levelDao.markL1(index + 1);
        // Counted after both markL1 calls, so the count includes any change they make.
        best.element = levelDao.getPassedCount();
        com.bumptech.glide.d_2.K0(activity);
        return Unit.INSTANCE;
    }
}
