package me.teltavik;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Holds the mod's one channel. CHANNEL stays null until a Network is built, which WatchdogAC does
 * during common setup.
 */
public class Network {
    /**
     * Protocol Version to use when communicating, this is sent during the login phase of communication, and must match on either side.
     */
    public static final String PROTOCOL_VERSION = "1.6";

    /**
     * The channel of this mod.
     */
    public static SimpleChannel CHANNEL;

    /**
     * Building another Network overwrites the static CHANNEL. Both sides accept only this exact
     * version string, so a change must reach client and server together.
     */
    public Network() {
        // Create the channel using the Builder from NetworkRegistry
        CHANNEL = NetworkRegistry.ChannelBuilder.named( // Assign it to the object reference which we created above
                // Specify a new ResourceLocation, this one will point to ac:my_channel, the channel name just has to be unique
                new ResourceLocation("ac", "my_channel"))
                // Specify the current Protocol Version
                .networkProtocolVersion(() -> PROTOCOL_VERSION)
                // Specify the version the client accepts
                .clientAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
                // Specify the version the server accepts
                .serverAcceptedVersions(version -> PROTOCOL_VERSION.equals(version))
                // Build the channel
                .simpleChannel();

    }
}
