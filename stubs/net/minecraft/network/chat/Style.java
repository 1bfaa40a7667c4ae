// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    private final ChatFormatting color;

    Style(ChatFormatting color) {
        this.color = color;
    }

    public Style withColor(ChatFormatting color) {
        return new Style(color);
    }

    /**
     * Returns the ChatFormatting itself; Minecraft returns a TextColor.
     */
    public ChatFormatting getColor() {
        return color;
    }
}
