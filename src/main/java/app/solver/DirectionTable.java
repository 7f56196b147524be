/*
 * Builds a table sized by HashUtils.values(16) that maps indices 2, 3, 0, 1, 6, 7, 4 and 5 to
 * codes 1 to 8 in that order, leaving every other entry 0.
 */
package app.solver;

import app.util.HashUtils;

public abstract class DirectionTable {
    public static final int[] TABLE;

    static {
        // The array needs at least eight entries; a shorter one throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch.
        int[] iArr = new int[HashUtils.values(16).length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[7] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[4] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[5] = 8;
        } catch (NoSuchFieldError e8) {
        }
        TABLE = iArr;
    }
}
