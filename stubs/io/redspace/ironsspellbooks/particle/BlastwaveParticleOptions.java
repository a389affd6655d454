// Stand-in for ISS's BlastwaveParticleOptions
package io.redspace.ironsspellbooks.particle;

import net.minecraft.core.particles.ParticleOptions;
import org.joml.Vector3f;

public record BlastwaveParticleOptions(Vector3f color, float scale) implements ParticleOptions {
}
