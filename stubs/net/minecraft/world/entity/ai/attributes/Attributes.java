// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.stream.Stream;

public class Attributes {
    /**
     * Only three of Minecraft's attributes exist here.
     */
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage"), f_22283_ = new Attribute("generic.attack_speed"), f_22284_ = new Attribute("generic.armor");

    public static Attribute byName(String name) { return Stream.of(f_22281_, f_22283_, f_22284_).filter(a -> a.name().equals(name)).findFirst().orElseThrow(); }
}
