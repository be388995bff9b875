/*
 * Strips travel aids on the server from players whom TagChecker.isSkyboxxActive reports active:
 * thrown ender pearls become snowballs, nearby boats break into items, and saddles come off nearby
 * mounts. Each handler is a static event listener registered through @EventBusSubscriber, so the
 * handlers share no state and need no call order. Pearls are caught twice: once as they join the
 * level, and again after every level tick. A pearl whose owner becomes active only after it was
 * thrown is still converted. Every path returns early while its server config flag is true.
 */
package net.norlera.sky.events.skyboxx;

import java.util.List;

import net.norlera.sky.FromTheSkiesMod;
import net.norlera.sky.checkers.TagChecker;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class EntityConversion {

    /**
     * Cancelling the join keeps the pearl out of the level. A snowball owned by the player is
     * spawned at the pearl's position and fired along the player's current look direction at speed
     * 1.5 with inaccuracy 1.0, not with the pearl's own velocity.
     */
    @SubscribeEvent
    public static void onThrownPearlNowItBeASnowballLOL(EntityJoinLevelEvent event) {
        Level level = event.getLevel();
        if (level.isClientSide()) return;

        // The conversion runs only while enderPearlConversion is false; a true value turns it off.
        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.enderPearlConversion) return;

        Entity entity = event.getEntity();
        if (entity instanceof ThrownEnderpearl enderPearl) {
            // Pearls whose owner is not a ServerPlayer are left to fly normally.
            if (enderPearl.getOwner() instanceof ServerPlayer player) {
                if (!TagChecker.isSkyboxxActive(player)) return;

                event.setCanceled(true);

                Snowball snowball = new Snowball(level, player);
                snowball.setPos(enderPearl.getX(), enderPearl.getY(), enderPearl.getZ());
                snowball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
                level.addFreshEntity(snowball);

                System.out.println("err.net.minecraft.world.entity.projectile.ThrownPearl");
            }
        }
    }

    /**
     * Sweeps each server level after its tick for pearls the join handler did not replace. One box
     * covering every player, each inflated by 64 blocks, is queried, so the gap between distant
     * players is searched too; players near x=0 and x=1000 give a box from about -64 to 1064 on x.
     */
    @SubscribeEvent
    public static void onEnderPearlExistSoMustBeSnowball(LevelTickEvent.Post event) {

        if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.enderPearlConversion) return;

        if (event.getLevel() instanceof ServerLevel server) {

            // With no players the merged box would stay null, so the sweep is skipped.
            if (server.players().isEmpty()) return;

            AABB mergedBox = null;
            for (ServerPlayer player : server.players()) {
                AABB playerBox = player.getBoundingBox().inflate(64.0);
                mergedBox = (mergedBox == null) ? playerBox : mergedBox.minmax(playerBox);
            }

            for (ThrownEnderpearl pearl : server.getEntitiesOfClass(ThrownEnderpearl.class, mergedBox)) {
                if (pearl.getOwner() instanceof ServerPlayer owner && TagChecker.isSkyboxxActive(owner)) {
                    Snowball snowball = new Snowball(server, owner);
                    // Copying position, rotation and velocity lets the snowball continue the
                    // pearl's flight from where it was.
                    snowball.moveTo(pearl.getX(), pearl.getY(), pearl.getZ(), pearl.getYRot(), pearl.getXRot());
                    snowball.setDeltaMovement(pearl.getDeltaMovement());
                    server.addFreshEntity(snowball);

                    // The pearl is discarded only after its replacement exists.
                    pearl.discard();
                }
            }
        }
    }

    /**
     * Before each active player's tick, every boat whose box meets a 3-block inflation of the
     * player's block is broken into 2 sticks and 3 oak planks at the boat's position, whatever
     * wood the boat was made of.
     */
    @SubscribeEvent
    public static void noBoatClutchingHeheheheheh(PlayerTickEvent.Pre event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            Level level = player.level();
            if (level.isClientSide) return;

            if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.boatConversion) return;

            if (!TagChecker.isSkyboxxActive(player)) return;

            BlockPos pos = player.blockPosition();
            List<Boat> boats = level.getEntitiesOfClass(Boat.class, new AABB(pos).inflate(3.0));

            for (Boat boat : boats) {
                // Skips boats already marked removed so their items are not dropped a second time.
                if (!boat.isRemoved()) {
                    boat.discard();
                    level.addFreshEntity(new ItemEntity(level, boat.getX(), boat.getY(), boat.getZ(), new ItemStack(Items.STICK, 2)));
                    level.addFreshEntity(new ItemEntity(level, boat.getX(), boat.getY(), boat.getZ(), new ItemStack(Items.OAK_PLANKS, 3)));
                    if (boat instanceof ChestBoat chestBoat) {
                        // Chest boats also spill their stored items, plus one chest item for the
                        // chest itself.
                        Containers.dropContents(level, boat, chestBoat);
                        level.addFreshEntity(new ItemEntity(level, boat.getX(), boat.getY(), boat.getZ(), new ItemStack(Items.CHEST)));
                    }
                    System.out.println("err.net.minecraft.world.entity.vehicle.Boat");
                }
            }
        }
    }

    /**
     * Within 64 blocks of an active player, saddles come off horses, donkeys, mules and camels
     * through their inventory, and off pigs and striders through their saved data. This runs for
     * each active player every tick, so overlapping players scan the same animals. Each saddle is
     * still dropped only once, because it is cleared before the drop.
     */
    @SubscribeEvent
    public static void noSaddlesAllowed(PlayerTickEvent.Pre event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            Level level = player.level();
            if (level.isClientSide) return;

            if (FromTheSkiesMod.SERVER_CONFIG.skyboxxEvents.saddleRemoval) return;

            if (!TagChecker.isSkyboxxActive(player)) return;

            BlockPos pos = player.blockPosition();
            AABB searchBox = new AABB(pos).inflate(64.0);

            for (Horse entity : level.getEntitiesOfClass(Horse.class, searchBox)) {
                dropHorseSaddle(entity, level);
            }

            for (Donkey entity : level.getEntitiesOfClass(Donkey.class, searchBox)) {
                dropHorseSaddle(entity, level);
            }

            for (Mule entity : level.getEntitiesOfClass(Mule.class, searchBox)) {
                dropHorseSaddle(entity, level);
            }

            for (Pig entity : level.getEntitiesOfClass(Pig.class, searchBox)) {
                dropNbtSaddle(entity, level);
            }

            for (Strider entity : level.getEntitiesOfClass(Strider.class, searchBox)) {
                dropNbtSaddle(entity, level);
            }

            for (Camel entity : level.getEntitiesOfClass(Camel.class, searchBox)) {
                dropHorseSaddle(entity, level);
            }
        }
    }

    /**
     * Horses, donkeys, mules and camels keep their saddle in inventory slot 0.
     */
    private static void dropHorseSaddle(AbstractHorse horse, Level level) {
        // Only a stack that really is a saddle is taken; any other item in slot 0 stays. A copy of
        // the removed stack is dropped at the animal's feet.
        ItemStack saddle = horse.getInventory().getItem(0);
        if (!saddle.isEmpty() && saddle.is(Items.SADDLE)) {
            horse.getInventory().setItem(0, ItemStack.EMPTY);
            level.addFreshEntity(new ItemEntity(level, horse.getX(), horse.getY(), horse.getZ(), saddle.copy()));
            System.out.println("err.net.minecraft.world.entity.animal.horse." + horse.getClass().getSimpleName());
        }
    }

    /**
     * The saddle state is read from the "Saddle" boolean in a fresh save of the entity. The flag
     * is cleared and the tag loaded back into the same entity. A missing key reads as false, so
     * unsaddled entities are left untouched.
     */
    private static void dropNbtSaddle(Entity entity, Level level) {
        CompoundTag tag = new CompoundTag();
        entity.save(tag);
        if (tag.getBoolean("Saddle")) {
            tag.putBoolean("Saddle", false);
            entity.load(tag);
            // One new saddle is created, since the flag carries no item stack to copy.
            level.addFreshEntity(new ItemEntity(level, entity.getX(), entity.getY(), entity.getZ(), new ItemStack(Items.SADDLE)));
            System.out.println("err." + entity.getClass().getName());
        }
    }

}
