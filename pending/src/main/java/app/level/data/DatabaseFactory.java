package app.level.data;

import android.app.Application;

import util.AdsHelper;

import migration.Step;

import com.bumptech.glide.d_2;
import com.alnobex.games.common.GameApp;
import com.alnobex.games.unblock.db.UnblockDbManager;

import if_.a_2;

import jf.j_2;

import m4.u_2;

public final class DatabaseFactory extends j_2 implements a_2 {

    /**
     * Built with 0, matching the invoke below that takes no arguments.
     */
    public static final DatabaseFactory INSTANCE = new DatabaseFactory(0);

    @Override
    public final Object invoke() {
        final Application app = GameApp.app;
        // The manager class, the name "unblockme" and the one Step are all fixed here, and the
        // built result is cast to UnblockDbManager.
        final u_2 builder = d_2.w(AdsHelper.getContext(), UnblockDbManager.class, "unblockme");
        builder.r = "unblockme.db";
        builder.a(new Step(16, 0));
        return (UnblockDbManager) builder.b();
    }

    public DatabaseFactory(int arity) {
        super(arity);
    }
}
