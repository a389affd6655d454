// Stand-in for ISS's TargetEntityCastData
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class TargetEntityCastData {
    private final LivingEntity target;

    public TargetEntityCastData(LivingEntity target) { this.target = target; }
    public LivingEntity getTarget(ServerLevel level) { return target.isRemoved() ? null : target; }
}
