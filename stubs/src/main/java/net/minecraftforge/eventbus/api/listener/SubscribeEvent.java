// Stand-in for the host (Forge's event bus), written from what the mod calls.
package net.minecraftforge.eventbus.api.listener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Not retained at run time, unlike Forge's.
 */
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
