/*
 * A gravity-free projectile that hovers where it was spawned for a number of ticks, then homes on
 * its target at one block per tick and hurts the first living entity other than its owner found
 * along its path. Whoever spawns it must set owner, target, damage and the public delay before
 * adding it to the level. If the target is missing or removed once the wait ends, the arrow
 * discards itself without doing damage. Hits are credited through a damage source that subclasses
 * can replace.
 */
package net.cyvevo.stevesissmod.entity.spells.magic_arrow;

import net.cyvevo.stevesissmod.entity.ModEntities;
import net.cyvevo.stevesissmod.spell.ModSpells;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class MagicArrowEntity extends Entity implements GeoAnimatable {
    /**
     * Ticks left to hover before homing, counted down once per tick, so a delay of 10 starts
     * moving on the 11th tick.
     */
    public int delay;
    protected float damage;
    private Entity owner;
    private LivingEntity target;

    public MagicArrowEntity(EntityType<? extends MagicArrowEntity> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    public MagicArrowEntity(Level level) {
        this(ModEntities.MAGIC_ARROW.get(), level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    public void tick() {
        // Wait where placed, then fly at the target and strike the first living thing in the way
        if (delay > 0) {
            delay--;
        } else if (target == null || target.isRemoved()) {
            discard();
        } else {
            // A unit vector toward the target's box centre, so each step covers one block whatever
            // the distance. A target 10 blocks away is reached in about 10 ticks, and the path
            // bends if the target moves.
            setDeltaMovement(target.getBoundingBox().getCenter().subtract(position()).normalize());
            // Sweeps the box stretched along this tick's motion before moving, so something in the
            // path is caught even though each step is a full block. The first living non-owner
            // found takes the hit, and on that tick the arrow does not move.
            for (Entity entity : level().getEntities(this, getBoundingBox().expandTowards(getDeltaMovement()))) {
                if (entity instanceof LivingEntity hit && entity != owner) {
                    onHit(hit);
                    return;
                }
            }
            setPos(position().add(getDeltaMovement()));
            // Base entity ticking runs only on flight ticks, not while waiting or on the tick of a
            // hit.
            super.tick();
        }
    }

    /**
     * Protected so a subclass can credit hits to another spell. This version builds the arrow
     * turret spell's source from this arrow and its owner.
     */
    protected DamageSource getDamageSource() {
        return ModSpells.ARROW_TURRET.get().getDamageSource(this, owner);
    }

    protected void onHit(LivingEntity hit) {
        hit.hurt(getDamageSource(), damage);
        discard();
    }
}
