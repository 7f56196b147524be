package app.ui2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.drawToBitmap
import app.analytics.ViewItemLogger
import app.databinding.ActivityBinding
import app.game.Board
import app.game.GameActivityBase
import game.GameType
import sound.SoundPlayer
import core.SavedGameStore
import app.timer.StepTimer
import app.ui.BottomSelectDialog
import app.util.TimeFormatter
import billing.PremiumFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import app.bridge.CoroutineLauncher
import kotlin.coroutines.Continuation
import saiwen.game.syberen.R
import saiwen.game.syberen.databinding.LayoutNormalFooterBinding
import saiwen.game.syberen.databinding.LayoutNormalGameHeaderBinding
import saiwen.game.syberen.databinding.LayoutRacingGameHeaderBinding

/**
 * Base screen for one game mode. Subclasses supply the header, footer, game view, board parsing
 * and solver. Views they do not inflate stay null, and every use of them is skipped.
 */
public abstract class AbstractGameActivity : GameActivityBase(), GameCallbacks {
    protected var currentBoard: Board? = null
        private set
    @JvmField var gameView: BaseGameView? = null
    protected var stepsText: AppCompatTextView? = null
    @JvmField var timeText: TextView? = null
    @JvmField var restartButton: TextView? = null
    private var targetStepsText: AppCompatTextView? = null
    @JvmField var adTagText: TextView? = null
    @JvmField var solverJob: Job? = null
    private var startLevelId: Int? = null
    @JvmField var backButton: View? = null
    @JvmField var hintButton: TextView? = null
    @JvmField var levelsText: TextView? = null
    @JvmField var nextButton: View? = null
    @JvmField var prevButton: View? = null
    @JvmField var racingMode: Boolean = false

    val binding: ActivityBinding by lazy { ActivityBinding.inflate(layoutInflater) }

    @JvmField var stepTimer: StepTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The start level is used only on a fresh launch. After recreation the saved board is
        // restored instead.
        startLevelId = intent.extras?.run {
            if (containsKey("startLevelId") && savedInstanceState == null) intent.getIntExtra("startLevelId", 1) else null
        }

        // Saved state wins over the launch intent, because onSaveInstanceState writes racingMode.
        val bundle = savedInstanceState ?: intent.extras
        racingMode = bundle?.getBoolean("racingMode", false) ?: false

        // The header and footer must be inflated first, because the button and text references
        // used below are set there.
        setupHeader(binding.flHeader)
        gameView = createGameView(binding.flSurfaceView)
        setupFooter(binding.flFooter)

        gameView?.gameStatusCallback = this

        gameView?.onInterceptTouchBegin = {
            BaseGameViewFactory(this, 2).invoke() as Boolean
        }

        backButton?.setOnClickListener { finish() }

        if(getGameType() == GameType.SWITCHABLE_DIFFICULTY && racingMode) {
            restartButton?.setText(R.string.switch_difficult)
        }
        observeAdFree(adTagText)

        val startId = startLevelId
        if (startId != null) {
            loadLevel(startId)
        } else {
            // A stored game is resumed only if it parses, is valid and is not yet solved. Any
            // exception falls back to a fresh board from createBoardForLevel(null).
            val saved: Board? = try {
                SavedGameStore.getInstance().getString(getStorageKey())?.let { parseBoard(it) }
                    ?.takeIf { it.isValid() && !it.isSolved() }
            } catch (_: Exception) {
                null
            }
            // The last argument reaches updateBoard as isRestored. It is true only when the
            // activity was recreated and a saved board was found.
            loadLevel(board = saved, racing = savedInstanceState != null && saved != null)
        }

