// Stand-in for the game.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Only records the text; the game draws it.
     */
    public void m_280137_(Font font, String text, int x, int y, int colour) { drawn.add(text); }
}
