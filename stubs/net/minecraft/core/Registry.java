// Stand-in for Minecraft's Registry: a data-pack registry loads missing values from data files
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;

public class Registry<T> {
    public static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Function<ResourceLocation, T> loader;

    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, null); ALL.put(key, this); }
    public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) { this.key = key; this.loader = loader; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Re-registering an id silently replaces it here; Minecraft's registries reject duplicates.
     */
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.entries.put(id, value); return value; }
    public T get(ResourceLocation id) { return entries.get(id); }

    public Holder<T> getHolderOrThrow(ResourceKey<T> id) {
        // A missing value throws NullPointerException here, not Minecraft's IllegalStateException.
        T value = loader == null ? entries.get(id.location()) : entries.computeIfAbsent(id.location(), loader);
        return Holder.direct(Objects.requireNonNull(value, () -> "Missing " + id.location()));
    }
}
