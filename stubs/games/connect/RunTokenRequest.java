/*
 * Stand-in for the Play Games SDK's submit-score call (not rebuilt here): the score and the
 * leaderboard it is for.
 */
package games.connect;

public final class RunTokenRequest {
    public final long score;
    public final String leaderboardId;

    public RunTokenRequest(long score, String leaderboardId) {
        this.score = score;
        this.leaderboardId = leaderboardId;
    }
}
