// Stand-in for the Minecraft client (the renderer): mirrors the integrated server's first player as the local player, builds the
// registered renderers, and each frame posts the FOV event, calls the GUI layers and asks every renderer for its render types.
// Nothing is drawn; what is asked for is recorded.
package net.minecraft.client;

import java.util.*;
import java.util.concurrent.*;

import javax.annotation.*;

import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.client.resources.*;
import net.minecraft.client.sounds.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public class Minecraft {
    private static Minecraft instance;
    private final MinecraftServer server;
    private final Window window = new Window();
    private final SoundManager soundManager = new SoundManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final BlockEntityWithoutLevelRenderer itemStackRenderer = new BlockEntityWithoutLevelRenderer(blockEntityRenderDispatcher, entityModels);
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    public final Map<PlayerSkin.Model, PlayerRenderer> skinRenderers = new LinkedHashMap<>();
    public final Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();
    public final Map<Item, IClientItemExtensions> itemExtensions = new HashMap<>();
    public final List<RenderType> renderedTypes = new ArrayList<>();
    public final List<String> drawnParts = new ArrayList<>();
    public GuiGraphics lastGui;
    public float fovModifier = 1.0F;
    @Nullable
    public LocalPlayer player;
    @Nullable
    public ClientLevel level;
    @Nullable
    private ServerPlayer serverPlayer;

    public Minecraft(MinecraftServer server) {
        instance = this;
        this.server = server;
        IEventBus modBus = ModLoader.getModBus();
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockProviders = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers, blockProviders));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        providers.forEach((type, provider) -> entityRenderers.put(type, provider.create(context)));
        blockProviders.forEach((type, provider) -> blockEntityRenderDispatcher.renderers.put(type, provider.create(new BlockEntityRendererProvider.Context())));
        skinRenderers.put(PlayerSkin.Model.WIDE, new PlayerRenderer(context, false));
        skinRenderers.put(PlayerSkin.Model.SLIM, new PlayerRenderer(context, true));
        modBus.post(new EntityRenderersEvent.AddLayers(skinRenderers, entityModels));
        modBus.post(new RegisterGuiLayersEvent(guiLayers));
        modBus.post(new RegisterClientExtensionsEvent(itemExtensions));
        modBus.post(new FMLClientSetupEvent());
    }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public SoundManager getSoundManager() { return soundManager; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
    public BlockEntityWithoutLevelRenderer getItemStackRenderer() { return itemStackRenderer; }

    // One client tick after each server tick: the first player to join becomes the local player.
    public void tick() {
        if (player == null) {
            if (server.getPlayerList().getPlayers().isEmpty()) return;
            serverPlayer = server.getPlayerList().getPlayers().get(0);
            level = new ClientLevel(serverPlayer.serverLevel());
            player = new LocalPlayer(level, serverPlayer);
            serverPlayer.connection.client = this::handlePacket;
            NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(player));
            buildCreativeTabs();
        }
        if (level.getServerLevel() != serverPlayer.serverLevel()) {
            level = new ClientLevel(serverPlayer.serverLevel());
            player.setLevel(level);
        }
        player.mirror();
        player.tick();
        // One frame per tick with partial tick 1.0, where the client draws many frames between
        // ticks with fractions below one.
        render(1.0F);
    }

    private void buildCreativeTabs() {
        CreativeModeTab.ItemDisplayParameters parameters = new CreativeModeTab.ItemDisplayParameters(FeatureFlags.REGISTRY.allFlags(), false, server.registryAccess());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
            tab.buildContents(parameters, output -> ModLoader.getModBus().post(new BuildCreativeModeTabContentsEvent(
                    BuiltInRegistries.CREATIVE_MODE_TAB.wrapAsHolder(tab).key(), output)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void handlePacket(Packet<?> packet) {
        if (!(packet instanceof ClientboundCustomPayloadPacket custom)) return;
        IPayloadHandler handler = PayloadRegistrar.CLIENTBOUND.get(custom.payload().type().id());
        // Work the handler hands back runs at once on this thread with a finished future, where
        // the client queues it for its main thread.
        if (handler != null) handler.handle(custom.payload(), task -> {
            task.run();
            return CompletableFuture.completedFuture(null);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void render(float partialTick) {
        // The event starts from 1.0, not from a modifier derived first from the player's state as
        // in the client.
        fovModifier = NeoForge.EVENT_BUS.post(new ComputeFovModifierEvent(player, 1.0F)).getNewFovModifier();
        GuiGraphics gui = new GuiGraphics();
        guiLayers.values().forEach(layer -> layer.render(gui, runsNormally -> partialTick));
        lastGui = gui;
        renderedTypes.clear();
        drawnParts.clear();
        MultiBufferSource buffers = type -> {
            renderedTypes.add(type);
            return layer -> drawnParts.add(layer.model().getPath() + " " + type.texture().getPath());
        };
        PoseStack pose = new PoseStack();
        for (Entity entity : level.getServerLevel().getAllEntities()) {
            // The local player always gets the wide renderer, whatever its skin.
            EntityRenderer renderer = entity == serverPlayer ? skinRenderers.get(PlayerSkin.Model.WIDE) : entityRenderers.get(entity.getType());
            // Light is fixed at full brightness instead of being read from the world.
            if (renderer != null) renderer.render(entity == serverPlayer ? player : entity, entity.getYRot(), partialTick, pose, buffers, 0xF000F0);
        }
        for (BlockEntity blockEntity : level.getServerLevel().getBlockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderDispatcher.getRenderer(blockEntity.getType());
            if (renderer != null) renderer.render(blockEntity, partialTick, pose, buffers, 0xF000F0, 0);
        }
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            IClientItemExtensions extensions = itemExtensions.get(stack.getItem());
            // Both hands use the right-hand context, and only items with a client extension are
            // drawn.
            if (extensions != null) extensions.getCustomRenderer().renderByItem(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, pose, buffers, 0xF000F0, 0);
        }
    }
}
