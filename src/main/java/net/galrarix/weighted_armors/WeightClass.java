/*
 * Defines five armor weight tiers, each tied to an item tag, a tooltip color and two config
 * entries for speed and gravity. The multiplier and bonus getters read the live config value on
 * every call, so a changed setting takes effect without rebuilding anything. Priority ranks the
 * tiers from 1 (lightest) to 5 (heaviest).
 */
package net.galrarix.weighted_armors;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;

public enum WeightClass {
    /**
     * Naming these config fields makes the config class initialize first, and its static block
     * assigns every one, so none is null when stored here.
     */
    VERY_LIGHT(1, "very_light", WeightedArmorsConfig.SPEED_VERY_LIGHT, WeightedArmorsConfig.GRAVITY_VERY_LIGHT, ChatFormatting.GREEN),
    LIGHT(2, "light", WeightedArmorsConfig.SPEED_LIGHT, WeightedArmorsConfig.GRAVITY_LIGHT, ChatFormatting.YELLOW),
    MEDIUM(3, "medium", WeightedArmorsConfig.SPEED_MEDIUM, WeightedArmorsConfig.GRAVITY_MEDIUM, ChatFormatting.GRAY),
    HEAVY(4, "heavy", WeightedArmorsConfig.SPEED_HEAVY, WeightedArmorsConfig.GRAVITY_HEAVY, ChatFormatting.RED),
    VERY_HEAVY(5, "very_heavy", WeightedArmorsConfig.SPEED_VERY_HEAVY, WeightedArmorsConfig.GRAVITY_VERY_HEAVY, ChatFormatting.DARK_RED);

    private final int priority;
    private final TagKey<Item> tag;
    private final ForgeConfigSpec.DoubleValue speedConfig;
    private final ForgeConfigSpec.DoubleValue gravityConfig;
    private final ChatFormatting color;

    WeightClass(int priority, String tagName, ForgeConfigSpec.DoubleValue speedConfig, ForgeConfigSpec.DoubleValue gravityConfig, ChatFormatting color) {
        this.priority = priority;
        // Builds a tag in the weighted_armors namespace, e.g. weighted_armors:very_heavy.
        // ArmorHelper.getWeight never tests MEDIUM's tag and uses MEDIUM as the fallback instead.
        this.tag = ItemTags.create(new ResourceLocation("weighted_armors", tagName));
        this.speedConfig = speedConfig;
        this.gravityConfig = gravityConfig;
        this.color = color;
    }

    public int getPriority() {
        return priority;
    }

    public TagKey<Item> getTag() {
        return tag;
    }

    public double getSpeedMultiplier() {
        return speedConfig.get();
    }

    public double getGravityMultiplier() {
        return gravityConfig.get();
    }

    public ChatFormatting getColor() {
        return color;
    }

    public String getDisplayName() {
        return switch (this) {
            case VERY_LIGHT -> "Very Light";
            case LIGHT -> "Light";
            case MEDIUM -> "Medium";
            case HEAVY -> "Heavy";
            case VERY_HEAVY -> "Very Heavy";
        };
    }

    public double getSpeedBonus() {
        // Turns the multiplier into a signed offset from 1.0, e.g. heavy 0.95 - 1.0 = -0.05, while
        // medium's default 1.0 gives 0.
        return this.speedConfig.get() - 1.0;
    }

    public double getGravityBonus() {
        return this.gravityConfig.get() - 1.0;
    }
}
