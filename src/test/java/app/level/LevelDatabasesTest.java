/*
 * Exercises the level DAOs of several games on their databases under Robolectric. The tests check
 * which level opens first, how passing a level keeps its best result and unlocks the next one, how
 * levels split into packs, and that the stored SeldeTix level content decodes into a board its
 * known swipes solve. Every DAO call goes through io, which blocks until the result arrives, so
 * each assertion runs on the test thread.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.emoji.EmojiLevelDao;
import app.emoji.EmojiLevelData;
import app.level.data.LevelDao;
import app.shapes.levels.ShapesLevelDao;

import com.alnobex.games.emoji.db.EmojiDbManager;
import com.alnobex.games.seldetix.db.SeldeTixDbManager;
import com.alnobex.games.numbers.db.NumberSyberenDbManager;
import com.alnobex.games.numbers.db.NumberSyberenSimpleLevelData;
import com.alnobex.games.shapes.db.ShapesDbManager;
import com.alnobex.games.syberen.db.SyberenDbManager;
import com.alnobex.games.unblock.db.UnblockDbManager;
import com.alnobex.modules.safe.NativeLib;

import game.board.ui.LevelGame;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import level.LevelInfo;

import seldetix.level.SeldeTixLevelDao;

import ui.SessionListener;

/**
 * The level stores on the shipped asset databases. Room refuses the main thread, so each step runs
 * on a worker as the screens' coroutines do. The databases stay open across tests, so each test
 * writes to its own games only.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelDatabasesTest {
    /**
     * Runs the call on a new single-thread executor and waits for it; get() rethrows any failure
     * wrapped in ExecutionException, so the test fails with it. Shutdown sits in finally so the
     * worker thread is released even when the call throws.
     */
    private static <T> T io(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void theFirstUnpassedLevelOpensAndTheLastOnceAllArePassed() throws Exception {
        LevelDao dao = io(() -> ((UnblockDbManager) UnblockDbManager.instanceLazy.getValue()).levelDao());
        // Before any level is marked, level 1 is the first unpassed one.
        assertEquals(1, (int) io(() -> dao.findFirstUnpassed().id));
        io(() -> {
            for (int id = 1; id <= 5; id++) {
                dao.markPassed(id);
            }
            return null;
        });
        assertEquals(5, (int) io(dao::getPassedCount));
        // Once the five levels are passed, none is left unpassed, and the DAO returns the last
        // one, 5, rather than a sixth.
        assertEquals(5, (int) io(() -> dao.findFirstUnpassed().id));
    }

    @Test
    public void passingALevelKeepsTheBestStepsAndTimeAndUnlocksTheNext() throws Exception {
        EmojiLevelDao emoji = io(() -> ((EmojiDbManager) EmojiDbManager.lazyDatabase.getValue()).getEmojiDao());
        assertFalse(io(() -> emoji.isUnlocked(2)));
        // The first pass returns null because there is no earlier best. The second pass, 15 steps
        // in 20 s, returns the earlier best of 12, so bestSteps stays at 12 while minTime drops
        // from 30 to 20.
        assertNull(io(() -> EmojiLevelDao.updatePassResult(emoji, 1, 12, 30)));
        assertEquals(12, (int) io(() -> EmojiLevelDao.updatePassResult(emoji, 1, 15, 20)));
        EmojiLevelData passed = io(() -> emoji.getLevelData(1));
        assertTrue(passed.isPassed);
        assertEquals(12, (int) passed.bestSteps);
        assertEquals(20, (int) passed.minTime);
        assertTrue(io(() -> emoji.isUnlocked(2)));
        assertEquals(2, io(emoji::getNextLevelInfo).id);

        ShapesLevelDao shapes = io(() -> ((ShapesDbManager) ShapesDbManager.dbScope.getValue()).getShapesDao());
        io(() -> ShapesLevelDao.markPassed(shapes, 1, 9, 40));
        // Shapes keeps the best steps in the same way: 11 is worse than 9, so minSteps stays 9,
        // and the time improves from 40 to 35.
        assertEquals(9, (int) io(() -> ShapesLevelDao.markPassed(shapes, 1, 11, 35)));
        assertEquals(9, (int) io(() -> shapes.findById(1)).minSteps);
        assertEquals(35, (int) io(() -> shapes.findById(1)).minTime);
        assertTrue(io(() -> shapes.isUnlocked(2)));

        app.syberen.level.LevelDao syberen = io(() -> ((SyberenDbManager) SyberenDbManager.instance.getValue()).levelDao());
        // Syberen keeps the lower move count, min(20, 25) = 20, and the lower record, min(50, 40)
        // = 40.
        io(() -> { app.syberen.level.LevelDao.saveResult(syberen, 1, 20, 50); return null; });
        io(() -> { app.syberen.level.LevelDao.saveResult(syberen, 1, 25, 40); return null; });
        assertEquals(20, (int) io(() -> syberen.getLevel(1)).move);
        assertEquals(40, (int) io(() -> syberen.getLevel(1)).record);
        assertTrue(io(() -> syberen.isUnlocked(2)));

        SeldeTixLevelDao seldeTix = io(() -> ((SeldeTixDbManager) SeldeTixDbManager.ioScope.getValue()).seldeTixDao());
        // SeldeTix records only that the level is passed; getPassed reads back 1, and level 2
        // becomes unlocked.
        io(() -> { SeldeTixLevelDao.markPassed(seldeTix, 1); return null; });
        assertEquals(1, (int) io(() -> seldeTix.getPassed(1)));
        assertTrue(io(() -> seldeTix.getLevelById(2)).unlocked);
    }

    @Test
    public void packsCountTheirLevelsAndOnlyTheFirstLevelIsOpen() throws Exception {
        app.syberen.level.LevelDao numbers =
                io(() -> ((NumberSyberenDbManager) NumberSyberenDbManager.syberenDbLazy.getValue()).getLevelDao());
        app.syberen.level.LevelDao syberen = io(() -> ((SyberenDbManager) SyberenDbManager.instance.getValue()).levelDao());
        // Syberen's second pack also holds level 390, which its racing mode plays.
        app.syberen.level.LevelDao[] daos = {numbers, syberen};
        // Game 0 is Numbers and game 1 is Syberen; Syberen's second pack is expected to hold one
        // level more. perPack has two slots, so a level with pkg 2 or higher would throw
        // ArrayIndexOutOfBoundsException.
        for (int game = 0; game < 2; game++) {
            app.syberen.level.LevelDao dao = daos[game];
            int[] perPack = new int[2];
            for (Object level : io(dao::getAllLevels)) {
                perPack[((NumberSyberenSimpleLevelData) level).getPkg()]++;
            }
            assertEquals(3, perPack[0]);
            assertEquals(2 + game, perPack[1]);
            // Level 4 opens pack 1, and level 5 has index 1 within it, so indices count from 0
            // inside a pack and levels 1 to 3 make up pack 0.
            assertEquals(1, (int) io(() -> dao.getPackageId(4)));
            assertEquals(1, (int) io(() -> dao.getIndexInPackage(5)));
            assertTrue(io(() -> dao.isUnlocked(1)));
            assertFalse(io(() -> dao.isUnlocked(4)));
        }
    }

    /** Each SeldeTix level read through its DAO parses into a board that its swipes solve within the step limit. */
    @Test
    public void levelContentParsesIntoItsGameBoardAndIsSolvable() throws Exception {
        SeldeTixLevelDao dao = io(() -> ((SeldeTixDbManager) SeldeTixDbManager.ioScope.getValue()).seldeTixDao());
        String[] solutions = {"R", "RULD", "RLUL", "RUL", "RUR"};
        for (int id = 1; id <= solutions.length; id++) {
            // A copy that is effectively final, so the lambda below can capture it.
            int levelId = id;
            LevelInfo level = io(() -> dao.getLevelById(levelId));
            // The content is Base64-decoded, decrypted by NativeLib, and the resulting bytes are
            // read as UTF-8 text.
            String text = new String(NativeLib.Companion.decrypt(Base64.decode(level.content, Base64.DEFAULT)),
                    StandardCharsets.UTF_8);
            LevelGame game = new LevelGame(() -> null, level, text);
            List<Boolean> outcomes = new ArrayList<>();
            game.setListener(new SessionListener() {
                @Override public void onMoved() { }
                @Override public void onFinished(boolean success) { outcomes.add(success); }
            });
            for (char move : solutions[id - 1].toCharArray()) {
                // Each swipe touches down at (500, 500) and lifts 300 px away along the move's
                // axis: R lifts at (800, 500) and U at (500, 200).
                game.board.onTouchDown(500, 500);
                game.board.onTouchUp(500 + (move == 'R' ? 300 : move == 'L' ? -300 : 0),
                        500 + (move == 'D' ? 300 : move == 'U' ? -300 : 0));
            }
            // Exactly one onFinished(true) must arrive; a failure or a second finish would change
            // the list.
            assertEquals("level " + id, List.of(true), outcomes);
        }
    }
}
