// Stand-in for com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener (Play Core, not served by
// Maven Central), as FeatureHelperImpl implements it with a lambda.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
