/*
 * Intercepts the raw language entries that the external EventBuilder adds during register. Entries
 * whose registrate belongs to the fromtheskies mod are dropped, and all others are passed through
 * unchanged.
 */
package net.norlera.sky.mixins;

import com.tterrag.registrate.AbstractRegistrate;

import dev.wendigodrip.thebrokenscript.api.registry.builders.EventBuilder;

import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * remap is false because EventBuilder belongs to another mod, not Minecraft, so its member names
 * are used as written.
 */
@Mixin(value = EventBuilder.class, remap = false)
public class ScrewYouTBSLangMixin {

    @Redirect(
            method = "register",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/tterrag/registrate/AbstractRegistrate;addRawLang(Ljava/lang/String;Ljava/lang/String;)Lnet/minecraft/network/chat/MutableComponent;"
            )
    )
    private MutableComponent redirectAddRawLang(AbstractRegistrate<?> instance, String key, String value) {
        if (instance.getModid().equals("fromtheskies")) {
            // The entry is never added, and register receives null in place of a component.
            return null;
        }
        return instance.addRawLang(key, value);
    }
}
