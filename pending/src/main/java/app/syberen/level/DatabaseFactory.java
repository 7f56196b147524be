package app.syberen.level;

import android.app.Application;

import app.ads.AdsHelper;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.numbers.db.NumberSyberenDbManager;

import if_.a_2;

import jf.j_2;

import m4.u_2;

/**
 * The shared INSTANCE uses arity 0, matching invoke taking no arguments. Every invoke call builds
 * through a fresh builder.
 */
public final class DatabaseFactory extends j_2 implements a_2 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory(0);

    public DatabaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = GameApp.app;
        u_2 builder = com.bumptech.glide.d_2.w(AdsHelper.getContext(), NumberSyberenDbManager.class, "slide");
        builder.r = "slide_new.db";
        return (NumberSyberenDbManager) builder.b();
    }
}
