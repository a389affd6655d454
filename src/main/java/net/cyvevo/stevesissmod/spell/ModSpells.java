/*
 * Collects this mod's spells on a deferred register keyed by each spell's own name. Each spell is
 * built once when the class loads. The returned suppliers give back that same instance after
 * register has attached the register to the mod event bus.
 */
package net.cyvevo.stevesissmod.spell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cyvevo.stevesissmod.spell.custom.ArrowTurretSpell;
import net.cyvevo.stevesissmod.spell.custom.BlastOffSpell;
import net.cyvevo.stevesissmod.spell.custom.FieryDaggerRainSpell;
import net.cyvevo.stevesissmod.spell.custom.FieryDaggerSwarmSpell;
import net.cyvevo.stevesissmod.spell.custom.FieryDaggerZoneSpell;
import net.cyvevo.stevesissmod.spell.custom.IgnitionSpell;
import net.cyvevo.stevesissmod.spell.custom.PyroblastSpell;

public class ModSpells {
    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "stevesissmod");

    /**
     * Wraps an already built spell in a supplier that returns that instance, so the registry holds
     * the object created here; registering two spells whose getSpellName matches fails.
     */
    public static Supplier<AbstractSpell> registerSpell(AbstractSpell spell) {
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }


    public static final Supplier<AbstractSpell> IGNITION_SPELL = registerSpell(new IgnitionSpell());
    public static final Supplier<AbstractSpell> BLAST_OFF = registerSpell(new BlastOffSpell());



    public static final Supplier<AbstractSpell> FIERY_DAGGER_SWARM = registerSpell(new FieryDaggerSwarmSpell());
    public static final Supplier<AbstractSpell> FIERY_DAGGER_ZONE = registerSpell(new FieryDaggerZoneSpell());
    public static final Supplier<AbstractSpell> FIERY_DAGGER_RAIN = registerSpell(new FieryDaggerRainSpell());
    public static final Supplier<AbstractSpell> ARROW_TURRET = registerSpell(new ArrowTurretSpell());
    public static final Supplier<AbstractSpell> PYROBLAST = registerSpell(new PyroblastSpell());


    /**
     * Must run during mod construction, before the registry events fire, or none of the spells
     * above get registered.
     */
    public static void register(IEventBus eventBus) {

        SPELLS.register(eventBus);
    }
}
