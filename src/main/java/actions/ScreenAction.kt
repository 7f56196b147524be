package actions

/** The level-opening runnable under the name the level pickers use. */
typealias ScreenAction = runnables.UiRunnable
