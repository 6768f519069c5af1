// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;

public record SimpleChannel(ResourceLocation name, Predicate<String> clientAccepted, Predicate<String> serverAccepted, Map<Class<?>, BiFunction<Object, NetworkDirection, NetworkEvent.Context>> senders) {
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        // The index is ignored here; Forge tags messages with it.
        senders.put(type, (message, to) -> {
            if (direction.filter(d -> d != to).isPresent()) return null;
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buffer), () -> context);
            return context;
        });
    }

    public boolean accepts(String peerVersion) { return clientAccepted.test(peerVersion) && serverAccepted.test(peerVersion); }
    /**
     * Handles in-process at once; Forge sends over a connection.
     */
    public NetworkEvent.Context sendTo(Object message, NetworkDirection direction) { return senders.get(message.getClass()).apply(message, direction); }
}
