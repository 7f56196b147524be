package game.board.model;

import java.util.LinkedHashMap;

import geometry.Size;

/**
 * Layout context that keeps two insertion-ordered maps, one for block positions and one for line
 * positions.
 */
public final class BoardLayout extends Size {

    public final LinkedHashMap blockPositions;

    public final LinkedHashMap linePositions;

    public BoardLayout(float width, float height) {
        super(width, height);
        this.blockPositions = new LinkedHashMap();
        this.linePositions = new LinkedHashMap();
    }
}
