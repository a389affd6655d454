/*
 * Spawns a ring of fiery daggers around a chosen target once a cast completes. It reads the target
 * that pre-cast targeting left in the cast data, sizes the volley from spell power, and gives
 * every dagger the same owner, target, damage and a shared random delay. The per-dagger position,
 * delay and explosion flags come from placeDagger, which a subclass overrides to change the
 * pattern while reusing this cast logic. Each dagger is fully set up before it is added to the
 * world.
 */
package net.cyvevo.stevesissmod.spell.custom;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.cyvevo.stevesissmod.entity.spells.fiery_dagger.SoulfireDaggerEntity;

// The swarm's daggers, cast around the target instead of from the caster
public class FieryDaggerZoneSpell extends FieryDaggerSwarmSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "fire_dagger_zone");

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {

        // With no TargetEntityCastData, or when getTarget gives null because the target is gone,
        // onCast returns without sound or daggers.
        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {
            // The world must be a ServerLevel here, or this cast throws ClassCastException.
            LivingEntity targetEntity = targetData.getTarget((ServerLevel) world);
            if (targetEntity != null) {

            // Volume 2 with a random pitch from 0.80 to 1.10, so repeated casts sound slightly
            // different.
            entity.playSound(SoundRegistry.FIRE_CAST.get(), 2, Utils.random.nextIntBetweenInclusive(80, 110) * 0.01f);
            // A tenth of spell power, truncated, plus 3, kept between 1 and 7. For example, power
            // 7 gives 0 + 3 = 3 daggers, and power 40 or more reaches the cap of 7.
            int daggerCount = Math.clamp((int)(getSpellPower(spellLevel,entity) / 10) + 3, 1, 7);
            // One delay of 10 to 20 ticks is shared by the whole volley, so the daggers set off
            // together unless placeDagger staggers them.
            int delay = Utils.random.nextIntBetweenInclusive(10, 20);

            for (int i = 0; i < daggerCount; i++) {

                SoulfireDaggerEntity dagger = new SoulfireDaggerEntity(world);
                dagger.setOwner(entity);
                dagger.setTarget(targetEntity);
                // Three quarters of spell power per dagger; power 7 gives 5.25.
                dagger.setDamage((float) (getSpellPower(spellLevel,entity) * 0.75));
                // Runs before addFreshEntity, so the dagger enters the world already at its
                // position with its delay and flags set.
                placeDagger(dagger, targetEntity, i, daggerCount, delay);
                world.addFreshEntity(dagger);
            }
        }
        }
    }

    // In a ring around the target's feet, rising into it and leaving a fire field
    protected void placeDagger(SoulfireDaggerEntity dagger, LivingEntity targetEntity, int i, int daggerCount, int delay) {
        // Points on a circle at feet height, with a radius of twice the target's scale, at angle
        // 2πi/n in radians. For example, 3 daggers sit at 0°, 120° and 240°.
        dagger.setPos(targetEntity.position().add(new Vec3(2 * targetEntity.getScale(), 0, 0).yRot((float) (2 * Math.PI * i / daggerCount))));
        dagger.delay = delay;
        dagger.explosionFireField = true;
    }
}
