/*
 * Builds the Forge config spec in one static block, in three sections: General switches, Speed
 * multipliers and Gravity multipliers. Each public field holds the handle returned when its entry
 * is defined. WeightClass and the handlers call get() on these handles at use time rather than
 * copying the values. SPEC is assigned last, after every entry has been defined.
 */
package net.galrarix.weighted_armors;

import net.minecraftforge.common.ForgeConfigSpec;

public class WeightedArmorsConfig {
    public static final ForgeConfigSpec SPEC;

    public static ForgeConfigSpec.BooleanValue ENABLE_GRAVITY;
    public static ForgeConfigSpec.BooleanValue ENABLE_HEAVY_PRIORITY;
    public static ForgeConfigSpec.BooleanValue ENABLE_TOOLTIP;

    public static ForgeConfigSpec.DoubleValue SPEED_VERY_LIGHT;
    public static ForgeConfigSpec.DoubleValue SPEED_LIGHT;
    public static ForgeConfigSpec.DoubleValue SPEED_MEDIUM;
    public static ForgeConfigSpec.DoubleValue SPEED_HEAVY;
    public static ForgeConfigSpec.DoubleValue SPEED_VERY_HEAVY;

    public static ForgeConfigSpec.DoubleValue GRAVITY_VERY_LIGHT;
    public static ForgeConfigSpec.DoubleValue GRAVITY_LIGHT;
    public static ForgeConfigSpec.DoubleValue GRAVITY_MEDIUM;
    public static ForgeConfigSpec.DoubleValue GRAVITY_HEAVY;
    public static ForgeConfigSpec.DoubleValue GRAVITY_VERY_HEAVY;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Each push is paired with a pop, so keys are nested under their section name. That is why
        // veryLight, light and the other keys can appear in both Speed and Gravity without
        // clashing.
        builder.push("General");
        builder.comment("Toggles armor weight impact on gravity (heavier: falling faster, jumping lower).");
        ENABLE_GRAVITY = builder.define("enableGravityModification", true);
        builder.comment("Toggles whether the heaviest piece worn determines the speed multiplier as a whole.");
        // Off by default. When off, ArmorHelper adds up the bonus of each worn piece. When on, it
        // uses only the heaviest piece above medium.
        ENABLE_HEAVY_PRIORITY = builder.define("enableHeavyPriority", false);
        builder.comment("Toggles armor weight tooltip on armor items.");
        ENABLE_TOOLTIP = builder.define("enableTooltip", true);
        builder.pop();

        builder.push("Speed");
        builder.comment("Multiplicative speed bonus per piece. (1.10 = +10%, 0.90 = -10%)");
        builder.comment("Determined by the weighted_armors:very_light, weighted_armors:light, weighted_armors:heavy, weighted_armors:very_heavy tags.");
        builder.comment("Untagged armor is medium weight by default.");
        // The lower bound of 0.01 keeps every speed multiplier positive, so a piece's bonus
        // (multiplier - 1.0) is never below -0.99.
        SPEED_VERY_LIGHT = builder.defineInRange("veryLight", 1.1, 0.01, 100.0);
        SPEED_LIGHT = builder.defineInRange("light", 1.05, 0.01, 100.0);
        SPEED_MEDIUM = builder.defineInRange("medium", 1.0, 0.01, 100.0);
        SPEED_HEAVY = builder.defineInRange("heavy", 0.95, 0.01, 100.0);
        SPEED_VERY_HEAVY = builder.defineInRange("veryHeavy", 0.90, 0.01, 100.0);
        builder.pop();

        builder.push("Gravity");
        builder.comment("Multiplicative gravity/jump bonus per piece. Only negative gravity is supported. (0.90 = -10% gravity)");
        builder.comment("Determined by the weighted_armors:very_light, weighted_armors:light, weighted_armors:heavy, weighted_armors:very_heavy tags.");
        builder.comment("Untagged armor is medium weight by default.");
        // The upper bound of 1 means a gravity bonus can never be positive. At 1.0 the bonus is
        // zero, and PhysicsHandler only changes motion when the summed bonus is below zero.
        GRAVITY_VERY_LIGHT = builder.defineInRange("veryLight", 1.0, 0.01, 1);
        GRAVITY_LIGHT = builder.defineInRange("light", 1.0, 0.01, 1);
        GRAVITY_MEDIUM = builder.defineInRange("medium", 1.0, 0.01, 1);
        GRAVITY_HEAVY = builder.defineInRange("heavy", 0.95, 0.01, 1);
        GRAVITY_VERY_HEAVY = builder.defineInRange("veryHeavy", 0.90, 0.01, 1);
        builder.pop();

        SPEC = builder.build();
    }
}
