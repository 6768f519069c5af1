// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import net.minecraft.world.effect.*;

public class LivingEntity {
    private final HashMap<MobEffect, MobEffectInstance> effects = new HashMap<>();

    /**
     * Replaces outright; Minecraft merges with an existing effect.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}
