// Stand-in for ISS's AbstractSpell: spell power from its fields and the level
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractSpell {
    protected int baseSpellPower, spellPowerPerLevel, baseManaCost, manaCostPerLevel, castTime;

    public abstract ResourceLocation getSpellResource();
    public abstract DefaultConfig getDefaultConfig();
    public abstract CastType getCastType();
    public String getSpellName() { return getSpellResource().path(); }
    public int getCastTime(int spellLevel) { return castTime; }
    /**
     * sourceEntity is ignored, so power is base plus per-level times (level-1); for example, 10 +
     * 2×(3-1) = 14. Iron's Spells also scales this value by the entity's spell power attributes.
     */
    public float getSpellPower(int spellLevel, Entity sourceEntity) { return baseSpellPower + spellPowerPerLevel * (spellLevel - 1); }
    public Optional<SoundEvent> getCastStartSound() { return Optional.empty(); }
    public AnimationHolder getCastStartAnimation() { return AnimationHolder.none(); }
    public AnimationHolder getCastFinishAnimation() { return AnimationHolder.none(); }
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) { return List.of(); }
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) { return true; }
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) { }
    public void onServerCastTick(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) { }
    public DamageSource getDamageSource(Entity projectile, Entity attacker) { return new DamageSource(Holder.direct(new DamageType(getDefaultConfig().schoolResource.path() + "_magic")), projectile, attacker); }
}
