/*
 * Client tests that drive entity and bed rendering, the portal overlay and the creative tabs
 * through Host's client, then check what was drawn, played or listed. One player, made in start,
 * is shared by every test, so each test inherits the held item and chest slot that earlier tests
 * left.
 */
package net.norlera.sky;

import static net.norlera.sky.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.mojang.blaze3d.systems.*;

import dev.wendigodrip.thebrokenscript.api.entity.base.*;

import mezz.jei.*;

import org.junit.jupiter.api.*;

import net.norlera.sky.client.layers.*;
import net.norlera.sky.entities.*;
import net.norlera.sky.portal.*;
import net.norlera.sky.registry.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;

class ClientTest {
    private static ServerPlayer local;

    @BeforeAll
    static void start() {
        boot(Dist.CLIENT);
        local = player(false);
        tick(1);
    }

    static RenderType translucent(String texture) {
        // Skyboxx entities are expected to draw with this translucent type, so comparing against
        // it checks which texture was bound.
        return RenderType.entityTranslucent(FromTheSkiesMod.id("textures/entity/skyboxx/" + texture));
    }

    @Test
    void everyEntityBedAndElytraIsDrawnWithItsTexture() {
        SkyboxXFlyingEntity uwu = spawn(new SkyboxXFlyingEntity(FTSEntities.SKYBOXX_FLYING.get(), level()), local.getX() + 30, 64, 0);
        spawn(new SkyboxXGroundEntity(FTSEntities.SKYBOXX_GROUND.get(), level()), local.getX() - 30, 64, 0);
        spawn(FTSEntities.FALSE_COW.get().create(level()), local.getX() + 3, 64, 3);
        run(() -> {
            // A default-state bed is one foot block, so the placed bed draws a single half, while
            // the held protected bed has no level and draws head then foot.
            level().setBlockAndUpdate(local.blockPosition().above(3), FTSBlocks.SCRATCHED_BED.get().defaultBlockState());
            local.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FTSItems.PROTECTED_BED.get()));
            local.setItemSlot(EquipmentSlot.CHEST, new ItemStack(FTSItems.PROTECTED_ELYTRA.get()));
        });
        tick(1);
        List<RenderType> types = client.renderedTypes;
        assertTrue(types.containsAll(List.of(translucent("skyboxx.png"), translucent("skyboxx_enraged.png"),
                RenderType.entityCutoutNoCull(ResourceLocation.withDefaultNamespace("textures/entity/cow/cow.png")),
                RenderType.armorCutoutNoCull(FromTheSkiesMod.id("textures/entity/protected_elytra.png")))), types.toString());
        // The placed bed's one half comes first, then the held item's head and foot in the order
        // FTSBedRenderer draws them.
        assertEquals(List.of("bed_foot textures/entity/bed/red.png", "bed_head textures/entity/bed/gray.png", "bed_foot textures/entity/bed/gray.png"), client.drawnParts);
        run(() -> {
            // Setting the UWU data flag swaps the flyer's texture, and the vanilla elytra must
            // then draw with its own texture.
            uwu.getEntityData().set(UwuableMonster.Companion.getUWU(), true);
            local.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.ELYTRA));
        });
        tick(1);
        assertTrue(client.renderedTypes.containsAll(List.of(translucent("skyboxx_uwu.png"), RenderType.armorCutoutNoCull(ResourceLocation.withDefaultNamespace("textures/entity/elytra.png")))));
        client.skinRenderers.values().forEach(renderer -> assertTrue(renderer.getLayers().stream().anyMatch(l -> l instanceof ProtectedElytraLayer)));
        var scratched = client.itemExtensions.get(FTSItems.SCRATCHED_BED.get());
        // Each bed item reuses one renderer instance, and the two bed items do not share one.
        assertSame(scratched.getCustomRenderer(), scratched.getCustomRenderer());
        assertNotSame(scratched.getCustomRenderer(), client.itemExtensions.get(FTSItems.PROTECTED_BED.get()).getCustomRenderer());
    }

    @Test
    void standingInThePortalFadesInTheOverlayNarrowsTheViewAndTheTripPlaysItsSound() {
        assertTrue(client.lastGui.blits.isEmpty());
        assertEquals(1.0F, client.fovModifier);
        run(() -> level().setBlockAndUpdate(local.blockPosition(), FTSBlocks.SKYLANDS_PORTAL_BLOCK.get().defaultBlockState()));
        // Forty of eighty ticks gives an animation time of 40 / 80 = 0.5, at which the overlay
        // alpha is 0.25 and the field of view modifier 0.5.
        tick(PortalListener.TRAVEL_TIME / 2);
        assertEquals(0.5F, FTSPortalVisuals.getPortalAnimTime(), 1e-4);
        assertEquals(0.5F, client.fovModifier, 1e-4);
        GuiGraphics.Blit blit = client.lastGui.blits.get(0);
        assertEquals(0.25F, blit.alpha(), 1e-4);
        // The overlay is a single 427 by 240 blit of the portal block's particle sprite at z -90,
        // and afterwards the GUI colour and render state are back at their defaults.
        assertEquals(List.of(new GuiGraphics.Blit(0, 0, -90, 427, 240, client.getBlockRenderer().getBlockModelShaper()
                .getParticleIcon(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get().defaultBlockState()), blit.alpha())), client.lastGui.blits);
        assertArrayEquals(new float[]{1, 1, 1, 1}, client.lastGui.color);
        assertTrue(RenderSystem.depthTest && RenderSystem.depthMask && !RenderSystem.blend);
        // The second half brings the count to TRAVEL_TIME, so the trip happens and the client
        // plays the travel sound as local ambience.
        tick(PortalListener.TRAVEL_TIME / 2);
        assertTrue(client.getSoundManager().played.contains(SimpleSoundInstance.forLocalAmbience(FTSSounds.SKYLANDS_PORTAL_TRAVEL.get(), 1, 1)));
        // Stepping two blocks away leaves the portal, and TRAVEL_TIME ticks of counting down bring
        // the animation back to 0.
        run(() -> local.teleportTo(local.getX() + 2, local.getY(), local.getZ()));
        tick(PortalListener.TRAVEL_TIME);
        assertEquals(0, FTSPortalVisuals.getPortalAnimTime());
        assertTrue(client.lastGui.blits.isEmpty());
        assertEquals(1.0F, client.fovModifier);
    }

    @Test
    void withoutDevAccessTheTabsStayEmptyAndJeiHidesTheModsItems() {
        // The spawn egg tab keeps its name and icon but lists nothing, and so does the blocks tab.
        CreativeModeTab eggs = BuiltInRegistries.CREATIVE_MODE_TAB.get(FromTheSkiesMod.id("fts_spawn_eggs"));
        assertEquals("item_group.fromtheskies.spawn_eggs", eggs.getDisplayName().getString());
        assertEquals(FTSItems.SKYBOXX_GROUND_EGG.get(), eggs.getIconItem().getItem());
        assertTrue(eggs.getDisplayItems().isEmpty());
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.get(FromTheSkiesMod.id("fts_blocks")).getDisplayItems().isEmpty());
        // JEI lists vanilla items but none from any other namespace; the next check keeps an empty
        // list from passing.
        assertEquals(List.of(), JeiRuntime.INSTANCE.getIngredients().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).filter(id -> !id.getNamespace().equals("minecraft")).toList());
        assertFalse(JeiRuntime.INSTANCE.getIngredients().isEmpty());
    }
}
