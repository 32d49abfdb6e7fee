/*
 * Supplies a value chosen by kind from a stored Context. Kind 1 delegates to the deep-link service
 * factory, kind 3 runs one-time SDK activation, and any other kind builds a new BuiltComponent.
 * Activation sets the shared activated flag, registers lifecycle callbacks and broadcast
 * receivers, and fills static holders for UI mode, display density, window manager, application
 * context and foreground state. The other methods query PackageManager through the same context.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Handler;
import android.view.WindowManager;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class LazyContextSupplier implements DeferredValue, ValueFactory, LazyValue
{
    /**
     * Selects the branch of get(); only 1 and 3 have their own cases.
     */
    public final int kind;
    public final Context context;

    public LazyContextSupplier(Context context, int kind )
    {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object get()
    {
        switch (kind)
        {
            case 1:
            {
                return HsdpDeepLinkServiceFactory._lambda$createInternal$1(context);
            }
            case 3:
            {
                ActivationState state = SdkState.activation;
                // Once activated, every later call returns TRUE without touching the context.
                if (state.activated)
                {
                    return Boolean.TRUE;
                }
                Context applicationContext = context.getApplicationContext();
                // Without an application context the flag stays false, so a later call tries
                // again.
                if (applicationContext == null) {
                    ErrorLog.log("Application Context cannot be null");
                    return null;
                }
                if (!state.activated)
                {
                    state.activated = true;
                    ObserverRegistry registry = ObserverRegistry.getInstance();
                    // new Handler() binds to the calling thread's Looper, so activation must run
                    // on a thread that has one.
                    registry.observer = new ContextObserver(new Handler(), applicationContext, registry);

                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(LifecycleCallbacks.INSTANCE);
                    }

                    Util.uiModeManager = (UiModeManager) applicationContext.getSystemService("uimode");

                    WindowManager windowManager = DisplayState.windowManager;
                    Resources resources = applicationContext.getResources();
                    // Density is read once here and kept in a static field.
                    DisplayState.density = resources.getDisplayMetrics().density;
                    DisplayState.windowManager = (WindowManager) applicationContext.getSystemService("window");

                    IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                    // HDMI audio plug events go to receiver kind 1; screen on/off events go to
                    // kind 0.
                    BroadcastReceiver receiver = new DeviceEventReceiver(1);
                    applicationContext.registerReceiver(receiver, filter);

                    AppContextHolder.INSTANCE.context = applicationContext.getApplicationContext();

                    AppStateMonitor monitor = AppStateMonitor.INSTANCE;
                    // The monitor starts only once across calls. Its callbacks are registered only
                    // when the context is an Application, and the initial foreground flag comes
                    // from this process's importance through getMyMemoryState.
                    if (!monitor.started)
                    {
                        ForegroundCallbacks callbacks = (ForegroundCallbacks) monitor.callbacks;

                        if (applicationContext instanceof Application)
                        {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
                        }

                        callbacks.monitor = monitor;
                        callbacks.registered = true;
                        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(appProcessInfo);
                        callbacks.foreground = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                        monitor.foreground = callbacks.foreground;
                        monitor.started = true;
                    }

                    // Held weakly so this holder does not keep the context reachable.
                    ContextReference.INSTANCE.contextRef = new WeakReference<>(applicationContext);

                    // screen on/off broadcasts
                    IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
                    screenFilter.addAction("android.intent.action.SCREEN_ON");
                    BroadcastReceiver screenReceiver = new DeviceEventReceiver(0);
                    applicationContext.registerReceiver(screenReceiver, screenFilter);
                }
                // Always true by this point, autoboxed to Boolean.
                return state.activated;
            }
            default:
            {
                // read only to initialize the class
                int flags = ComponentDefaults.flags;
                new BuilderDefaults();
                new CodecAdapter();
                context.getApplicationContext();
                // Every call returns a fresh BuiltComponent.
                BuiltComponent component = new BuiltComponent();
                HashMap map = new HashMap<>();
                HashMap map1 = new HashMap<>();
                map.clear();
                map1.clear();
                return component;
            }
        }
    }

    /**
     * Delegates to PackageManager; an unknown package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags );
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A caller with this process's uid is checked through Guards on the local context. Any other
     * uid is mapped to a package name, and an unknown uid, for which getNameForUid returns null,
     * counts as not instant.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return Guards.isInstantApp(this.context);
        } else {
            String packageName = this.context.getPackageManager().getNameForUid( Binder.getCallingUid() );
            if (packageName != null) {
                return this.context.getPackageManager().isInstantApp(packageName);
            } else {
                return false;
            }
        }
    }
}
