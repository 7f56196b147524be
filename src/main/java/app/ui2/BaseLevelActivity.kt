package app.ui2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import ads.AdsHelper
import app.bridge.CoroutineLauncher
import app.progress.PlayTimeStore
import base.GameActivityBase
import billing.PremiumFlags
import com.alnobex.games.common.ui.SettingActivity
import com.alnobex.minigames.base.MiniGameSurfaceView
import game.GameType
import game.LevelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R
import ui.SessionListener

/**
 * Base screen of the level games played on a [MiniGameSurfaceView] (Shapes, SeldeTix; also imported as
 * gameui.RestoreController). Subclasses bind the header and footer views into the fields below, build a
 * level from its stored content and apply a hint; this class loads levels off the main thread, shows the
 * level title, steps and time, and hands the level's end to [onLevelFinished]. Views a subclass does not
 * bind stay null, and every use of them is skipped.
 */
abstract class BaseLevelActivity : GameActivityBase(), SessionListener {
    @JvmField var btnBack: View? = null
    @JvmField var btnSettings: View? = null
    @JvmField var tvCoins: TextView? = null
    @JvmField var tvTitle: TextView? = null
    @JvmField var btnHint: TextView? = null
    @JvmField var btnRestart: TextView? = null
    @JvmField var tvAdFlag: TextView? = null
    @JvmField var tvTime: TextView? = null
    @JvmField var stepsText: TextView? = null
    /** The previous and next level buttons, where a screen has them. */
    @JvmField var leftPanel: View? = null
    @JvmField var rightPanel: View? = null
    @JvmField var gameSurface: MiniGameSurfaceView? = null
    @JvmField var currentGame: LevelContext? = null
    @JvmField var loadJob: Job? = null
    @JvmField var racingMode: Boolean = false

    /** The lifecycle that a level's clock follows: this screen. */
    @JvmField val levelOptions: LifecycleOwner = this

    /** The activity whose fragment manager shows this screen's dialogs. */
    @JvmField val fragmentController: androidx.fragment.app.FragmentActivity = this

    abstract fun getGameName(): String

    abstract fun getGameMode(): GameType

    abstract fun bindHeader(frameLayout: FrameLayout)

    abstract fun bindFooter(frameLayout: FrameLayout)

    /** Builds the level of the given id, or the first one not passed when the id is null or below 1. */
    abstract fun createLevel(id: Int?): LevelContext

    abstract fun restoreState(state: String?)

    abstract fun onLevelFinished(level: LevelContext, success: Boolean)

    /** Applies one hint to the level; cost is what it is paid with in coins (0 after a rewarded ad). */
    abstract fun restoreBoard(level: LevelContext, cost: Int)

