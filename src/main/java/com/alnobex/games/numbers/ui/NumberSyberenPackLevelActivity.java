/*
 * Lists the levels of one pack. A query filtered on the pack index reads each level's progress
 * columns. Each row becomes a LevelItem with a thumbnail, title, pass flag, move counts, record
 * time, stars and unlock state. Picking a level opens NumberSyberenActivity on that level id.
 */
package com.alnobex.games.numbers.ui;

import app.bridge.GameAppHelper;

import android.database.Cursor;

import ads.AdsHelper;

import com.alnobex.games.numbers.db.NumberSyberenDbManager;
import com.alnobex.games.numbers.db.NumberSyberenSimpleLevelData;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import game.GameType;

import kotlin.jvm.internal.Intrinsics;

import app.syberen.level.LevelDao;

import kotlin.collections.CollectionsKt;

import saiwen.game.syberen.R;

import app.ui2.LevelItem;
import app.ui2.PackListActivity;

import kotlin.Lazy;

public final class NumberSyberenPackLevelActivity extends PackListActivity {
    public final GameType config;
    /**
     * Static helper built in the static block; NumberSyberenPackActivity uses its
     * createPackLevelIntent to open this screen for a pack.
     */
    public static final GameAppHelper launcher;

    public NumberSyberenPackLevelActivity() {
        this.config = GameType.NUMBERS;
    }

    @Override
    public final GameType getPackSource() {
        return this.config;
    }

    @Override
    public final ArrayList getPacks() {
        Lazy dbLazy = NumberSyberenDbManager.syberenDbLazy;
        LevelDao dao = AdsHelper.getSyberenDb().getLevelDao();
        int pkg = this.packIndex;
        // Columns are read back by position 0 to 8, so the select list order must match the cursor
        // reads below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,ispass,move,minmove,star,record,l1 from level where pkg=?", 1);
        // Binds the pack index to the single placeholder; like the pack list, this must run off
        // the main thread because of the assert below.
        query.bindLong(1, pkg);
        RoomDatabase database = dao.db;
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        ArrayList levels;
        try {
            int count = cursor.getCount();
            levels = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int packIdx = cursor.getInt(2);
                int isPass = cursor.getInt(3);
                // Nullable columns are checked before reading, so they reach
                // NumberSyberenSimpleLevelData as null rather than a number.
                Integer move = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer minMove = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                Integer star = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                Integer record = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                String l1 = cursor.isNull(8) ? null : cursor.getString(8);
                levels.add(new NumberSyberenSimpleLevelData(id, type, packIdx, isPass, move, minMove, star, record, l1));
            }
        } finally {
            cursor.close();
            query.release();
        }
        int capacity = CollectionsKt.collectionSizeOrDefault(levels, 10);
        ArrayList items = new ArrayList<>(capacity);
        // Thumbnail names add 1 to the id: id 5 uses slide_level_6, while id 1001 uses
        // slide_level_default_0 because (1001 + 1) % 6 is 0, so the default names run from 0 to 5.
        for (NumberSyberenSimpleLevelData data : (ArrayList<NumberSyberenSimpleLevelData>) levels) {
            // The first 1000 levels have their own thumbnail, later ones cycle through default ones
            int icon = data.getId() <= 1000
                    ? getResources().getIdentifier("slide_level_" + (data.getId() + 1), "mipmap", "saiwen.game.syberen")
                    : getResources()
                    .getIdentifier("slide_level_default_" + (data.getId() + 1) % 6, "mipmap", "saiwen.game.syberen");
            int id = data.getId();
            String title = getString(R.string.level_format, Integer.valueOf(data.getId()));
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.level_format, it.id + 1)");
            boolean passed = data._isPassedLevel();
            Integer minmove = data.getMinmove();
            Integer move = data.getMove();
            // Missing move, record and star values become 0 for the item, while minmove is passed
            // on as it is, possibly null.
            int moveCount = move != null ? move.intValue() : 0;
            Integer record = data.getRecord();
            // record is scaled by 1000 into recordMs: a record of 42 becomes 42000.
            long recordMs = 1000L * (record != null ? record.intValue() : 0);
            Integer star = data.getStar();
            int stars = star != null ? star.intValue() : 0;
            boolean unlocked = data._isUnlocked();
            items.add(new LevelItem(id, title, icon, passed, minmove, moveCount, recordMs, stars, unlocked, null));
        }
        return items;
    }

    @Override
    public final void onPackSelected(LevelItem levelItem) {
        Intrinsics.checkNotNullParameter(levelItem, "levelItem");
        // Opens the game on the chosen level id, with false as the last argument.
        this.startActivity(NumberSyberenActivity.launcher.createIntent(this, levelItem.levelId, false));
    }

    static {
        launcher = new GameAppHelper(25, 0);
    }
}
