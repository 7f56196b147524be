/*
 * Level list for one SWIPE_FILL pack. getPacks selects every row whose pkg equals the inherited
 * packIndex and reads each row into a LevelSummary, keeping SQL NULLs as null. It then maps each
 * summary to a LevelItem with a formatted title, nulls replaced by 0, and the minimum time scaled
 * by 1000. Choosing a level starts SeldeTixActivity through its companion with that level's id.
 */
package com.alnobex.games.seldetix.ui;

import app.bridge.GameAppHelper;

import android.database.Cursor;

import com.google.android.gms.internal.ads.lh_2;
import com.alnobex.games.seldetix.db.SeldeTixDbManager;

import levelimages.LevelThumbnails;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import game.GameType;

import kotlin.jvm.internal.Intrinsics;

import collectionutil.CollectionUtils;

import saiwen.game.syberen.R;

import app.ui2.LevelItem;
import app.ui2.PackListActivity;

import kotlin.Lazy;

import seldetix.level.LevelSummary;
import seldetix.level.SeldeTixLevelDao;

public final class SeldeTixPackLevelActivity extends PackListActivity {
    /**
     * SeldeTixPackActivity calls this companion's s method with a pack index to build the Intent
     * for this screen.
     */
    public static final lh_2 companion = new lh_2(0, 0);
    public final GameType category = GameType.SWIPE_FILL;

    @Override // app.ui2.PackListActivity
    public final GameType getPackSource() {
        return this.category;
    }

    @Override // app.ui2.PackListActivity
    public final ArrayList getPacks() {
        Lazy holder = SeldeTixDbManager.ioScope;
        SeldeTixLevelDao dao = GameAppHelper.getSeldeTixDb().seldeTixDao();
        int pkg = packIndex;
        dao.getClass();
        // The column order in this SELECT fixes the cursor indexes 0 to 7 read below, so the two
        // must change together.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,min_step,min_time,star,ispass,unlocked from table_swipe_fill where pkg=?", 1);
        // Bind positions start at 1; this fills the single pkg placeholder.
        query.bindLong(1, pkg);
        RoomDatabase db = dao.db;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        ArrayList<LevelSummary> levels;
        try {
            levels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int levelPkg = cursor.getInt(2);
                // Whether getInt returns 0 or throws on NULL is left to the Cursor implementation,
                // so isNull is checked first to keep a missing value distinct from 0.
                Integer minStep = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                Integer minTime = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer star = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                // Any nonzero value counts as true, so 2 becomes true just as 1 does.
                boolean isPass = cursor.getInt(6) != 0;
                boolean unlocked = cursor.getInt(7) != 0;
                levels.add(new LevelSummary(id, type, levelPkg, minStep, minTime, star, isPass, unlocked));
            }
        } finally {
            cursor.close();
            query.release();
        }

        ArrayList levelList = new ArrayList(CollectionUtils.sizeOf(levels));
        for (LevelSummary level : levels) {
            String title = getString(R.string.level_format, level.id);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.level_format, it.id)");
            // Null step, time and star values show as 0. minTime is multiplied by 1000 as a long,
            // so 45 becomes 45000, and large values cannot overflow int.
            levelList.add(new LevelItem(
                    level.id,
                    title,
                    0,
                    level.isPass,
                    null,
                    level.minStep != null ? level.minStep : 0,
                    1000L * (level.minTime != null ? level.minTime : 0),
                    level.star != null ? level.star : 0,
                    level.unlocked,
                    LevelThumbnails.pathFor(level.id, false)
            ));
        }
        return levelList;
    }

    @Override // app.ui2.PackListActivity
    public final void onPackSelected(LevelItem level) {
        Intrinsics.checkNotNullParameter(level, "levelItem");
        // The companion builds the Intent from this activity, the level id and false.
        startActivity(SeldeTixActivity.companion.r(this, level.levelId, false));
    }
}
