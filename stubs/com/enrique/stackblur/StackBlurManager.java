/*
 * Stand-in for android-stackblur's StackBlurManager, which no registry here serves: the same calls,
 * blurring by repeated box blurs (close to a stack blur) over the bitmap's pixels.
 */
package com.enrique.stackblur;

import android.graphics.Bitmap;

public class StackBlurManager {
    private final Bitmap image;
    private Bitmap result;

    public StackBlurManager(Bitmap image) {
        this.image = image;
    }

    /** Blurs a copy of the image with the given radius and returns it. */
    public Bitmap process(int radius) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            // Two box passes each way approach the stack blur's triangle weighting.
            int r = Math.max(1, radius / 2);
            for (int pass = 0; pass < 2; pass++) {
                boxBlur(pixels, w, h, r, true);
                boxBlur(pixels, w, h, r, false);
            }
        }
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    public Bitmap returnBlurredImage() {
        return result;
    }

    /** Averages each pixel with its r neighbours on either side along rows or columns, edges clamped. */
    private static void boxBlur(int[] pixels, int w, int h, int r, boolean rows) {
        int lines = rows ? h : w;
        int length = rows ? w : h;
        int step = rows ? 1 : w;
        int[] line = new int[length];
        int window = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int start = rows ? l * w : l;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            long alpha = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = line[Math.min(length - 1, Math.max(0, i))];
                alpha += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                pixels[start + i * step] = (int) (alpha / window) << 24 | (int) (red / window) << 16
                        | (int) (green / window) << 8 | (int) (blue / window);
                int out = line[Math.max(0, i - r)];
                int in = line[Math.min(length - 1, i + r + 1)];
                alpha += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
