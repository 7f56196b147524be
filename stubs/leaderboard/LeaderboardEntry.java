/*
 * Stand-in for a score loaded from a Play Games leaderboard (not rebuilt here): its rank.
 */
package leaderboard;

public final class LeaderboardEntry {
    private final long rank;

    public LeaderboardEntry(long rank) {
        this.rank = rank;
    }

    public long getLongValue() {
        return rank;
    }
}
