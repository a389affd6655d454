// Stand-in for ISS's Utils
package io.redspace.ironsspellbooks.api.util;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Utils {
    public static final RandomSource random = new RandomSource();

    public static String stringTruncation(double value, int decimalPlaces) { return String.format("%." + decimalPlaces + "f", value); }
    public static double getAngle(double x1, double z1, double x2, double z2) { return Math.atan2(z2 - z1, x2 - x1); }

    public static boolean preCastTargetHelper(Level level, LivingEntity caster, MagicData playerMagicData, AbstractSpell spell, int range, float aimAssist) {
        for (double distance = 0; distance <= range; distance += 0.5) {
            Vec3 point = caster.getEyePosition().add(caster.getForward().scale(distance));
            for (Entity entity : level.getEntities(caster, AABB.ofSize(point, aimAssist, aimAssist, aimAssist))) {
                if (entity instanceof LivingEntity target) {
                    playerMagicData.setAdditionalCastData(new TargetEntityCastData(target));
                    return true;
                }
            }
        }
        return false;
    }

    public static class RandomSource extends java.util.Random {
        public int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
    }
}
