package app.shapes.levels;

import com.alnobex.games.shapes.db.ShapesDbManager;

import app.shell.d_2;

public final class LevelUpdateStatement
extends d_2 {
    // 0 unlocks a level, any other kind records a passed level
    public final int kind;

    public LevelUpdateStatement(ShapesDbManager manager, int kind) {
        super(manager);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            default: {
                return "update table_shapes set ispass=1,min_step=?,star=?,min_time=? where id=?";
            }
            case 0: 
        }
        return "update table_shapes set unlocked=1 where id=?";
    }
}
