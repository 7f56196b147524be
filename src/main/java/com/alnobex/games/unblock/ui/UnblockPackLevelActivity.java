/*
 * Shows the levels of one Unblock pack. It queries every level row whose pkg equals the activity's
 * packIndex, wraps each row as UnblockSimpleLevelData, and maps that to a LevelItem with a
 * thumbnail, name, pass state, move counts, record, stars and lock state. Selecting an item starts
 * UnblockActivity for that level's id.
 */
package com.alnobex.games.unblock.ui;

import android.database.Cursor;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.i80;
import com.google.android.gms.internal.ads.lh_2;
import com.alnobex.games.unblock.db.UnblockDbManager;
import com.alnobex.games.unblock.db.UnblockSimpleLevelData;

import game.GameType;

import app.ui2.LevelItem;
import app.ui2.PackListActivity;

import java.util.ArrayList;

import app.level.data.LevelDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import saiwen.game.syberen.R;

import kotlin.Lazy;

public final class UnblockPackLevelActivity extends PackListActivity {
    public static final lh_2 companion = new lh_2(2, 0);
    public final GameType gameType = GameType.UNBLOCK_ME;

    @Override
    public final void onPackSelected(LevelItem item) {
        startActivity(UnblockActivity.companion.r(this, item.levelId, false));
    }

    @Override
    public final ArrayList getPacks() {
        Lazy dbLazy = UnblockDbManager.instanceLazy;
        LevelDao levelDao = i80.l().levelDao();
        int packIndex = this.packIndex;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,ispass,move,minmove,star,record,l1 from level where pkg=?", 1);
        // packIndex is bound as parameter 1, the pkg placeholder in the query.
        query.bindLong(1, packIndex);
        RoomDatabase database = levelDao._db;
        database.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread after the transaction check, and the
        // finally block below closes the cursor and releases the query even if reading throws.
        Cursor cursor = database.query(query, null);
        ArrayList levels;
        try {
            int count = cursor.getCount();
            levels = new ArrayList(count);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int pkg = cursor.getInt(2);
                int ispass = cursor.getInt(3);
                // Columns 4 to 8 may be NULL and are read as null rather than 0; the first four
                // columns are read as plain ints.
                Integer move = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer minmove = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                Integer star = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                Integer record = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                String l1 = cursor.isNull(8) ? null : cursor.getString(8);
                levels.add(new UnblockSimpleLevelData(id, type, pkg, ispass, move, minmove, star, record, l1));
            }
        } finally {
            cursor.close();
            query.release();
        }
        int tS = CollectionsKt.collectionSizeOrDefault(levels, 10);
        ArrayList arr = new ArrayList(tS);
        for (UnblockSimpleLevelData it : (ArrayList<UnblockSimpleLevelData>) levels) {
            // Ids up to 1000 use a per-level image such as blocks_level_12. Higher ids cycle
            // through six shared images by id % 6, so id 1003 uses blocks_level_default_1.
            int mipmapId = it.getId() <= 1000
                    ? getResources().getIdentifier("blocks_level_" + it.getId(), "mipmap", "saiwen.game.syberen")
                    : getResources().getIdentifier("blocks_level_default_" + it.getId() % 6, "mipmap", "saiwen.game.syberen");
            int lId = it.getId();
            String name = getString(R.string.level_format, Integer.valueOf(it.getId()));
            boolean passed = it._isPassedLevel();
            Integer minmove = it.getMinmove();
            // Missing minmove, move and star values fall back to 0.
            Integer minMoves = minmove != null ? minmove.intValue() : 0;
            Integer move = it.getMove();
            int moves = move != null ? move.intValue() : 0;
            Integer record = it.getRecord();
            // record is multiplied by 1000 into a long, so 42 becomes 42000, and a null record
            // gives 0.
            long recordMillis = 1000L * (record != null ? record.intValue() : 0);
            Integer star = it.getStar();
            int stars = star != null ? star.intValue() : 0;
            // The pass and unlock flags come from the data object's own checks, not directly from
            // the ispass column.
            boolean unlocked = it._isUnlocked();
            arr.add(new LevelItem(lId, name, mipmapId, passed, minMoves, moves, recordMillis, stars, unlocked, null));
        }
        return arr;
    }

    @Override
    public final GameType getPackSource() {
        return this.gameType;
    }
}
