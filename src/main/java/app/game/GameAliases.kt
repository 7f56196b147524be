package app.game

/** The game screen's board under the name the Kotlin screens import. */
typealias Board = game.Board

/** The app's base screen under the name the Kotlin screens import. */
typealias GameActivityBase = base.GameActivityBase
