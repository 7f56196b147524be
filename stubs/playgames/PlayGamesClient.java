/*
 * Stand-in for the Play Games client, which is not rebuilt here: its service is the Play Games
 * binder proxy.
 */
package playgames;

import client.ServiceClient;

public abstract class PlayGamesClient extends ServiceClient {
}
