// Stand-in for Minecraft's attribute modifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    final UUID id;
    final double amount;

    /**
     * Drops name and operation, which Minecraft keeps.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
    }

    public enum Operation { MULTIPLY_TOTAL }
}
