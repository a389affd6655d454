// Stand-in for ISS's ParticleRegistry
package io.redspace.ironsspellbooks.registries;

import java.util.function.Supplier;
import net.minecraft.core.particles.SimpleParticleType;

public class ParticleRegistry {
    /**
     * Fresh object per get(), unlike ISS.
     */
    public static final Supplier<SimpleParticleType> FALLING_SPARKLE_PARTICLE = () -> new SimpleParticleType("irons_spellbooks:falling_sparkle"), EMBEROUS_ASH_PARTICLE = () -> new SimpleParticleType("irons_spellbooks:emberous_ash");
}
