// Stand-in for Minecraft's Entity: position, motion, look, size and fire
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    public boolean hurtMarked;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private int remainingFireTicks;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(Vec3 pos) { position = pos; }
    public void moveTo(Vec3 pos) { setPos(pos); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    /**
     * This stub ignores the flag, unlike Minecraft, which stores it and then skips gravity.
     */
    public void setNoGravity(boolean noGravity) { }
    public float getYRot() { return yRot; }
    public float getScale() { return 1; }
    public float getEyeHeight() { return type.height * 0.85F; }
    public Vec3 getEyePosition() { return position.add(0, getEyeHeight(), 0); }
    public AABB getBoundingBox() { return new AABB(getX() - type.width / 2, getY(), getZ() - type.width / 2, getX() + type.width / 2, getY() + type.height, getZ() + type.width / 2); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void igniteForTicks(int ticks) { remainingFireTicks = Math.max(remainingFireTicks, ticks); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    /**
     * This stub plays nothing, unlike Minecraft, which plays the sound at the entity.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }

    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 d = target.subtract(getEyePosition());
        yRot = (float) Math.toDegrees(Math.atan2(d.z, d.x)) - 90;
        xRot = (float) -Math.toDegrees(Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z)));
    }

    public Vec3 getForward() {
        double y = Math.toRadians(yRot), x = Math.toRadians(xRot);
        return new Vec3(-Math.sin(y) * Math.cos(x), -Math.sin(x), Math.cos(y) * Math.cos(x));
    }

    /**
     * This stub only counts fire down, unlike Minecraft's tick, which does much more.
     */
    public void tick() {
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
