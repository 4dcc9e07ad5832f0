// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class GuiGraphics {
    public final List<Fill> fills = new ArrayList<>();
    public final List<Text> texts = new ArrayList<>();
    public void fill(int minX, int minY, int maxX, int maxY, int color) { fills.add(new Fill(minX, minY, maxX, maxY, color)); }
    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        texts.add(new Text(text.getString(), x, y, color));
        // Advances six pixels per character, while Minecraft measures the real glyph widths.
        return x + 6 * text.getString().length();
    }
    public record Fill(int minX, int minY, int maxX, int maxY, int color) { }
    public record Text(String text, int x, int y, int color) { }
}
