/*
 * A plain block: its settings go straight to class_2248, and nothing is overridden.
 */
package com.zenvovan.security.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class KeyPanelBlock extends class_2248 {
    public KeyPanelBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
