/*
 * Stand-in for the Play Games SDK's leaderboards client (not rebuilt here): it holds the adapter
 * that its calls go through.
 */
package games.connect;

public final class ScoreClient {
    public final Object adapter;
    public final int kind;

    public ScoreClient(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
