package app.shapes.levels;

import android.app.Application;

import ads.AdsHelper;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.shapes.db.ShapesDbManager;

import if_.a_2;

import jf.j_2;

import m4.u_2;

/**
 * Each invoke builds a new ShapesDbManager for the name shapes. builder.r is set before b() builds
 * it.
 */
public final class ShapesDbProvider
extends j_2 implements a_2 {
    public static final ShapesDbProvider INSTANCE = new ShapesDbProvider(0);

    /**
     * Arity 0: invoke takes no arguments.
     */
    public ShapesDbProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application app = GameApp.app;
        u_2 builder = com.bumptech.glide.d_2.w(AdsHelper.getContext(), ShapesDbManager.class, "shapes");
        builder.r = "shape_puzzle.db";
        return (ShapesDbManager) builder.b();
    }
}
