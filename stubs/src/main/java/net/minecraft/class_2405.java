// Stand-in for Minecraft's DataProvider (class_2405); not the real class.
package net.minecraft;

public interface class_2405 {
	// writes what the provider declares (the stand-in's form of run(DataWriter))
	void run();

	String method_10321();
}
