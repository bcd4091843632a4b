// Stand-in for Minecraft's ItemModelOutput (class_10409); not the real class.
package net.minecraft;

public interface class_10409 {
	void method_65460(class_1792 item, class_10439.class_10434 model);
}
