package ui;

import play.GameListener;

/** The screen's listener of a level session: told of its moves and of its end. */
public interface SessionListener extends GameListener {
}
