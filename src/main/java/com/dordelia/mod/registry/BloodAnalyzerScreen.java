/*
 * Draws the blood analyzer's client window from solid fills and text rather than a texture, and
 * lets the player start an analysis. The button sends an analyze request packet to the server. The
 * screen never changes analysis state itself. It only reads progress and results back from the
 * menu each tick and frame. While the menu reports an active analysis, the button is hidden and a
 * percentage bar is drawn. Once a result exists, the screen shows either an infected label with
 * its stage or a clean label.
 */
package com.dordelia.mod.registry;

import com.dordelia.mod.block.entity.BloodAnalyzerBlockEntity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.network.PacketDistributor;

public class BloodAnalyzerScreen extends AbstractContainerScreen<BloodAnalyzerMenu> {

    private Button analyzeButton;

    public BloodAnalyzerScreen(BloodAnalyzerMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
        // Centers the 176x166 panel, so for a 427x240 window this gives x = 125 and y = 37. All
        // button, slot and label positions below are offsets from this corner.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        this.analyzeButton = Button.builder(Component.translatable("gui.plague.analyze"), button -> {
            // The request always carries the value 0, and nothing about the block or the slots is
            // sent from here.
            PacketDistributor.sendToServer(new AnalyzerNetwork.AnalyzeRequest(0));
        }).bounds(x + 104, y + 33, 62, 22).build();
        
        this.addRenderableWidget(analyzeButton);
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // This is re-checked every client tick, so the button disappears while an analysis runs
        // and comes back when it ends. A hidden button also takes no clicks.
        analyzeButton.visible = !menu.isActive();
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // These coordinates are relative to the panel's top-left corner, not the screen, because
        // labels are drawn in panel space.
        graphics.drawString(this.font, this.title, 8, 6, 0x404040, false);
        graphics.drawString(this.font, this.playerInventoryTitle, 8, 72, 0x404040, false);
    }

    /**
     * Draws an 18x18 inset slot in the vanilla style: dark on the top and left edges, light on the
     * bottom and right edges, with a gray 16x16 interior.
     */
    private void drawSlotFrame(GuiGraphics graphics, int x, int y) {
        // Left and top shadow
        graphics.fill(x, y, x + 18, y + 1, 0xFF373737);
        graphics.fill(x, y, x + 1, y + 18, 0xFF373737);
        // Right and bottom highlight
        graphics.fill(x + 1, y + 17, x + 18, y + 18, 0xFFFFFFFF);
        graphics.fill(x + 17, y + 1, x + 18, y + 18, 0xFFFFFFFF);
        // Center fill
        graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
    }

    /**
     * Adds a one-pixel colored ring just outside the 18x18 frame, covering x-1 to x+18 and y-1 to
     * y+18, so the frame itself is left intact.
     */
    private void drawSlotWithBorder(GuiGraphics graphics, int x, int y, int color) {
        drawSlotFrame(graphics, x, y);
        // Border around slot
        graphics.fill(x - 1, y - 1, x + 19, y, color);
        graphics.fill(x - 1, y + 18, x + 19, y + 19, color);
        graphics.fill(x - 1, y, x, y + 18, color);
        graphics.fill(x + 18, y, x + 19, y + 18, color);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        // Main background
        graphics.fill(x, y, x + this.imageWidth, y + this.imageHeight, 0xFFC6C6C6);
        // Light top and left strips and dark right and bottom strips give the panel a raised look.
        // The dark strips start one pixel in, so they do not cover the light corner.
        graphics.fill(x, y, x + this.imageWidth, y + 1, 0xFFFFFFFF);
        graphics.fill(x, y, x + 1, y + this.imageHeight, 0xFFFFFFFF);
        graphics.fill(x + this.imageWidth - 1, y + 1, x + this.imageWidth, y + this.imageHeight, 0xFF555555);
        graphics.fill(x + 1, y + this.imageHeight - 1, x + this.imageWidth, y + this.imageHeight, 0xFF555555);

        // Draw slot frames with colored borders
        // Diamond slot
        drawSlotWithBorder(graphics, x + 37, y + 35, 0xFF00DDDD);
        // Blood tube slot
        drawSlotWithBorder(graphics, x + 71, y + 35, 0xFFFF2222);

        // Inventory slots
        for (int i = 2; i < this.menu.slots.size(); i++) {
            // Menu slots from index 2 onward get plain frames. The first two are left to the
            // bordered frames drawn above.
            Slot slot = this.menu.slots.get(i);
            // A slot's x and y mark its 16x16 item area, so the frame starts one pixel up and to
            // the left to surround it.
            drawSlotFrame(graphics, x + slot.x - 1, y + slot.y - 1);
        }

        // Labels above slots
        graphics.drawString(this.font, Component.translatable("gui.plague.diamond"), x + 34, y + 24, 0x008888, false);
        graphics.drawString(this.font, Component.translatable("gui.plague.blood_tube"), x + 70, y + 24, 0x880000, false);

        // Progress
        if (menu.isActive()) {
            // The percentage is progress times 100 divided by ANALYSIS_DURATION. For example, with
            // a duration of 200 and progress 50, this is 5000 / 200 = 25. Multiplying first avoids
            // the integer division truncating to 0.
            int progress = menu.getProgress() * 100 / BloodAnalyzerBlockEntity.ANALYSIS_DURATION;
            int barX = x + 38;
            int barY = y + 58;
            int barW = 100;
            int barH = 6;
            
            // Progress bar background
            graphics.fill(barX, barY, barX + barW, barY + barH, 0xFF555555);
            // The blue width is barW * progress / 100. Because barW is 100, this equals the
            // percentage in pixels, so at 25 percent, 25 of the 100 pixels are filled.
            graphics.fill(barX, barY, barX + (barW * progress / 100), barY + barH, 0xFF00AAFF);
            
            // The percentage is passed as a translation argument, so the words around the number
            // come from the language files.
            MutableComponent progressText = Component.translatable("gui.plague.analyzing", progress);
            graphics.drawString(this.font, progressText, x + 38, y + 66, 0x0000AA, false);
        } else if (menu.hasResult()) {
            // An infected result is shown together with its stage. Any other finished result is
            // shown as clean.
            if (menu.isInfected()) {
                // INFECTED - RED
                graphics.drawString(this.font, Component.translatable("gui.plague.infected", menu.getStage()), x + 20, y + 62, 0xAA0000, false);
            } else {
                // CLEAN - GREEN
                graphics.drawString(this.font, Component.translatable("gui.plague.clean"), x + 20, y + 62, 0x00AA00, false);
            }
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after super.render so they appear above the slots and widgets.
        this.renderTooltip(graphics, mouseX, mouseY);
    }
}
