package app.ui2

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import ads.AdResultListener
import ads.AdsHelper
import app.bridge.CoroutineLauncher
import app.progress.PlayTimeStore
import base.GameActivityBase
import com.alnobex.games.common.ui.SettingActivity
import com.alnobex.minigames.base.MiniGameSurfaceView
import game.GameType
import game.LevelContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R
import ui.SessionListener

/**
 * Base screen of the level games played on a [MiniGameSurfaceView] (Shapes, SeldeTix; also imported as
 * gameui.RestoreController). Subclasses bind the header and footer views into the fields below, build a
 * level from its stored content and apply a hint; this class loads levels off the main thread, shows them
 * through [LoadLevelAction] (which wires restart, hint, previous, next, the touch gate and the clock), and
 * hands the level's end to [onLevelFinished]. Views a subclass does not
 * bind stay null, and every use of them is skipped.
 */
abstract class BaseLevelActivity : GameActivityBase(), SessionListener {
    @JvmField var btnBack: View? = null
    @JvmField var btnSettings: View? = null
    @JvmField var tvCoins: TextView? = null
    /** The level's title. */
    @JvmField var titleText: TextView? = null
    /** The hint button. */
    @JvmField var timerText: TextView? = null
    /** The restart button, which a finished level's touch shakes. */
    @JvmField var switchHintText: TextView? = null
    @JvmField var tvAdFlag: TextView? = null
    @JvmField var tvTime: TextView? = null
    @JvmField var stepsText: TextView? = null
    /** The previous and next level buttons of the level-game layout. */
    @JvmField var leftPanel: View? = null
    @JvmField var rightPanel: View? = null
    @JvmField var gameSurface: MiniGameSurfaceView? = null
    @JvmField var currentGame: LevelContext? = null
    @JvmField var loadJob: Job? = null
    @JvmField var racingMode: Boolean = false

    /** The lifecycle that a level's clock follows: this screen. */
    @JvmField val lifecycleOwner: LifecycleOwner = this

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
        leftPanel = findViewById(R.id.left_panel)
        rightPanel = findViewById(R.id.right_panel)
        val extras = intent.extras
        racingMode = extras?.getBoolean("racingMode", false) ?: false
        val startId = extras?.takeIf { it.containsKey("startLevelId") }?.getInt("startLevelId")
        btnBack?.setOnClickListener { onBackPressed() }
        btnSettings?.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        observeAdFree(tvAdFlag)
        // The header's coins follow the balance: a hint's price, the win popup's coins.
        PlayTimeStore.playTimeLive.observe(this) { tvCoins?.text = it.toString() }
        loadLevel(startId)
    }

    /**
     * Loads the level of the given id (the first one not passed when null) off the main thread and shows
     * it through [LoadLevelAction], with the game's first and last level ids that enable previous and next.
     */
    fun loadLevel(levelId: Int?) {
        loadJob?.cancel()
        loadJob = launch(Dispatchers.IO) {
            val level = createLevel(levelId)
            val levels = levelModel().levelIndex
            val first = levels.firstLevelId()
            val last = levels.lastLevelId()
            withContext(Dispatchers.Main) {
                tvTime?.text = formatTime(level.elapsedMillis)
                @Suppress("UNCHECKED_CAST")
                (LoadLevelAction(this@BaseLevelActivity, level, levelId, first, last, true, null)
                    as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }

    fun restartLevel() {
        loadLevel(currentGame?.levelId)
    }

    /** The hint popup: a hint paid with coins (GameStateCheck 0, when they suffice) or with a rewarded ad (1). */
    fun requestHint(level: LevelContext) {
        BuyStepsPopup(this, getGameMode(), GameStateCheck(this, level, 0), GameStateCheck(this, level, 1))
            .applyBlur(window, captureScreenshot(), true)
    }

    /** Applies a hint paid with [cost] coins, or, with [withAd], after a rewarded ad through [AdCallbackAdapter]. */
    fun finishGame(level: LevelContext, cost: Long, withAd: Boolean) {
        if (!withAd) {
            applyHint(level, cost.toInt())
            return
        }
        val adapter = AdCallbackAdapter(this, 0, 1)
        AdsHelper.getAdManager().showAd(object : AdResultListener by adapter {
            override fun onAdResult(rewarded: Boolean) {
                adapter.onAdResult(rewarded)
                if (rewarded && currentGame === level) showHint(level)
            }
        })
    }

    /** A hint that completes the level ends it as a win. */
    private fun applyHint(level: LevelContext, cost: Int) {
        restoreBoard(level, cost)
        showHint(level)
    }

    /** Shows the board after a hint. */
    private fun showHint(level: LevelContext) {
        gameSurface?.invalidate()
        if (level.isFinished) onLevelFinished(level, true)
    }

    override fun onMoved() {
        runOnUiThread { stepsText?.text = currentGame?.board?.steps?.toString() }
    }

    override fun onFinished(success: Boolean) {
        runOnUiThread { currentGame?.let { onLevelFinished(it, success) } }
    }

    override fun getBoardView(): View? = gameSurface

    override fun getBoardBitmap(): Bitmap? = gameSurface?.bitmap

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

    /** Next on a level not yet passed: tells that it must be passed first. */
    open fun onNextLocked(level: LevelContext) {
        Toast.makeText(this, R.string.pass_current_unlock_next, Toast.LENGTH_SHORT).show()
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
