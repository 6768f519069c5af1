// Stand-in for Curios: the curios equipped on each entity.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import org.apache.commons.lang3.tuple.ImmutableTriple;

public class CuriosApi {
    private static final CuriosApi HELPER = new CuriosApi();
    /**
     * Filled only by equip below; real Curios reads slots from each entity's capability.
     */
    private final Map<LivingEntity, List<ImmutableTriple<String, Integer, ItemStack>>> curios = new WeakHashMap<>();

    public static CuriosApi getCuriosHelper() { return HELPER; }

    public void equip(LivingEntity entity, String slot, ItemStack stack) {
        List<ImmutableTriple<String, Integer, ItemStack>> slots = curios.computeIfAbsent(entity, e -> new ArrayList<>());
        slots.add(ImmutableTriple.of(slot, (int) slots.stream().filter(t -> t.left.equals(slot)).count(), stack));
    }

    public Optional<ImmutableTriple<String, Integer, ItemStack>> findFirstCurio(LivingEntity entity, Item item) { return findEquippedCurio(item, entity); }

    public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
        return curios.getOrDefault(entity, List.of()).stream().filter(t -> t.right.m_41720_() == item).findFirst();
    }
}
