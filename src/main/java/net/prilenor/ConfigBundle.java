/*
 * Immutable value holding an update time, a source and a target object, two scale factors and an
 * int of flags. The constructor stores each argument as given, with no validation.
 */
package net.prilenor;

import d6.k_2;

import g3.r_2;

public final class ConfigBundle {
    public final long updatedAt;
    public final r_2 source;
    public final k_2 target;
    public final double scaleX;
    public final double scaleY;
    public final int flags;

    public ConfigBundle(long updatedAt, r_2 source, k_2 target, double scaleX, double scaleY, int flags) {
        this.updatedAt = updatedAt;
        this.source = source;
        this.target = target;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.flags = flags;
    }
}
