// Stand-in for Minecraft's DamageType: loaded from data/<namespace>/damage_type/<path>.json
package net.minecraft.world.damagesource;

import com.google.gson.JsonParser;
import java.io.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's DamageType, this record keeps only the message id.
 */
public record DamageType(String msgId) {
    public static DamageType load(ResourceLocation id) {
        try (InputStream in = DamageType.class.getResourceAsStream("/data/" + id.namespace() + "/damage_type/" + id.path() + ".json")) {
            return new DamageType(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get("message_id").getAsString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
