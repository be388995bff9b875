/*
 * Handles common-side registration. initCommonEvents adds the packet listener to the bus it is
 * given, and that listener registers one server-to-client packet under the fromtheskies namespace.
 * The annotated handler registers the mod's commands with the server's command dispatcher.
 */
package net.norlera.sky.events;

import net.norlera.sky.portal.PortalSoundPacket;
import net.norlera.sky.registry.FTSCommands;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber
public class FTSCommonEvents {
    public static void initCommonEvents(IEventBus eventBus)
    {
        eventBus.addListener(FTSCommonEvents::registerPackets);
    }

    private static void registerPackets(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("fromtheskies");

        // The handler ignores the decoded packet and passes only the context on.
        registrar.playToClient(
                PortalSoundPacket.TYPE,
                PortalSoundPacket.STREAM_CODEC,
                (packet, context) -> {PortalSoundPacket.handle(context);}
        );
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        FTSCommands.register(event.getDispatcher());
    }
}
