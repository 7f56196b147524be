package app.emoji;

import android.app.Application;
import android.content.Context;

import ads.AdsHelper;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.emoji.db.EmojiDbManager;

import function.Producer;

import lambda.LambdaBase0;

import sql.DatabaseBuilder;

/**
 * Builds the database file emoji.db. Each invoke calls build again; nothing is cached here.
 */
public final class EmojiDbManagerFactory extends LambdaBase0 implements Producer {

    /**
     * Shared instance. Arity 0 matches invoke taking no arguments.
     */
    public static final EmojiDbManagerFactory INSTANCE = new EmojiDbManagerFactory(0);

    @Override
    public final Object invoke() {
        DatabaseBuilder dbBuilder;
        Application app = GameApp.app;
        Context context = AdsHelper.getContext();
        Class klass = EmojiDbManager.class;
        dbBuilder = com.bumptech.glide.d_2.w(context, klass, "emoji");
        dbBuilder.name = "emoji.db";
        return dbBuilder.build();
    }

    public EmojiDbManagerFactory(int arity) {
        super(arity);
    }
}
