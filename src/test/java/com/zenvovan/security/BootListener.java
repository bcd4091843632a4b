/*
 * Calls Launcher.boot once when the JUnit launcher session opens, before any test class runs.
 */
package com.zenvovan.security;

import net.fabricmc.loader.impl.launch.Launcher;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class BootListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        Launcher.boot();
    }
}
