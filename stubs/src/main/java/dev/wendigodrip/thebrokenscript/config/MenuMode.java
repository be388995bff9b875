// Stand-in for TBS's main menu modes.
package dev.wendigodrip.thebrokenscript.config;

public enum MenuMode {
    DEFAULT, BROKEN
}
