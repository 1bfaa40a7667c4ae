// Stand-in for Minecraft's styled chat text.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    private final String text;
    private Style style = new Style(null);

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public String getString() {
        return text;
    }

    public Style getStyle() {
        return style;
    }
}
