/*
 * Supplies two drawing resources for lazy creation, with the kind number picking which. Kind 0
 * decodes the circle bitmap drawn over the cursor cell; any other kind builds the shared paint
 * used for cells and text.
 */
package game.board.ui;

import android.graphics.BitmapFactory;
import android.graphics.Paint;

import com.alnobex.games.frame.startup.StartUpContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import saiwen.game.syberen.R;


public final class LazyResource extends Lambda implements Function0 {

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
                // Flag 1 is Paint.ANTI_ALIAS_FLAG; the text size is 20 density-independent pixels
                // scaled by the screen density.
                Paint paint = new Paint(1);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(20.0f * StartUpContext.getContext().getResources().getDisplayMetrics().density);
                paint.setFakeBoldText(true);
                return paint;
        }
    }
}
