// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Button implements Renderable {
    public boolean visible = true;
    private final Builder builder;
    private Button(Builder builder) { this.builder = builder; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    public void onPress() { builder.onPress.onPress(this); }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (visible) graphics.drawString(Minecraft.getInstance().font, builder.message, builder.x + 4, builder.y + 4, 0xFFFFFF, true);
    }
    public interface OnPress {
        void onPress(Button button);
    }
    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y;
        private Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
        /**
         * Width and height are dropped, unlike Minecraft, which keeps them for drawing and hit
         * tests.
         */
        public Builder bounds(int x, int y, int width, int height) { this.x = x; this.y = y; return this; }
        public Button build() { return new Button(this); }
    }
}
