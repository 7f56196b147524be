/*
 * Runs one shapes level on top of BaseLevelActivity. It binds the header and footer views into
 * base-class fields, loads a level row from the shapes DAO, and turns its encoded content into a
 * ShapesLevelContext. When a level ends, it saves the result through a coroutine job. restoreBoard
 * rolls a board back: it first returns moved pieces to the pool, then rebuilds at most one missing
 * container piece.
 */
package com.alnobex.games.shapes.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;

import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdsHelper;
import app.bridge.GameAppHelper;
import app.databinding.LayoutBlocksHeaderBinding;
import game.GameType;
import game.LevelContext;
import app.progress.PlayTimeStore;
import app.shapes.jobs.SaveLevelResultJob;
import app.shapes.levels.ShapesLevelData;
import overlay.shape.GridPoint;
import overlay.shape.ShapeGroup;
import overlay.shape.LineSegment;
import overlay.shape.ShapePolygon;
import app.shapes.tangram.ShapesLevelContext;
import app.shapes.tangram.TangramData;
import app.ui2.BaseLevelActivity;

import com.alnobex.games.shapes.db.ShapesDbManager;
import com.alnobex.modules.safe.NativeLib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import o2.k_2;

import saiwen.game.syberen.R;


import kotlin.Lazy;

import kotlin.collections.CollectionsKt;


import kotlinx.coroutines.CoroutineDispatcher;


public final class ShapesActivity extends BaseLevelActivity {
    /**
     * Static helper that other screens call as ShapesActivity.Companion.createLevelIntent to build
     * the intent that opens this activity.
     */
    public static final AdsHelper Companion = new AdsHelper(28, 0);
    public final GameType mode = GameType.SHAPES;
    public final String gameName;

    public ShapesActivity() {
        gameName = "";
    }

