// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
}
