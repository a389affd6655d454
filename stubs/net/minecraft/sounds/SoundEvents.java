// Stand-in for Minecraft's SoundEvents
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent FLINTANDSTEEL_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.flintandsteel.use")), FIREWORK_ROCKET_LAUNCH = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.firework_rocket.launch"));
}
