/*
 * One-time process-wide setup. initialize resolves the Application, reuses or creates the shared
 * SdkComponents, picks a startup hook by API level, publishes an SdkBootstrap into instanceRef,
 * then starts the hook, activity lifecycle tracking and the account observer. getApplication is
 * valid only after initialize, which sets the static initialized flag.
 */
package games.connect;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import checks.ServiceLocator;
import client.AccountChangeObserver;
import startup.ContextStartupHook;
import startup.LegacyStartupHook;

import java.util.concurrent.atomic.AtomicReference;

public final class SdkBootstrap {
	public final Application application;
	public static final AtomicReference instanceRef = new AtomicReference(null);

	/**
	 * Only the application is kept; the other arguments are not stored.
	 */
	public SdkBootstrap(Application application, SdkComponents sdkComponents, AccountChangeObserver accountChangeObserver, com.bumptech.glide.c_2 playGamesApp) {
		this.application = application;
	}

	public static Application getApplication() {
		// Fails with the given message if initialize has never run.
		ServiceLocator.checkState(initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
		return ((SdkBootstrap)instanceRef.get()).application;
	}

	public static void initialize(Context context) {
		ServiceLocator.checkArgument(context != null);
		// Double-checked locking: the outer check skips the lock after setup, and the inner
		// re-check stops two threads both building an instance.
		if(instanceRef.get() == null) {
			synchronized(instanceRef) {
				if(instanceRef.get() == null) {
					// Prefers the application context; otherwise the given context is cast, so it
					// must itself be an Application.
					Application application = (Application)(context.getApplicationContext() != null? context.getApplicationContext() : context);
					AtomicReference componentsRef = SdkComponents.instance;
					SdkComponents sdkComponents = (SdkComponents) componentsRef.get();
					if (sdkComponents == null) {
						ConfigLoader configReader = ConfigLoader.load(application);
						SdkComponents createdComponents = new SdkComponents(application, configReader);
						// Publish the new instance unless another thread already set one
						while (!componentsRef.compareAndSet(null, createdComponents) && componentsRef.get() == null) {
						}
						// Reads back whichever instance won the race, so every caller shares one
						// SdkComponents.
						sdkComponents = (SdkComponents) componentsRef.get();
						ServiceLocator.checkNotNull(sdkComponents);
					}
					AccountChangeObserver accountChangeObserver = AccountChangeObserver.forApplication(application);
					// Below API 25 a LegacyStartupHook is used, otherwise a ContextStartupHook
					// bound to the given context.
					com.bumptech.glide.c_2 playGamesApp = Build.VERSION.SDK_INT < 25 ? new LegacyStartupHook() : new ContextStartupHook(context);
					SdkBootstrap sdkBootstrap = new SdkBootstrap(application, sdkComponents, accountChangeObserver, playGamesApp);
					// Published before the hook and observers start, so getApplication already
					// resolves while they run.
					instanceRef.set(sdkBootstrap);
					playGamesApp.n0();
					GamesLog.logDebug("AutomaticGamesAuthenticator", "startWatching()");
					ActivityLifecycleTracker lifecycleTracker = sdkComponents.lifecycleTracker;
					// The registered flag keeps the tracker from being registered with the
					// application more than once.
					if (!lifecycleTracker.registered) {
						lifecycleTracker.application.registerActivityLifecycleCallbacks(lifecycleTracker);
						lifecycleTracker.registered = true;
					}
					accountChangeObserver.start();
				}
			}
		}
		// Set on every call, including ones that found setup already done; instanceRef is set
		// first.
		initialized = true;
	}
	public static boolean initialized = false;
}
