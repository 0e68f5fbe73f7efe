// Stand-in for the game.
package net.minecraft;

public enum ChatFormatting { GREEN, RED, BOLD }
