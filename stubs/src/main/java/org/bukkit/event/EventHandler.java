// Bukkit stand-in.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * Unlike Bukkit's, this annotation has no priority or ignoreCancelled elements.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
