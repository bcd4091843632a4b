// Stand-in for Minecraft's AdvancementCriterion (class_175); not the real class.
package net.minecraft;

public final class class_175<T> {
	class_175() {
	}
}
