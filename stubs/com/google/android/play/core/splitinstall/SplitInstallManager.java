// Stand-in for com.google.android.play.core.splitinstall.SplitInstallManager (Play Core, not served by Maven
// Central), written from FeatureHelperImpl: installedModules, startInstall(), registerListener(),
// unregisterListener().
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.Task;

import java.util.Set;

public interface SplitInstallManager {

    Set<String> getInstalledModules();

    Task<Integer> startInstall(SplitInstallRequest request);

    void registerListener(SplitInstallStateUpdatedListener listener);

    void unregisterListener(SplitInstallStateUpdatedListener listener);
}
