package app.ui.util;

import c.h.b.c.w2.j0.s;

public final class SharedState {
    /**
     * Static and mutable: it starts null and any code can replace it.
     */
    public static s shared;
}
