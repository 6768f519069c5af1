// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {
    /**
     * This only tracks the handled flag, while Forge's context also carries the sender, the
     * direction and enqueueWork.
     */
    public static class Context {
        private boolean packetHandled;

        public boolean getPacketHandled() { return packetHandled; }
        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
    }
}
