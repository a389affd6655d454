// Stand-in for ISS's MagicFireball: flies, and where it hits it hurts all within its explosion radius
package io.redspace.ironsspellbooks.entity.spells.fireball;

import io.redspace.ironsspellbooks.registries.SoundRegistry;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class MagicFireball extends Entity {
    private static final EntityType<MagicFireball> TYPE = EntityType.Builder.<MagicFireball>of((type, level) -> new MagicFireball(level, null), MobCategory.MISC).sized(1, 1).build("magic_fireball");
    private Entity owner;
    private float damage, explosionRadius;

    public MagicFireball(Level level, LivingEntity shooter) { super(TYPE, level); owner = shooter; }
    public void setOwner(Entity owner) { this.owner = owner; }
    public void setDamage(float damage) { this.damage = damage; }
    public void setExplosionRadius(float radius) { explosionRadius = radius; }

    @Override
    public void tick() {
        setPos(position().add(getDeltaMovement()));
        // This stub bursts only on touching a living non-owner or at height 0 or below; ISS's
        // fireball also bursts on striking blocks.
        if (getY() > 0 && level().getEntities(this, getBoundingBox()).stream().noneMatch(e -> e instanceof LivingEntity && e != owner)) return;
        for (Entity entity : level().getEntities(this, AABB.ofSize(position(), explosionRadius * 2, explosionRadius * 2, explosionRadius * 2))) {
            if (entity != owner && entity.position().subtract(position()).length() <= explosionRadius) entity.hurt(new DamageSource(Holder.direct(new DamageType("fire_magic")), this, owner), damage);
        }
        level().playSound(null, getX(), getY(), getZ(), SoundRegistry.FIERY_EXPLOSION, SoundSource.NEUTRAL, 4, 1);
        discard();
    }
}
