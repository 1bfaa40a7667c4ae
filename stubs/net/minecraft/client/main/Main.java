// Stand-in for the game: loads the mod, wears one armor piece per argument and ticks the player.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Unlike Minecraft's own main, which starts the client, this one only loads the mod from the
     * working folder and prints tooltips and three ticks.
     */
    public static void main(String[] args) throws Exception {
        EventBus bus = ModLoader.load(Path.of(""));
        Player player = new Player();
        for (int i = 0; i < args.length; i++) {
            player.armor[i] = armor(args[i]);
            List<Component> tooltip = new ArrayList<>();
            bus.post(new ItemTooltipEvent(player.armor[i], tooltip));
            for (Component line : tooltip) {
                System.out.println(args[i] + ": " + line.getString() + " (" + line.getStyle().getColor() + ")");
            }
        }
        tick(bus, player, "standing", true, 0);
        tick(bus, player, "jumping", false, 0.42);
        tick(bus, player, "falling", false, -0.5);
    }

    /** An armor piece in the weighted_armors tags named, comma separated. */
    public static ItemStack armor(String tags) {
        return new ItemStack(new ArmorItem(Stream.of(tags.split(","))
                .map(tag -> ItemTags.create(new ResourceLocation("weighted_armors", tag))).collect(Collectors.toSet())));
    }

    private static void tick(EventBus bus, Player player, String state, boolean onGround, double motionY) throws Exception {
        player.onGround = onGround;
        player.setDeltaMovement(0, motionY, 0);
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        System.out.printf("%s: movement speed %.4f, vertical motion %.4f%n", state,
                player.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), player.getDeltaMovement().y);
    }
}
