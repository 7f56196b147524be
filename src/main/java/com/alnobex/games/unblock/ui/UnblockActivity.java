/*
 * Runs the Unblock puzzle screen: it loads a level from the database, decrypts its text and parses
 * it into blocks, restores saved boards from JSON, and solves a board by breadth-first search over
 * block positions. The solver turns each block into a bitmask on a grid and slides one block at a
 * time in each allowed direction. It skips states whose combined mask it has already seen and
 * stops when the target block reaches the exit cell. It then walks the found path back through
 * parent links, merges runs of the same block moving the same way, and hands the steps and the
 * board to a coroutine on the main dispatcher.
 */
package com.alnobex.games.unblock.ui;

import kotlinx.coroutines.Dispatchers;

import android.util.Base64;
import android.widget.FrameLayout;

import puzzle.bitmask.BoundedBitSet;
import puzzle.bitmask.KickTables;
import puzzle.bitmask.LabeledCount;
import puzzle.bitmask.PieceMask;
import puzzle.bitmask.PieceNode;

import block.BlockType;
import boards.UnblockBoard;

import app.bridge.CoroutineLauncher;

import com.google.android.gms.internal.ads.i80;
import com.google.android.gms.internal.ads.p4_2;
import com.alnobex.games.unblock.db.UnblockDbManager;
import com.alnobex.games.unblock.entity.UnblockBlock;
import com.alnobex.modules.safe.NativeLib;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import app.util.HashUtils;

import game.Board;
import game.GameType;

import app.ui2.BaseGameView;
import app.ui2.FrameAwareActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import lambdas.ActivityLambdas;

import app.syberen.level.LevelData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import saiwen.game.syberen.R;


import solution.MoveStep;

import sound.SoundPlayer;

import targets.TargetInfo;

import kotlin.text.StringsKt;

import unblockui.GameView;
import unblockui.LevelCompleteCoroutine;
import unblockui.SolveCoroutine;

import kotlin.Lazy;

public final class UnblockActivity extends FrameAwareActivity {
    public static final i80 companion = new i80(2, 0);
    public final GameType gameType = GameType.UNBLOCK_ME;
    public final Lazy titleLazy = CoroutineLauncher.createLazy(new ActivityLambdas(this, 15));

