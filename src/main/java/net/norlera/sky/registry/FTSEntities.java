/*
 * Declares the mod's seven entity types in a deferred entity-type register under the fromtheskies
 * namespace and connects them to the mod event bus. Each static holder wraps a builder whose build
 * runs only when the register fires, so the types exist only after registration. The two
 * subscriber methods then read them through get(). Attribute sets are supplied for every type on
 * both sides, while renderers, including one for a bed block entity from another registry class,
 * are attached only on the client.
 */
package net.norlera.sky.registry;

import net.norlera.sky.client.renderers.FTSBedRenderer;
import net.norlera.sky.entities.FalseChicken;
import net.norlera.sky.entities.FalseCow;
import net.norlera.sky.entities.FalsePig;
import net.norlera.sky.entities.FalseSheep;
import net.norlera.sky.entities.SkyboxXFlyingAngeredEntity;
import net.norlera.sky.entities.SkyboxXFlyingEntity;
import net.norlera.sky.entities.SkyboxXGroundEntity;
import net.norlera.sky.entities.renderers.FalseChickenRenderer;
import net.norlera.sky.entities.renderers.FalseCowRenderer;
import net.norlera.sky.entities.renderers.FalsePigRenderer;
import net.norlera.sky.entities.renderers.FalseSheepRenderer;
import net.norlera.sky.entities.renderers.SkyboxXRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class FTSEntities {
    /**
     * This field must stay above the holder fields. Static fields initialise in textual order and
     * register() dereferences this one, so moving it lower would hand the holders a null register.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "fromtheskies");

    /**
     * The three SkyboxX variants share a hitbox 1 block wide and 8 tall in the monster category,
     * which is the spawn cap they count against.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkyboxXGroundEntity>> SKYBOXX_GROUND = register("skyboxx_ground", EntityType.Builder.of(SkyboxXGroundEntity::new, MobCategory.MONSTER).sized(1f, 8f));
    public static final DeferredHolder<EntityType<?>, EntityType<SkyboxXFlyingEntity>> SKYBOXX_FLYING = register("skyboxx_flying", EntityType.Builder.of(SkyboxXFlyingEntity::new, MobCategory.MONSTER).sized(1f, 8f));
    public static final DeferredHolder<EntityType<?>, EntityType<SkyboxXFlyingAngeredEntity>> SKYBOXX_FLYING_ANGERED = register("skyboxx_flying_angered", EntityType.Builder.of(SkyboxXFlyingAngeredEntity::new, MobCategory.MONSTER).sized(1f, 8f));
    /**
     * The false animals are sent to clients within 10 chunks. The chicken's rider point is a full
     * vector offset, 0.7 up and -0.1 on z, instead of a single height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FalseCow>> FALSE_COW = register("false_cow", EntityType.Builder.of(FalseCow::new,MobCategory.CREATURE).sized(0.9f, 1.4f).eyeHeight(1.3F).passengerAttachments(1.36875F).clientTrackingRange(10));
    public static final DeferredHolder<EntityType<?>, EntityType<FalseSheep>> FALSE_SHEEP = register("false_sheep", EntityType.Builder.of(FalseSheep::new, MobCategory.CREATURE).sized(0.9F, 1.3F).eyeHeight(1.235F).passengerAttachments(1.2375F).clientTrackingRange(10));
    public static final DeferredHolder<EntityType<?>, EntityType<FalsePig>> FALSE_PIG = register("false_pig", EntityType.Builder.of(FalsePig::new, MobCategory.CREATURE).sized(0.9F, 0.9F).passengerAttachments(0.86875F).clientTrackingRange(10));
    public static final DeferredHolder<EntityType<?>, EntityType<FalseChicken>> FALSE_CHICKEN = register("false_chicken", EntityType.Builder.of(FalseChicken::new, MobCategory.CREATURE).sized(0.4F, 0.7F).eyeHeight(0.644F).passengerAttachments(new Vec3(0.0, 0.7, -0.1)).clientTrackingRange(10));

    /**
     * The builder is created eagerly but captured by the supplier, so build(registryname) runs
     * inside the deferred callback. The same string serves as both the registry path and the key
     * passed to build.
     */
    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
    }

    // add entity attributes here
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event){
        // Every living type registered above needs an entry here; without one the type has no
        // attributes and spawning it fails. get() resolves at this point because the attribute
        // event fires after entity types are registered.
        event.put(FTSEntities.SKYBOXX_GROUND.get(), SkyboxXGroundEntity.createAttributes().build());
        event.put(FTSEntities.SKYBOXX_FLYING.get(), SkyboxXFlyingEntity.createMobAttributes().build());
        event.put(FTSEntities.SKYBOXX_FLYING_ANGERED.get(), SkyboxXFlyingAngeredEntity.createAttributes().build());
        // The false animals reuse the vanilla animals' attribute sets, so their health and
        // movement speed match the real ones.
        event.put(FTSEntities.FALSE_COW.get(), Cow.createAttributes().build());
        event.put(FTSEntities.FALSE_SHEEP.get(), Sheep.createAttributes().build());
        event.put(FTSEntities.FALSE_PIG.get(), Pig.createAttributes().build());
        event.put(FTSEntities.FALSE_CHICKEN.get(), Chicken.createAttributes().build());
    }
    /**
     * The method is client-only, so dedicated servers never load the renderer classes it
     * references.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SKYBOXX_GROUND.get(), SkyboxXRenderer::new);
        event.registerEntityRenderer(SKYBOXX_FLYING.get(), SkyboxXRenderer::new);
        event.registerEntityRenderer(SKYBOXX_FLYING_ANGERED.get(), SkyboxXRenderer::new);
        event.registerEntityRenderer(FALSE_COW.get(), FalseCowRenderer::new);
        event.registerEntityRenderer(FALSE_SHEEP.get(), FalseSheepRenderer::new);
        event.registerEntityRenderer(FALSE_PIG.get(), FalsePigRenderer::new);
        event.registerEntityRenderer(FALSE_CHICKEN.get(), FalseChickenRenderer::new);
        // The bed block-entity renderer is registered here too, so the FTSBlockEntities holder
        // must be bound before this event fires.
        event.registerBlockEntityRenderer(FTSBlockEntities.FTS_BED_ENTITY.get(), FTSBedRenderer::new);
    }
}
