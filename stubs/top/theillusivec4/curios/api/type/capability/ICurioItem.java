// Stand-in for Curios's ICurioItem.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    /**
     * Abstract here; Curios gives this a default, so implementers need not override it.
     */
    Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack);
}