    /**
     * The whole search runs synchronously on the calling thread before anything is launched; only
     * the handling of the result runs in SolveCoroutine, which also receives the int argument
     * unchanged.
     */
    @Override
    public final Job createSolver(Board board, int i) {
        UnblockBoard unblockBoard = (UnblockBoard) board;
        int boardRows = unblockBoard.rows;
        int boardColumns = unblockBoard.cols;
        // The grid is built with the column count first, then the row count.
        p4_2 grid = new p4_2(boardColumns, boardRows);
        // The target is identified by the character block's id as a string; the goal check later
        // compares it with piece names, which are array indexes written as strings.
        String id = String.valueOf(unblockBoard.characterBlock().getId());
        TargetInfo targetInfo = new TargetInfo(0, 0);
        targetInfo.targetId = id;
        PieceNode pieceNode = new PieceNode(grid, targetInfo);
        UnblockBlock[] blockArr = (UnblockBlock[]) unblockBoard.blocks;
        for (int i5 = 0; i5 < blockArr.length; i5++) {
            UnblockBlock block = blockArr[i5];
            String id2 = String.valueOf(i5);
            // Blocks with type ordinal 0 or 1 get the primary offset table and ordinal 2 gets the
            // secondary one; any other ordinal is left out of the search entirely.
            int i6 = block.type().ordinal();
            LinkedList pieces = pieceNode.pieces;
            if (i6 == 0 || i6 == 1) {
                int colIndex = block.getColIndex();
                int rowIndex = block.getRowIndex();
                int cols = block.getCols();
                int rows = block.getRows();
                int[] iArr = KickTables.primaryKicks;
                // Each piece is added to the node's list and its bits are ORed into the node mask,
                // so the node mask is the union of all the pieces.
                PieceMask pieceMask = new PieceMask(id2, (p4_2) pieceNode.grid, colIndex, rowIndex, cols, rows, iArr);
                pieces.add(pieceMask);
                ((BoundedBitSet) pieceNode.mask).or((BoundedBitSet) pieceMask.mask);
            } else if (i6 == 2) {
                int colIndex2 = block.getColIndex();
                int rowIndex2 = block.getRowIndex();
                int cols2 = block.getCols();
                int rows2 = block.getRows();
                int[] iArr2 = KickTables.secondaryKicks;
                PieceMask pieceMask2 = new PieceMask(id2, (p4_2) pieceNode.grid, colIndex2, rowIndex2, cols2, rows2, iArr2);
                pieces.add(pieceMask2);
                ((BoundedBitSet) pieceNode.mask).or((BoundedBitSet) pieceMask2.mask);
            }
        }
        // The queue holds states still to expand, and stepHashSet holds the mask strings of states
        // already queued; the start state is never put in the set.
        ArrayDeque queue = new ArrayDeque();
        HashSet stepHashSet = new HashSet();
        PieceNode result;
        l1:
        while (true) {
            // The loop ends with a null result when the queue runs dry, meaning no state put the
            // target at the exit.
            if (pieceNode == null) {
                result = null;
                break;
            }
            for (int other : HashUtils.values(4)) {
                for (int i7 = 0; i7 < pieceNode.pieces.size(); i7++) {
                    // nextPiece advances after each successful step, so a block sliding three
                    // cells yields three successive states, and each one is queued if it is new.
                    PieceNode nextPiece = pieceNode;
                    // 沿同一方向持续滑动同一块，直到不能再移动
                    while (true) {
                        LinkedList pieces = nextPiece.pieces;
                        PieceMask otherData = (PieceMask) pieces.get(i7);
                        // 生成新的掩码，减去当前块的掩码
                        BoundedBitSet ba = ((BoundedBitSet) nextPiece.mask).copy();
                        if (pieces.contains(otherData)) {
                            // The piece's own bits are cleared so that it cannot collide with
                            // itself.
                            ba.xor((BoundedBitSet) otherData.mask);
                        }
                        BoundedBitSet movedMask = null;
                        // A direction is tried only if it appears in the piece's offset table;
                        // otherwise movedMask stays null and the slide ends.
                        if (Arrays.stream(otherData.offsets).anyMatch(value -> other == value)) {
                            p4_2 pieceGrid = (p4_2) otherData.grid;
                            int t1 = ((BoundedBitSet) otherData.mask).nextSetBit(0);
                            int t2 = pieceGrid.c;
                            // The first set bit gives the piece's top-left bit. For example, with
                            // c = 12 and bit 50, curY = 4 and curX = 2, and the halving below
                            // turns these into cell (1, 2).
                            int curY = t1 / t2;
                            int curX = t1 % t2;
                            // 每个格子占 2x2 个比特位
                            int[] curPos = new int[]{curX / 2, curY / 2};
                            boolean z;
                            // Each direction has its own bounds check: up and left need a nonzero
                            // coordinate, while down and right need the piece's far edge to stay
                            // below the grid's b or a limit.
                            switch (HashUtils.ordinal(other)) {
                                case 0: // up
                                    z = curPos[1] != 0;
                                    break;
                                case 1: // down
                                    z = curPos[1] + otherData.height < pieceGrid.b;
                                    break;
                                case 2: // left
                                    z = curPos[0] != 0;
                                    break;
                                case 3: // right
                                    z = curPos[0] + otherData.width < pieceGrid.a;
                                    break;
                                default:
                                    z = true;
                            }
                            if (z) {
                                BoundedBitSet boundedBitSet = ((BoundedBitSet) otherData.mask).copy();
                                switch (HashUtils.ordinal(other)) {
                                    case 0:
                                        // Moving one cell shifts the mask by two bit rows (c * 2)
                                        // vertically or by two bits horizontally, which matches
                                        // two bits per cell on each axis.
                                        boundedBitSet.shiftDown(pieceGrid.c * 2);
                                        break;
                                    case 1:
                                        boundedBitSet.shiftUp(pieceGrid.c * 2);
                                        break;
                                    case 2:
                                        boundedBitSet.shiftDown(2);
                                        break;
                                    case 3:
                                        boundedBitSet.shiftUp(2);
                                        break;
                                    default:
                                        throw new IllegalArgumentException();
                                }
                                // 去掉移动后块占用的比特位，若其余块不受影响则可以移动
                                BoundedBitSet copy = ba.copy();
                                // copy ends up as ba with every bit of the moved mask cleared, so
                                // it differs from ba exactly where the moved piece would overlap
                                // another piece; the move is accepted only when xorInto returns
                                // true.
                                copy.or(boundedBitSet);
                                copy.xor(boundedBitSet);
                                copy.and(ba);
                                if (copy.xorInto(ba)) {
                                    movedMask = boundedBitSet;
                                }
                            }
                        }
                        if (movedMask == null) {
                            break;
                        }
                        // The new state copies every piece, swaps in the moved one at the same
                        // index, and rebuilds the node mask from scratch.
                        PieceNode movedPieceNode = new PieceNode((p4_2) nextPiece.grid, nextPiece.target);
                        for (int i9 = 0; i9 < pieces.size(); i9++) {
                            PieceMask u2 = (PieceMask) pieces.get(i9);
                            if (i9 == i7) {
                                u2 = new PieceMask(u2, movedMask);
                            }
                            movedPieceNode.pieces.add(u2);
                            ((BoundedBitSet) movedPieceNode.mask).or((BoundedBitSet) u2.mask);
                        }
                        // parent and move record how this state was reached, so the path can be
                        // walked back after the search.
                        movedPieceNode.parent = nextPiece;
                        String str = otherData.name;
                        movedPieceNode.move = new LabeledCount(str, other);
                        // 遍历 piece 列表，找到目标的那块 piece
                        String id3 = movedPieceNode.target.targetId;
                        Iterator it = movedPieceNode.pieces.iterator();
                        PieceMask a2 = null;
                        while (it.hasNext()) {
                            PieceMask next = (PieceMask) it.next();
                            if (id3.equals(next.name)) {
                                a2 = next;
                                break;
                            }
                        }
                        if (a2 != null) {
                            p4_2 p4_2Var2 = (p4_2) a2.grid;
                            int t6 = ((BoundedBitSet) a2.mask).nextSetBit(0);
                            int curX2 = t6 % p4_2Var2.c;
                            int curY2 = t6 / p4_2Var2.c;
                            int[] thePos = new int[]{curX2 / 2, curY2 / 2};
                            // 目标块到达出口位置即找到解
                            if (thePos[0] == 4 && thePos[1] == 2) {
                                result = movedPieceNode;
                                break l1;
                            }
                        }
                        String str3 = movedPieceNode.mask.toString();
                        // States are keyed by the string form of the full mask, so two move orders
                        // that reach the same layout are expanded only once.
                        if (!stepHashSet.contains(str3)) {
                            stepHashSet.add(str3);
                            queue.offerLast(movedPieceNode);
                        }
                        nextPiece = movedPieceNode;
                    }
                }
            }
            // Taking from the front while adding at the back expands states in first-in, first-out
            // order.
            pieceNode = (PieceNode) queue.pollFirst();
        }
        LinkedList list;
        if (result != null) {
            list = new LinkedList();
            // The walk goes from the goal back to the start. The root has no move, which stops it,
            // and each move is inserted at the front, so the list ends up in play order.
            for (; result != null; result = result.parent) {
                LabeledCount labeledCount = result.move;
                if (labeledCount == null) {
                    break;
                }
                if (list.size() > 0) {
                    LabeledCount labeledCount2 = (LabeledCount) list.get(0);
                    // A move with the same block label and direction as the current head is merged
                    // by raising the head's weight. For example, block 3 moving right three times
                    // in a row becomes one entry whose weight was raised twice.
                    if (labeledCount2.label.equals(labeledCount.label) && labeledCount2.level == labeledCount.level) {
                        labeledCount2.weight++;
                    } else {
                        list.add(0, labeledCount);
                    }
                } else {
                    list.add(0, labeledCount);
                }
            }
        } else {
            list = null;
        }
        ArrayList steps;
        if (list == null) {
            steps = null;
        } else {
            steps = new ArrayList();
            for (LabeledCount labeledCount3 : (LinkedList<LabeledCount>) list) {
                // The label is parsed back to an int, which works because piece names are created
                // from array indexes.
                steps.add(new MoveStep(Integer.parseInt(labeledCount3.label), labeledCount3.level, labeledCount3.weight));
            }
        }
        Lazy playerLazy = SoundPlayer.soundPool;
        // The result sound plays before the launch, whether or not a path was found.
        SoundPlayer.play(R.raw.result, 4);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // steps is null when no solution exists, and SolveCoroutine receives it as is.
        return CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new SolveCoroutine(i, steps, unblockBoard, this, null), 2);
    }

    @Override
    public final GameType getGameType() {
        return this.gameType;
    }

    @Override
    public final String getGameTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final BaseGameView createGameView(FrameLayout frame) {
        GameView v = new GameView(this);
        // -1 for both dimensions is MATCH_PARENT, so the view fills the frame.
        frame.addView(v, new FrameLayout.LayoutParams(-1, -1));
        return v;
    }

    @Override
    public final Board createBoardForLevel(Integer levelId) {
        LevelData levelData;
        // A null id, or one below 1, loads the first unpassed level instead of a specific one.
        if (levelId != null && levelId.intValue() >= 1) {
            Lazy dbLazy = UnblockDbManager.instanceLazy;
            levelData = i80.l().levelDao().findLevel(levelId);
        } else {
            Lazy dbLazy = UnblockDbManager.instanceLazy;
            levelData = i80.l().levelDao().findFirstUnpassed();
        }
        NativeLib.Companion nativeLib = NativeLib.Companion;
        byte[] keySeed = Base64.decode("2qRhgYgsrjs=", 0);
        // The key is derived on each call by passing the Base64-decoded seed through the native
        // encrypt call; the level's board column is then Base64-decoded and decrypted with that
        // key.
        byte[] KEY = nativeLib.encrypt(keySeed);
        byte[] encrypted = Base64.decode(levelData.board, 0);
        byte[] decrypted = nativeLib.decryptWithKey(encrypted, KEY);
        Charset charset = StandardCharsets.UTF_8;
        // The decrypted text holds blocks separated by single spaces. Each block is a comma list
        // of column, row, two type flags and a length.
        List mb = StringsKt.split(new String(decrypted, charset), new String[]{" "}, false, 0);
        int size = mb.size();
        UnblockBlock[] arr2 = new UnblockBlock[size];
        for (int index = 0; index < size; index++) {
            String item = (String) mb.get(index);
            String compressed = "";
            if (item != null) {
                // All whitespace inside an entry is removed so that stray spaces or line breaks
                // cannot break the integer parsing.
                compressed = Pattern.compile("\\s*|\t|\r|\n").matcher(item).replaceAll("");
            }
            List split = StringsKt.split(compressed, new String[]{","}, false, 0);
            int originX = Integer.parseInt((String) split.get(2));
            int originY = Integer.parseInt((String) split.get(3));
            BlockType type;
            // The type flags map as (1,1) sprite, (0,0) vertical and (1,0) horizontal; (0,1) or
            // any other pair throws.
            if (originX == 1 && originY == 1) {
                type = BlockType.SPRITE;
            } else if (originX == 0 && originY == 0) {
                type = BlockType.VERTICAL;
            } else {
                if (originX != 1 || originY != 0) {
                    throw new IllegalArgumentException("Unknown type");
                }
                type = BlockType.HORIZONTAL;
            }
            int rows;
            int cols;
            // The fifth field is the length along the block's axis. For example, "2,3,1,0,2" is a
            // horizontal block at column 2, row 3, two columns wide and one row high.
            if (type != BlockType.HORIZONTAL && type != BlockType.SPRITE) {
                rows = Integer.parseInt((String) split.get(4));
                cols = 1;
            } else {
                cols = Integer.parseInt((String) split.get(4));
                rows = 1;
            }
            // The block id is its position in the decrypted list, and only sprite blocks are
            // flagged as the character.
            arr2[index] = new UnblockBlock(index, Integer.parseInt((String) split.get(0)),
                    Integer.parseInt((String) split.get(1)), cols, rows, type == BlockType.SPRITE);
        }
        return new UnblockBoard(levelData.id, arr2);
    }

    @Override
    public final Board parseBoard(String json) throws JSONException {
        JSONObject jSONObject = new JSONObject(json);
        UnblockBoard unblockBoard;
        // Saved boards with no version field, or a version below 2, are not parsed; the method
        // returns null for them.
        if (jSONObject.has("version") && jSONObject.getInt("version") >= 2) {
            int levelId = jSONObject.getInt("levelId");
            int steps = jSONObject.getInt("steps");
            // time and hintCount are optional and default to 0; every other field is required, and
            // a missing one throws JSONException.
            long time = jSONObject.has("time") ? jSONObject.getLong("time") : 0L;
            int hintCount = jSONObject.has("hintCount") ? jSONObject.getInt("hintCount") : 0;
            JSONArray jSONArray = jSONObject.getJSONArray("blocks");
            int length = jSONArray.length();
            UnblockBlock[] blocks = new UnblockBlock[length];
            for (int i = 0; i < length; i++) {
                JSONObject blockJson = jSONArray.getJSONObject(i);
                int id = blockJson.getInt("id");
                int colIndex = blockJson.getInt("colIndex");
                int rowIndex = blockJson.getInt("rowIndex");
                int cols = blockJson.getInt("cols");
                int rows = blockJson.getInt("rows");
                boolean character = blockJson.getBoolean("character");
                blocks[i] = new UnblockBlock(id, colIndex, rowIndex, cols, rows, character);
            }
            unblockBoard = new UnblockBoard(levelId, blocks);
            unblockBoard.steps = steps;
            unblockBoard.time = time;
            unblockBoard.hintCount = hintCount;
        } else {
            unblockBoard = null;
        }
        return unblockBoard;
    }

    @Override
    public final void onLevelComplete(Board board) {
        UnblockBoard unblockBoard = (UnblockBoard) board;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Completion handling is launched on Dispatchers.getMain(), not run inline.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new LevelCompleteCoroutine(this, unblockBoard, null), 2);
    }

    @Override
    public final String formatLevelName(int index) {
        // The number is zero-padded to three digits, so 7 gives "007"; values of 1000 or more are
        // printed in full.
        String format = String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
        return format;
    }
}
