// Stand-in for Minecraft's Level: the entities of a flat world, ticked together; it plays no sound
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    private final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess(Map.of(Registries.DAMAGE_TYPE, new Registry<DamageType>(Registries.DAMAGE_TYPE, DamageType::load)));

    public RegistryAccess registryAccess() { return registryAccess; }
    /**
     * Always appends and returns true, whereas Minecraft's server level returns false and refuses
     * an entity whose UUID is already present.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getAllEntities() { return entities; }
    public List<Entity> getEntities(Entity except, AABB box) { return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box)).toList(); }
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void playSound(Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) { }
    public void tick() { List.copyOf(entities).forEach(e -> { if (!e.isRemoved()) e.tick(); }); }
}
