// Stand-in for fzzy_config's ConfigSection.
package me.fzzyhmstrs.fzzy_config.config;

public abstract class ConfigSection {
}
