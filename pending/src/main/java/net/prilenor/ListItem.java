/*
 * Immutable record of one list entry with nine public final fields. The constructor copies each
 * argument into its field unchanged and does no checks, so null strings are stored as given.
 */
package net.prilenor;

import ob.s_2;
import ob.t_2;

public final class ListItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String url;
    public final t_2 kind;
    public final String label;
    public final String icon;
    public final String action;
    public final int count;

    /**
     * The kind argument is declared as s_2 but stored in a t_2 field, so s_2 must be assignable to
     * t_2.
     */
    public ListItem(String id, String title, String subtitle, String url, s_2 kind, String label, String icon, String action, int count) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.kind = kind;
        this.label = label;
        this.icon = icon;
        this.action = action;
        this.count = count;
    }
}
