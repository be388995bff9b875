// Stand-in for TBS's configs.
package dev.wendigodrip.thebrokenscript.config;

public class TBSConfigs {
    public static final Client CLIENT = new Client();
    public static final Common COMMON = new Common();

    public static class Client {
        private MenuMode mainMenuMode = MenuMode.BROKEN;
        private boolean enableVhsOverlay = true;

        public MenuMode getMainMenuMode() { return mainMenuMode; }
        public void setMainMenuMode(MenuMode mainMenuMode) { this.mainMenuMode = mainMenuMode; }
        public boolean getEnableVhsOverlay() { return enableVhsOverlay; }
        public void setEnableVhsOverlay(boolean enableVhsOverlay) { this.enableVhsOverlay = enableVhsOverlay; }
    }

    public static class Common {
        private final Danger danger = new Danger();

        public Danger getDanger() { return danger; }
    }

    public static class Danger {
        private boolean enableCheats;

        public boolean getEnableCheats() { return enableCheats; }
        public void setEnableCheats(boolean enableCheats) { this.enableCheats = enableCheats; }
    }
}
