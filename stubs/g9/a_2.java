/*
 * Stand-in for a Play Games leaderboard score (LeaderboardScore; not rebuilt here): B() the
 * player's rank, W() the score as the leaderboard shows it.
 */
package g9;

public final class a_2 {
    private final long rank;
    private final String displayScore;

    public a_2(long rank, String displayScore) {
        this.rank = rank;
        this.displayScore = displayScore;
    }

    public long B() {
        return rank;
    }

    public String W() {
        return displayScore;
    }
}
