// Stand-in for ISS's AbstractSpellCastingMob
package io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractSpellCastingMob {
    public static final ResourceLocation animationInstantCast = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "animations/casting_animations.json");
}
