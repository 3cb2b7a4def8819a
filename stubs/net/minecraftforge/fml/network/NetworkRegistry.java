// Stand-in for Forge's NetworkRegistry: keeps the channels built and the client's check.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static final List<SimpleChannel> CHANNELS = new ArrayList<>();

    public static class ChannelBuilder {
        private final SimpleChannel channel = new SimpleChannel();

        public static ChannelBuilder named(ResourceLocation name) {
            ChannelBuilder builder = new ChannelBuilder();
            builder.channel.name = name;
            return builder;
        }

        /**
         * Drops the supplier, as serverAcceptedVersions drops its predicate, whereas Forge keeps
         * both for the login handshake.
         */
        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            return this;
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
            channel.clientAcceptedVersions = accepted;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
            return this;
        }

        public SimpleChannel simpleChannel() {
            CHANNELS.add(channel);
            return channel;
        }
    }
}
