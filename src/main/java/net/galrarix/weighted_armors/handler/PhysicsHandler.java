package net.galrarix.weighted_armors.handler;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.galrarix.weighted_armors.WeightedArmorsConfig;
import net.galrarix.weighted_armors.util.ArmorHelper;

/**
 * Registered on the Forge event bus through the annotation. PlayerTickEvent fires on both logical
 * sides, so this runs on each.
 */
@Mod.EventBusSubscriber(modid = "weighted_armors")
public class PhysicsHandler {

    /**
     * A fixed id lets each tick remove and replace the same modifier instead of stacking new ones.
     */
    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("8a4c5e12-9b3d-4f7a-8c2e-1d6b9a3f5e7c");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the work runs once per tick after the player has
        // moved.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        if (player.isSpectator() || player.isCreative() || !player.isAlive()) {
            // A modifier left from an earlier tick, e.g. before switching to creative, is removed.
            if (player.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
                player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_MODIFIER_UUID);
            }
            return;
        }

        double[] bonuses = ArmorHelper.getArmorBonuses(player);
        double rawSpeedBonus = bonuses[0];

        // Diminishing returns: bonuses up to 10% apply fully, the excess above that
        // is scaled down so the total approaches but never exceeds 30%.
        double effectiveSpeedBonus;
        // Penalties (negative values) pass through unscaled.
        if (rawSpeedBonus <= 0.10) {
            effectiveSpeedBonus = rawSpeedBonus;
        } else {
            double excess = rawSpeedBonus - 0.10;
            // Example: raw 0.30 gives excess 0.20, and 0.20 / (1 + 1.0) = 0.10, for a total of
            // 0.20.
            effectiveSpeedBonus = 0.10 + excess / (1.0 + 5.0 * excess);
        }

        if (player.getAttribute(Attributes.MOVEMENT_SPEED) != null) {
            // The modifier is only applied on the ground. In the air, or with a zero bonus, it is
            // removed.
            if (player.onGround() && effectiveSpeedBonus != 0) {
                // MULTIPLY_TOTAL gives final speed times (1 + amount), e.g. -0.10 gives 90% speed.
                AttributeModifier speedModifier = new AttributeModifier(
                        SPEED_MODIFIER_UUID,
                        "weighted_armor_speed",
                        effectiveSpeedBonus,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                );
                // Removing first is needed because adding an id that is already present is
                // rejected.
                player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_MODIFIER_UUID);
                player.getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(speedModifier);
            } else {
                player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_MODIFIER_UUID);
            }
        }

        // Gravity & Jump height modification
        double rawGravityBonus = bonuses[1];
        if (WeightedArmorsConfig.ENABLE_GRAVITY.get() && rawGravityBonus < 0) {
            // Kept at least 0.01, the lowest a single piece allows, so that summed pieces never
            // reach zero or below.
            double jumpMult = Math.max(0.01, 1.0 + rawGravityBonus); // e.g., 1.0 + (-0.10) = 0.90 (-10% gravity)
            
            Vec3 motion = player.getDeltaMovement();
            double newY = motion.y;

            if (newY > 0) {
                // Clamp the jump multiplier to a fixed range
                double clampedJumpMult = Math.max(0.9524, Math.min(1.343, jumpMult));
                // Treats upward speed between 0.35 and 0.50 as a jump start and sets it directly
                // from 0.42, e.g. 0.42 * 0.9524 ≈ 0.40.
                if (newY >= 0.35 && newY <= 0.50) {
                    newY = 0.42 * clampedJumpMult;
                } else {
                    // This runs on every rising tick, so the scaling compounds across the arc.
                    newY *= clampedJumpMult;
                }
            } else if (newY < 0) {
                // Falling: this tick's pull (0.08 gravity after 0.98 drag) is multiplied by
                // (1 / jumpMult), so the fall stays that much faster than normal instead of
                // compounding, e.g. -10% gravity → fall is 11.11% faster.
                double fallMult = 1.0 / jumpMult;
                newY -= 0.08 * 0.98 * (fallMult - 1.0);
            }
            // Horizontal motion is left as is.
            player.setDeltaMovement(motion.x, newY, motion.z);
        }
    }
}
