// Stand-in for NeoForge's DeferredRegister: fills its registry when the mod bus posts RegisterEvent
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry.key(), namespace); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
    @SuppressWarnings("unchecked") private Registry<T> registry() { return (Registry<T>) Registry.ALL.get(registryKey); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        // A repeated name silently replaces the earlier supplier here, whereas NeoForge throws on
        // duplicate registration and refuses new entries once RegisterEvent has fired.
        entries.put(id, supplier);
        return new DeferredHolder<>(this, id);
    }

    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((id, entry) -> Registry.register(registry(), id, entry.get()))); }

    public record DeferredHolder<R, T extends R>(DeferredRegister<R> register, ResourceLocation id) implements Holder<R>, Supplier<T> {
        @Override public R value() { return register.registry().get(id); }
        @SuppressWarnings("unchecked") @Override public T get() { return (T) value(); }
    }
}
