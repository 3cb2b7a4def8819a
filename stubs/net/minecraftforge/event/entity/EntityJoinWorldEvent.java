// Stand-in for Forge's EntityJoinWorldEvent; none is posted.
package net.minecraftforge.event.entity;

public class EntityJoinWorldEvent {
    public Object getEntity() {
        // Always null here; Forge gives the joining entity.
        return null;
    }
}
