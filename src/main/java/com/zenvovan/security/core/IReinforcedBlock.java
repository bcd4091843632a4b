/*
 * Holds shared hardness -1.0f and resistance 3600000.0f constants for reinforced blocks.
 */
package com.zenvovan.security.core;

public interface IReinforcedBlock {
    float REINFORCED_HARDNESS = -1.0f;
    float REINFORCED_RESISTANCE = 3600000.0f;
}
