// Stand-in for Forge's mod loader: finds the mod beside its mods.toml, constructs it and registers its event subscribers.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    /**
     * Unlike Forge's loader, this takes the game folder, loads only the first mod in mods.toml and
     * puts all subscribers on one returned bus.
     */
    public static EventBus load(Path gameDir) throws Exception {
        URL modsToml = ModLoader.class.getResource("/META-INF/mods.toml");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        String modId = mods.get(0).get("modId");
        ModLoadingContext.get().modId = modId;
        ModLoadingContext.get().configDir = gameDir.resolve("config");
        EventBus bus = new EventBus();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    bus.register(type);
                }
            }
        }
        return bus;
    }
}
