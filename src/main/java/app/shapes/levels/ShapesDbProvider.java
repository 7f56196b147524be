package app.shapes.levels;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alnobex.games.frame.startup.StartUpContext;
import com.alnobex.games.shapes.db.ShapesDbManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Each invoke builds a new ShapesDbManager for the name shapes. The asset is set before build().
 */
public final class ShapesDbProvider
extends Lambda implements Function0 {
    public static final ShapesDbProvider INSTANCE = new ShapesDbProvider(0);

    /**
     * Arity 0: invoke takes no arguments.
     */
    public ShapesDbProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        RoomDatabase.Builder builder = Room.databaseBuilder(StartUpContext.getContext(), ShapesDbManager.class, "shapes");
        builder.createFromAsset("shape_puzzle.db");
        return (ShapesDbManager) builder.build();
    }
}
