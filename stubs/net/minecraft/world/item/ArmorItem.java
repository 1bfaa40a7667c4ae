// Stand-in for Minecraft's armor item.
package net.minecraft.world.item;

import java.util.Set;
import net.minecraft.tags.TagKey;

public class ArmorItem extends Item {
    public ArmorItem(Set<TagKey<Item>> tags) {
        super(tags);
    }
}
