package net.cyvevo.stevesissmod.spell.custom;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.cyvevo.stevesissmod.entity.spells.fiery_dagger.SoulfireDaggerEntity;

public class FieryDaggerRainSpell extends FieryDaggerZoneSpell {

    private final ResourceLocation spellId = ResourceLocation.fromNamespaceAndPath("stevesissmod", "fire_dagger_rain");

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    // Spread above the target, each falling onto it a little later than the last and exploding where it lands
    @Override
    protected void placeDagger(SoulfireDaggerEntity dagger, LivingEntity targetEntity, int i, int daggerCount, int delay) {
        // Ring of radius 1.5 times the target's scale, 8 blocks above its feet. For example, 4
        // daggers sit 90 degrees apart.
        dagger.setPos(targetEntity.position().add(new Vec3(1.5 * targetEntity.getScale(), 8, 0).yRot((float) (2 * Math.PI * i / daggerCount))));
        // Staggered by 5 ticks each: with 3 daggers and a base delay of 10, they drop at 10, 15
        // and 20.
        dagger.delay = delay + 5*i;
        dagger.explosion = true;
    }
}
