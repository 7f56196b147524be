package app.ui2

/** The board view of a game screen, as AbstractGameActivity names it. */
typealias GameView = BaseGameView

/** The game-status callback of a board view, as AbstractGameActivity names it. */
typealias GameCallbacks = AdCallback
