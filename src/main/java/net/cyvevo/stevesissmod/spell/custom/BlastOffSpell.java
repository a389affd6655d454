/*
 * Defines an instant evocation spell that launches a chosen living target straight up, with fire,
 * sparkle and cloud particles and a firework launch sound. Like the other targeted spells here,
 * onCast expects a TargetEntityCastData. With any other cast data it does nothing and also skips
 * super.onCast.
 */
package net.cyvevo.stevesissmod.spell.custom;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BlastOffSpell extends AbstractSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "blast_off");
    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(2d)
            .build();

    /**
     * A cast time of zero pairs with the INSTANT cast type.
     */
    public BlastOffSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 2;
        this.castTime = 0;
        this.baseManaCost = 40;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.FLINTANDSTEEL_USE);
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Same target check and arguments (75, 1f) as the other targeted spells in this package;
        // onCast then reads the resulting cast data.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, 75, 1f);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {

        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {
            LivingEntity targetEntity = targetData.getTarget((ServerLevel) world);
            if (targetEntity != null) {

                // Each of the five passes sets the same velocity, so the target moves as it would
                // after one pass, while the particles and sound are sent five times over.
                for (int i = 0; i < 5; i++) {

                    // Horizontal motion is zeroed and upward speed is power / 16; a spell power of
                    // 16 gives 1.0 blocks per tick.
                    targetEntity.setDeltaMovement(0, getSpellPower(spellLevel,entity) / 16, 0);
                    // Marks the entity so the server pushes the changed velocity to clients;
                    // without it, players may not see the launch.
                    targetEntity.hurtMarked=true;
                    ((ServerLevel) world).sendParticles(ParticleHelper.FIRE, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 10, 0, 0, 0, 0.1);
                    ((ServerLevel) world).sendParticles(ParticleRegistry.FALLING_SPARKLE_PARTICLE.get(), targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 10, 0, 0, 0, 0.1);
                    ((ServerLevel) world).sendParticles(ParticleTypes.CLOUD, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 10, 0, 0, 0, 0.1);
                    // A null player makes the sound play for everyone nearby, at volume 3 and
                    // normal pitch.
                    world.playSound(null, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, SoundEvents.FIREWORK_ROCKET_LAUNCH, SoundSource.NEUTRAL, 3f, 1f);
                }
            }

        // Reached only when the cast data is target data, after the target, if any, has been
        // launched.
        super.onCast(world,spellLevel,entity,castSource,playerMagicData);
        }


    }
}
