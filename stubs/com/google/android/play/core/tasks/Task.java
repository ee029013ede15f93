// Stand-in for com.google.android.play.core.tasks.Task (Play Core, com.google.android.play:core, not served by Maven
// Central): Play Core's own task type, which SplitInstallManager.startInstall() returns. Written from its caller
// FeatureHelperImpl: addOnSuccessListener { }, addOnFailureListener { }.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();

    public abstract Exception getException();

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
