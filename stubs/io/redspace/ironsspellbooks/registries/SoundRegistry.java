// Stand-in for ISS's SoundRegistry
package io.redspace.ironsspellbooks.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundRegistry {
    /**
     * Each get() builds a fresh SoundEvent, unlike ISS's single registered ones.
     */
    public static final Supplier<SoundEvent> EVOCATION_CAST = () -> sound("evocation_cast"), FIRE_CAST = () -> sound("fire_cast"), FIRE_BOSS_ACCENT = () -> sound("fire_boss_accent");
    public static final Holder<SoundEvent> FIERY_EXPLOSION = Holder.direct(sound("fiery_explosion")), FIRE_ERUPTION_SLAM = Holder.direct(sound("fire_eruption_slam"));

    private static SoundEvent sound(String name) { return new SoundEvent(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name)); }
}
