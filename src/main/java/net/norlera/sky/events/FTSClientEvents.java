/*
 * Wires up the mod's client-only behaviour, and initClientEvents must be called with the mod event
 * bus. That call registers this class's annotated handlers on the mod bus, where they add an
 * elytra layer to every player renderer, give two bed items a lazily built item renderer and fill
 * two creative tabs for players with dev access. It also adds game-bus listeners for player ticks
 * and field of view. Portal state lives in FTSPortalVisuals: the tick listener passes the local
 * player to it, and the FOV listener and the overlay read its current and previous animation time.
 */
package net.norlera.sky.events;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;

import net.norlera.sky.client.layers.ProtectedElytraLayer;
import net.norlera.sky.client.renderers.FTSBedItemRenderer;
import net.norlera.sky.portal.FTSPortalVisuals;
import net.norlera.sky.registry.FTSBlocks;
import net.norlera.sky.registry.FTSCreativeTabs;
import net.norlera.sky.registry.FTSItems;
import net.norlera.sky.registry.FTSSounds;
import net.norlera.sky.utils.DevWhitelist;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@OnlyIn(Dist.CLIENT)
public class FTSClientEvents {
    public static void initClientEvents(IEventBus modEventBus) {
        // Registering the class picks up only the static @SubscribeEvent methods. The FOV and tick
        // listeners are private and not annotated, so they are attached to NeoForge's game bus by
        // method reference.
        modEventBus.register(FTSClientEvents.class);
        NeoForge.EVENT_BUS.addListener(FTSClientEvents::skylandsFOVCRAZINESS);
        NeoForge.EVENT_BUS.addListener(FTSClientEvents::tickPortalLogic);
    }

    private static void tickPortalLogic(PlayerTickEvent.Pre pre){
        // Player ticks fire on both sides and for every player, and the portal visuals are the
        // local player's client state, so only the local player's client ticks count.
        if (pre.getEntity() == Minecraft.getInstance().player) {
            FTSPortalVisuals.handlePortalVisuals(pre.getEntity());
        }
    }

    public static void playPortalTravelSound() {
        // Plays at full volume and normal pitch as ambient sound that is not tied to a world
        // position. It goes through the client instance, so it can only run on the client.
        Minecraft.getInstance().getSoundManager().play(
                SimpleSoundInstance.forLocalAmbience( FTSSounds.SKYLANDS_PORTAL_TRAVEL.get(), 1.0F, 1.0F)
        );
    }

    public static void registerPortalOverlay(RegisterGuiLayersEvent event) {
        // The layer sits above all other GUI layers, so the portal tint covers the whole HUD. It
        // draws nothing while there is no local player, for example on the title screen.
        event.registerAboveAll(ResourceLocation.fromNamespaceAndPath("fromtheskies", "ffl_portal_overlay"),
                (graphics, deltaTracker) -> {
                    Minecraft minecraft = Minecraft.getInstance();
                    Window window = minecraft.getWindow();
                    LocalPlayer player = minecraft.player;

                    if (player != null) {
                        // The fraction of the current tick lets the overlay fade smoothly between
                        // ticks instead of stepping once per tick.
                        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(true);
                        renderPortalOverlay(graphics, minecraft, window, partialTick);
                    }
                });
    }

    // Narrows the field of view while the portal animation is running
    private static void skylandsFOVCRAZINESS(ComputeFovModifierEvent event)
    {
        // Nothing changes while the animation time is zero or below.
        if (FTSPortalVisuals.getPortalAnimTime() > 0F)
        {
            // The modifier drops by the animation time: a modifier of 1.0 with an animation time
            // of 0.3 becomes 0.7, which gives a narrower view.
            event.setNewFovModifier(event.getFovModifier() - FTSPortalVisuals.getPortalAnimTime());
        }
    }

