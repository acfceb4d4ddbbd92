/*
 * Stand-in for Fabric Loader in a test run: the tests load through the launcher, on woven classes,
 * with the mod started.
 */
package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class LauncherTestSession implements LauncherSessionListener {
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launcher.start());
        } catch (Exception e) {
            throw new IllegalStateException("The mod did not start", e);
        }
    }
}
