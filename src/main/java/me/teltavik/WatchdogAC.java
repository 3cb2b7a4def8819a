/*
 * Runs client-side mod and resource-pack checks at setup and enforces their result on each player
 * tick. Client setup ends the process if a loaded mod's namespace looks like LiteLoader. It then
 * hashes each loaded mod id and looks it up in a remote text list, and scans a list of names on
 * the Minecraft instance for x-ray-like words. The combined result is stored in canJoinServer.
 * onTick reads that flag and, when the player is on a fixed host name, opens the main menu if the
 * flag is false or the name scan fails again. illegalMod and reason record the entry that was
 * rejected.
 */
package me.teltavik;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.LoadingModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

@Mod("ac")
public class WatchdogAC {
    /**
     * Set to the id of the rejected mod or the name of the flagged pack, and stays "none" while
     * nothing has been rejected.
     */
    public String illegalMod = "none";
    public String reason = "mod";
    public ArrayList<ModInfo> allowedMods = new ArrayList<ModInfo>();
    /**
     * Defaults to true, so until client setup has run, the tick handler relies only on its own
     * live pack scan.
     */
    boolean canJoinServer = true;

    public WatchdogAC() {
        // Setup handlers go on the mod bus, while this instance's tick handler and a new
        // ServerEvent go on the global Forge bus.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::preInit);
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new ServerEvent());
    }

    public Network network;

    private void doClientStuff(final FMLClientSetupEvent event) {
        clientSide();
    }


    public void preInit(FMLCommonSetupEvent ev) {
        this.network = new Network();
    }


    @OnlyIn(value = Dist.CLIENT)
    private void clientSide() {
        LoadingModList loadingModList = FMLLoader.getLoadingModList();
        List<ModInfo> mods = loadingModList.getMods();

        for(ModInfo modInfo : mods)
        {
            // An exact namespace of "lite", or any namespace containing "liteloader", ends the JVM
            // with status 1 before any hashing or network access.
            if(modInfo.getNamespace().equals("lite") || modInfo.getNamespace().contains("liteloader")) {
                System.out.println("[Anti-Cheat Detected Lite-Loader | Shutting down...");
                System.exit(1);
            }
        }
        try {
            // check runs first and short-circuits, so the pack scan is skipped once a mod is
            // rejected, and an IOException from the download also blocks joining.
            canJoinServer = check(mods) && checkPack();
        } catch (IOException e) {
            e.printStackTrace();
            canJoinServer = false;
        }
    }


    private boolean checkPack() {
        for (String name : Minecraft.func_71410_x().field_71474_y.field_151453_l) {
            // Matching is case-insensitive, and "ray" or a leading "x" match on their own, so
            // names like "Xtra" or "Sunrays" are flagged too.
            if (name.toLowerCase().contains("xray") || name.toLowerCase().contains("x-ray") || name.toLowerCase().contains("x ray") || name.toLowerCase().contains("ray") || name.toLowerCase().startsWith("x")
                    || name.toLowerCase().contains("beastx") || name.toLowerCase().contains("wallhack") || name.toLowerCase().contains("wall-hack") || name.toLowerCase().contains("hack")) {
                reason = "ressource packs";
                illegalMod = name;
                return false;
            }
        }

        return true;
    }

    private boolean check(List<ModInfo> mods) throws IOException {
        for(ModInfo modInfo : mods)
        {
            String modHash = getMD5(modInfo);

            // Each allowed mod's hash must appear as a line in the remote list
            URL url = new URL(System.getProperty("ac.pastebin", "https://pastebin.com/raw/")+ Utils.getDecryptedURL());
            // The list is fetched again for each mod, and the first line that equals the hash,
            // ignoring case, admits that mod.
            BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = br.readLine();
            while(line!=null)
            {
                if(line.equalsIgnoreCase(modHash))
                {
                    allowedMods.add(modInfo);
                    break;
                }
                line = br.readLine();
            }

            // The mod with id "ac" passes even without a matching line, while any other unmatched
            // mod stops the loop and sets the rejection fields.
            if(!allowedMods.contains(modInfo) && !modInfo.getModId().equalsIgnoreCase("ac"))
            {
                illegalMod = modInfo.getModId();
                reason = "mod";
                return false;
            }
        }
        return true;
    }

    // Hex MD5 of the salted mod id, followed by "S0"
    private String getMD5(ModInfo o) {
        try {
            String saltedModId = o.getModId() + "mdev";
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(saltedModId.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < hash.length; ++i) {
                // ORing with 0x100 forces a three-digit hex string and the substring keeps the
                // last two digits, so byte 0x0A becomes "0a" rather than "a".
                sb.append(Integer.toHexString((hash[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString() + "S0";
        } catch (RuntimeException e) {
            return "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "ERROR";
        }
    }

    @SubscribeEvent
    @OnlyIn(value = Dist.CLIENT)
    public void onTick(TickEvent.PlayerTickEvent e)
    {
        // The pack scan reruns on every tick, so a flagged name that appears after setup still
        // sends the player back to the main menu.
        if(Minecraft.func_71410_x().field_71439_g != null && !Minecraft.func_71410_x().func_71387_A())
        if((Minecraft.func_71410_x().field_71439_g.func_142021_k().equalsIgnoreCase("play.server.example") || Objects.requireNonNull(Minecraft.func_71410_x().func_147104_D()).field_78845_b.equalsIgnoreCase("play.server.example")))
            if (!canJoinServer || !checkPack()) {
                Minecraft.func_71410_x().field_71439_g.func_130014_f_().func_72882_A();
                Minecraft.func_71410_x().func_147108_a(new MainMenuScreen());
            }
    }

}
