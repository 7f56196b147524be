/*
 * Builds a square bitmap whose side is the input's shorter side, shifts a clamped bitmap shader so
 * it samples the centred square, then fills an anti-aliased circle with it.
 */
package a6;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/** The circle-crop transformation: the largest centred circle of the image, transparent outside. */
public final class a_2 {
    public Bitmap a(Bitmap input) {
        int size = Math.min(input.getWidth(), input.getHeight());
        // ARGB_8888 keeps an alpha channel, so the corners outside the circle stay transparent.
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // For a 200x100 input, size is 100 and the shift is (-50, 0), so columns 50 to 149 fill
        // the output.
        matrix.setTranslate(-(input.getWidth() - size) / 2f, -(input.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
