/*
 * Tells GeckoLib how to draw MagicArrowEntity: every arrow uses one fixed model and texture from
 * the irons_spellbooks namespace, plus the animation file shared with spell-casting mobs, whatever
 * its state.
 */
package net.cyvevo.stevesissmod.entity.spells.magic_arrow;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;
import io.redspace.ironsspellbooks.render.RenderHelper;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;

public class MagicArrowModel extends GeoModel<MagicArrowEntity> {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/magic_arrow.png");
    public static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "geo/magic_arrow.geo.json");

    @Override
    public ResourceLocation getModelResource(MagicArrowEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MagicArrowEntity animatable) {
        return TEXTURE;
    }

    /**
     * Reuses the instant-cast animation resource of spell-casting mobs rather than a file of its
     * own.
     */
    @Override
    public ResourceLocation getAnimationResource(MagicArrowEntity animatable) {
        return AbstractSpellCastingMob.animationInstantCast;
    }

    /**
     * Ignores the texture argument and builds the magic render type from TEXTURE, so a new
     * getTextureResource alone would not change what is drawn.
     */
    @Override
    public @Nullable RenderType getRenderType(MagicArrowEntity animatable, ResourceLocation texture) {
        return RenderHelper.CustomerRenderType.magic(TEXTURE);
    }

}
