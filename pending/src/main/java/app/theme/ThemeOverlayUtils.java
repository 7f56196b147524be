package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import saiwen.game.syberen.R;

import wrapper.ThemeWrapper;

/**
 * Wraps a context in the theme overlay named by materialThemeOverlay, then reapplies any theme set
 * on the view so it stays on top of the overlay.
 */
public abstract class ThemeOverlayUtils {

    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr,
                                               int defStyleRes) {
        final TypedArray materialThemeOverlayTypedArray =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayThemeResourceId = materialThemeOverlayTypedArray.getResourceId(0,
                // Value to return if there is no value for the given index
                0);
        materialThemeOverlayTypedArray.recycle();

        // Skip wrapping when the context already carries this overlay, so nested calls don't stack
        // identical wrappers.
        boolean contextIsAlreadyWrapped =
                context instanceof ThemeWrapper
                        && ((ThemeWrapper) context).themeResId == overlayThemeResourceId;
        // 0 means materialThemeOverlay was found in neither attrs, the default style attribute nor
        // the default style.
        if (overlayThemeResourceId == 0 || contextIsAlreadyWrapped) {
            // No theme overlay or context already wrapped as desired, so return the original context
            return context;
        }

        final ThemeWrapper overlayContext =
                new ThemeWrapper(overlayThemeResourceId, context);

        final TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int theme = themeTypedArray.getResourceId(0,
                // Value to return if there is no value for the given index
                0);
        final int appCompatTheme = themeTypedArray.getResourceId(1,
                // Value to return if there is no value for the given index
                0);
        themeTypedArray.recycle();
        // android:theme wins; the app's own theme attribute is used only when android:theme is
        // absent.
        if (theme == 0) {
            theme = appCompatTheme;
        }
        if (theme != 0) {
            // Applied with force=true after the overlay, so the view's own theme overrides values
            // the overlay set.
            overlayContext.getTheme().applyStyle(theme, true);
        }
        return overlayContext;
    }
}