    public static void renderPortalOverlay(GuiGraphics graphics, Minecraft mc, Window window, float partialTicks) {
        // Blends the previous and current animation time by the partial tick: previous 0.4,
        // current 0.6 and partial 0.5 give 0.5.
        float alpha = Mth.lerp(partialTicks, FTSPortalVisuals.getPrevPortalAnimTime(), FTSPortalVisuals.getPortalAnimTime());
        if (alpha > 0.0F)
        {
            // Below 1 the value is raised to the fourth power and mapped into the range 0.2 to 1:
            // 0.5 becomes 0.0625 and then 0.25. Any positive value therefore shows at least about
            // 0.2 opacity, while 1 or more passes through unchanged.
            if (alpha < 1.0F){alpha *= alpha;alpha *= alpha;alpha = alpha * 0.8F + 0.2F;}

            // setup
            RenderSystem.disableDepthTest();
            // Depth test and depth writes are off so the quad draws over everything without
            // touching the depth buffer. Blending lets the alpha take effect.
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            // The shader colour tints the draws that follow. It is reset to opaque white
            // afterwards, or later GUI draws would keep this alpha.
            graphics.setColor(1,1,1, alpha);

            // rendering
            TextureAtlasSprite sprite = mc.getBlockRenderer().getBlockModelShaper().getParticleIcon(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get().defaultBlockState());
            // Stretches the sprite over the whole GUI-scaled screen at depth -90.
            graphics.blit(0, 0, -90, window.getGuiScaledWidth(), window.getGuiScaledHeight(), sprite);

            // Reset
            RenderSystem.disableBlend();
            // Restores the render state so later rendering sees the defaults again.
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            graphics.setColor(1,1,1, 1);
        }
    }

    @SubscribeEvent
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        EntityModelSet ems = event.getEntityModels();
        // There is one player renderer per skin model type, so adding the layer for each covers
        // both wide-armed and slim-armed players.
        for (PlayerSkin.Model playerSkin : event.getSkins()) {
            addElytraLayer(event.getSkin(playerSkin), ems);
        }
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        registerBedRenderer(event, FTSItems.SCRATCHED_BED.get());
        registerBedRenderer(event, FTSItems.PROTECTED_BED.get());
    }

    private static void registerBedRenderer(RegisterClientExtensionsEvent event, Item bedItem) {
        // Each bed item gets its own extensions object with its own renderer. The renderer is
        // built the first time the game asks for it and then reused.
        event.registerItem(new IClientItemExtensions() {
            private FTSBedItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new FTSBedItemRenderer();
                }
                return renderer;
            }
        }, bedItem);
    }

    private static void addElytraLayer(
            LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer,
            EntityModelSet ems) {

        // Skin types with no player renderer get no layer.
        if (renderer != null) {
            renderer.addLayer(new ProtectedElytraLayer<>(renderer, ems));
        }
    }

    @SubscribeEvent
    public static void onBuildCreativeTabContents(BuildCreativeModeTabContentsEvent event)
    {
        LocalPlayer player = Minecraft.getInstance().player;

        // Players without dev access get none of these items in any tab. The local player is null
        // when no world is loaded, and it is passed through as is.
        if (!DevWhitelist.hasDevAccess(player)) return;

        // Each matching tab receives its items in the order listed here.
        if (event.getTabKey() == FTSCreativeTabs.FTS_SPAWN_EGGS.getKey())
        {
            event.accept(FTSItems.SKYBOXX_GROUND_EGG.get());
            event.accept(FTSItems.SKYBOXX_FLYING_EGG.get());
            event.accept(FTSItems.SKYBOXX_FLYING_ANGERED_EGG.get());
            event.accept(FTSItems.PROTECTED_ELYTRA.get());
        }

        if (event.getTabKey() == FTSCreativeTabs.FTS_BLOCKS.getKey())
        {
            event.accept(FTSItems.SKYLANDS_PORTAL_FRAME.get());
            event.accept(FTSItems.SCRATCHED_BED.get());
            event.accept(FTSItems.PROTECTED_BED.get());
            event.accept(FTSItems.PROTECTED_PLANKS.get());
            event.accept(FTSItems.PROTECTED_PLANK_STAIRS.get());
            event.accept(FTSItems.PROTECTED_PLANK_SLAB.get());
            event.accept(FTSItems.PROTECTED_QUARTER_TILES.get());
            event.accept(FTSItems.PROTECTED_QUARTER_TILE_STAIRS.get());
            event.accept(FTSItems.PROTECTED_QUARTER_TILE_SLAB.get());
            event.accept(FTSItems.PROTECTED_HALF_TILES.get());
            event.accept(FTSItems.PROTECTED_HALF_TILE_STAIRS.get());
            event.accept(FTSItems.PROTECTED_HALF_TILE_SLAB.get());
            event.accept(FTSItems.PROTECTED_GLASS.get());
            event.accept(FTSItems.PROTECTED_VOID_BLUE.get());
            event.accept(FTSItems.PROTECTED_VOID_RED.get());
        }
    }
}
