/*
 * A magic-arrow projectile for the fiery dagger swarm. While its delay lasts it can ride at a
 * fixed offset beside its owner. On hitting a living target, it can also hurt everything nearby,
 * leave a fire field, and spawn four more daggers around the impact. The public fields below are
 * the switches for these effects, and whoever spawns the dagger sets them.
 */
package net.cyvevo.stevesissmod.entity.spells.fiery_dagger;

import io.redspace.ironsspellbooks.entity.spells.magma_ball.FireField;

import net.cyvevo.stevesissmod.entity.ModEntities;
import net.cyvevo.stevesissmod.entity.spells.magic_arrow.MagicArrowEntity;
import net.cyvevo.stevesissmod.spell.ModSpells;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoulfireDaggerEntity extends MagicArrowEntity {
    /**
     * Offset from the owner, rotated each tick by the owner's getYRot(). When it is null, the
     * dagger is never repositioned.
     */
    public Vec3 ownerTrack;
    public boolean explosionDaggers;
    public boolean explosionFireField;
    public boolean explosion;

    public SoulfireDaggerEntity(EntityType<? extends SoulfireDaggerEntity> type, Level level) {
        super(type, level);
    }

    public SoulfireDaggerEntity(Level level) {
        this(ModEntities.SOULFIRE_DAGGER.get(), level);
    }

    @Override
    public void tick() {
        // Stay beside the owner, where the spell placed it, until it is thrown
        if (delay > 0 && ownerTrack != null) {
            setPos(getOwner().position().add(ownerTrack.yRot(getOwner().getYRot())));
        }
        super.tick();
    }

    @Override
    protected DamageSource getDamageSource() {
        return ModSpells.FIERY_DAGGER_SWARM.get().getDamageSource(this, getOwner());
    }

    @Override
    protected void onHit(LivingEntity hit) {
        super.onHit(hit);
        Vec3 pos = position();
        if (explosion) {
            // Every entity whose box meets a 5x5x5 cube centred on the dagger takes full damage,
            // except the dagger (excluded by getEntities) and its owner. The hit target is inside
            // that cube, so it is hurt here as well.
            for (Entity entity : level().getEntities(this, AABB.ofSize(pos, 5, 5, 5))) {
                if (entity != getOwner()) entity.hurt(getDamageSource(), damage);
            }
        }
        if (explosionFireField) {
            FireField fire = new FireField(level());
            fire.setOwner(getOwner());
            fire.setDuration(100);
            // Quarter damage, so 8 dagger damage gives the field 2. The field lasts 100 ticks with
            // radius 2 and is centred on the hit entity, not the dagger.
            fire.setDamage(damage / 4);
            fire.setRadius(2);
            fire.setCircular();
            fire.moveTo(hit.position());
            level().addFreshEntity(fire);
        }
        // explosionDaggers sits in the loop test, so when it is false no daggers spawn. The new
        // daggers keep all three flags false, so their own hits spawn nothing further and the
        // chain stops after one ring.
        for (int i = 0; explosionDaggers && i < 4; i++) {
            // A ring of plain daggers around the impact point, striking what stands in it
            SoulfireDaggerEntity dagger = new SoulfireDaggerEntity(level());
            dagger.setOwner(getOwner());
            dagger.setTarget(hit);
            // Quarter turns of (2,0,0) give offsets (2,0,0), (0,0,-2), (-2,0,0) and (0,0,2), up to
            // float rounding.
            dagger.setPos(pos.add(new Vec3(2, 0, 0).yRot((float) Math.PI / 2 * i)));
            // Each waits 10 ticks and then homes on the hit entity at half damage. ownerTrack
            // stays null, so the tick override leaves it where it was placed.
            dagger.delay = 10;
            dagger.setDamage(damage / 2);
            level().addFreshEntity(dagger);
        }
    }
}
