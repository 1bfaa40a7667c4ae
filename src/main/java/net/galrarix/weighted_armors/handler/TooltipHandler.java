/*
 * Adds one colored line to the tooltip of each armor item, naming its weight class, e.g. "Very
 * Heavy Armor" in dark red.
 */
package net.galrarix.weighted_armors.handler;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galrarix.weighted_armors.WeightClass;
import net.galrarix.weighted_armors.WeightedArmorsConfig;
import net.galrarix.weighted_armors.util.ArmorHelper;

@Mod.EventBusSubscriber(modid = "weighted_armors")
public class TooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // The switch is read on every tooltip event, so toggling it takes effect immediately.
        if (!WeightedArmorsConfig.ENABLE_TOOLTIP.get()) return;

        ItemStack stack = event.getItemStack();

        // Avoid showing on non-armor items
        if (!(stack.getItem() instanceof ArmorItem)) return;

        // Armor with none of the tier tags resolves to MEDIUM.
        WeightClass weight = ArmorHelper.getWeight(stack);

        MutableComponent component = Component.literal(weight.getDisplayName() + " Armor")
                .withStyle(style -> style.withColor(weight.getColor()));

        // The new line goes at the end of the tooltip, after any lines already in it.
        event.getToolTip().add(component);
    }
}
