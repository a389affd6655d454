// The example host: loads the mod as the game does on a client, then casts a spell in a stand-in world.
package example;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.*;
import java.util.*;
import java.util.stream.*;
import net.cyvevo.stevesissmod.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.RegisterEvent;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ExampleHost {
    public static final ModContainer CONTAINER = new ModContainer();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    public static void load() throws ReflectiveOperationException {
        new Minecraft("Dev");
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> mod : List.of(StevesISSMod.class, ExampleModClient.class)) {
            var constructor = mod.getConstructors()[0];
            constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? modBus : CONTAINER).toArray());
            if (mod.isAnnotationPresent(EventBusSubscriber.class)) modBus.register(mod);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(RENDERERS);
    }

    // Caster, target at the distance ahead of it, bystander two blocks beside and behind the target
    public static List<LivingEntity> world(ServerLevel level, double distance) {
        List<LivingEntity> world = Stream.of("caster", "target", "bystander").map(name -> EntityType.Builder.<LivingEntity>of(LivingEntity::new, MobCategory.MISC).build(name).create(level)).toList();
        world.get(1).setPos(new Vec3(0, 0, distance));
        world.get(2).setPos(new Vec3(2, 0, distance + 2));
        world.forEach(entity -> { entity.setHealth(500); level.addFreshEntity(entity); });
        world.get(0).lookAt(EntityAnchorArgument.Anchor.EYES, world.get(1).getEyePosition());
        return world;
    }

    public static boolean cast(AbstractSpell spell, int spellLevel, ServerLevel level, LivingEntity caster) {
        MagicData magicData = new MagicData();
        if (!spell.checkPreCastConditions(level, spellLevel, caster, magicData)) return false;
        for (int tick = spell.getCastTime(spellLevel); tick > 0 && spell.getCastType() != CastType.INSTANT; tick--) {
            magicData.setCastDurationRemaining(tick);
            if (spell.getCastType() == CastType.CONTINUOUS) spell.onServerCastTick(level, spellLevel, caster, magicData);
            level.tick();
        }
        spell.onCast(level, spellLevel, caster, CastSource.COMMAND, magicData);
        return true;
    }

    // Arguments: spell id, spell level, distance to the target
    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        System.out.println(CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, null).getClass().getSimpleName());
        RENDERERS.renderers.forEach((type, provider) -> {
            GeoEntityRenderer<?> renderer = (GeoEntityRenderer<?>) provider.create(new EntityRendererProvider.Context());
            System.out.println(type + ": " + renderer.getClass().getSimpleName() + " with " + renderer.getGeoModel().getClass().getSimpleName());
        });
        AbstractSpell spell = SpellRegistry.REGISTRY.get(ResourceLocation.parse(args[0]));
        int spellLevel = Integer.parseInt(args[1]);
        ServerLevel level = new ServerLevel();
        List<LivingEntity> world = world(level, Double.parseDouble(args[2]));
        spell.getUniqueInfo(spellLevel, world.get(0)).forEach(System.out::println);
        if (!cast(spell, spellLevel, level, world.get(0))) System.out.println("No target in range");
        else for (int tick = 0; tick <= 400; tick++) {
            if (tick % 200 == 0) {
                System.out.println("Tick " + tick + ": " + level.getAllEntities().stream().skip(3).collect(Collectors.groupingBy(entity -> entity.getType() + (entity.isRemoved() ? " gone" : ""), Collectors.counting())));
                world.forEach(entity -> System.out.printf("  %s: health %.2f, fire %d, at %s, moving %s%n", entity.getType(), entity.getHealth(), entity.getRemainingFireTicks(), entity.position(), entity.getDeltaMovement()));
            }
            level.tick();
        }
    }
}
