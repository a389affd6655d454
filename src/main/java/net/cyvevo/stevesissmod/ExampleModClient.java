package net.cyvevo.stevesissmod;

import net.cyvevo.stevesissmod.entity.ModEntities;
import net.cyvevo.stevesissmod.entity.spells.fiery_dagger.SoulfireDaggerModel;
import net.cyvevo.stevesissmod.entity.spells.magic_arrow.MagicArrowModel;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "stevesissmod", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "stevesissmod", value = Dist.CLIENT)
public class ExampleModClient {
    public ExampleModClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        StevesISSMod.LOGGER.info("HELLO FROM CLIENT SETUP");
        StevesISSMod.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.MAGIC_ARROW.get(), context -> new GeoEntityRenderer<>(context, new MagicArrowModel()));
        event.registerEntityRenderer(ModEntities.SOULFIRE_DAGGER.get(), context -> new GeoEntityRenderer<>(context, new SoulfireDaggerModel()));
    }
}
