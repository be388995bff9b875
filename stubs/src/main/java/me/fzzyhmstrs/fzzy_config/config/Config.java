// Stand-in for fzzy_config's Config.
package me.fzzyhmstrs.fzzy_config.config;

import net.minecraft.resources.*;

public abstract class Config {
    private final ResourceLocation identifier;

    protected Config(ResourceLocation identifier) { this.identifier = identifier; }
    public ResourceLocation getId() { return identifier; }
}
