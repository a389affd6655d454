// Stand-in for Minecraft's LivingEntity: health, and a fall onto a floor at y = 0
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved()) return false;
        health = Math.max(0, health - amount);
        // Minecraft removes a dead mob later, after its death animation.
        if (health == 0) discard();
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        // Plain gravity with no air drag, unlike Minecraft.
        setDeltaMovement(getDeltaMovement().add(0, -0.08, 0));
        setPos(position().add(getDeltaMovement()));
        if (getY() < 0) { setPos(new Vec3(getX(), 0, getZ())); setDeltaMovement(Vec3.ZERO); }
    }
}
