/*
 * Declares the mod with id veinminerplus, the id the event subscribers name.
 */
package com.allatix.veinminerplus;

import net.minecraftforge.fml.common.Mod;

@Mod("veinminerplus")
public class VeinMinerPlus {
}
