/*
 * Cancels firework rockets that enter a server level when their owner is a player gliding with a
 * ProtectedElytraItem in the chest slot, so the rocket gives no boost. The rocket is then handed
 * back by the first option that works: one more item on a held firework stack, then the rocket
 * placed in an empty hand, then the rocket added to the inventory. Each check returns early, so
 * non-rockets, rockets without a player owner and players who are not gliding pass through
 * untouched.
 */
package net.norlera.sky.checkers;

import net.norlera.sky.items.ProtectedElytraItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class ProtectedElytraFireworkUse {

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event){

        // Client-side joins are ignored, so the cancel and the refund happen only once, on the
        // server.
        if(event.getLevel().isClientSide()) return;

        if(!(event.getEntity() instanceof FireworkRocketEntity firework)){
            return;
        }

        if(!(firework.getOwner() instanceof Player player)){
            return;
        }

        if(!player.isFallFlying()){
            return;
        }

        if(!(player.getItemBySlot(EquipmentSlot.CHEST).getItem() instanceof ProtectedElytraItem)){
            return;
        }

        event.setCanceled(true);
        // The refund is built from a separate copy, so the stack held by the cancelled rocket
        // entity is never the one put into the player's hands or inventory.
        ItemStack originalFirework = firework.getItem().copy();

        // InteractionHand.values() lists the main hand first, so a firework in the main hand gets
        // the extra item before one in the off hand.
        for(InteractionHand hand: InteractionHand.values()) {
            if (player.getItemInHand(hand).is(Items.FIREWORK_ROCKET)) {
                player.getItemInHand(hand).grow(1);
                return;
            }
        }

        // This runs only when neither hand holds fireworks. It puts the whole copied rocket stack
        // into the first empty hand, main hand first.
        for(InteractionHand hand: InteractionHand.values()) {
            if (player.getItemInHand(hand).isEmpty()) {
                player.setItemInHand(hand, originalFirework);
                return;
            }
        }

        player.getInventory().add(originalFirework);
    }

}
