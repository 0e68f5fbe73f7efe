// Stand-in for the game: a button with a label, bounds and an action.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress { void onPress(Button button); }
    private final Builder b;
    public boolean f_93623_ = true;

    private Button(Builder b) { this.b = b; }
    public static Builder m_253074_(Component label, OnPress onPress) { return new Builder(label, onPress); }
    public boolean isMouseOver(double x, double y) { return x >= b.x && y >= b.y && x < b.x + b.w && y < b.y + b.h; }
    public void onPress() { b.onPress.onPress(this); }
    /**
     * Records the label in brackets, adding (inactive) when f_93623_ is false, where the game
     * draws the button.
     */
    public void m_88315_(GuiGraphics graphics) { graphics.drawn.add("[" + b.label.getString() + "]" + (f_93623_ ? "" : " (inactive)")); }

    public static class Builder {
        private final Component label;
        private final OnPress onPress;
        private int x, y, w, h;

        Builder(Component label, OnPress onPress) { this.label = label; this.onPress = onPress; }
        public Builder m_252987_(int x, int y, int w, int h) { this.x = x; this.y = y; this.w = w; this.h = h; return this; }
        public Button m_253136_() { return new Button(this); }
    }
}