    @Override
    public final void bindFooter(FrameLayout container) {
        View footerView = getLayoutInflater().inflate(R.layout.layout_shapes_footer, container, false);
        container.addView(footerView);
        // missingId is advanced just before each lookup, so a null result falls through to the
        // throw with missingId naming that view. For example, a footer without tv_ad_flag throws
        // with missingId = R.id.tv_ad_flag.
        int missingId = R.id.btn_hint;
        AppCompatTextView hintView = (AppCompatTextView) k_2.k(R.id.btn_hint, footerView);
        if (hintView != null) {
            missingId = R.id.btn_restart;
            AppCompatTextView restartView = (AppCompatTextView) k_2.k(R.id.btn_restart, footerView);
            if (restartView != null) {
                missingId = R.id.ll_time;
                if ((LinearLayoutCompat) k_2.k(R.id.ll_time, footerView) != null) {
                    missingId = R.id.tv_ad_flag;
                    AppCompatTextView adFlagView = (AppCompatTextView) k_2.k(R.id.tv_ad_flag, footerView);
                    if (adFlagView != null) {
                        missingId = R.id.tv_time;
                        AppCompatTextView timeView = (AppCompatTextView) k_2.k(R.id.tv_time, footerView);
                        if (timeView != null) {
                            ConstraintLayout root = (ConstraintLayout) footerView;
                            // Fields are assigned only after all five lookups succeed, so a failed
                            // bind sets none of them.
                            timerText = hintView;
                            switchHintText = restartView;
                            tvAdFlag = adFlagView;
                            tvTime = timeView;
                            return;
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view not found, so a layout mismatch fails at
        // bind time.
        String resourceName = footerView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindHeader(FrameLayout container) {
        LayoutBlocksHeaderBinding headerBinding = LayoutBlocksHeaderBinding.inflate(getLayoutInflater(), container);
        btnBack = headerBinding.btnBack;
        btnSettings = headerBinding.btnSettings;
        tvCoins = headerBinding.tvCoins;
        titleText = headerBinding.tvTitle;
    }

    @Override
    public final LevelContext createLevel(Integer levelId) {
        ShapesLevelData levelData;
        // A null or non-positive id means no specific level was requested. For example, null or 0
        // goes to findFirstPending, while 5 goes to findById(5).
        if (levelId != null && levelId.intValue() >= 1) {
            Lazy dbScope = ShapesDbManager.dbScope;
            levelData = GameAppHelper.getShapesDb().getShapesDao().findById(levelId);
        } else {
            Lazy dbScope = ShapesDbManager.dbScope;
            levelData = GameAppHelper.getShapesDb().getShapesDao().findFirstPending();
        }
        // Content is stored as Base64 text: it is decoded to bytes, passed through NativeLib's
        // decrypt, and read as UTF-8. The DAO result is dereferenced directly, so the lookup must
        // return a row.
        NativeLib.Companion nativeLib = NativeLib.Companion;
        byte[] encrypted = Base64.decode(levelData.content, Base64.DEFAULT);
        byte[] decrypted = nativeLib.decrypt(encrypted);
        Charset charset = StandardCharsets.UTF_8;
        String content = new String(decrypted, charset);
        return new ShapesLevelContext(lifecycleOwner, levelData, content);
    }

    @Override
    public final void restoreState(String levelJson) {

    }

    @Override
    public final void onLevelFinished(LevelContext levelContext, boolean isFirstDone) {
        ShapesLevelContext shapesLevel = (ShapesLevelContext) levelContext;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // SaveLevelResultJob is launched on the main dispatcher with the finished level and this
        // activity. isFirstDone is not passed on.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new SaveLevelResultJob(shapesLevel, this, null), 2);
    }

    @Override
    public final String getLevelTitle(int currentLevelId) {
        // Pads to at least three digits: 7 becomes "007" and 1234 stays "1234".
        return String.format("%03d", currentLevelId);
    }

    @Override
    public final void restoreBoard(LevelContext levelContext, int stepsUsed) {
        TangramData dynamicData = ((ShapesLevelContext) levelContext).tangramData;
        // Maps a polygon's position in polygons to its shape index. A polygon counts as moved when
        // its offset differs from its shape's start cell.
        LinkedHashMap moved = new LinkedHashMap<>();
        ArrayList polygons = dynamicData.polygons;
        int index = 0;
        for (Object item : polygons) {
            ShapePolygon shapePolygon = (ShapePolygon) item;
            LineSegment shape = shapePolygon.shape;
            GridPoint start = shape.start;
            if (shapePolygon.offsetCol != start.colIndex || shapePolygon.offsetRow != start.rowIndex) {
                moved.put(index, shape.index);
            }
            index++;
        }
        //恢复被移动的图形
        ArrayList pool = dynamicData.pool;
        // Positions are removed in descending order so that earlier removals don't shift later
        // ones. With moved positions 1 and 3, removing 1 first would shift the target at 3 down to
        // 2, and the wrong polygon would be removed. Each removed piece's pool entry with the same
        // shape index becomes visible again.
        Iterator poolIndices = ((Iterable) CollectionsKt.sortedWith(moved.keySet(), java.util.Collections.reverseOrder())).iterator();
        while (poolIndices.hasNext()) {
            int poolIndex = ((Number) poolIndices.next()).intValue();
            polygons.remove(poolIndex);
            ShapePolygon poolPolygon = null;
            for (Object item : pool) {
                ShapePolygon candidate = (ShapePolygon) item;
                Integer realIndex = (Integer) moved.get(poolIndex);
                if (realIndex != null && candidate.shape.index == realIndex.intValue()) {
                    poolPolygon = candidate;
                    break;
                }
            }
            if (poolPolygon != null) {
                poolPolygon.visible = true;
            }
        }
        int size = ((ShapeGroup) dynamicData.getContainerData()).members.size();
        //恢复被合并的图形
        for (int i = 0; i < size; i++) {
            // A container member counts as missing when no polygon in polygons has its shape
            // index.
            LineSegment member = (LineSegment) ((ShapeGroup) dynamicData.getContainerData()).members.get(i);
            ShapePolygon used = null;
            for (Object item : polygons) {
                if (((ShapePolygon) item).shape.index == member.index) {
                    used = (ShapePolygon) item;
                    break;
                }
            }
            if (used == null) {
                // Vertices come from calculateVertices with zero offsets. The offset is then set
                // to the member's start cell, so the moved check above would treat the piece as
                // unmoved.
                ShapePolygon recovered = new ShapePolygon(member,
                        TangramData.calculateVertices(dynamicData, member, 0.0, 0.0, 14));
                GridPoint start = member.start;
                recovered.offsetCol = start.colIndex;
                recovered.offsetRow = start.rowIndex;
                polygons.add(recovered);
                ShapePolygon visible = null;
                for (Object item : pool) {
                    if (((ShapePolygon) item).shape.index == member.index) {
                        visible = (ShapePolygon) item;
                        break;
                    }
                }
                if (visible != null) {
                    visible.visible = false;
                }
                // Only the first missing member is rebuilt. After
                // PlayTimeStore.removeTime(stepsUsed) the method returns, leaving any later
                // missing members untouched.
                PlayTimeStore.removeTime(stepsUsed);
                return;
            }
        }
    }

    @Override
    public final GameType getGameMode() {
        return mode;
    }

    @Override
    public final String getGameName() {
        return gameName;
    }

}
