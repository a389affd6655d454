/*
 * Mod entry point, built by NeoForge with the mod's event bus. The constructor passes that bus to
 * ModSpells, ModAttributes and ModEntities in turn, and ModEntities uses it to add its entity
 * types when registration runs.
 */
package net.cyvevo.stevesissmod;

import net.cyvevo.stevesissmod.attribute.ModAttributes;
import net.cyvevo.stevesissmod.entity.ModEntities;
import net.cyvevo.stevesissmod.spell.ModSpells;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("stevesissmod")
public class StevesISSMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("stevesissmod");

    public StevesISSMod(IEventBus modEventBus, ModContainer modContainer) {
        ModSpells.register(modEventBus);
        ModAttributes.register(modEventBus);
        ModEntities.register(modEventBus);
    }
}
