/*
 * Immutable record of one shown menu window, its menu model and a position; scheduleDelayed
 * matches entries by menu identity.
 */
package app.shell;

import widget.MenuWindow;

public final class QueueEntry {
    public final MenuWindow window;
    public final MenuModel menu;
    public final int position;

    public QueueEntry(MenuWindow window, MenuModel menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }
}
