/*
 * Lists the levels of one pack. A Room query bound to the inherited packIndex reads each level's
 * id, type, pkg, pass flag, moves, minimum moves, star, record and l1. Each row becomes a
 * SyberenSimpleLevelData, which is then turned into a LevelItem with a formatted name, an image
 * looked up by level id, and pass and unlock flags. Picking a level opens SyberenActivity for that
 * level id.
 */
package com.alnobex.games.syberen.ui;

import app.bridge.GameAppHelper;

import android.content.res.Resources;
import android.database.Cursor;

import com.alnobex.games.syberen.db.SyberenSimpleLevelData;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.syberen.level.LevelDao;

import game.GameType;

import saiwen.game.syberen.R;

import app.ui2.LevelItem;
import app.ui2.PackListActivity;

public final class SyberenPackLevelActivity extends PackListActivity {

    /**
     * Builds the intents that open this activity.
     */
    public static final GameAppHelper launcher = new GameAppHelper(23, 0);

    public final GameType dispatcher = GameType.SYBEREN;

    @Override
    public final ArrayList getPacks() {
        LevelDao dao = GameAppHelper.getSyberenDb().levelDao();
        int pkg = packIndex;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,ispass,move,minmove,star,record,l1 from level where pkg=?", 1);
        // Room bind indexes start at 1, so the single ? receives the pack index.
        query.bindLong(1, pkg);
        RoomDatabase database = dao.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList simpleLevelsData;
        try {
            simpleLevelsData = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int pkgIndex = cursor.getInt(2);
                int isPass = cursor.getInt(3);
                // The nullable columns are read through isNull so that a SQL NULL stays null
                // instead of reading as 0.
                Integer move = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer minmove = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                Integer star = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                Integer record = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                String l1 = cursor.isNull(8) ? null : cursor.getString(8);
                simpleLevelsData.add(new SyberenSimpleLevelData(id, type, pkgIndex, isPass, move, minmove, star, record, l1));
            }
        } finally {
            cursor.close();
            query.release();
        }
        ArrayList levelItemList = new ArrayList(simpleLevelsData.size());
        Iterator it = simpleLevelsData.iterator();
        while (it.hasNext()) {
            SyberenSimpleLevelData data = (SyberenSimpleLevelData) it.next();
            String levelName = getString(R.string.level_format, data.getId());
            Resources res = getResources();
            int imgResId = res.getIdentifier("syberen_level_" + data.getId(), "mipmap", "saiwen.game.syberen");
            // Missing values become 0 in the item: null minmove, move or star give 0, and a null
            // record gives 0L. A record that is present is multiplied by 1000 as a long, so a
            // record of 42 gives 42000.
            LevelItem item = new LevelItem(data.getId(), levelName, imgResId, data._isPassedLevel(), data.getMinmove() != null ? data.getMinmove() : 0, data.getMove() != null ? data.getMove() : 0, data.getRecord() != null ? data.getRecord() * 1000L : 0L, data.getStar() != null ? data.getStar() : 0, data._isUnlocked(), null);
            levelItemList.add(item);
        }
        return levelItemList;
    }

    @Override
    public final void onPackSelected(LevelItem levelItem) {
        // The launcher builds the intent for SyberenActivity from the chosen level's id, with
        // false as its last argument.
        this.startActivity(SyberenActivity.launcher.levelIntent(this, levelItem.levelId, false));
    }

    @Override
    public final GameType getPackSource() {
        return this.dispatcher;
    }

}
