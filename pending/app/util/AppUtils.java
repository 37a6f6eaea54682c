/*
 * Gathers static helpers used across the app: a permission check that also consults the
 * permission's app op, navigation and lifecycle-scope lookups, a LiveData builder with
 * Kotlin-style default flags, image-request cancellation, prefixed logging, cause-chain unrolling
 * and JSON report serialization. The helpers keep no state of their own; lifecycleScope stores its
 * scope in the Lifecycle's internal reference, so later calls return that same object.
 */
package app.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import appops.AppOpsHelper;

import com.bugsnag.android.JsonStream;

import coroutines.CancellableJob;
import coroutines.CompletableTask;
import coroutines.Dispatcher;
import coroutines.DispatcherRegistry;
import coroutines.JobFactory;
import coroutines.JobImpl;
import coroutines.MainDispatcher;

import dispatch.MainDispatcherHolder;

import execution.EmptyExecutionContext;
import execution.ExecutionContext;

import functions.TwoArgFunction;

import helpers.KotlinHelpers;

import imaging.ImageViews;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.j_2;

import requests.ClearRequestTask;
import requests.ViewRequestManager;

import scopes.ScopeFactory;

public class AppUtils {
    /**
     * Checks a permission together with its app op.
     * Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the app op is denied.
     */
    public static int checkPermission(final Context context, final String permission) {
        final int myPid = android.os.Process.myPid();
        final int myUid = android.os.Process.myUid();
        final String myPackage = context.getPackageName();
        // A plain permission denial for this process's pid and uid ends the check before any app
        // op is looked up.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        final String op = AppOpsManager.permissionToOp(permission);
        // A permission with no matching app op is settled by the first check alone.
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        String uidPackages[] = null;
        String callingPackage = myPackage;
        // With no package name from the context, the first package registered for this uid is used
        // instead; a uid with no packages is treated as denied.
        if (callingPackage == null) {
            uidPackages = context.getPackageManager().getPackagesForUid(myUid);
            if (uidPackages == null || uidPackages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            callingPackage = uidPackages[0];
        }

        int mode;
        // On Android Q and later the op is checked without being noted, first for the Binder
        // calling uid and then, only if that is allowed, for this app's own uid and op package
        // name; earlier releases note the op as a proxy instead.
        if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), callingPackage)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager manager = AppOpsHelper.getAppOpsManager(context);
                mode = AppOpsHelper.checkOpNoThrow(manager, op, Binder.getCallingUid(), callingPackage);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsHelper.checkOpNoThrow(manager, op, myUid, AppOpsHelper.getOpPackageName(context));
                }
            } else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, callingPackage);
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, callingPackage);
        }

        // Any mode other than MODE_ALLOWED maps to -2, so callers can tell an app-op refusal apart
        // from a permission denial.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }
        return PackageManager.PERMISSION_GRANTED;
    }


    /* Fragment */
    public static final NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /* liveData */
    public static LiveData liveData(ExecutionContext context, long timeoutInMs, TwoArgFunction block, int defaults) {
        // The defaults bit mask follows the Kotlin default-argument pattern: bit 1 replaces
        // context with the empty execution context and bit 2 replaces the timeout with 5000 ms.
        // For example, defaults = 2 with timeoutInMs = 0 keeps the given context and uses 5000,
        // while defaults = 0 uses both arguments as passed.
        long timeout;
        if ((defaults & 1) != 0) {
            context = EmptyExecutionContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            timeout = 5000;
        } else {
            timeout = timeoutInMs;
        }
        CoroutineLiveData liveData = new CoroutineLiveData(context, timeout, block);
        return liveData;
    }

    /**
     * ImageLoader
     */
    public static final void cancelImageLoad(ImageView imageView) {
        // The view's request manager is reset in order: forget the current request, cancel any
        // clear job still pending, then launch a new ClearRequestTask on the immediate main
        // dispatcher and keep its job so the next call can cancel it.
        ViewRequestManager imageLoadRequest = ImageViews.getRequestManager(imageView);
        imageLoadRequest.currentRequest = null;
        CancellableJob pendingClear = imageLoadRequest.pendingClear;
        if (pendingClear != null) {
            pendingClear.cancel(null);
        }
        Dispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        imageLoadRequest.pendingClear = KotlinHelpers.launch(ScopeFactory.scopeOf(MainDispatcherHolder.dispatcher.getImmediate()), null, null, new ClearRequestTask(imageLoadRequest, null), 3, null);
    }


   /**
     * Lifecycle
     */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner lifecycleOwner) {
        // The scope is created lazily and published with compareAndSet; if another thread stores a
        // scope first, the loop drops the one just built and returns the stored one on its next
        // pass, so all callers for one lifecycle share a scope.
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleCoroutineScopeImpl coroutineScope;
        MainDispatcher mainDispatcher;
        do {
            coroutineScope = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
            if (coroutineScope != null) {
                return coroutineScope;
            }
            CompletableTask supervisorJob = JobFactory.supervisorJob(null, 1);
            Dispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            mainDispatcher = MainDispatcherHolder.dispatcher;
            MainDispatcher mainImmediate = mainDispatcher.getImmediate();
            // The scope's context joins a new supervisor job with the immediate main dispatcher.
            ExecutionContext scopeContext = ExecutionContext.Part.Defaults.plus((JobImpl) supervisorJob, mainImmediate);
            coroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
        } while (!lifecycle.mInternalScopeRef.compareAndSet(null, coroutineScope));
        // Only the thread whose compareAndSet succeeded gets here, so the q_2 task starts once per
        // stored scope.
        KotlinHelpers.launch(coroutineScope, mainDispatcher.getImmediate(), null, new q_2(coroutineScope, null), 2, null);
        return coroutineScope;
    }


    /**
     * Log
     */

    public static String logTag(String tag) {
        // Every tag gets the prefix "TransportRuntime.", so the tag "Uploader" is logged as
        // "TransportRuntime.Uploader".
        return Strings.concat("TransportRuntime.", tag);
    }

    /**
     * String.format runs even when debug output is filtered out, so the formatting cost is paid on
     * every call.
     */
    public static void logDebug(String tag, String fmt, Object arg) {
        Log.d(logTag(tag), String.format(fmt, arg));
    }

    public static void logError(String tag, String query, Throwable tr) {
        Log.e(logTag(tag), query, tr);
    }

    public static void logDebugArgs(String tag, String format, Object... args) {
        Log.d(logTag(tag), String.format(format, args));
    }

    public static void logInfo(String tag, String query) {
        Log.i(logTag(tag), query);
    }


    /**
     * CharSequence/String
     */
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }


    /**
     * Error
     */
    public static final List<Throwable> safeUnrollCauses(Throwable safeUnrollCauses) {
        // A LinkedHashSet keeps the chain in order from the given throwable out to its root cause
        // and refuses a throwable already seen. For example, A caused by B caused by A yields [A,
        // B]; a null argument adds nothing.
        LinkedHashSet result = new LinkedHashSet();
        Throwable currentEx = safeUnrollCauses;
        // Stops at the end of the chain or when a cause repeats
        while (currentEx != null && result.add(currentEx)) {
            currentEx = currentEx.getCause();
        }
        return j_2.Y(result);
    }

    /**
     * Writes the streamable as JSON and returns the bytes.
     */
    public static final byte[] serializeReport(JsonStream.Streamable streamable) {
        try {
            // The JSON is written into an in-memory byte buffer through a PrintWriter wrapped in
            // an 8192-character BufferedWriter.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Throwable outerError = null;
            try {
                PrintWriter printWriter = new PrintWriter(baos);
                BufferedWriter writer = (Object) printWriter instanceof BufferedWriter
                        ? (BufferedWriter) (Object) printWriter : new BufferedWriter(printWriter, 8192);
                JsonStream stream = new JsonStream(writer);
                Throwable innerError = null;
                // The inner finally closes the JsonStream before the bytes are read below, and it
                // hands closeFinally any error caught from toStream.
                try {
                    streamable.toStream(stream);
                } catch (Throwable e) {
                    innerError = e;
                    throw e;
                } finally {
                    KotlinHelpers.closeFinally(stream, innerError);
                }
                return baos.toByteArray();
            } catch (Throwable e) {
                outerError = e;
                throw e;
            } finally {
                KotlinHelpers.closeFinally(baos, outerError);
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) and end the path for the compiler.
        throw (T) thrown;
    }
}
