/*
 * Two shared p0.c_2 style constants, one built with the close-icon content and one with empty
 * content.
 */
package app.ui2;

public abstract class ButtonStyles {
    public static final p0.c_2 primaryStyle = new p0.c_2(-1575601649, CloseButtonContent.WITH_ICON, false);
    public static final p0.c_2 secondaryStyle = new p0.c_2(-1696800785, CloseButtonContent.EMPTY, false);
}
