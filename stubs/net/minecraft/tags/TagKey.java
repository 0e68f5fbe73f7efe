// Stand-in for the game.
package net.minecraft.tags;

public record TagKey(String id) {}
