package com.google.android.gms.internal.ads;

/**
 * The Unblock solver's bit grid: a columns by b rows of cells, each cell two by two bits, so one
 * bit row holds c = 2 * a bits.
 */
public final class p4_2 {
    public final int a;
    public final int b;
    public final int c;

    public p4_2(int columns, int rows) {
        this.a = columns;
        this.b = rows;
        this.c = columns * 2;
    }
}
