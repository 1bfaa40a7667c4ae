// Stand-in for Minecraft's player; the game state is set by whoever plays the host.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Player {
    public boolean spectator, creative, alive = true, onGround = true;
    public final ItemStack[] armor = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    private final AttributeInstance movementSpeed = new AttributeInstance(0.1);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public boolean isSpectator() {
        return spectator;
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isAlive() {
        return alive;
    }

    public boolean onGround() {
        return onGround;
    }

    public Iterable<ItemStack> getArmorSlots() {
        return List.of(armor);
    }

    /**
     * Returns movement speed for any attribute; Minecraft looks the attribute up and may return
     * null.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        return movementSpeed;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }
}
