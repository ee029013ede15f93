// Stand-in for Anko commons' async helpers (org.jetbrains.anko:anko-commons, not served by Maven Central).
// Written from the app's calls: doAsync { ... } (returns a Future, may return@doAsync),
// AnkoAsyncContext<T>.uiThread { ... } and Context.runOnUiThread { ... }.
// The block runs on a shared thread pool; UI work is posted to the main thread's Handler.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** What a doAsync block sees: a weak reference to the receiver it was started on. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private object AnkoExecutor {
    val executor: ExecutorService =
        Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors()) { runnable ->
            Thread(runnable, "anko-async").apply { isDaemon = true }
        }
    val mainHandler = Handler(Looper.getMainLooper())
}

/**
 * Runs [task] on a background thread. An exception thrown by the task goes to [exceptionHandler] if
 * one is given, otherwise it ends up in the returned Future.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return AnkoExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            if (exceptionHandler == null) throw t
            exceptionHandler(t)
        }
    }
}

/**
 * Runs [f] on the main thread with the receiver of doAsync, unless that receiver has been collected.
 * Returns false when it was collected and nothing was run.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f(ref)
    } else {
        AnkoExecutor.mainHandler.post { f(ref) }
    }
    return true
}

/** Runs [f] on the main thread: at once when already there, else posted. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f()
    } else {
        AnkoExecutor.mainHandler.post { f() }
    }
}
