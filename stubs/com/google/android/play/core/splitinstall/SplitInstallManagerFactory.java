// Stand-in for com.google.android.play.core.splitinstall.SplitInstallManagerFactory (Play Core, not served by Maven
// Central), written from FeatureHelperImpl: SplitInstallManagerFactory.create(activity).
// This build compiles the dynamic feature "firebaseChat" (the chat, com.velvobex.androidchat) into the base app, so
// the manager reports it installed, together with any split the package really has (ApplicationInfo.splitNames).
// Asking to install installed modules succeeds with session id 0 and an INSTALLED state for that session; asking for
// any other module fails, as Play does for a module it cannot deliver (error code -2, MODULE_UNAVAILABLE). Listeners
// and task callbacks run on the main thread.
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplitInstallManagerFactory {

    /** Feature modules that this build compiles into the base app. */
    static final List<String> MODULES_IN_BASE = Collections.singletonList("firebaseChat");

    static final int ERROR_MODULE_UNAVAILABLE = -2;

    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        return new BaseSplitInstallManager(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    private static final class BaseSplitInstallManager implements SplitInstallManager {
        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<SplitInstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

        BaseSplitInstallManager(Context context) {
            this.context = context;
        }

        @Override
        public Set<String> getInstalledModules() {
            Set<String> modules = new LinkedHashSet<>(MODULES_IN_BASE);
            String[] splits = context.getApplicationInfo().splitNames;
            if (splits != null) {
                modules.addAll(Arrays.asList(splits));
            }
            return Collections.unmodifiableSet(modules);
        }

        @Override
        public Task<Integer> startInstall(SplitInstallRequest request) {
            List<String> modules = request.getModuleNames();
            if (modules.isEmpty()) {
                return new DoneTask<>(null, new IllegalArgumentException("No modules to install"));
            }
            if (!getInstalledModules().containsAll(modules)) {
                return new DoneTask<>(null, new IllegalStateException("Split Install Error("
                        + ERROR_MODULE_UNAVAILABLE + "): Requested module is not available. " + modules));
            }
            final SplitInstallSessionState state = new SplitInstallSessionState(0, SplitInstallSessionStatus.INSTALLED,
                    0, 0, 0, modules);
            // Posted twice so that the task's success callbacks, posted when they are added, come first.
            mainHandler.post(() -> mainHandler.post(() -> {
                for (SplitInstallStateUpdatedListener listener : listeners) {
                    listener.onStateUpdate(state);
                }
            }));
            return new DoneTask<>(0, null);
        }

        @Override
        public void registerListener(SplitInstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(SplitInstallStateUpdatedListener listener) {
            listeners.remove(listener);
        }

        /** A task that is already done; each callback is posted to the main thread when added. */
        private final class DoneTask<T> extends Task<T> {
            private final T result;
            private final Exception exception;

            DoneTask(T result, Exception exception) {
                this.result = result;
                this.exception = exception;
            }

            @Override
            public boolean isComplete() {
                return true;
            }

            @Override
            public boolean isSuccessful() {
                return exception == null;
            }

            @Override
            public T getResult() {
                if (exception != null) {
                    throw new IllegalStateException(exception);
                }
                return result;
            }

            @Override
            public Exception getException() {
                return exception;
            }

            @Override
            public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
                if (exception == null) {
                    mainHandler.post(() -> listener.onSuccess(result));
                }
                return this;
            }

            @Override
            public Task<T> addOnFailureListener(OnFailureListener listener) {
                if (exception != null) {
                    mainHandler.post(() -> listener.onFailure(exception));
                }
                return this;
            }
        }
    }
}
