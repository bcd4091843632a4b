// Stand-in for Minecraft's MinecraftServer; not the real class.
package net.minecraft.server;

import java.util.concurrent.Executor;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer implements Executor {
    @Override
    public void execute(Runnable task) {
        // Runs inline always; real server may queue it.
        task.run();
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return class_1937.field_25179.equals(key) ? Launcher.world : null;
    }
}
