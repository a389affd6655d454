// Stand-in for Minecraft's EntityType
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    final float width, height;
    private final EntityFactory<T> factory;
    private final String name;

    private EntityType(EntityFactory<T> factory, float width, float height, String name) { this.factory = factory; this.width = width; this.height = height; this.name = name; }
    public T create(Level level) { return factory.create(this, level); }
    @Override public String toString() { return name; }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The MobCategory argument is ignored here, unlike Minecraft, where the builder stores it
         * as the type's category.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(String name) { return new EntityType<>(factory, width, height, name); }
    }
}
