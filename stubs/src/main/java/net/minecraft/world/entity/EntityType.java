// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import javax.annotation.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.axolotl.*;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.animal.frog.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.entity.vehicle.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<Snowball> SNOWBALL = register("snowball", Snowball::new, 0.25F, 0.25F);
    public static final EntityType<ThrownEnderpearl> ENDER_PEARL = register("ender_pearl", ThrownEnderpearl::new, 0.25F, 0.25F);
    public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = register("firework_rocket", FireworkRocketEntity::new, 0.25F, 0.25F);
    public static final EntityType<Boat> BOAT = register("boat", Boat::new, 1.375F, 0.5625F);
    public static final EntityType<Pig> PIG = register("pig", Pig::new, 0.9F, 0.9F);
    public static final EntityType<Sheep> SHEEP = register("sheep", Sheep::new, 0.9F, 1.3F);
    public static final EntityType<Horse> HORSE = register("horse", Horse::new, 1.3964844F, 1.6F);
    public static final EntityType<Donkey> DONKEY = register("donkey", Donkey::new, 1.3964844F, 1.5F);
    public static final EntityType<Mule> MULE = register("mule", Mule::new, 1.3964844F, 1.6F);
    public static final EntityType<Camel> CAMEL = register("camel", Camel::new, 1.7F, 2.375F);
    public static final EntityType<Strider> STRIDER = register("strider", Strider::new, 0.9F, 1.7F);
    public static final EntityType<Cod> COD = register("cod", Cod::new, 0.5F, 0.3F);
    public static final EntityType<Salmon> SALMON = register("salmon", Salmon::new, 0.7F, 0.4F);
    public static final EntityType<TropicalFish> TROPICAL_FISH = register("tropical_fish", TropicalFish::new, 0.5F, 0.4F);
    public static final EntityType<Pufferfish> PUFFERFISH = register("pufferfish", Pufferfish::new, 0.7F, 0.7F);
    public static final EntityType<Axolotl> AXOLOTL = register("axolotl", Axolotl::new, 0.75F, 0.42F);
    public static final EntityType<Tadpole> TADPOLE = register("tadpole", Tadpole::new, 0.4F, 0.3F);

    @Nullable
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final float eyeHeight;

    private EntityType(@Nullable EntityFactory<T> factory, float width, float height, float eyeHeight) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) {
        return register(id, Builder.of(factory, MobCategory.MISC).sized(width, height));
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), builder.build(id));
    }

    @Nullable
    public T create(Level level) { return factory == null ? null : factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getEyeHeight() { return eyeHeight; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        // Slashes in the path are kept here, while Minecraft turns them into dots.
        return "entity." + id.getNamespace() + "." + id.getPath();
    }

    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        @Nullable
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private float eyeHeight = -1;

        private Builder(@Nullable EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped here, while Minecraft's builder keeps it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }

        public Builder<T> eyeHeight(float eyeHeight) { this.eyeHeight = eyeHeight; return this; }

        /**
         * Offsets are ignored here, while Minecraft stores them as the riders' attachment points.
         */
        public Builder<T> passengerAttachments(float... offsets) { return this; }

        public Builder<T> passengerAttachments(net.minecraft.world.phys.Vec3... offsets) { return this; }

        /**
         * The range is ignored here, while Minecraft keeps it for client tracking.
         */
        public Builder<T> clientTrackingRange(int range) { return this; }

        public EntityType<T> build(String id) {
            return new EntityType<>(factory, width, height, eyeHeight < 0 ? height * 0.85F : eyeHeight);
        }
    }
}
