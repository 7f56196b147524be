package game.board.ui;

import android.graphics.BitmapFactory;
import android.graphics.Paint;

import com.alnobex.games.frame.startup.StartUpContext;

import jf.j_2;

import saiwen.game.syberen.R;

import util.TimeFormatter;

/**
 * kind selects what invoke builds: 0 decodes the circle bitmap, and any other value builds the
 * bold, anti-aliased, filled text paint at 20 dp. Each call builds a new object.
 */
public final class LazyResource extends j_2 implements if_.a_2 {

    public static final LazyResource CIRCLE_BITMAP = new LazyResource(0);

    public static final LazyResource TEXT_PAINT = new LazyResource(1);

    public final int kind;

    public LazyResource(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BitmapFactory.decodeResource(StartUpContext.config.getContext().getResources(), R.mipmap.circle);
            default:
                Paint paint = new Paint(1);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(TimeFormatter.dp(20.0f));
                paint.setFakeBoldText(true);
                return paint;
        }
    }
}
