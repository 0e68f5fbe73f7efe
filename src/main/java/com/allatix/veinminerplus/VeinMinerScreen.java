/*
 * Config screen opened by the V key. Two button pairs pick the language and the protection mode,
 * and the current choice is shown as a disabled button. Render draws the headings plus a
 * description of the active mode. Each click updates ClientState, sends the matching internal
 * /veinminer command so the server stores it, and rebuilds the widgets so init applies the
 * disabled states again.
 */
package com.allatix.veinminerplus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class VeinMinerScreen extends Screen {

    public VeinMinerScreen() {
        super(Component.m_237113_("VeinMiner Configuration"));
    }

    @Override
    protected void m_7856_() {
        // Each button is 100 wide, placed at centreX-105 and centreX+5 with a 10-pixel gap; a
        // width of 400, for example, puts them at x 95 and 205.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        Button btnPt = Button.m_253074_(Component.m_237113_("Português (BR)"), b -> {
            updateLang("pt_br");
            this.m_232761_();
        }).m_252987_(centerX - 105, centerY - 40, 100, 20).m_253136_();

        Button btnEn = Button.m_253074_(Component.m_237113_("English (US)"), b -> {
            updateLang("en_us");
            this.m_232761_();
        }).m_252987_(centerX + 5, centerY - 40, 100, 20).m_253136_();

        // Disabling the selected button marks the current choice and keeps it from being clicked
        // again.
        if (ClientState.currentLang.equals("pt_br")) btnPt.f_93623_ = false;
        else btnEn.f_93623_ = false;

        this.m_142416_(btnPt);
        this.m_142416_(btnEn);

        Button btnContinue = Button.m_253074_(Component.m_237113_("STOP / PARAR"), b -> {
            updateMode(VeinMinerHandler.ProtectionMode.CONTINUE);
            this.m_232761_();
        }).m_252987_(centerX - 105, centerY + 10, 100, 20).m_253136_();

        Button btnSwap = Button.m_253074_(Component.m_237113_("SWAP / TROCAR"), b -> {
            updateMode(VeinMinerHandler.ProtectionMode.SWAP);
            this.m_232761_();
        }).m_252987_(centerX + 5, centerY + 10, 100, 20).m_253136_();

        if (ClientState.currentMode == VeinMinerHandler.ProtectionMode.CONTINUE) btnContinue.f_93623_ = false;
        else btnSwap.f_93623_ = false;

        this.m_142416_(btnContinue);
        this.m_142416_(btnSwap);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics); 
        
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        guiGraphics.m_280137_(this.f_96547_, "VEINMINER PLUS", centerX, centerY - 70, 0xFFD700);
        guiGraphics.m_280137_(this.f_96547_, "Language / Idioma", centerX, centerY - 55, 0xAAAAAA);
        guiGraphics.m_280137_(this.f_96547_, "Protection Mode / Modo", centerX, centerY - 5, 0xAAAAAA);

        String description = "";
        // The description follows ClientState, so it shows the last choice made on this screen.
        boolean isPt = ClientState.currentLang.equals("pt_br");
        if (ClientState.currentMode == VeinMinerHandler.ProtectionMode.CONTINUE) {
            description = isPt ? "Modo Seguro: Para de minerar antes da ferramenta quebrar." : "Safe Mode: Stops mining before the tool breaks.";
        } else {
            description = isPt ? "Modo Inteligente: Troca a ferramenta quebrada por outra do inventário." : "Smart Mode: Auto-swaps broken tool with a generic replacement.";
        }
        guiGraphics.m_280137_(this.f_96547_, description, centerX, centerY + 40, 0xFFFF55);

        // The superclass call draws the buttons after the text.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    private void updateLang(String lang) {
        ClientState.currentLang = lang;
        sendCommand("veinminer internal setlang " + lang);
    }

    private void updateMode(VeinMinerHandler.ProtectionMode mode) {
        ClientState.currentMode = mode;
        sendCommand("veinminer internal setmode " + mode.name());
    }

    private void sendCommand(String command) {
        // Without a local player there is no connection, so the command is not sent and only
        // ClientState changes.
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.f_108617_.m_246623_(command);
        }
    }
}
