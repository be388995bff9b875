/*
 * A payload that carries no data and serves only as a signal to play the portal travel sound on
 * the receiving side. The unit codec writes nothing and always decodes to the shared INSTANCE.
 * handle then schedules the sound through the payload context.
 */
package net.norlera.sky.portal;

import net.norlera.sky.events.FTSClientEvents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PortalSoundPacket implements CustomPacketPayload {

    public static final PortalSoundPacket INSTANCE = new PortalSoundPacket();
    public static final Type<PortalSoundPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("fromtheskies", "portal_sound")
    );
    public static final StreamCodec<RegistryFriendlyByteBuf, PortalSoundPacket> STREAM_CODEC =
            StreamCodec.unit(INSTANCE);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(IPayloadContext context) {
        // enqueueWork runs the call on the main thread rather than the network thread, and
        // FTSClientEvents plays the sound from there.
        context.enqueueWork(FTSClientEvents::playPortalTravelSound);
    }
}
