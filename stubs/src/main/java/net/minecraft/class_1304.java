// Stand-in for Minecraft's EquipmentSlot (class_1304); not the real class.
package net.minecraft;

public enum class_1304 { field_6173, field_6171 }
