// Stand-in for Tetra's TetraAttributes.
package se.mickelus.tetra.properties;

import com.google.common.base.*;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class TetraAttributes {
    /**
     * Unregistered instances here; Tetra registers these attributes with the game.
     */
    public static final Supplier<Attribute> drawStrength = Suppliers.ofInstance(new Attribute("draw_strength")), drawSpeed = Suppliers.ofInstance(new Attribute("draw_speed")),
            abilityCooldown = Suppliers.ofInstance(new Attribute("ability_cooldown")), abilityDamage = Suppliers.ofInstance(new Attribute("ability_damage"));
}
