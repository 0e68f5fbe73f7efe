// Stand-in for the game: a screen of buttons.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    private final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public void init(Minecraft minecraft, int width, int height) { f_96543_ = width; f_96544_ = height; f_96547_ = new Font(); m_232761_(); }
    protected void m_7856_() {}
    protected void m_232761_() { widgets.clear(); m_7856_(); }
    protected Button m_142416_(Button button) { widgets.add(button); return button; }
    /**
     * Draws nothing, where the game draws a background; mouseClicked below also skips the game's
     * focus change and click sound.
     */
    public void m_280273_(GuiGraphics graphics) {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { for (Button b : widgets) b.m_88315_(graphics); }

    /** Presses the active button under the point. */
    public boolean mouseClicked(double x, double y) {
        for (Button b : widgets) if (b.f_93623_ && b.isMouseOver(x, y)) { b.onPress(); return true; }
        return false;
    }
}
