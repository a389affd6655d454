// Stand-in for ISS's SchoolRegistry
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.resources.ResourceLocation;

public class SchoolRegistry {
    public static final ResourceLocation EVOCATION_RESOURCE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "evocation"), FIRE_RESOURCE = ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "fire");
}
