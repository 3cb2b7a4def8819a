// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.fml.network.simple;

import java.util.function.Predicate;

import net.minecraft.util.ResourceLocation;

public class SimpleChannel {
    /**
     * These public fields exist only in this stub; Forge's SimpleChannel has no such fields.
     */
    public ResourceLocation name;
    public Predicate<String> clientAcceptedVersions;
}
