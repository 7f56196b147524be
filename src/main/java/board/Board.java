/*
 * Models a sliding-block puzzle board as a rows-by-cols grid in which each cell holds the id of
 * the block covering it, or -1 when the cell is empty, plus pixel rectangles for every cell and
 * every block. The constructor fills the grid from the blocks. computeLayout must run before
 * blockRect, boundsOf, pixelsToCells or applyMoves, because each of these reads the inherited
 * layout (or the bounds that computeLayout stores) behind a not-null check. moveBlocks reads the
 * grid to count how many cells blocks can slide, pushing neighbours when asked. applyMoves turns
 * those counts into pixel travel limits, and boardToJson serialises progress and block placement.
 */
package board;

import android.graphics.Point;
import android.graphics.RectF;

import geometry.Size;

import game.BaseBoard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class Board extends BaseBoard {
    /**
     * Written to the JSON as "hintCount"; nothing in this class changes it.
     */
    public int hintCount;
    public final int version;
    public final int cols;
    public final int rows;
    /**
     * Indexed [row][col], so grid[y][x]; -1 marks an empty cell, any other value is the id of the
     * block covering it.
     */
    public final Integer[][] grid;
    public final Block[] blocks;
    /**
     * Maps block id to Block in the order of the blocks array; a repeated id keeps the last block
     * with that id.
     */
    public final LinkedHashMap blocksById;
    /**
     * Maps block id to its pixel rectangle. computeLayout fills it, and setBlockCells refreshes an
     * entry when it occupies cells after a layout exists.
     */
    public final LinkedHashMap blockBounds;
    /**
     * One rectangle per cell, indexed [row][col]; allocated once here and overwritten in place by
     * each computeLayout call.
     */
    public final RectF[][] cellBounds;

    public Board(int level, Block[] blocks, int cols, int rows, int version) {
        super(level);
        this.blocks = blocks;
        this.cols = cols;
        this.rows = rows;
        this.version = version;
        // Every cell starts at -1 so that cells no block marks read as empty.
        Integer[][] numArr = new Integer[rows][];
        for (int i = 0; i < rows; i++) {
            Integer[] array = new Integer[this.cols];
            for (int i2 = 0; i2 < this.cols; i2++) {
                array[i2] = -1;
            }
            numArr[i] = array;
        }
        this.grid = numArr;
        this.blocksById = new LinkedHashMap();
        this.blockBounds = new LinkedHashMap();

        // The rectangles start empty and stay so until computeLayout sets their coordinates.
        RectF[][] rowRectFrArr = new RectF[rows][];
        int i = 0;
        while (i < rows) {
            RectF[] rowRectFArr = new RectF[this.cols];
            int i3 = 0;
            while (i3 < this.cols) {
                rowRectFArr[i3] = new RectF();
                i3 = i3 + 1;
            }
            rowRectFrArr[i] = rowRectFArr;
            i++;
        }
        this.cellBounds = rowRectFrArr;
        // Blocks are marked in array order, so where two blocks overlap, the later one's id wins.
        // setBlockCells skips the bounds update while no layout is set.
        for (Block block : blocks) {
            blocksById.put(block.getId(), block);
            setBlockCells(block, true);
        }
    }

    /**
     * Fits the grid inside the canvas minus the same padding on every side, centres it, then
     * rewrites every cell rectangle and block rectangle. spacing is a ratio of the cell size in
     * mode 2, while minSpacing and maxSpacing clamp the resulting gap in pixels.
     */
    public static void computeLayout(Board board, float canvasWidth, float canvasHeight, float padding, float spacing,
            float maxSpacing, float minSpacing) {
        float gap;
        float gridSize;
        float availableWidth = canvasWidth - padding - padding;
        float availableHeight = canvasHeight - padding - padding;
        int cols = board.cols;
        int rows = board.rows;
        // Spacing mode: 0 uses the spacing as is, 1 scales it by the canvas size, 2 scales it by the grid size
        int d = 2;
        if (d != 0) {
            if (d != 1) {
                if (d != 2) {
                    gap = 0.0f;
                    gridSize = 0.0f;
                } else {
                    // First estimates the cell size by treating each gap as spacing times a cell.
                    // Example: a 1000x1000 canvas with padding 50 leaves 900; with 4 columns and
                    // spacing 0.1 the divisor is 3*0.1+4 = 4.3, giving about 209.3.
                    float estimatedGrid = Math.min(availableWidth / ((cols - 1) * spacing + cols),
                            availableHeight / ((rows - 1) * spacing + rows));
                    // Continuing the example with minSpacing 5 and maxSpacing 30, the gap is
                    // 209.3*0.1 = 20.93, which stays inside the clamp.
                    float estimatedGap = Math.max(Math.min(estimatedGrid * spacing, maxSpacing), minSpacing);
                    // The cell size is whatever room is left after the estimated gaps, taking the
                    // tighter of the two axes: (900 - 3*20.93)/4 ≈ 209.3. The min with infinity
                    // leaves the value unchanged.
                    gridSize = Math.min(Math.min((availableWidth - (cols - 1) * estimatedGap) / cols, (availableHeight - (rows - 1) * estimatedGap) / rows), Float.POSITIVE_INFINITY);
                    // The gap is recomputed from the final cell size, so once the clamp applies it
                    // can differ from the gap used to size the cells.
                    gap = Math.max(Math.min(spacing * gridSize, maxSpacing), minSpacing);
                }
            } else {
                gap = Math.max(Math.min(Math.min(canvasWidth * spacing, canvasHeight * spacing), maxSpacing), minSpacing);
                gridSize = Math.min(Math.min((availableWidth - (cols - 1) * gap) / cols, (availableHeight - (rows - 1) * gap) / rows), Float.POSITIVE_INFINITY);
            }
        } else {
            gap = Math.max(Math.min(spacing, maxSpacing), minSpacing);
            gridSize = Math.min(Math.min((availableWidth - (cols - 1) * gap) / cols, (availableHeight - (rows - 1) * gap) / rows), Float.POSITIVE_INFINITY);
        }
        // The grid's pixel extent is the sum of all cells and the gaps between them; in the
        // example, 3*20.93 + 4*209.3 ≈ 900.
        float width = (cols - 1) * gap + cols * gridSize;
        float height = (rows - 1) * gap + rows * gridSize;
        // Centres the grid in the padded area; the leftover on each side is added to the padding,
        // so in the example offsetX ≈ 50.
        float offsetX = (availableWidth - width) / 2.0f + padding;
        float offsetY = (availableHeight - height) / 2.0f + padding;
        // The same padding value is stored for all four sides.
        LayoutContext layoutContext = new LayoutContext(canvasWidth, canvasHeight, padding, padding, padding, padding, gap, width, height, gridSize, offsetX, offsetY, new RectF(offsetX, offsetY, offsetX + width, offsetY + height));
        board.layout = layoutContext;
        float top = offsetY;
        // Cells are laid out row by row; each step right or down advances by one cell size plus
        // one gap.
        for (RectF[] rects : board.cellBounds) {
            float left = layoutContext.offsetX;
            for (RectF rect : rects) {
                rect.set(left, top, left + layoutContext.gridSize, top + layoutContext.gridSize);
                left += layoutContext.gridSize + layoutContext.spacing;
            }
            top += layoutContext.gridSize + layoutContext.spacing;
        }
        // Block rectangles are rebuilt from the blocks' current positions, replacing any stale
        // entries.
        for (Block block : board.blocks) {
            Integer id = block.getId();
            RectF newRect = board.blockRect(block.getColIndex(), block.getRowIndex(), block.getCols(), block.getRows());
            board.blockBounds.put(id, newRect);
        }
    }

    @Override
    public final boolean isComplete() {
        return achievedTarget();
    }

    @Override
    public final boolean hasBlocks() {
        return !(blocks.length == 0);
    }

    @Override
    public final String toJsonString() {
        String json = boardToJson().toString();
        Intrinsics.checkNotNullExpressionValue(json, "board2Json().toString()");
        return json;
    }

    /**
     * Stores only id and placement (colIndex, rowIndex, cols, rows) for one block.
     */
    public JSONObject blockToJson(Block block) throws JSONException {
        Intrinsics.checkNotNullParameter(block, "block");
        JSONObject json = new JSONObject();
        json.put("id", block.getId());
        json.put("colIndex", block.getColIndex());
        json.put("rowIndex", block.getRowIndex());
        json.put("cols", block.getCols());
        json.put("rows", block.getRows());
        return json;
    }

    /**
     * Writes levelId, steps, time, the block list in array order, hintCount and version. Any
     * exception, including JSONException, is rethrown unchanged through sneakyRethrow instead of
     * being declared.
     */
    public JSONObject boardToJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("levelId", this.levelId);
            jSONObject.put("steps", this.steps);
            jSONObject.put("time", this.time);
            JSONArray jSONArray = new JSONArray();
            for (Block block : this.blocks) {
                jSONArray.put(blockToJson(block));
            }
            jSONObject.put("blocks", jSONArray);
            jSONObject.put("hintCount", this.hintCount);
            jSONObject.put("version", this.version);
            return jSONObject;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * Writes the block's id into every cell of its footprint when occupy is true, or -1 when it is
     * false. Clearing does not check which id a cell held, so it empties the whole footprint.
     */
    public final void setBlockCells(Block block, boolean occupy) {
        Intrinsics.checkNotNullParameter(block, "block");
        for (int i = block.getColIndex(); i < block.getColIndex() + block.getCols(); i++) {
            for (int i2 = block.getRowIndex(); i2 < block.getRowIndex() + block.getRows(); i2++) {
                // Rows are the first index, which is why the row loop variable comes first here.
                this.grid[i2][i] = occupy ? Integer.valueOf(block.getId()) : -1;
            }
        }
        // Bounds are refreshed only when occupying and only once a layout exists; clearing leaves
        // the old rectangle in blockBounds.
        if (occupy) {
            if (this.layout == null) {
                return;
            }
            Integer id = block.getId();
            RectF newRect = blockRect(block.getColIndex(), block.getRowIndex(), block.getCols(), block.getRows());
            this.blockBounds.put(id, newRect);
        }
    }

    /**
     * x is the column and y the row. An empty cell looks up -1, finds no block, and the not-null
     * check throws.
     */
    public final Block blockAt(int x, int y) {
        Object obj = this.blocksById.get(this.grid[y][x]);
        Intrinsics.checkNotNull(obj);
        return (Block) obj;
    }

    /**
     * Converts a cell position and span into pixels. Example: with gridSize 100, spacing 10 and
     * offsetX 50, a block at column 2 starts at 2*100 + 50 + 2*10 = 270, and a 2-column span is
     * 2*100 + 10 = 210 wide.
     */
    public final RectF blockRect(int x, int y, int cols, int rows) {
        Size size = this.layout;
        Intrinsics.checkNotNull(size);
        LayoutContext context = (LayoutContext) size;
        float ox = x * context.gridSize + context.offsetX + ((context.spacing * (float) x));
        float oy = (((float) y) * context.gridSize) + context.offsetY + ((context.spacing * (float) y));
        return new RectF(ox, oy, ox + (((context.gridSize * (float) cols) + (((float) (cols - 1)) * context.spacing))), oy + (((context.gridSize * (float) rows) + (((float) (rows - 1)) * context.spacing))));
    }

    /**
     * Counts how many free cells the given blocks can move in the direction (1 left, 2 up, 3 right, 4 down).
     * When a block is stuck and longMove is set, the neighbouring blocks are pushed recursively.
     * The result is stored for every block in moves and returned.
     */
    public final int moveBlocks(
            Set set,
            int direction,
            LinkedHashMap moves,
            boolean longMove
    ) {
        // An empty set returns 0 and leaves moves untouched.
        if (set.isEmpty()) {
            return 0;
        }
        // Collects one free-cell count per block in the set; the minimum of these becomes the
        // shared result.
        ArrayList list = new ArrayList(set.size());
        for (Number number : (Set<Number>) set) {
            Object blockById = this.blocksById.get((int) number.intValue());
            Intrinsics.checkNotNull(blockById);
            Block block = (Block) blockById;
            // The block's top-left cell; the scans below start just past the edge that faces the
            // move.
            Point point = new Point(block.getColIndex(), block.getRowIndex());
            if (direction == 0) {
                throw null;
            }
            // Directions 1 to 4 become indexes 0 to 3, matching LEFT, UP, RIGHT and DOWN in the
            // error message below.
            int directionIndex = direction - 1;
            int count = 0;

            switch (directionIndex) {
                case 0: {
                    // Walks columns leftwards from the one next to the block. A column counts as
                    // free only when every cell on the block's rows is empty or holds the block's
                    // own id, and the scan stops at the first blocked column. Example: a block at
                    // column 3 with column 2 empty and column 1 occupied gets 1.
                    for (int i = point.x - 1; -1 < i; i--) {
                        boolean blocked = false;
                        for (int i3 = point.y; i3 < block.getRows() + point.y; i3++) {
                            int i4 = this.grid[i3][i];
                            if (i4 != -1 && i4 != block.getId()) {
                                blocked = true;
                                break;
                            }
                        }
                        if (blocked) {
                            break;
                        }
                        count++;
                    }
                    break;
                }

                case 1: {
                    // Same scan upwards: each row above is checked across the block's columns.
                    for (int i = point.y - 1; -1 < i; i--) {
                        boolean blocked = false;
                        for (int i3 = point.x; i3 < block.getCols() + point.x; i3++) {
                            int i4 = this.grid[i][i3];
                            if (i4 != -1 && i4 != block.getId()) {
                                blocked = true;
                                break;
                            }
                        }
                        if (blocked) {
                            break;
                        }
                        count++;
                    }
                    break;
                }

                case 2: {
                    // Starts at the column just past the block's right edge and walks towards the
                    // last column.
                    for (int i = point.x + block.getCols(); i < this.cols; i++) {
                        boolean blocked = false;
                        for (int i3 = point.y; i3 < block.getRows() + point.y; i3++) {
                            int i4 = this.grid[i3][i];
                            if (i4 != -1 && i4 != block.getId()) {
                                blocked = true;
                                break;
                            }
                        }
                        if (blocked) {
                            break;
                        }
                        count++;
                    }
                    break;
                }

                case 3: {
                    // Starts at the row just below the block's bottom edge and walks towards the
                    // last row.
                    for (int i = point.y + block.getRows(); i < this.rows; i++) {
                        boolean blocked = false;
                        for (int i3 = point.x; i3 < block.getCols() + point.x; i3++) {
                            int i4 = this.grid[i][i3];
                            if (i4 != -1 && i4 != block.getId()) {
                                blocked = true;
                                break;
                            }
                        }
                        if (blocked) {
                            break;
                        }
                        count++;
                    }
                    break;
                }

                // Any other direction moves nothing.
                default: {
                    count = 0;
                }
            }

            // A stuck block in long-move mode collects the distinct ids in the line of cells it
            // faces. It then takes as its count how far that group can move, found recursively, so
            // it travels together with what it pushes. The recursion also writes entries for the
            // pushed blocks into moves.
            if (count == 0 && longMove) {
                LinkedHashSet target = new LinkedHashSet();
                if (direction == 0) {
                    throw null;
                }
                switch (directionIndex) {
                    case 0:
                    case 2: {
                        // The column just right of the block, or just left of it. When that column
                        // is outside the board, target stays empty and the count stays 0.
                        int i3 = directionIndex == 2 ? block.getColIndex() + block.getCols() : block.getColIndex() - 1;
                        if (i3 >= 0 && i3 < this.cols) {
                            for (int i4 = block.getRowIndex(); i4 < block.getRowIndex() + block.getRows(); i4++) {
                                int num = (Integer) this.grid[i4][i3];
                                if (num != -1 && !target.contains(num)) {
                                    target.add(num);
                                }
                            }
                        }
                        break;
                    }

                    case 1:
                    case 3: {
                        // The row just below the block, or just above it, with the same bounds
                        // check as for columns.
                        int i5 = directionIndex == 3 ? block.getRowIndex() + block.getRows() : block.getRowIndex() - 1;

                        if (i5 >= 0 && i5 < this.rows) {
                            for (int i6 = block.getColIndex(); i6 < block.getColIndex() + block.getCols(); i6++) {
                                int num2 = (Integer) this.grid[i5][i6];
                                if (num2 != -1 && !target.contains(num2)) {
                                    target.add(num2);
                                }
                            }
                        }
                        break;
                    }
                }

                // A touching block with room pushes as far as its own chain allows; an empty line
                // of neighbours leaves the count at 0.
                try {
                    count = target.isEmpty()
                            ? 0
                            : moveBlocks((Set) target, direction, moves, true);
                } catch (Throwable th) {
                    if (direction == 0) {
                        throw null;
                    }
                    String joined = android.text.TextUtils.join("-", set);
                    StringBuilder builder = new StringBuilder("move exception at level:");
                    builder.append(this.levelId).append(",direction:").append(directionIndex).append(",");
                    String message = builder.append(new String[]{"LEFT", "UP", "RIGHT", "DOWN"}[directionIndex]).append(",").append(joined).toString();
                    throw new IllegalStateException(message, th);
                }
            }

            list.add(Integer.valueOf(count));
        }

        // Every block in the set gets the smallest count, so a pushed group moves together and no
        // block ends on another.
        Integer integer = list.isEmpty() ? null : (Integer) java.util.Collections.min(list);
        int result;
        if (integer != null) {
            result = integer;
        } else {
            result = 0;
        }
        // Every block in the set is recorded with the same result, overwriting any value a deeper
        // recursion stored for the same id.
        for (Number num : (Set<Number>) set) {
            Object blockById2 = this.blocksById.get(num.intValue());
            Intrinsics.checkNotNull(blockById2);
            Block block = (Block) blockById2;
            moves.put(block.getId(), result);
        }
        return result;
    }

    /**
     * Requires an entry in blockBounds, so computeLayout must have run since the block was added.
     */
    public final RectF boundsOf(Block block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Object rectF = this.blockBounds.get(block.getId());
        Intrinsics.checkNotNull(rectF);
        return (RectF) rectF;
    }

    /**
     * Converts a drag distance into whole cells, ignoring its sign and rounding to the nearest
     * cell. Example: with gridSize 100 and spacing 10, -160 px gives 160/110 ≈ 1.45, which rounds
     * to 1.
     */
    public final int pixelsToCells(float f) {
        float abs = Math.abs(f);
        Size size = layout;
        Intrinsics.checkNotNull(size);
        LayoutContext layoutContext = (LayoutContext) size;
        Size size2 = layout;
        Intrinsics.checkNotNull(size2);
        return MathKt.roundToInt(abs / (layoutContext.gridSize + ((LayoutContext) size2).spacing));
    }

    /**
     * For each block with a non-zero count, gets or creates its MoveLimitContext, keyed by the
     * Block object rather than its id. It then lets edge widen one limit by count * (gridSize +
     * spacing). Example: a count of 2 with gridSize 100 and spacing 10 adds 220 px. Zero counts
     * are skipped and create no context.
     */
    public final void applyMoves(LinkedHashMap moveCounts, LinkedHashMap moveLimits, MoveLimitEdge edge) {
        Iterator it = moveCounts.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (((Number) entry.getValue()).intValue() != 0) {
                Object blockObj = this.blocksById.get(entry.getKey());
                Intrinsics.checkNotNull(blockObj);
                Block block = (Block) blockObj;
                MoveLimitContext context = (MoveLimitContext) moveLimits.get(block);
                if (context == null) {
                    // A new context starts from a copy of the block's current bounds, so changes
                    // to movingPosition leave blockBounds untouched, and all four limits start at
                    // 0.
                    RectF firstRect = boundsOf(block);
                    RectF copy = new RectF(firstRect);
                    context = new MoveLimitContext();
                    context.movingPosition = copy;
                    context.moveLimitMinX = 0.0f;
                    context.moveLimitMinY = 0.0f;
                    context.moveLimitMaxX = 0.0f;
                    context.moveLimitMaxY = 0.0f;
                }

                Size layoutSize = this.layout;
                Intrinsics.checkNotNull(layoutSize);
                float gridSize = ((LayoutContext) layoutSize).gridSize * ((Number) entry.getValue()).floatValue();
                Size scaleSize = this.layout;
                Intrinsics.checkNotNull(scaleSize);

                edge.invoke(context, Float.valueOf(gridSize + (((LayoutContext) scaleSize).spacing * ((Number) entry.getValue()).floatValue())));
                // An existing context is updated in place, so repeated calls add up their
                // distances on the chosen edge.
                moveLimits.put(block, context);
            }
        }
    }

    // Rethrows the original throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }

}
