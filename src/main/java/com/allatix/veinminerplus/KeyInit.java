/*
 * Defines the single client key mapping, bound to V by default and active only in game;
 * VeinMinerClient registers it and opens the config screen when it is pressed.
 */
package com.allatix.veinminerplus;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class KeyInit {
    public static final KeyMapping CONFIG_KEY = new KeyMapping(
            "Config", 
            KeyConflictContext.IN_GAME, 
            InputConstants.Type.KEYSYM, 
            GLFW.GLFW_KEY_V, 
            "VeinMinerBR"
    );
}
