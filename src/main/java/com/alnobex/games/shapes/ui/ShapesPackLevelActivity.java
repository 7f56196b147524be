/*
 * Lists the levels of one shapes pack. It reads every row of table_shapes whose pkg equals
 * packIndex, maps each row to a LevelItem with defaults for missing values, and opens
 * ShapesActivity for the chosen level.
 */
package com.alnobex.games.shapes.ui;

import android.database.Cursor;

import app.bridge.GameAppHelper;
import game.GameType;
import app.shapes.levels.ShapesLevelDao;
import app.shapes.levels.ShapesSimpleLevelData;
import app.ui2.LevelItem;
import app.ui2.PackListActivity;
import app.util.LevelUrls;

import com.alnobex.games.shapes.db.ShapesDbManager;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;

import saiwen.game.syberen.R;

import kotlin.Lazy;

public final class ShapesPackLevelActivity extends PackListActivity {
    /**
     * Static helper that ShapesPackActivity calls as createPackLevelIntent to open this screen for
     * a given pack.
     */
    public static final GameAppHelper Companion = new GameAppHelper(28, 0);
    public final GameType mode = GameType.SHAPES;

    @Override
    public final GameType getPackSource() {
        return mode;
    }

    @Override
    public final ArrayList getPacks() {
        Lazy dbScope = ShapesDbManager.dbScope;
        ShapesLevelDao shapesDao = GameAppHelper.getShapesDb().getShapesDao();
        int pkg = packIndex;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,min_step,min_time,star,ispass,unlocked from table_shapes where pkg=?", 1);
        // Binds packIndex to the single ? placeholder; placeholders are numbered from 1.
        query.bindLong(1, pkg);
        RoomDatabase db = shapesDao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList packItems;
        try {
            int count = cursor.getCount();
            packItems = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int levelPkg = cursor.getInt(2);
                // min_step, min_time and star may be NULL and are kept as null here. ispass and
                // unlocked are stored as integers, where any nonzero value means true.
                Integer minStep = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                Integer minTime = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer star = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                boolean passed = cursor.getInt(6) != 0;
                boolean unlocked = cursor.getInt(7) != 0;
                packItems.add(new ShapesSimpleLevelData(id, type, levelPkg, minStep, minTime, star, passed, unlocked));
            }
        } finally {
            cursor.close();
            query.release();
        }
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packItems, 10));
        for (ShapesSimpleLevelData it : (ArrayList<ShapesSimpleLevelData>) packItems) {
            // The title uses the level id itself, not the level's position within the pack.
            String title = getString(R.string.level_format, Integer.valueOf(it.id));
            // Null values become 0, and minTime is widened to long and multiplied by 1000. For
            // example, 75 becomes 75000 and a null minTime becomes 0.
            items.add(new LevelItem(
                    it.id,
                    title,
                    0,
                    it.isPassed,
                    null,
                    it.minSteps != null ? it.minSteps : 0,
                    (it.minTime != null ? it.minTime : 0) * 1000L,
                    it.star != null ? it.star : 0,
                    it.isUnlocked,
                    LevelUrls.forLevel(it.id, false)
            ));
        }
        return items;
    }

    @Override
    public final void onPackSelected(LevelItem levelItem) {
        startActivity(ShapesActivity.Companion.createLevelIntent(this, levelItem.levelId, false));
    }

}
