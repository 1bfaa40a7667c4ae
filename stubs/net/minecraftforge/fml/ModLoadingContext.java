// Stand-in for Forge's loading context: registering a config loads it from the game's config folder.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String modId;
    Path configDir;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * Parses at once and writes no file; Forge loads later and saves defaults.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml");
        spec.setConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
    }
}
