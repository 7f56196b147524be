package minigame;

import game.LevelContext;

/** The level session under the name the SeldeTix level game implements; its members are LevelContext's. */
public interface GameSession extends LevelContext {
}
