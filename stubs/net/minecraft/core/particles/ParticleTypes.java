// Stand-in for Minecraft's ParticleTypes
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType FLASH = new SimpleParticleType("minecraft:flash"), FLAME = new SimpleParticleType("minecraft:flame"), CLOUD = new SimpleParticleType("minecraft:cloud");
}
