// Stand-in for ISS's ParticleHelper
package io.redspace.ironsspellbooks.util;

import net.minecraft.core.particles.*;

public class ParticleHelper {
    public static final ParticleOptions FIRE = new SimpleParticleType("irons_spellbooks:fire"), FIERY_SMOKE = new SimpleParticleType("irons_spellbooks:fiery_smoke");
}
