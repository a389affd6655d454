// Stand-in for Minecraft's LivingEntity: health; removed when it runs out
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = health; }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved()) return false;
        health = Math.max(0, health - amount);
        if (health == 0) discard();
        return true;
    }
}
