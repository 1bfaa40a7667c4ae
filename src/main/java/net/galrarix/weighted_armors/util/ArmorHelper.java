package net.galrarix.weighted_armors.util;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.galrarix.weighted_armors.WeightClass;
import net.galrarix.weighted_armors.WeightedArmorsConfig;

public class ArmorHelper {

    /**
     * Evaluates all armor slots on a player and calculates the composite speed & gravity bonuses.
     * If the heavy priority config is enabled, returns the bonuses of the heaviest single piece
     * worn that is heavier than medium.
     */
    public static double[] getArmorBonuses(Player player) {
        // Result layout is [0] speed and [1] gravity, as offsets where 0 means no change.
        double totalSpeedBonus = 0.0;
        double totalGravityBonus = 0.0;
        
        // Starting at MEDIUM means only HEAVY or VERY_HEAVY can win. With lighter pieces only, the
        // result stays 0, 0.
        int heaviestPriority = WeightClass.MEDIUM.getPriority();
        double heaviestSpeed = 0.0;
        double heaviestGravity = 0.0;

        for (ItemStack stack : player.getArmorSlots()) {
            // Empty slots add nothing, so an unarmored player gets 0, 0.
            if (stack.isEmpty()) continue;

            WeightClass wc = getWeight(stack);
            
            // If HEAVY_PRIORITY config is set, we detect highest priority (e.g. VERY_HEAVY > HEAVY > MEDIUM > LIGHT > VERY_LIGHT)
            if (WeightedArmorsConfig.ENABLE_HEAVY_PRIORITY.get()) {
                if (wc.getPriority() > heaviestPriority) {
                    heaviestPriority = wc.getPriority();
                    heaviestSpeed = wc.getSpeedBonus();
                    heaviestGravity = wc.getGravityBonus();
                }
            } else {
                // Otherwise, sum up the bonuses as additive percentages
                totalSpeedBonus += wc.getSpeedBonus();
                // Example: four LIGHT pieces sum to 0.20 speed, which PhysicsHandler then reduces
                // to about 0.167.
                totalGravityBonus += wc.getGravityBonus();
            }
        }

        if (WeightedArmorsConfig.ENABLE_HEAVY_PRIORITY.get()) {
            return new double[]{heaviestSpeed, heaviestGravity};
        } else {
            return new double[]{totalSpeedBonus, totalGravityBonus};
        }
    }

    /**
     * Tags are checked in enum order, so an item in several tags gets the lightest match. Untagged
     * items fall back to MEDIUM.
     */
    public static WeightClass getWeight(ItemStack stack) {
        for (WeightClass wc : WeightClass.values()) {
            if (wc != WeightClass.MEDIUM && stack.is(wc.getTag())) {
                return wc;
            }
        }
        return WeightClass.MEDIUM;
    }
}
