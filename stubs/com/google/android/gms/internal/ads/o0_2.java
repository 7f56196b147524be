/*
 * Stand-in for the Play Games SDK's "load the current player's leaderboard score" call (not rebuilt
 * here): the leaderboard, time span and collection asked for.
 */
package com.google.android.gms.internal.ads;

public final class o0_2 {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;

    public o0_2(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }
}
