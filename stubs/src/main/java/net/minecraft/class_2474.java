// Stand-in for Minecraft's TagProvider (class_2474); not the real class.
package net.minecraft;

public abstract class class_2474<T> implements class_2405 {
	protected abstract void method_10514(class_7225.class_7874 registries);
}
