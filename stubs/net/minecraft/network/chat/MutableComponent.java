// Stand-in for Minecraft's MutableComponent
package net.minecraft.network.chat;

import java.util.Arrays;

public record MutableComponent(String key, Object... args) implements Component {
    @Override public String toString() { return key + " " + Arrays.toString(args); }
}
