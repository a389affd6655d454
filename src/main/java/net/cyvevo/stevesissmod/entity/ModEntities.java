/*
 * Declares the mod's two projectile entity types in one deferred register under the stevesissmod
 * namespace. register hooks that register to the mod bus, and each type is built only when the
 * registry event arrives. After that, the returned suppliers give the registered type.
 */
package net.cyvevo.stevesissmod.entity;

import java.util.function.Supplier;

import net.cyvevo.stevesissmod.entity.spells.fiery_dagger.SoulfireDaggerEntity;
import net.cyvevo.stevesissmod.entity.spells.magic_arrow.MagicArrowEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "stevesissmod");

    /**
     * Both types use a 0.5 by 0.5 block box and the MISC category, and each is built with the same
     * name as its registry path.
     */
    public static final Supplier<EntityType<MagicArrowEntity>> MAGIC_ARROW = ENTITY_TYPES.register("magic_arrow", () -> EntityType.Builder.<MagicArrowEntity>of(MagicArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("magic_arrow"));
    public static final Supplier<EntityType<SoulfireDaggerEntity>> SOULFIRE_DAGGER = ENTITY_TYPES.register("soulfire_dagger", () -> EntityType.Builder.<SoulfireDaggerEntity>of(SoulfireDaggerEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("soulfire_dagger"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
