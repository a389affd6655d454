/*
 * Defines a long-cast fire spell that, once its charge completes, burns and damages one chosen
 * target and the entities around it, then leaves a burning field on that spot. The target is
 * looked up before the cast. onCast reads that target back from the caster's magic data and hits
 * it with a custom ignition damage type. It then plays particles and sounds and spawns a circular
 * fire field owned by the caster. All damage figures scale from spell power, which the constructor
 * sets to 8 at base plus 8 per level.
 */
package net.cyvevo.stevesissmod.spell.custom;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.entity.spells.magma_ball.FireField;
import io.redspace.ironsspellbooks.particle.BlastwaveParticleOptions;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.cyvevo.stevesissmod.damagetype.ModDamageTypes;

import org.joml.Vector3f;

public class IgnitionSpell extends AbstractSpell {
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "ignition");

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Builds three tooltip lines from one spell power value, each truncated to one decimal.
        // With a power of 16 they read 16, 8 and "Constant 2", and the last one matches the damage
        // value given to the fire field in onCast.
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", Utils.stringTruncation(getSpellPower(spellLevel, caster), 1)),
                Component.translatable("ui.irons_spellbooks.aoe_damage", Utils.stringTruncation(getSpellPower(spellLevel, caster)/2, 1)),
                Component.translatable("ui.irons_spellbooks.aoe_damage", "Constant " +Utils.stringTruncation(getSpellPower(spellLevel, caster)/8, 1))

        );
    }
    /**
     * Caps the spell at level 5 with a 30 second cooldown, places it in the fire school, and sets
     * legendary as the lowest rarity it appears at.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(30)
            .build();

    /**
     * Base mana is 100 with 50 added per level, and base power is 8 with 8 added per level.
     * castTime 15 is the charge length in ticks for this long cast.
     */
    public IgnitionSpell() {
        this.manaCostPerLevel = 50;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 8;
        this.castTime = 15;
        this.baseManaCost = 100;
    }





    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public CastType getCastType() {
        // LONG makes the caster charge for castTime before onCast runs once.
        return CastType.LONG;
    }

    @Override
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.ANIMATION_CONTINUOUS_CAST_ONE_HANDED;
    }

    @Override
    public AnimationHolder getCastFinishAnimation() {
        return SpellAnimations.SLASH_ANIMATION;
    }


    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundEvents.FLINTANDSTEEL_USE);
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // The cast goes ahead only when this target helper returns true, and 75 is the distance
        // argument it receives. onCast reads the chosen entity back as TargetEntityCastData.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, 75, 1.0f);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {

        // If the pre-cast check left no target data, nothing is hit and only the base onCast runs.
        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {


            // One damage source is shared by the target and every bystander, so each hit carries
            // the ignition damage type with the caster as the cause and no direct entity.
            // getHolderOrThrow throws if that damage type is missing from the registry.
            DamageSource ignitionDamage = new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ModDamageTypes.IGNITION), null, entity);

        // The ServerLevel casts here and below rely on onCast running on the server. If getTarget
        // yields null, the whole effect is skipped.
        LivingEntity targetEntity = targetData.getTarget((ServerLevel) world);
        if (targetEntity != null) {
            // Burn length in ticks is spell power truncated to an int, so a power of 16.7 sets 16
            // ticks of fire before the full 16.7 is dealt as damage.
            targetEntity.igniteForTicks((int) getSpellPower(spellLevel, entity));
            targetEntity.hurt(ignitionDamage, getSpellPower(spellLevel, entity));
            // The box is 10 blocks along each axis, so it reaches 5 blocks from the target's
            // position in every direction. The target passed as the first argument is left out,
            // and the list is not limited to living entities.
            List<Entity> nearbyEntities = world.getEntities(targetEntity, AABB.ofSize(targetEntity.position(), 20*0.5, 20*0.5, 20*0.5));
            for (Entity nearbyEntity : nearbyEntities) {
                // Skipping the caster keeps the blast from burning whoever cast it, even when they
                // stand next to the target.
                if (nearbyEntity == entity || targetEntity == nearbyEntity) continue;
                nearbyEntity.igniteForTicks((int) getSpellPower(spellLevel, entity));
                nearbyEntity.hurt(ignitionDamage, getSpellPower(spellLevel, entity));
            }
            ((ServerLevel) world).sendParticles(ParticleTypes.FLASH, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 1, 0.0, 0.0, 0.0, 0.0);
            ((ServerLevel) world).sendParticles(ParticleTypes.FLAME, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 150, 0, 0, 0, 0.3);
            ((ServerLevel) world).sendParticles(ParticleHelper.FIERY_SMOKE, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 150, 0, 0, 0, 0.3);
            ((ServerLevel) world).sendParticles(ParticleHelper.FIRE, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 50, 0, 0, 0, 0.3);
            ((ServerLevel) world).sendParticles(ParticleRegistry.FALLING_SPARKLE_PARTICLE.get(), targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 50, 0,0,0,0.3);
            ((ServerLevel) world).sendParticles(ParticleTypes.CLOUD, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 50, 0, 0, 0, 0.4);
            ((ServerLevel) world).sendParticles(ParticleRegistry.EMBEROUS_ASH_PARTICLE.get(), targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 150, 0, 0, 0, 0.5);

            // Adds a blastwave with colour 1, 0.6, 0.3 and scale 13 on top of the particle burst.
            MagicManager.spawnParticles(world, new BlastwaveParticleOptions(new Vector3f(1, 0.6f, 0.3f), 13), targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, 1, 0,0,0,0, false);
            // A null player lets every nearby client hear both sounds, each at volume 3.
            world.playSound(null, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, SoundRegistry.FIERY_EXPLOSION, SoundSource.NEUTRAL, 3f, 1f);
            world.playSound(null, targetEntity.position().x, targetEntity.position().y, targetEntity.position().z, SoundRegistry.FIRE_ERUPTION_SLAM, SoundSource.NEUTRAL, 3f, 1f);
            // The lingering field is owned by the caster, lasts 160 ticks (8 seconds), is circular
            // with radius 5, and has damage of power/8, so a power of 16 gives 2.
            FireField fire = new FireField(world);
            fire.setOwner(entity);
            fire.setDuration(160);
            fire.setDamage(getSpellPower(spellLevel, entity)/8);
            fire.setRadius(5);
            fire.setCircular();
            fire.moveTo(targetEntity.position());

            // The field joins the world only after every setting above is applied.
            world.addFreshEntity(fire);

        }

        // This line is reached whether or not a target was found, so the base class's cast
        // handling runs on every cast.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }


}}