    abstract fun getLevelTitle(id: Int): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_game)
        bindHeader(findViewById<FrameLayout>(R.id.fl_header)!!)
        bindFooter(findViewById<FrameLayout>(R.id.fl_footer)!!)
        gameSurface = findViewById(R.id.game_surface)
        val extras = intent.extras
        racingMode = extras?.getBoolean("racingMode", false) ?: false
        val startId = extras?.takeIf { it.containsKey("startLevelId") }?.getInt("startLevelId")
        btnBack?.setOnClickListener { onBackPressed() }
        btnSettings?.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        // The ad tag marks what a rewarded ad pays for; it shows unless the player is ad-free.
        tvAdFlag?.visibility = View.GONE
        PremiumFlags.adFreeLive.observe(this) { isAdFree ->
            tvAdFlag?.visibility = if (isAdFree == true) View.GONE else View.VISIBLE
        }
        btnRestart?.setOnClickListener { restartLevel() }
        btnHint?.setOnClickListener { currentGame?.let { requestHint(it) } }
        loadLevel(startId)
    }

    /** Loads the level of the given id (the first one not passed when null) and shows it. */
    fun loadLevel(levelId: Int?) {
        loadJob?.cancel()
        loadJob = launch(Dispatchers.IO) {
            val level = createLevel(levelId)
            withContext(Dispatchers.Main) { showLevel(level) }
        }
    }

    fun restartLevel() {
        loadLevel(currentGame?.levelId)
    }

    private fun showLevel(level: LevelContext) {
        currentGame?.destroy()
        currentGame = level
        level.setListener(this)
        gameSurface?.let {
            level.attach(it)
            it.invalidate()
        }
        tvTitle?.text = getLevelTitle(level.levelId)
        tvCoins?.text = PlayTimeStore.readPlayTime().toString()
        stepsText?.text = level.board.steps.toString()
        tvTime?.text = formatTime(level.elapsedMillis)
        level.startTimer(this, if (racingMode) 1L else 1000L, level.elapsedMillis, true, Long.MAX_VALUE) {
            tvTime?.text = formatTime(it)
        }
    }

    /** The hint popup: a hint paid with coins (when they suffice) or with a rewarded ad. */
    fun requestHint(level: LevelContext) {
        val cost = getGameMode().hintCost
        BuyStepsPopup(this, getGameMode(), { finishGame(level, cost, false) }, { finishGame(level, 0L, true) })
            .applyBlur(window, captureScreenshot(), true)
    }

    /** Applies a hint paid with [cost] coins, or, with [withAd], after a rewarded ad has been watched. */
    fun finishGame(level: LevelContext, cost: Long, withAd: Boolean) {
        if (!withAd) {
            applyHint(level, cost.toInt())
            return
        }
        AdsHelper.getAdManager().showRewardedAd {
            runOnUiThread { if (currentGame === level) applyHint(level, 0) }
        }
    }

    /** A hint that completes the level ends it as a win. */
    private fun applyHint(level: LevelContext, cost: Int) {
        restoreBoard(level, cost)
        tvCoins?.text = PlayTimeStore.readPlayTime().toString()
        gameSurface?.invalidate()
        if (level.isFinished) onLevelFinished(level, true)
    }

    override fun onMoved() {
        runOnUiThread { stepsText?.text = currentGame?.board?.steps?.toString() }
    }

    override fun onFinished(success: Boolean) {
        runOnUiThread { currentGame?.let { onLevelFinished(it, success) } }
    }

    /** The window as shown, for the blurred background of a popup, with the board's own bitmap on top. */
    fun captureScreenshot(): Bitmap {
        val bitmap = CoroutineLauncher.captureView(window.decorView)
        val surface = gameSurface ?: return bitmap
        val boardBitmap = surface.bitmap ?: return bitmap
        val windowRect = Rect()
        window.decorView.getGlobalVisibleRect(windowRect)
        val viewRect = Rect()
        surface.getGlobalVisibleRect(viewRect)
        viewRect.offset(-windowRect.left, -windowRect.top)
        Canvas(bitmap).drawBitmap(boardBitmap, null, viewRect, null)
        return bitmap
    }

    open fun formatTime(millis: Long): String =
        if (racingMode) String.format("%d.%03d", millis / 1000, millis % 1000)
        else String.format("%02d:%02d", millis / 60000, millis / 1000 % 60)

    override fun onPause() {
        super.onPause()
        currentGame?.onPause()
    }

    override fun onDestroy() {
        currentGame?.destroy()
        super.onDestroy()
    }

    /** The game's level progress, read as levelModel().progress. */
    fun levelModel(): GameType = getGameMode()

    /** Loads the level of [levelId] again, as after its pack was bought. */
    fun reloadBoard(levelId: Int) = loadLevel(levelId)

    companion object {
        const val DEFAULT_VALUE = 0

        /** Offers the locked pack of the level for coins; once paid, the pack opens and the level loads. */
        @JvmStatic
        fun promptUnlock(host: BaseLevelActivity, levelId: Int) {
            host.launch(Dispatchers.IO) {
                val pack = host.levelModel().progress.groupOf(levelId)
                CoroutineLauncher.launch(host, Dispatchers.Main, 0, UnlockNextPackCoroutine(host, pack, levelId, null), 2)
            }
        }
    }
}
