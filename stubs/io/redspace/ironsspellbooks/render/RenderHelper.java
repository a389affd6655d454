// Stand-in for ISS's RenderHelper
package io.redspace.ironsspellbooks.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class RenderHelper {
    public static class CustomerRenderType {
        public static RenderType magic(ResourceLocation texture) { return new RenderType("magic", texture); }
    }
}
