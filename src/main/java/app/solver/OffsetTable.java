/*
 * Builds a table sized by HashUtils.values(16) that maps indices 10, 8, 14, 9, 11, 12, 15 and 13
 * to codes 1 to 8 in that order, leaving other entries 0. Solver reads it by direction ordinal and
 * splits any step whose code is nonzero.
 */
package app.solver;

import app.util.HashUtils;

public abstract class OffsetTable {
    public static final int[] TABLE;

    static {
        int[] iArr = new int[HashUtils.values(16).length];
        try {
            iArr[10] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[8] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[14] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[9] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[11] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[12] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[15] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[13] = 8;
        } catch (NoSuchFieldError e8) {
        }
        TABLE = iArr;
    }
}
