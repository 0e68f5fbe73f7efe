// Stand-in for the game: a chat text; styles are not kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;

    private Component(String text) { this.text = text; }
    public static Component m_237113_(String text) { return new Component(text); }
    public Component m_130944_(ChatFormatting... styles) { return this; }
    public String getString() { return text; }
}
