/*
 * Client-side copy of the chosen language and mode, starting at the server defaults.
 */
package com.allatix.veinminerplus;

public class ClientState {
    public static String currentLang = "en_us";
    public static VeinMinerHandler.ProtectionMode currentMode = VeinMinerHandler.ProtectionMode.CONTINUE;
}
