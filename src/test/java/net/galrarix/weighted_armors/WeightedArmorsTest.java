/*
 * Exercises the mod end to end through the stub loader: each test writes a TOML config into a
 * fresh game folder, loads the mod, dresses a stub player in tagged armor and posts tick or
 * tooltip events on the returned bus. Assertions read the movement speed, the vertical motion the
 * handlers leave, or the tooltip lines.
 */
package net.galrarix.weighted_armors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WeightedArmorsTest {
    /**
     * JUnit gives each test a new empty folder, so one test's config never reaches another.
     */
    @TempDir
    Path gameDir;

    /**
     * Empty text gives an empty TOML, so every option keeps its default.
     */
    private EventBus load(String config) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/weighted_armors-common.toml"), config);
        return ModLoader.load(gameDir);
    }

    /**
     * Pieces fill slots in order, four at most; each argument lists tags, comma separated.
     */
    private static Player wearing(String... pieces) {
        Player player = new Player();
        for (int i = 0; i < pieces.length; i++) {
            player.armor[i] = Main.armor(pieces[i]);
        }
        return player;
    }

    private static void tick(EventBus bus, Player player, boolean onGround, double motionY) throws Exception {
        player.onGround = onGround;
        tick(bus, player, TickEvent.Phase.END, motionY);
    }

    /**
     * Motion is set before posting because the handler reads and rewrites it during the post.
     */
    private static void tick(EventBus bus, Player player, TickEvent.Phase phase, double motionY) throws Exception {
        player.setDeltaMovement(0, motionY, 0);
        bus.post(new TickEvent.PlayerTickEvent(phase, player));
    }

    private static double speed(Player player) {
        return player.getAttribute(Attributes.MOVEMENT_SPEED).getValue();
    }

    @Test
    void speedSumsPiecesWithDiminishingReturnsOnTheGroundOnly() throws Exception {
        EventBus bus = load("");
        Player light = wearing("light", "light", "light", "light");
        tick(bus, light, true, 0);
        // A second tick must replace the bonus, not stack it: the speed stays 0.1 × 1.1667 ≈
        // 0.11667.
        tick(bus, light, true, 0);
        assertEquals(0.1 * (1 + 0.1 + 0.1 / 1.5), speed(light), 1e-9);
        tick(bus, light, false, 0);
        assertEquals(0.1, speed(light), 1e-9);

        Player heavy = wearing("heavy", "very_heavy", "light");
        tick(bus, heavy, true, 0);
        // This mix nets a 0.9 factor: 0.1 × 0.9 = 0.09.
        assertEquals(0.1 * 0.9, speed(heavy), 1e-9);
    }

    @Test
    void nothingChangesForSpectatorCreativeOrDeadPlayersNorInTheStartPhase() throws Exception {
        EventBus bus = load("");
        Player spectator = wearing("very_heavy"), creative = wearing("very_heavy"), dead = wearing("very_heavy");
        Player starting = wearing("very_heavy");
        spectator.spectator = true;
        creative.creative = true;
        dead.alive = false;
        for (Player player : List.of(spectator, creative, dead, starting)) {
            // Only the last player gets START; the other three tick at END and are skipped because
            // of their mode or death.
            tick(bus, player, player == starting ? TickEvent.Phase.START : TickEvent.Phase.END, -0.5);
            assertEquals(0.1, speed(player), 1e-9);
            assertEquals(-0.5, player.getDeltaMovement().y);
        }
    }

    @Test
    void heavyPriorityLetsTheHeaviestPieceAloneDecide() throws Exception {
        EventBus bus = load("[General]\nenableHeavyPriority = true\n");
        Player mixed = wearing("very_light", "heavy", "very_heavy", "light");
        tick(bus, mixed, true, -0.5);
        // Only very_heavy decides: speed is 0.09, and the fall gains 0.0784 × (1/0.9 − 1) ≈
        // 0.00871, ending near −0.50871.
        assertEquals(0.09, speed(mixed), 1e-9);
        assertEquals(-0.5 - 0.0784 * (1 / 0.9 - 1), mixed.getDeltaMovement().y, 1e-9);

        Player light = wearing("very_light", "light");
        tick(bus, light, true, -0.5);
        assertEquals(0.1, speed(light), 1e-9);
        assertEquals(-0.5, light.getDeltaMovement().y);
    }

    @Test
    void heavierArmorLowersJumpsAndSpeedsUpFalls() throws Exception {
        EventBus bus = load("[Speed]\nheavy = 1.0\n[Gravity]\nheavy = 0.5\nveryHeavy = 1.5\n");
        Player player = wearing("heavy");
        tick(bus, player, true, 0);
        assertEquals(0.1, speed(player), 1e-9);
        tick(bus, player, false, 0.42);
        // Upward motion is scaled by 0.9524 at any size: 0.42 becomes about 0.4000 and 0.2 about
        // 0.1905.
        assertEquals(0.42 * 0.9524, player.getDeltaMovement().y, 1e-9);
        tick(bus, player, false, 0.2);
        assertEquals(0.2 * 0.9524, player.getDeltaMovement().y, 1e-9);
        tick(bus, player, false, -0.5);
        // With heavy gravity at 0.5 the fall gains 0.0784 × (1/0.5 − 1) = 0.0784, the game's
        // gravity after drag.
        assertEquals(-0.5 - 0.0784, player.getDeltaMovement().y, 1e-9);
        Player fourHeavy = wearing("heavy", "heavy", "heavy", "heavy");
        tick(bus, fourHeavy, false, -0.5);
        // Four heavy pieces add 99 times that pull: 0.0784 × 99 ≈ 7.762, ending near −8.262.
        assertEquals(-0.5 - 0.0784 * 99, fourHeavy.getDeltaMovement().y, 1e-9);

        // A long fall under the game's gravity (0.08) and drag (0.98) levels off 1 / 0.9 times faster.
        Player veryHeavy = wearing("very_heavy");
        for (int i = 0; i < 1000; i++) {
            tick(bus, veryHeavy, false, (veryHeavy.getDeltaMovement().y - 0.08) * 0.98);
        }
        // Plain drag settles at −3.92; the expected value is −3.92 / 0.9 ≈ −4.356, and 1000 steps
        // bring the motion within the 1e-6 tolerance.
        assertEquals(-0.08 * 0.98 / 0.02 / 0.9, veryHeavy.getDeltaMovement().y, 1e-6);

        // Reloading rebuilds the mod against the new file, so the same player now falls with no
        // added pull.
        bus = load("[General]\nenableGravityModification = false\n");
        tick(bus, veryHeavy, false, -0.5);
        assertEquals(-0.5, veryHeavy.getDeltaMovement().y);
    }

    private static List<String> tooltip(EventBus bus, ItemStack stack) throws Exception {
        List<Component> lines = new ArrayList<>();
        bus.post(new ItemTooltipEvent(stack, lines));
        return lines.stream().map(line -> line.getString() + " " + line.getStyle().getColor()).toList();
    }

    @Test
    void tooltipNamesTheLightestClassInItsColour() throws Exception {
        EventBus bus = load("");
        // Tagged both light and heavy, the item is named by the lighter class.
        assertEquals(List.of("Light Armor YELLOW"), tooltip(bus, Main.armor("light,heavy")));
        assertEquals(List.of("Very Heavy Armor DARK_RED"), tooltip(bus, Main.armor("very_heavy")));
        assertEquals(List.of("Medium Armor GRAY"), tooltip(bus, Main.armor("medium")));
        // A plain item in no weighted_armors tag gets no line.
        assertEquals(List.of(), tooltip(bus, new ItemStack(new Item(Set.of()))));

        bus = load("[General]\nenableTooltip = false\n");
        assertEquals(List.of(), tooltip(bus, Main.armor("heavy")));
    }
}
