// Stand-in for Minecraft's ModelSupplier (class_4940); not the real class.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.Supplier;

public interface class_4940 extends Supplier<JsonElement> {
}
