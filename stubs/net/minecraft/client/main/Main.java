// Stand-in for the game's start: loads the mod, logs in, plays one tick.
package net.minecraft.client.main;

import java.util.Arrays;

import me.teltavik.WatchdogAC;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Main {
    // Arguments: <server address> <channel version> <mod ids> [resource packs]
    public static void main(String[] args) {
        // ac is always put first here, whereas Forge fills this list from the mod files it finds.
        for (String modId : ("ac," + args[2]).split(",")) {
            FMLLoader.getLoadingModList().getMods().add(new ModInfo(modId));
        }
        Minecraft minecraft = Minecraft.func_71410_x();
        if (args.length > 3) {
            minecraft.field_71474_y.field_151453_l.addAll(Arrays.asList(args[3].split(",")));
        }
        new WatchdogAC();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());

        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            if (!channel.clientAcceptedVersions.test(args[1])) {
                System.out.println("Refused: channel " + channel.name + " does not accept server version " + args[1]);
                return;
            }
        }
        minecraft.currentServer = new Minecraft.ServerData(args[0]);
        minecraft.field_71439_g = new Minecraft.ClientPlayerEntity();
        System.out.println("Joined " + args[0]);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent());
    }
}
