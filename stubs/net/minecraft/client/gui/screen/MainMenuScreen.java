// Stand-in for the game's main menu.
package net.minecraft.client.gui.screen;

public class MainMenuScreen {
}
