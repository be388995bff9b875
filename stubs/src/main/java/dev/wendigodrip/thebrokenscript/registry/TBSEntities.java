// Stand-in for TBS's entity registry.
package dev.wendigodrip.thebrokenscript.registry;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

@EventBusSubscriber
public class TBSEntities {
    private static final DeferredHolder<EntityType<?>, EntityType<Pig>> PIG_CIRCUIT =
            DeferredHolder.create(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("thebrokenscript", "pig_circuit")));

    public static DeferredHolder<EntityType<?>, EntityType<Pig>> getPIG_CIRCUIT() { return PIG_CIRCUIT; }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        if (event.getRegistryKey() == Registries.ENTITY_TYPE)
            net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE, PIG_CIRCUIT.getId(),
                    EntityType.Builder.<Pig>of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F).build("pig_circuit"));
    }

    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent event) { event.put(PIG_CIRCUIT.get(), Pig.createAttributes().build()); }
}
