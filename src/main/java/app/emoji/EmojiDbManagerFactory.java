/*
 * Supplies the Room database for the emoji levels as a Kotlin no-argument function, so INSTANCE
 * can be passed wherever a Function0 is expected. Room copies emoji.db from the assets only when
 * the database is opened and no file named emoji exists yet.
 */
package app.emoji;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alnobex.games.frame.startup.StartUpContext;
import com.alnobex.games.emoji.db.EmojiDbManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the database "emoji" from the asset emoji.db. Each invoke calls build again; nothing is cached here.
 */
public final class EmojiDbManagerFactory extends Lambda implements Function0 {

    /**
     * Shared instance; arity 0 matches Function0.
     */
    public static final EmojiDbManagerFactory INSTANCE = new EmojiDbManagerFactory(0);

    @Override
    public final Object invoke() {
        RoomDatabase.Builder dbBuilder;
        Context context = StartUpContext.getContext();
        Class klass = EmojiDbManager.class;
        dbBuilder = Room.databaseBuilder(context, klass, "emoji");
        dbBuilder.createFromAsset("emoji.db");
        return dbBuilder.build();
    }

    public EmojiDbManagerFactory(int arity) {
        super(arity);
    }
}
