/*
 * Swipe directions; the controller maps them to steps by ordinal, so their order matters.
 */
package game.board.ui;

public enum Direction {

    LEFT,
    RIGHT,
    UP,
    DOWN
}
