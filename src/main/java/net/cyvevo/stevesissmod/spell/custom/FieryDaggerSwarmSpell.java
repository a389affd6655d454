/*
 * Defines a fire spell that raises a fan of soulfire daggers around the caster once a living
 * target has been chosen. Each dagger is aimed at that target and released on a staggered delay.
 * Spell power sets both the dagger count and the damage per dagger, and getUniqueInfo shows the
 * same two formulas. If the cast data is not a TargetEntityCastData, or no living target is found,
 * no daggers appear and super.onCast is skipped.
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
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.cyvevo.stevesissmod.entity.spells.fiery_dagger.SoulfireDaggerEntity;

public class FieryDaggerSwarmSpell extends AbstractSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "fire_dagger_swarm");

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity casterEntity) {
        // Same formulas as onCast: a power of 14 shows 10.5 damage per dagger and (int) 1.4 + 3 =
        // 4 daggers.
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", "Per Dagger: " + Utils.stringTruncation(getSpellPower(spellLevel, casterEntity) * 0.75, 1)),
                Component.translatable("ui.irons_spellbooks.projectile_count", Utils.stringTruncation(Math.clamp((int)(getSpellPower(spellLevel,casterEntity) / 10) + 3, 1, 7) , 1))
        );
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.FIRE_RESOURCE)
            .setMaxLevel(3)
            .setCooldownSeconds(15d)
            .build();

    public FieryDaggerSwarmSpell() {
        this.manaCostPerLevel = 20;
        this.baseSpellPower = 7;
        this.spellPowerPerLevel = 7;
        this.castTime = 0;
        this.baseManaCost = 80;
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
    public AnimationHolder getCastFinishAnimation() {
        return SpellAnimations.ONE_HANDED_HORIZONTAL_SWING_ANIMATION;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundRegistry.FIRE_CAST.get());
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // Runs before onCast, which only spawns daggers when the cast data is a
        // TargetEntityCastData holding a living target.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, 75, 1f);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {

        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {
            LivingEntity targetEntity = targetData.getTarget((ServerLevel) world);
            if (targetEntity != null) {

            // Plays the fire cast sound at volume 2, with pitch drawn from 0.80 to 1.10, apart
            // from the cast start sound declared above.
            entity.playSound(SoundRegistry.FIRE_CAST.get(), 2, Utils.random.nextIntBetweenInclusive(80, 110) * 0.01f);
            Vec3 pos = entity.position();
            // Because of the +3, any power from 0 up to just under 10 already gives 3 daggers, and
            // a power of 40 or more stops at 7.
            int daggerCount = Math.clamp((int)(getSpellPower(spellLevel,entity) / 10) + 3, 1, 7);
            // The base delay of 30 to 70 is drawn once and shared by every dagger.
            int delay = Utils.random.nextIntBetweenInclusive(30, 70);
            // One yaw for all daggers, from the horizontal angle between target and caster plus a
            // quarter turn.
            float yAngle = -(float) Utils.getAngle(targetEntity.getX(), targetEntity.getZ(), entity.getX(), entity.getZ()) + (float) Math.PI / 2;

            for (int i = 0; i < daggerCount; i++) {

                // A vector of 1.5 times the caster's scale is swung about the z axis from 0 to -π
                // across the daggers, laying them on a half circle; with 4 daggers the angles are
                // 0, -π/3, -2π/3 and -π. It is then turned by yAngle and raised to eye height.
                Vec3 offset = new Vec3(1.5 * entity.getScale(), 0, 0).zRot(Mth.lerp(i / (daggerCount - 1F), 0, (float) -Math.PI)).yRot(yAngle).add(0, entity.getEyeHeight(), 0);
                SoulfireDaggerEntity dagger = new SoulfireDaggerEntity(world);
                dagger.setOwner(entity);
                // ownerTrack keeps the offset before the caster's y rotation is applied; setPos
                // below uses a rotated copy, since yRot returns a new vector.
                dagger.ownerTrack = offset;
                dagger.setTarget(targetEntity);
                dagger.setPos(pos.add(offset.yRot(entity.getYRot())));
                // Delays step by two per dagger: a base of 40 gives 40, 42, 44 and so on.
                dagger.delay = delay + 2*i;
                dagger.explosionDaggers = true;
                dagger.explosionFireField = true;
                dagger.explosion = false;
                // Damage per dagger is 0.75 of spell power, which matches the tooltip.
                dagger.setDamage((float) (getSpellPower(spellLevel,entity) * 0.75));
                world.addFreshEntity(dagger);
            }
        // Called once after all daggers have been added, and only when a living target was found.
        super.onCast(world,spellLevel,entity,castSource,playerMagicData);
        }
        }
    }
}
