/*
 * A data generator for the en_us language file. It supplies item, block and entity display names,
 * plus literal translation keys for two creative tabs and the configuration screen title. Each
 * object-based add writes that object's own translation key with the given English text. The
 * literal keys must match exactly the keys those tabs and that screen ask for.
 */
package net.norlera.sky.datagen;

import net.norlera.sky.registry.FTSBlocks;
import net.norlera.sky.registry.FTSEntities;
import net.norlera.sky.registry.FTSItems;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class FTSLanguageProvider extends LanguageProvider {

    public FTSLanguageProvider(PackOutput output, String modid) {
        // The locale is fixed, so the mod id passed in decides only which namespace's lang folder
        // the file is written to.
        super(output, modid, "en_us");
    }

    @Override
    protected void addTranslations() {

        // The text is copied into the JSON exactly as written, including spacing and
        // capitalisation.
        add(FTSItems.SKYBOXX_GROUND_EGG.get(), "SkyboxX_ Egg (Ground)");
        add(FTSItems.SKYBOXX_FLYING_EGG.get(), "SkyboxX_ Egg (FLying)");
        add(FTSItems.SKYBOXX_FLYING_ANGERED_EGG.get(), "SkyboxX_ Egg (Flying Angered)");
        add(FTSItems.PROTECTED_ELYTRA.get(), "Protected Elytra");

        add(FTSBlocks.SKYLANDS_PORTAL_BLOCK.get(), "Skylands Portal Frame");

        add(FTSBlocks.PROTECTED_PLANKS.get(), "Protected Void Planks");
        add(FTSBlocks.PROTECTED_PLANK_STAIRS.get(), "Protected Void Plank Stairs");
        add(FTSBlocks.PROTECTED_PLANK_SLAB.get(), "Protected Void Plank Slab");
        add(FTSBlocks.PROTECTED_QUARTER_TILES.get(), "Protected Void Quarter Tiles");
        add(FTSBlocks.PROTECTED_QUARTER_TILE_STAIRS.get(), "Protected Void Quarter Tile Stairs");
        add(FTSBlocks.PROTECTED_QUARTER_TILE_SLAB.get(), "Protected Void Quarter Tile Slab");
        add(FTSBlocks.PROTECTED_HALF_TILES.get(), "Protected Void Half Tiles");
        add(FTSBlocks.PROTECTED_HALF_TILE_STAIRS.get(), "Protected Void Half Tile Stairs");
        add(FTSBlocks.PROTECTED_HALF_TILE_SLAB.get(), "Protected Void Half Tile Slab");
        add(FTSBlocks.PROTECTED_GLASS.get(), "Protected Void Glass");
        add(FTSBlocks.PROTECTED_VOID_RED.get(), "Protected Void Red");
        add(FTSBlocks.PROTECTED_VOID_BLUE.get(), "Protected Void Blue");

        add(FTSBlocks.SCRATCHED_BED.get(), "Scratched Bed");
        add(FTSBlocks.PROTECTED_BED.get(), "Protected Bed");

        // All three entity types show the same name, but each needs its own entry because each key
        // comes from that entity type's own id.
        add(FTSEntities.SKYBOXX_GROUND.get(), "SkyboxX_");
        add(FTSEntities.SKYBOXX_FLYING.get(), "SkyboxX_");
        add(FTSEntities.SKYBOXX_FLYING_ANGERED.get(), "SkyboxX_");

        // Literal keys are written as given, with no namespace or prefix added.
        add("item_group.fromtheskies.spawn_eggs", "FTS Spawn Eggs");
        add("item_group.fromtheskies.blocks", "FTS Blocks");

        add("fromtheskies.configuration.title", "FromTheSkies Config");
    }
}
