package net.galrarix.weighted_armors;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod's entry point. The handlers register themselves through their annotations.
 */
@Mod("weighted_armors")
public class WeightedArmors {

    public WeightedArmors() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WeightedArmorsConfig.SPEC);
    }
}
