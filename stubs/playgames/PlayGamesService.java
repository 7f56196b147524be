/*
 * Stand-in for the Play Games remote service proxy, which is not rebuilt here.
 */
package playgames;

import android.os.IBinder;

import com.google.android.gms.internal.ads.vd_2;

public class PlayGamesService extends vd_2 {
    public PlayGamesService(IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService", 0);
    }
}
