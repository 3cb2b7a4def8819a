// Stand-in for the game's client and the parts of it that the mod reaches.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings();
    public ClientPlayerEntity field_71439_g;
    public ServerData currentServer;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    // No single-player server runs here
    public boolean func_71387_A() {
        return false;
    }

    public ServerData func_147104_D() {
        return currentServer;
    }

    public void func_147108_a(Object screen) {
        System.out.println("Screen: " + screen.getClass().getSimpleName());
    }

    public static class GameSettings {
        public final List<String> field_151453_l = new ArrayList<>();
    }

    public static class ClientPlayerEntity {
        // The server's brand
        public String func_142021_k() {
            // Always "forge" here; the game returns the brand the server sent.
            return "forge";
        }

        public ClientWorld func_130014_f_() {
            return new ClientWorld();
        }
    }

    public static class ClientWorld {
        public void func_72882_A() {
            System.out.println("Disconnected");
        }
    }

    public static class ServerData {
        public final String field_78845_b;

        public ServerData(String address) {
            field_78845_b = address;
        }
    }
}
