/*
 * JUnit tests that load the mod once through ExampleHost, then in each test build a caster, a
 * target and a bystander, cast a spell by id, advance the level and check health, fire and
 * positions. Every entity starts at 500 health, so expected values are written as 500 minus the
 * damage sum. The helpers return the entity list in that fixed order and give null when the cast
 * is refused.
 */
package net.cyvevo.stevesissmod;

import static org.junit.jupiter.api.Assertions.*;

import example.ExampleHost;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import java.util.List;
import net.cyvevo.stevesissmod.entity.ModEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

class StevesISSModTest {
    /**
     * JUnit makes a new instance per test method by default, so each test gets an empty level,
     * while the registries filled in load() are shared.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        // Runs once for the class, and every test relies on the registries and renderer list it
        // fills.
        ExampleHost.load();
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("stevesissmod", path);
    }

    List<LivingEntity> cast(String spell, int spellLevel, double distance, int ticks) {
        List<LivingEntity> world = ExampleHost.world(level, distance);
        // A refused cast, such as one with no target in range, makes cast() return null and skips
        // ticking.
        if (!ExampleHost.cast(SpellRegistry.REGISTRY.get(id(spell)), spellLevel, level, world.get(0))) return null;
        tick(ticks);
        return world;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    List<Float> health(List<LivingEntity> world) {
        return world.stream().map(LivingEntity::getHealth).toList();
    }

    @Test
    void loadingRegistersAttributesAndEntityTypes() {
        assertEquals("attributes.stevesissmod.absolution_spell_resistance", BuiltInRegistries.ATTRIBUTE.get(id("absolution_spell_resistance")).getDescriptionId());
        assertSame(ModEntities.SOULFIRE_DAGGER.get(), BuiltInRegistries.ENTITY_TYPE.get(id("soulfire_dagger")));
    }

    @Test
    void clientSetupGivesConfigScreenAndRenderers() {
        assertInstanceOf(ConfigurationScreen.class, ExampleHost.CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(null, null));
        assertEquals(List.of(ModEntities.MAGIC_ARROW.get(), ModEntities.SOULFIRE_DAGGER.get()), List.copyOf(ExampleHost.RENDERERS.renderers.keySet()));
    }

    @Test
    void ignitionBurnsTargetAndThoseAround() {
        List<LivingEntity> world = cast("ignition", 2, 10, 0);
        // The caster is untouched, while the target and the bystander two blocks away each lose 16
        // at once.
        assertEquals(List.of(500f, 484f, 484f), health(world));
        assertEquals(16, world.get(1).getRemainingFireTicks());
        tick(200);
        assertEquals(List.of(500f, 452f, 452f), health(world));
    }

    @Test
    void blastOffLaunchesTarget() {
        assertTrue(cast("blast_off", 3, 10, 5).get(1).getY() > 3);
    }

    @Test
    void arrowTurretArrowsWaitThenHurtTarget() {
        List<LivingEntity> world = cast("arrow_turret", 1, 10, 1);
        assertEquals(500, world.get(1).getHealth());
        // Index 3 is the first entity spawned after the three from world(). It must start more
        // than a block from the caster's eyes.
        assertTrue(level.getAllEntities().get(3).position().subtract(world.get(0).getEyePosition()).length() > 1);
        tick(200);
        // One hit of 56 × 0.98 = 54.88, leaving 445.12.
        assertEquals(500 - 56 * 0.98f, world.get(1).getHealth(), 0.01);
        var arrow = ModEntities.MAGIC_ARROW.get().create(level);
        // With no target set, the first tick after its zero delay discards the arrow.
        arrow.tick();
        assertTrue(arrow.isRemoved());
    }

    @Test
    void fieryDaggerSwarmWaitsBesideCasterThenBurstsAndBurns() {
        List<LivingEntity> world = cast("fire_dagger_swarm", 1, 10, 20);
        // skip(3) leaves out caster, target and bystander, so only spawned daggers are checked.
        assertTrue(level.getAllEntities().stream().skip(3).allMatch(dagger -> dagger.position().subtract(world.get(0).getEyePosition()).length() < 2));
        tick(300);
        // 15.75 + 31.5 + 39.375 = 86.625 damage, leaving 413.375.
        assertEquals(500 - 3 * 5.25f - 12 * 2.625f - 3 * 10 * 1.3125f, world.get(1).getHealth(), 0.01);
    }

    @Test
    void fieryDaggerZoneRisesIntoTargetAndLeavesFireFields() {
        // 15.75 from three dagger hits plus 39.375 from fire ticks, leaving 444.875.
        assertEquals(500 - 3 * 5.25f - 3 * 10 * 1.3125f, cast("fire_dagger_zone", 1, 10, 200).get(1).getHealth(), 0.01);
    }

    @Test
    void fieryDaggerRainExplodesOnTargetAndAround() {
        List<LivingEntity> world = cast("fire_dagger_rain", 1, 10, 100);
        // The target takes six hits of 5.25 (31.5), and the bystander takes three (15.75).
        assertEquals(500 - 3 * 2 * 5.25f, world.get(1).getHealth(), 0.01);
        assertEquals(500 - 3 * 5.25f, world.get(2).getHealth(), 0.01);
    }

    @Test
    void pyroblastLiftsCasterAndBlastsAllAroundTarget() {
        List<LivingEntity> world = cast("pyroblast", 1, 10, 0);
        assertTrue(world.get(0).getY() > 5);
        tick(50);
        assertEquals(List.of(500f, 380f, 380f), health(world));
    }

    @Test
    void targetBeyondRangeIsNotCast() {
        // 80 blocks is beyond the targeting range, so the cast is refused and the helper returns
        // null.
        assertNull(cast("ignition", 1, 80, 0));
    }
}
