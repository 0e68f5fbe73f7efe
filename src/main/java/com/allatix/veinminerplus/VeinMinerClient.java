/*
 * Client-only wiring for the config key. The mod-bus listener registers the mapping during key
 * registration. The nested Forge-bus listener checks the mapping on every key input event and
 * opens a fresh VeinMinerScreen each time the key has been pressed.
 */
package com.allatix.veinminerplus;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "veinminerplus", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VeinMinerClient {
    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(KeyInit.CONFIG_KEY);
    }

    @Mod.EventBusSubscriber(modid = "veinminerplus", value = Dist.CLIENT)
    public static class ClientForgeEvents {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            if (KeyInit.CONFIG_KEY.m_90859_()) {
                Minecraft.m_91087_().m_91152_(new VeinMinerScreen());
            }
        }
    }
}
