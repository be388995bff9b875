// Stand-in for FML's FMLEnvironment: the side this run loaded for.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
