// Stand-in for Mojang's text2speech Narrator.
package com.mojang.text2speech;

import org.slf4j.*;

public interface Narrator {
    Logger LOGGER = LoggerFactory.getLogger("Narrator");
}
