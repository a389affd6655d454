/*
 * Declares two numeric entity attributes under the stevesissmod namespace and queues them on a
 * deferred register, which creates them only once register hands it the mod event bus.
 */
package net.cyvevo.stevesissmod.attribute;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "stevesissmod");

    /**
     * Both attributes start at 0 and are clamped to the range -10000 to 10000; the first string is
     * their translation key.
     */
    public static final Holder<Attribute> ABSOLUTION_SPELL_POWER = ATTRIBUTES.register("absolution_spell_power", () -> new RangedAttribute("attributes.stevesissmod.absolution_spell_power", 0.0D, -10000.0D, 10000.0D));
    public static final Holder<Attribute> ABSOLUTION_SPELL_RESISTANCE = ATTRIBUTES.register("absolution_spell_resistance", () -> new RangedAttribute("attributes.stevesissmod.absolution_spell_resistance", 0.0D, -10000.0D, 10000.0D));

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }

}
