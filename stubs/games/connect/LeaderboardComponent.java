/*
 * Stand-in for the Play Games SDK's component that holds its clients (not rebuilt here); the app only
 * passes it on.
 */
package games.connect;

public interface LeaderboardComponent {
}
