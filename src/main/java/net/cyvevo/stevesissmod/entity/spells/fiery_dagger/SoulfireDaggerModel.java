/*
 * Supplies the model, texture and render type used when an entity is drawn through the magic-arrow
 * model, swapping in the fiery dagger geometry and texture from the irons_spellbooks namespace.
 * Each method returns the same fixed value whatever entity is passed.
 */
package net.cyvevo.stevesissmod.entity.spells.fiery_dagger;

import io.redspace.ironsspellbooks.render.RenderHelper;

import net.cyvevo.stevesissmod.entity.spells.magic_arrow.MagicArrowEntity;
import net.cyvevo.stevesissmod.entity.spells.magic_arrow.MagicArrowModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class SoulfireDaggerModel extends MagicArrowModel {
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "textures/entity/fiery_dagger.png");
    public static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "geo/fiery_dagger.geo.json");

    @Override
    public ResourceLocation getModelResource(MagicArrowEntity animatable) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(MagicArrowEntity animatable) {
        return TEXTURE;
    }

    @Override
    public RenderType getRenderType(MagicArrowEntity animatable, ResourceLocation texture) {
        // Wraps the fixed TEXTURE rather than the texture argument, so a texture handed in by the
        // caller never changes how this model is drawn.
        return RenderHelper.CustomerRenderType.magic(TEXTURE);
    }

}