        ads.AdsHelper.attach(this)
    }

    protected fun loadLevel(
        levelId: Int? = null,
        board: Board? = null,
        racing: Boolean = false
    ) {
        // Stops a hint still running for the previous board.
        solverJob?.cancel()
        solverJob = null

        // The board is built and the levels are counted off the main thread. The UI is then
        // updated on Main with levels 1..count, so with 50 levels, level 1 disables "previous" and
        // level 50 disables "next".
        launch(Dispatchers.IO) {
            val selectedBoard = board ?: createBoardForLevel(levelId)
            val levelCount = getGameType().levelSource.loadLevels().size
            withContext(Dispatchers.Main) {
                updateBoard(selectedBoard, null, 1, levelCount, racing)
            }
        }
    }

    // 在后台取得关卡总数后，于主线程刷新“下一关”按钮状态
    private suspend fun refreshLevelNavigation(levelId: Int) {
        val levelCount = withContext(Dispatchers.IO) {
            getGameType().levelSource.loadLevels().size
        }
        withContext(Dispatchers.Main) {
            // With 12 levels, level 12 disables "next".
            nextButton?.isEnabled = levelId < levelCount
        }
    }

    fun refreshLevelNavigationAsync(levelId: Int) {
        launch(Dispatchers.IO) { refreshLevelNavigation(levelId) }
    }

    /** 子类提供不同的 header 布局 */
    protected abstract fun setupHeader(flHeader: FrameLayout)

    protected abstract fun createGameView(flSurfaceView: FrameLayout): GameView

    /** 子类提供不同的 footer 布局 */
    protected abstract fun setupFooter(flFooter: FrameLayout)

    protected abstract fun onLevelComplete(board: Board)

    open fun updateBoard(
        b: Board,
        targetSteps: Int?,
        minLevelId: Int,
        maxLevelId: Int,
        isRestored: Boolean
    ) {
        currentBoard = b
        gameView?.board = b
        val id = b.levelId
        levelsText?.text = formatLevelName(id)

        stepsText?.setText(b.steps.toString())
        hintButton?.let {
            com.bumptech.glide.d_2.D0({ offerHint(b) }, it)
        }
        restartButton?.let {
            com.bumptech.glide.d_2.D0({ showRestartDialog() }, it)
        }
        // Left blank when there is no target or the target is 0 or less.
        targetStepsText?.setText(
            if (targetSteps != null && targetSteps > 0) getString(
                R.string.target_steps_format,
                targetSteps
            ) else ""
        )
        prevButton?.isEnabled = id > minLevelId
        nextButton?.isEnabled = id < maxLevelId
        // The listeners capture b, so they step from the board shown when they were set. Each
        // updateBoard sets them again.
        nextButton?.setOnClickListener {
            openNear(b.levelId, 1)
        }
        prevButton?.setOnClickListener {
            openNear(b.levelId, -1)
        }
        // The old timer is cancelled so that only one timer writes timeText. The new one resumes
        // from the board's elapsed time.
        stepTimer?.cancel()
        stepTimer = StepTimer(this, getTimerPeriod(), b.elapsedTime(), isRestored) { elapsed: Long ->
            // The board keeps its time played: it is saved with the board and ends a timed game.
            b.elapsedMillis = elapsed
            timeText?.text = formatDuration(elapsed)
        }
        // The opened level's own time shows at once, not the last level's until the first tick.
        timeText?.text = formatDuration(b.elapsedTime())
        if (racingMode) {
            // One observer at a time: the last level's is removed before the new one is added.
            gameView?.firstFrameLiveData?.removeObservers(this)
            gameView?.firstFrameLiveData?.observe(this) {
                stepTimer?.tick()
            }
        }
    }

    /**
     * The hint button: the hint popup, whose two choices (LevelStartAction) pay the hint's price in coins, refused
     * with its message when the balance is short, or give it after a rewarded ad.
     */
    open fun offerHint(board: Board) {
        BuyStepsPopup(this, getGameType(), LevelStartAction(this, board, 0), LevelStartAction(this, board, 1))
            .applyBlur(window, captureScreenshot(), true)
    }

    /**
     * A hint chosen in the popup. A game that gives its hints in another way overrides this; the others
     * go through requestHint.
     */
    open fun onBoardChanged(board: Board, count: Int, withAd: Boolean) {
        requestHint(board, count, withAd)
    }

    /**
     * 不看广告时直接为当前关卡启动求解；否则先展示激励广告，结束后再求解。
     */
    open fun requestHint(board: Board, count: Int, withAd: Boolean) {
        // This solves currentBoard, not the board argument, and does nothing when no board is
        // loaded.
        if (!withAd) {
            val current = currentBoard
            if (current != null) {
                solverJob = createSolver(current, count)
            }
            return
        }
        // After the reward, the hint is computed for whatever board is current at that moment.
        ads.AdsHelper.getAdManager().showRewardedAd {
            currentBoard?.let { requestHint(it, count, false) }
        }
    }

    open fun showRestartDialog() {
        val dialog = BottomSelectDialog()
        dialog.setItems(listOf(getString(R.string.label_restart)), ItemSelectionHandler(dialog, this, 0))
        dialog.show(supportFragmentManager, "RestartGameDialog")
    }

    fun inflateDefaultFooter(layout: FrameLayout) {
        // In racing mode no footer is inflated: time comes from the racing header and stepsText
        // stays null.
        if (!racingMode) {
            val footer = LayoutNormalFooterBinding.inflate(layoutInflater, layout, true)
            timeText = footer.tvTime
            stepsText = footer.tvSteps
        }
    }

    fun inflateDefaultHeader(layout: FrameLayout) {
        // The racing header has only back, restart and time, so hint, level navigation and target
        // text stay null.
        if (racingMode) {
            val header = LayoutRacingGameHeaderBinding.inflate(layoutInflater, layout, true)
            backButton = header.btnBack
            restartButton = header.btnRestart
            timeText = header.tvTime
            return
        }
        val header = LayoutNormalGameHeaderBinding.inflate(layoutInflater, layout, true)
        backButton = header.btnBack
        restartButton = header.btnRestart
        adTagText = header.tvAdFlag
        levelsText = header.tvLevels
        hintButton = header.btnHint
        prevButton = header.btnPreviousLevel
        nextButton = header.btnNextLevel
        targetStepsText = header.tvTargetSteps
    }

    /**
     * Progress is dropped; the level is rebuilt from its id.
     */
    fun restartLevel() {
        SoundPlayer.play(R.raw.hello, 4)
        loadLevel(currentBoard?.levelId)
    }

    override fun getBoardView(): View? = gameView

    override fun getBoardBitmap(): Bitmap? = gameView?.bitmap

    /** The screen as the blurred popups show it behind them. */
    fun getBackgroundBitmap(): Bitmap = captureScreenshot()

    open fun formatDuration(millis: Long): String =
        if (racingMode) TimeFormatter.formatPrecise(millis) else TimeFormatter.formatSeconds(millis)

    public override fun onResume() {
        super.onResume()
        gameView?.paused = false
        // An unknown (null) ad-free state counts as not ad-free, so the banner is shown.
        if (PremiumFlags.adFreeLive.value != true) {
            ads.AdsHelper.getAdManager().showBanner(binding.flAdsContainer)
        }
    }

    public override fun onPause() {
        super.onPause()
        gameView?.paused = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 returning OK loads nextLevelId, or level 1 if it is absent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            SoundPlayer.play(R.raw.hello, 4)
            loadLevel(data!!.getIntExtra("nextLevelId", 1))
        }
    }

    protected abstract fun getGameType(): GameType

    protected abstract fun createBoardForLevel(levelId: Int?): Board

    @Throws(JSONException::class)
    protected abstract fun parseBoard(saved: String?): Board?

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("racingMode", racingMode)
        // Only unfinished boards are kept. A completed board clears the key, so the next launch
        // starts fresh.
        val s = currentBoard?.takeIf { !it.isCompleted() }?.serialize()
        if (s != null) SavedGameStore.getInstance().putString(getStorageKey(), s)
        else SavedGameStore.getInstance().remove(getStorageKey())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("startLevelId")) {
                val id = extras.getInt("startLevelId")
                loadLevel(id)
            }
            // An intent without the flag switches racing mode off, which also changes the storage
            // key.
            val flag = extras.getBoolean("racingMode", false)
            racingMode = flag
        }
    }

    /**
     * Each successful move ticks the timer and increments the board's step count in place.
     */
    override fun onSuccess() {
        stepTimer?.tick()
        val b = currentBoard ?: return
        SoundPlayer.play(R.raw.select, 6)
        val steps = ++b.steps
        stepsText?.setText(steps.toString())
    }

    /**
     * This callback ends the level: it stops the timer, logs "game_<id>_passed_<level>" and hands
     * the board to onLevelComplete.
     */
    override fun onFailure() {
        stepTimer?.cancel()
        val b = currentBoard ?: return
        val gameKey = getGameType().key
        ViewItemLogger.logViewItem("game_${gameKey}_passed_${b.levelId}")
        onLevelComplete(b)
    }


    override fun onDestroy() {
        // The same rule as onSaveInstanceState, applied before super.onDestroy.
        val s = currentBoard?.takeIf { !it.isCompleted() }?.serialize()
        if (s != null) SavedGameStore.getInstance().putString(getStorageKey(), s)
        else SavedGameStore.getInstance().remove(getStorageKey())
        super.onDestroy()
    }

    /** 由子类创建对应游戏的 solver */
    protected abstract fun createSolver(board: Board, count: Int): Job?

    protected abstract fun getGameTitle(): String

    /** 存档使用的键；racing 模式追加 "_racing" 后缀 */
    protected fun getStorageKey(): String =
        if (racingMode) getGameType().key + "_racing" else getGameType().key

    // 各子类提供自己的关卡格式化规则
    protected abstract fun formatLevelName(lvl: Int): String

    /** The game's level store: levels, packs, stars and progress. Read off the main thread. */
    fun levelModel(): GameType = getGameType()

    /** A fresh board of the level, as createBoardForLevel builds it. */
    fun boardFor(levelId: Int?): Board = createBoardForLevel(levelId)

    /** Whether the level list leaves the stars out. */
    open val hideStars: Boolean
        get() = false

    /** Opens a level that the player picked or unlocked. */
    fun openLevel(levelId: Int) {
        loadLevel(levelId)
    }

    /**
     * Opens the level (the first one not passed when null) where the player may: LevelStateLoader offers to
     * unlock a locked pack, and tells that the level before must be passed first.
     */
    fun openIfUnlocked(levelId: Int?) {
        launch(Dispatchers.IO) {
            LevelStateLoader(this@AbstractGameActivity, levelId ?: levelModel().progress.currentLevel())(this)
        }
    }

    /** Next (step 1) or previous (step -1): the nearest level that exists, opened through the same gate. */
    private fun openNear(levelId: Int, step: Int) {
        launch(Dispatchers.IO) {
            val id = levelModel().progress.levelNear(levelId, step)
            if (id != 0) LevelStateLoader(this@AbstractGameActivity, id)(this)
        }
    }

    /** Goes on to the level after its pack was unlocked. */
    fun animateStep(levelId: Int) {
        loadLevel(levelId)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Offers to unlock the pack that holds the locked level; the pack is looked up off the main thread. */
        @JvmStatic
        fun promptUnlock(host: AbstractGameActivity, levelIndex: Int) {
            host.launch(Dispatchers.IO) {
                val pack = host.levelModel().progress.groupOf(levelIndex)
                CoroutineLauncher.launch(host, Dispatchers.Main, 0, ShowUnlockPopupCoroutine(host, pack, levelIndex, null), 2)
            }
        }

        /** loadLevel with defaults: bit 1 of mask drops the board and bit 2 the racing flag, as a Kotlin default call does. */
        @JvmStatic
        fun loadLevel(host: AbstractGameActivity, levelId: Int?, board: Board?, racing: Boolean, mask: Int) {
            host.loadLevel(levelId, if (mask and 2 != 0) null else board, if (mask and 4 != 0) false else racing)
        }

        /** Loads the level on the host for a suspended caller, which goes on at once. */
        @JvmStatic
        fun loadLevel(host: AbstractGameActivity, levelId: Int, completion: Continuation<*>?): Any {
            host.loadLevel(levelId)
            return Unit
        }
    }

    /**
     * 1 ms in racing mode, to match the precise display; 1000 ms for whole seconds.
     */
    protected open fun getTimerPeriod(): Long = if(racingMode)1 else 1000

}
