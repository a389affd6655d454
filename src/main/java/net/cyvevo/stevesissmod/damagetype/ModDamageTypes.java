/*
 * Holds a registry key naming the stevesissmod:ignition damage type; the key only names the entry
 * and does not create it.
 */
package net.cyvevo.stevesissmod.damagetype;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {
    public static final ResourceKey<DamageType> IGNITION = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("stevesissmod", "ignition"));
}
