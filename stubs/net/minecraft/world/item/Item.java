// Stand-in for Minecraft's item; the tags it is in stand in for data-pack tags.
package net.minecraft.world.item;

import java.util.Set;
import net.minecraft.tags.TagKey;

public class Item {
    final Set<TagKey<Item>> tags;

    public Item(Set<TagKey<Item>> tags) {
        this.tags = tags;
    }
}
