package x5;

import android.content.Context;

import java.util.List;

import kotlin.Pair;

/**
 * An image request (the minified name of the image loader's request builder): the data to load,
 * the target view, the fetcher for the data's class, the transformations and the placeholder and
 * error images. a() gives the request as built.
 */
public final class h_2 {
    public final Context context;
    /** The data to load, e.g. an image Uri. */
    public Object c;
    /** Where the image goes. */
    public z5.b_2 d;
    /** Settings this loader leaves at their defaults. */
    public Object H;
    public Object I;
    public int O;
    /** The fetcher factory and the data class it serves. */
    public Pair j;
    /** Transformations applied in order, e.g. a6.a_2. */
    public List l;
    /** Placeholder and error images, as resource ids or drawables. */
    public Integer z;
    public Object A;
    public Integer B;
    public Object C;

    public h_2(Context context) {
        this.context = context;
    }

    public h_2 a() {
        return this;
    }
}
