/*
 * Holds the mod's tunable settings as public fields with defaults, each with a @Comment text. The
 * settings cover tool durabilities, the reinforced-block tint, keypad autolock time and code
 * masking, permission levels for wire clearing and recipe banning, a banned-recipe list, and
 * attack targets for Sentry and TeslaCoil. The keypad autolock default of 60 ticks is 3 seconds at
 * the 20 ticks per second its comment gives.
 */
package com.zenvovan.security.config;

import com.zenvovan.security.core.annotation.Comment;

import java.util.ArrayList;
import java.util.List;

public class Config {

    // ----------------- Block Reinforcer ------------------ //
    @Comment("Block Reinforcer Level 1 durability (default 300)")
    public int blockReinforcerLvl1Durability = 300;

    /**
     * The level 2 default is fifteen times the level 1 default: 4500 against 300.
     */
    @Comment("Block Reinforcer Level 2 durability (default 4500)")
    public int blockReinforcerLvl2Durability = 4500;

    // ----------------- Block Remover ------------------ //
    @Comment("Block Remover durability (default 500)")
    public int blockRemoverDurability = 500;

    // ----------------- Reinforced Block ------------------ //
    @Comment("Highlight reinforced blocks with a darker tint")
    public boolean highlightReinforcedBlocks = false;

    // ----------------- Wire Tool ------------------ //
    @Comment("Wire Tool durability (default 300)")
    public int wireToolDurability = 300;

    // ----------------- Keypad ------------------ //
    @Comment("KeypadBlock autolock time in ticks 20 ticks = 1 second (default 60 ticks)")
    public int keypadBlockAutolockTime = 60;

    /**
     * Starts false, so masking is off unless the setting is changed.
     */
    @Comment("Mask codes in inputs like Keypad or AccessBlock")
    public boolean maskCodes = false;

    // ----------------- Permission ------------------ //
    @Comment("Required level to be able to clear all wire connections (0=all, 1=moderator, 2=gamemaster, 3=admin, 4=owner)")
    public int requiredPermissionLevelToClearAllWireConnections = 4;

    /**
     * The default 4 is the top of the 0 to 4 scale listed in the comment, the same default used
     * for clearing all wire connections.
     */
    @Comment("Required level to be able to ban recipes (0=all, 1=moderator, 2=gamemaster, 3=admin, 4=owner)")
    public int requiredPermissionLevelToBanRecipes = 4;

    // ----------------- Recipe ------------------ //
    @Comment("Banned Recipes")
    public List<String> bannedRecipes = new ArrayList<>();

    // ----------------- Sentry ------------------ //
    @Comment("Whether the Sentry attacks other players")
    public boolean sentryAttacksPlayers = true;

    /**
     * Both Sentry targets default to true, as do both TeslaCoil targets below.
     */
    @Comment("Whether the Sentry attacks hostile mobs")
    public boolean sentryAttacksHostileMobs = true;

    // ----------------- Tesla Coil ------------------ //
    @Comment("Whether the TeslaCoil attacks other players")
    public boolean teslaCoilAttacksPlayers = true;

    @Comment("Whether the TeslaCoil attacks hostile mobs")
    public boolean teslaCoilAttacksHostileMobs = true;

}
