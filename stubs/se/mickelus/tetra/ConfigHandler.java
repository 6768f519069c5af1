// Stand-in for Tetra's ConfigHandler.
package se.mickelus.tetra;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigHandler {
    /**
     * Starts false and changes only in code here; Tetra reads this from its config.
     */
    public static final AtomicBoolean toolbeltCurioOnly = new AtomicBoolean();
}
