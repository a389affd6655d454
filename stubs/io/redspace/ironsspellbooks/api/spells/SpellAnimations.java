// Stand-in for ISS's SpellAnimations
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

public class SpellAnimations {
    public static final AnimationHolder ONE_HANDED_HORIZONTAL_SWING_ANIMATION = new AnimationHolder("swing"), ANIMATION_CONTINUOUS_CAST_ONE_HANDED = new AnimationHolder("continuous"),
            SLASH_ANIMATION = new AnimationHolder("slash"), ANIMATION_LONG_CAST = new AnimationHolder("long_cast"), OVERHEAD_MELEE_SWING_ANIMATION = new AnimationHolder("overhead");
}
