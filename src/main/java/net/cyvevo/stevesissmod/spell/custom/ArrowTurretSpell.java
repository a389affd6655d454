/*
 * Defines an instant evocation spell that summons an arc of magic arrows beside the caster once a
 * living target has been picked, and gives each arrow that target. The value from getSpellPower
 * sets both the arrow count and the damage per arrow. getUniqueInfo repeats the same two formulas,
 * so the tooltip matches what onCast spawns. onCast reads the target from the cast data. If that
 * data is not a TargetEntityCastData, nothing spawns and super.onCast is not reached.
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
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.cyvevo.stevesissmod.entity.spells.magic_arrow.MagicArrowEntity;

public class ArrowTurretSpell extends AbstractSpell {

    /**
     * Registry id of the spell; getSpellResource returns this same instance.
     */
    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "arrow_turret");
    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity casterEntity) {
        // Both lines reuse onCast's formulas: with a spell power of 20, damage shows 20 * 0.07 =
        // 1.4 per arrow and the count shows clamp(80, 1, 120) = 80.
        return List.of(
                Component.translatable("ui.irons_spellbooks.damage", "Per Arrow: " + Utils.stringTruncation((float) (getSpellPower(spellLevel, casterEntity) * 0.07), 1)),
                Component.translatable("ui.irons_spellbooks.projectile_count", Utils.stringTruncation(Math.clamp((int)(getSpellPower(spellLevel,casterEntity) * 4F) ,1, 120) , 1))
        );
    }

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(30d)
            .build();

    /**
     * A cast time of zero fits the INSTANT cast type returned below.
     */
    public ArrowTurretSpell() {
        this.manaCostPerLevel = 20;
        this.baseSpellPower = 14;
        this.spellPowerPerLevel = 2;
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
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundRegistry.EVOCATION_CAST.get());
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // This target check runs before onCast, which only acts when the cast data is a
        // TargetEntityCastData.
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, 75, 1f);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {

        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData targetData) {
            LivingEntity targetEntity = targetData.getTarget((ServerLevel) world);
            // The cast to int truncates before clamping, so a power of 0.2 gives (int) 0.8 = 0,
            // which is raised to 1, while any power of 30 or more stops at 120.
            int projectileCount = Math.clamp((int)(getSpellPower(spellLevel,entity) * 4F) , 1, 120);
            // The base delay is 2 or 3, drawn once per cast and shared by all arrows.
            int delay = Utils.random.nextIntBetweenInclusive(2, 3);

            if (targetEntity != null) {

                for (int i = 0; i < projectileCount; i++) {

                    // Yaw from the horizontal angle between target and caster, shifted by a
                    // quarter turn (π/2).
                    float yAngle = -(float) Utils.getAngle(targetEntity.getX(), targetEntity.getZ(), entity.getX(), entity.getZ()) + (float) Math.PI / 2;
                    // The 1.5-block vector, scaled with the caster, is swung about the z axis from
                    // 0 to -π as i runs from the first arrow to the last, laying the arrows on a
                    // half circle; with 3 arrows the angles are 0, -π/2 and -π. It is then turned
                    // by yAngle and lifted to eye height.
                    Vec3 offset = new Vec3(1.5 * entity.getScale(), 0, 0).zRot(Mth.lerp(i / (projectileCount - 1F), 0, (float) -Math.PI)).yRot(yAngle).add(0, entity.getEyeHeight(), 0);
                    Vec3 pos = entity.position();
                    MagicArrowEntity arrow = new MagicArrowEntity(world);
                    arrow.setOwner(entity);
                    arrow.setTarget(targetEntity);
                    // The offset is turned again by the caster's y rotation before being added to
                    // the caster's position.
                    arrow.setPos(pos.add(offset.yRot(entity.getYRot())));
                    // Delays rise by one per arrow: a base of 2 gives 2, 3, 4 and so on.
                    arrow.delay = delay + i;
                    arrow.setDamage((float) (getSpellPower(spellLevel,entity) * 0.07));
                    world.addFreshEntity(arrow);
                    // Ten sparkles and one flash are sent at each arrow's spawn point.
                    MagicManager.spawnParticles(world, ParticleRegistry.FALLING_SPARKLE_PARTICLE.get(), arrow.position().x, arrow.position().y, arrow.position().z, 10, 1, 1, 1, 0.2, false);
                    MagicManager.spawnParticles(world, ParticleTypes.FLASH, arrow.position().x, arrow.position().y, arrow.position().z, 1, 1, 1, 1, 0, false);
                }
            }

            // Called once after all arrows exist, and only on the path where the cast data holds a
            // target.
            super.onCast(world,spellLevel,entity,castSource,playerMagicData);
        }

    }
}
