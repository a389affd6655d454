// Stand-in for ISS's FireField: burns and hurts what stands within its radius for its duration
package io.redspace.ironsspellbooks.entity.spells.magma_ball;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class FireField extends Entity {
    private static final EntityType<FireField> TYPE = EntityType.Builder.<FireField>of((type, level) -> new FireField(level), MobCategory.MISC).sized(0, 0).build("fire_field");
    private Entity owner;
    private int duration, age;
    private float damage, radius;
    private boolean circular;

    public FireField(Level level) { super(TYPE, level); }
    public void setOwner(Entity owner) { this.owner = owner; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setDamage(float damage) { this.damage = damage; }
    public void setRadius(float radius) { this.radius = radius; }
    public void setCircular() { circular = true; }

    @Override
    public void tick() {
        if (++age > duration) { discard(); return; }
        if (age % 10 != 1) return;
        for (Entity entity : level().getEntities(this, AABB.ofSize(position(), radius * 2, 2, radius * 2))) {
            if (entity instanceof LivingEntity living && entity != owner && (!circular || Math.hypot(entity.getX() - getX(), entity.getZ() - getZ()) <= radius)) {
                living.hurt(new DamageSource(Holder.direct(new DamageType("fire_magic")), this, owner), damage);
                living.igniteForTicks(60);
            }
        }
    }
}
