/*
 * Listens on the Forge event bus for entities joining a world, only on a dedicated server, and
 * tests whether each one is a server player.
 */
package me.teltavik;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ServerEvent {

    @SubscribeEvent
    @OnlyIn(value = Dist.DEDICATED_SERVER)
    public void onServer(EntityJoinWorldEvent e)
    {
        if(e.getEntity() instanceof ServerPlayerEntity)
        {
        }
    }
}
