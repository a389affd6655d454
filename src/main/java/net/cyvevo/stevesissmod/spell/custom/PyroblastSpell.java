/*
 * Defines a continuous fire spell that lifts the caster upward while it channels. On the last
 * remaining tick of the cast, it launches one fireball at the target picked before casting.
 * onServerCastTick does all the work on each server tick, using the remaining duration from the
 * caster's magic data both to set the upward speed and to decide when to fire. The fireball's
 * damage equals spell power, 120 at base plus 60 per level, which is also the single tooltip
 * value.
 */
package net.cyvevo.stevesissmod.spell.custom;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.entity.spells.fireball.MagicFireball;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PyroblastSpell extends AbstractSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "pyroblast");
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Shows the same spell power value given to the fireball in onServerCastTick, truncated to
        // one decimal.
        return List.of(
                Component.translatable("ui.irons_spellbooks.aoe_damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1))
        );
    }


    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }
    /**
     * Caps the spell at level 3 with a 120 second cooldown, places it in the fire school, and sets
     * legendary as the lowest rarity it appears at.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(120)
            .build();

    /**
     * castTime 100 sets the channel length in ticks, and with it the starting value of the
     * countdown that onServerCastTick reads.
     */
    public PyroblastSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 120;
        this.spellPowerPerLevel = 60;
        this.castTime = 100;
        this.baseManaCost = 25;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }



    @Override
    public CastType getCastType() {
        // CONTINUOUS drives onServerCastTick on each tick of the channel instead of a single
        // onCast.
        return CastType.CONTINUOUS;
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_LONG_CAST;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundRegistry.FIRE_BOSS_ACCENT.get());
    }

    @Override
    public AnimationHolder getCastFinishAnimation() {
        return SpellAnimations.OVERHEAD_MELEE_SWING_ANIMATION;
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // The cast goes ahead only when this helper returns true, and 75 is the distance argument
        // it receives. The firing branch later reads the chosen entity back as
        // TargetEntityCastData.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, 75, 1.0f);
    }

    @Override
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, @Nullable MagicData playerMagicData) {
        // Without magic data there is no countdown or target to read, so the tick does nothing.
        if (playerMagicData == null) return;
        int tick = playerMagicData.getCastDurationRemaining();
        // Smoke marks the spot 3 blocks above the caster's feet, near where the fireball later
        // appears above the eyes.
        MagicManager.spawnParticles(level, ParticleHelper.FIERY_SMOKE, entity.position().x, entity.position().y+3, entity.position().z, 5, 0.1, 0.1,0.1, 0.01, false);

        // Lift the caster, slowing down as the remaining cast time runs out
        entity.setDeltaMovement(new Vec3(0,tick*4.0/1500.0,0));
        // Flagging the caster as hurt-marked makes the server send the overwritten velocity to the
        // client. With 100 ticks left the lift is 100*4/1500 ≈ 0.27 blocks per tick, falling to
        // about 0.003 on the last tick.
        entity.hurtMarked=true;

        // The fireball launches only when the countdown reads 1, so a channel stopped before then
        // launches nothing.
        if (tick == 1) {
            if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {
                LivingEntity targetEntity = targetData.getTarget((ServerLevel) level);
                if (targetEntity != null) {
                    // The fireball spawns 3 blocks above the caster's eyes with gravity off and
                    // aims at the target's feet position. Its explosion radius of 15 spreads the
                    // spell power over an area.
                    MagicFireball fireball = new MagicFireball(level, entity);
                    fireball.setOwner(entity);
                    fireball.setDamage(getSpellPower(spellLevel, entity));
                    fireball.moveTo(entity.getEyePosition().add(new Vec3(0,3,0)));
                    fireball.setNoGravity(true);
                    fireball.lookAt(EntityAnchorArgument.Anchor.EYES, targetEntity.position());
                    // lookAt has to run first, because getForward reads the rotation it sets;
                    // scaling by 2 gives a speed of 2 blocks per tick.
                    fireball.setDeltaMovement(fireball.getForward().scale(2));
                    fireball.setExplosionRadius(15);
                    entity.level().addFreshEntity(fireball);
                }
            }
        }
    }
}
