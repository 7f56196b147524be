package game.board.model;

import java.util.LinkedHashMap;

import geometry.Size;

/**
 * Layout context that keeps two insertion-ordered maps keyed by block: pieceStates holds each
 * block's text rect, pieceViews its circle radius.
 */
public final class BoardLayout extends Size {

    public final LinkedHashMap pieceStates;

    public final LinkedHashMap pieceViews;

    public BoardLayout(float width, float height) {
        super(width, height);
        this.pieceStates = new LinkedHashMap();
        this.pieceViews = new LinkedHashMap();
    }
}
