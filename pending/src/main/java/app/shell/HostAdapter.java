/*
 * Implements many callback, factory and reader interfaces in one class. The int type chosen at
 * construction decides which role an instance plays, and target holds the object that each call
 * casts and forwards to. Roles include a big-endian reader over a ByteBuffer, a pool that returns
 * items to a queue, builders for a games component and for scheduler settings, games API dispatch
 * by auth state, menu hover scheduling, WebView boundary forwarding and ad signal webview
 * callbacks. A method given a target of the wrong type fails with a ClassCastException.
 */
package app.shell;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.s31;
import com.google.android.gms.internal.ads.sd0;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.ViewSupport;
import insets.WindowInsetsState;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

import widget.HoverListener;
import widget.ScrollListener;
import widget.TaskRunnable;
import widget.ValueBundle;

import playgames.AggregateProvider;
import playgames.ApplicationHolder;
import playgames.ApplicationProvider;
import playgames.CachedProviders;
import playgames.ConsentTracker;
import playgames.GamesComponent;
import playgames.PreferencesProvider;
import playgames.SchedulerHolder;
import playgames.ScopedProvider;
import playgames.SessionProvider;
import playgames.SettingsProvider;
import playgames.TimeSource;
import playgames.ValueProvider;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.ContentFetcherFactory;
import loader.ContentLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import fragmenthost.FragmentRegistry;
import fragmenthost.LaunchRequest;
import fragmenthost.Releasable;

import fragment.DelegatingHost;
import app.appset.ActionDelegate;
import games.connect.AuthState;
import games.connect.LeaderboardComponent;
import games.connect.GamesLog;
import games.connect.PendingCall;
import games.connect.TaskOperation;
import signal.SignalResult;
import signal.SignalSource;
import kotlin.jvm.internal.Intrinsics;
import async.PendingResult;
import async.PendingResultImpl;
import recycling.PooledItem;
import appcontext.AppContext;
import appcontext.StateCallback;
import adapt.ValueAdapter;
import hub.Binding;
import hub.ConfigBuilder;
import scheduling.Scheduler;
import gamesapi.ApiCallException;
import gamesapi.ApiClient;
import gamesapi.ManagerFactory;
import drawer.DrawerAction;
import results.ActivityOutcome;
import results.ResultCallback;
import supply.ValueSupplier;
import hooks.Hook;
import factories.Factory;
import bytes.ByteReader;
import bytes.EndOfDataException;
import media.MediaCallback;
import adlog.AdLogger;
import adlog.ProgressCallback;
import connection.ConnectionListener;
import boundary.BoundaryProxy;
import signals.SignalGenerator;
import signals.SignalWebView;
import adconfig.ClientConfig;
import metrics.EventReporter;
import clock.Clock;
import inject.ClockSource;
import priority.Urgency;
import schedule.PriorityConfig;
import schedule.Requirement;
import schedule.SchedulerSettings;
import fragstore.ActiveFragments;
import coordinator.ChildLayoutParams;
import engine.JobFactory;
import engine.JobListener;
import engine.ResourceListener;
import workers.BackgroundThread;
import workers.WorkerExecutor;
import pools.ObjectPool;
import nativeads.MediaAdHolder;
import adruntime.AdRuntime;
import entries.WeightedEntry;
import textutil.CharTables;

/**
 * Adapter that plays one of several roles; {@code type} selects the role and
 * {@code target} holds the object the calls are forwarded to.
 */
public class HostAdapter implements HoverListener, ScrollListener, InsetsListener, DrawerAction, StateCallback, ResultCallback, ValueSupplier, Hook, Factory, LoaderFactory, AssetFetcherFactory, ContentFetcherFactory, ByteReader, MediaViewListener, MediaCallback, ProgressCallback, s31, ConnectionListener, ValueProvider, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Role selector. Only onPermissionsResult (7 or not) and createLoader (14, 16 or other) branch
     * on it; every other method relies on the caller pairing the right target with the role.
     */
    public final int type;
    /**
     * Public and mutable delegate, set by the two-argument constructor or by the specialised
     * constructors below, and cast anew in each method that uses it.
     */
    public Object target;

    /**
     * Fixes the role at 26 and leaves target null, so any method that casts target fails on this
     * instance until target is assigned.
     */
    public HostAdapter(int i) {
        this.type = 26;
    }

    /**
     * Accepts a string only if it starts with "data:image", contains a comma, and its header
     * before the first comma ends in ";base64". For example, "data:image/png;base64,<payload>"
     * passes, while "data:image/png,<payload>" fails the third check.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', so this finds the first comma, which separates the
        // header from the payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Decodes everything after the comma with default flags; a malformed payload makes
        // Base64.decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
    }

    /**
     * Completes the PendingResult held in target with a SignalResult that pairs source and str. If
     * target or source is null, the Kotlin checks throw first and the deferred is never completed.
     */
    public final void notifyDeferred(SignalSource source, String str) {
        PendingResult deferred = (PendingResult) this.target;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(source);
        ((PendingResultImpl) deferred).complete(new SignalResult(source, str));
    }

    /**
     * Clears key and value so a queued item holds no references, then offers it back to the queue
     * in target. Synchronizing on this adapter serializes recycles made through this instance.
     */
    public final synchronized void recycle(PooledItem item) {
        item.key = null;
        item.value = null;
        ((Queue) this.target).offer(item);
    }

    /**
     * Wires a GamesComponent from the Application in target, or throws IllegalStateException
     * naming Application when target is null. Fields are assigned in dependency order: the
     * context, time and worker providers are stored before being read back as ScopedProvider
     * further down.
     */
    public final GamesComponent buildComponent() {
        Object current;
        current = this.target;
        if (((Application) current) != null) {
            Application application = (Application) current;
            GamesComponent component = new GamesComponent();
            component.self = component;
            if (application == null) {
                throw new NullPointerException("instance cannot be null");
            }
            AppContext appContext = new AppContext(application);
            component.application = appContext;
            component.contextProvider = CachedProviders.cache(new ActionDelegate(appContext, 1));
            component.timeProvider = CachedProviders.cache(TimeSource.instance);
            // The DelegatingHost built with the component becomes its relay and is handed, with
            // the shared scheduler, to the ValueAdapter behind the worker provider.
            DelegatingHost host = new DelegatingHost(component, 26);
            component.relay = host;
            Scheduler scheduler = SchedulerHolder.instance;
            component.workerProvider = CachedProviders.cache(new ValueAdapter(host, 19, scheduler));
            // Assumes CachedProviders.cache returned a ScopedProvider; the settings and
            // preferences providers share this one context provider.
            ScopedProvider contextProvider = (ScopedProvider) component.contextProvider;
            component.settingsProvider = new SettingsProvider(appContext, contextProvider);
            ScopedProvider schedulerProvider = CachedProviders.cache(new Binding(scheduler, 28));
            component.schedulerProvider = schedulerProvider;
            PreferencesProvider preferencesProvider = new PreferencesProvider(appContext, contextProvider);
            component.preferencesProvider = preferencesProvider;
            // Combines the scheduler, preferences and context providers. The session provider
            // below takes seven dependencies, this one among them.
            AggregateProvider aggregateProvider = new AggregateProvider(schedulerProvider, preferencesProvider, contextProvider);
            component.aggregateProvider = aggregateProvider;
            ScopedProvider timeProvider = (ScopedProvider) component.timeProvider;
            ScopedProvider workerProvider = (ScopedProvider) component.workerProvider;
            ScopedProvider settingsProvider = (ScopedProvider) component.settingsProvider;
            SessionProvider sessionProvider = new SessionProvider(appContext, timeProvider, contextProvider, workerProvider, settingsProvider, aggregateProvider, schedulerProvider);
            component.sessionProvider = sessionProvider;
            component.managerProvider = CachedProviders.cache(new ManagerFactory(contextProvider, sessionProvider, workerProvider, 5));
            return component;
        }
        String canonicalName = String.valueOf(Application.class.getCanonicalName());
        throw new IllegalStateException(canonicalName.concat(" must be set"));
    }

    /**
     * Dispatches on the current AuthState. AUTHENTICATED runs the operation at once with the API
     * client, AUTHENTICATION_FAILED returns a failed task with status code 4, UNINITIALIZED
     * returns one with status code 10, and any other state defers the call.
     */
    public final Task executeApiCall(TaskOperation taskOperation) {
        DelegatingHost call = new DelegatingHost(taskOperation, 29);
        LeaderboardComponent manager = (LeaderboardComponent) this.target;
        AuthState state = (AuthState) manager.authState.get();
        String message = "Executing API call with authentication state: ".concat(String.valueOf(state));
        String tag = GamesLog.tag("GamesApiManager");
        y60 logger = GamesLog.logger;
        // Builds the verbose message's output only when the logger's tag is loggable at level 2,
        // which is Log.VERBOSE.
        if (Log.isLoggable(logger.b, 2)) {
            Log.v(tag, logger.c(message));
        }
        Task forResult;
        if (state == AuthState.AUTHENTICATED) {
            ApiClient client = (ApiClient) manager.apiClient.get();
            forResult = ((TaskOperation) call.payload).execute(client);
        } else if (state == AuthState.AUTHENTICATION_FAILED) {
            forResult = Tasks.forException(new ApiCallException(new Status(4, null, null, null)));
        } else if (state == AuthState.UNINITIALIZED) {
            forResult = Tasks.forException(new ApiCallException(new Status(10, null, null, null)));
        } else {
            // For the remaining states, a PendingCall pairing the call with a completion source
            // goes to a TaskRunnable on the main thread. It runs inline when already on the main
            // looper and is posted otherwise. The returned task completes only when that source is
            // set.
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            TaskRunnable runnable = new TaskRunnable(manager, new PendingCall(call, taskCompletionSource), 29);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                TaskExecutors.MAIN_THREAD.execute(runnable);
            }
            forResult = taskCompletionSource.getTask();
        }
        return forResult;
    }

    /**
     * Clamps the skip to the remaining bytes and advances the position by that much. For example,
     * with 10 bytes remaining, skip(25) moves 10 and returns 10. A negative j gives a negative
     * position, which Buffer.position rejects with IllegalArgumentException.
     */
    @Override
    public final long skip(long j) {
        int min = (int) Math.min(((ByteBuffer) this.target).remaining(), j);
        ((Buffer) ((ByteBuffer) this.target)).position(((ByteBuffer) this.target).position() + min);
        return min;
    }

    @Override
    public final void release() {
        ((Releasable) this.target).release();
    }

    /**
     * Starts a new BackgroundThread built from str and reports success without checking anything.
     */
    @Override
    public final boolean startAsync(String str) {
        new BackgroundThread(str).start();
        return true;
    }

    /**
     * Asks the boundary factory in target for a provider for webView, then passes the result
     * through BoundaryProxy.cast to obtain the interface type.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryProxy.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Success callback for the signal webview. The "sgs" event, with the current attempt count, is
     * reported and initialized is set only while the config flag is on. With the flag off,
     * initialized stays false, so it does not stop the retries in q.
     */
    @Override
    public final void d(Object obj) {
        SignalWebView webView = (SignalWebView) obj;
        AdLogger.debug("Initialized webview successfully for SDKCore.");
        hi flag = mi.Q8;
        if (((Boolean) ClientConfig.instance.flags.read(flag)).booleanValue()) {
            sd0 reporter = ((SignalGenerator) this.target).reporter;
            SignalGenerator generator = (SignalGenerator) this.target;
            EventReporter.report(reporter, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.attemptCount.get())));
            ((SignalGenerator) this.target).initialized.set(true);
        }
    }

    /**
     * Builds scheduler settings with three urgency levels. DEFAULT waits 30000 ms (30 s), HIGHEST
     * waits 1000 ms, and VERY_LOW waits 86400000 ms (one day) and also requires DEVICE_IDLE. Every
     * level shares a one-day maxDelay.
     */
    @Override
    public final Object build() {
        Clock clock = (Clock) ((ClockSource) this.target).obtain();
        ValueAdapter configBuilder = new ValueAdapter(3);
        Urgency defaultUrgency = Urgency.DEFAULT;
        ConfigBuilder builder = new ConfigBuilder(23);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        builder.flags = emptySet;
        builder.delay = 30000L;
        builder.maxDelay = 86400000L;
        PriorityConfig defaultConfig = builder.build();
        ((Map) configBuilder.values).put(defaultUrgency, defaultConfig);

        Urgency highestUrgency = Urgency.HIGHEST;
        ConfigBuilder builder2 = new ConfigBuilder(23);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        builder2.flags = emptySet2;
        builder2.delay = 1000L;
        builder2.maxDelay = 86400000L;
        PriorityConfig highestConfig = builder2.build();
        ((Map) configBuilder.values).put(highestUrgency, highestConfig);

        Urgency veryLowUrgency = Urgency.VERY_LOW;
        ConfigBuilder builder3 = new ConfigBuilder(23);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        builder3.flags = emptySet3;
        builder3.delay = 86400000L;
        builder3.maxDelay = 86400000L;
        Requirement[] requirements = {Requirement.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(requirements)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Replaces the empty flags set earlier, so VERY_LOW jobs run only when the device is idle.
        builder3.flags = idleFlags;
        PriorityConfig veryLowConfig = builder3.build();
        ((Map) configBuilder.values).put(veryLowUrgency, veryLowConfig);

        // The clock is stored before the null check, but the check still throws before any
        // settings are built.
        configBuilder.primary = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Passes only when the map holds as many keys as Urgency has constants, so adding an
        // Urgency constant without configuring it here makes build throw.
        if (((Map) configBuilder.values).keySet().size() < Urgency.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The configured map goes to the settings and the builder gets a fresh HashMap, so later
        // puts on the builder cannot change the returned settings.
        Map map = (Map) configBuilder.values;
        configBuilder.values = new HashMap<>();
        Clock configuredClock = (Clock) configBuilder.primary;
        return new SchedulerSettings(configuredClock, map);
    }

    /**
     * The getClass call throws NullPointerException when target is null. The method returns true
     * only when both checks on the view pass and b is called, and returns false otherwise.
     */
    @Override
    public final boolean closeDrawer(View view) {
        ((DrawerLayout) this.target).getClass();
        if (DrawerLayout.l(view) && ((DrawerLayout) this.target).g(view) != 2) {
            ((DrawerLayout) this.target).b(view);
            return true;
        }
        return false;
    }

    /**
     * Cancels every pending hover callback, then finds the shown entry whose menu is this exact
     * object, compared by reference, and returns when there is none. The following entry, or null
     * when the match is last, goes to a HoverTask. For example, with shown entries A, B and C, a
     * hover in B passes C, and a hover in C passes null.
     */
    @Override
    public final void scheduleDelayed(MenuModel menu, MenuEntryItem item) {
        QueueEntry nextEntry;
        ((MenuPopupCascade) this.target).hoverHandler.removeCallbacksAndMessages(null);
        int size = ((MenuPopupCascade) this.target).shownEntries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((QueueEntry) ((MenuPopupCascade) this.target).shownEntries.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        if (i2 < ((MenuPopupCascade) this.target).shownEntries.size()) {
            nextEntry = (QueueEntry) ((MenuPopupCascade) this.target).shownEntries.get(i2);
        } else {
            nextEntry = null;
        }
        HoverTask hoverTask = new HoverTask(this, nextEntry, item, menu, 0);
        ((MenuPopupCascade) this.target).hoverHandler.postAtTime(hoverTask, menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Like createWebView, forwards to the factory in target and passes the result through
     * BoundaryProxy.cast.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxy.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Role 7 turns a grant map into parallel permission and result arrays, then takes the oldest
     * pending LaunchRequest, logging and returning when there is none or its fragment id is
     * unknown. Any other role handles the billing proxy activity result.
     */
    @Override
    public final void onPermissionsResult(Object obj) {
        switch (this.type) {
            case 7:
                Map map = (Map) obj;
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList = new ArrayList(map.values());
                int[] iArr = new int[arrayList.size()];
                // Relies on keySet and values iterating in the same order. A granted entry becomes
                // 0 and a denied one -1, the platform's granted and denied codes, so {A: true, B:
                // false} gives [0, -1].
                for (int i = 0; i < arrayList.size(); i++) {
                    iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
                }
                LaunchRequest request = (LaunchRequest) ((FragmentRegistry) this.target).pendingRequests.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                ActiveFragments fragments = ((FragmentRegistry) this.target).activeFragments;
                String str = request.fragmentId;
                if (fragments.find(str) == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
                    return;
                }
                return;
            default:
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ActivityOutcome outcome = (ActivityOutcome) obj;
                proxyBillingActivityV2.getClass();
                Intent intent = outcome.data;
                int a = com.google.android.gms.internal.play_billing.r_2.c(intent, "ProxyBillingActivityV2").a;
                // The receiver gets a and the intent's extras, or null extras when the intent is
                // null, before the activity finishes. A resultCode other than -1 (RESULT_OK), or a
                // nonzero a, is logged as well.
                ResultReceiver resultReceiver = proxyBillingActivityV2.x;
                if (resultReceiver != null) {
                    resultReceiver.send(a, intent == null ? null : intent.getExtras());
                }
                int resultCode = outcome.resultCode;
                if (resultCode != -1 || a != 0) {
                    com.google.android.gms.internal.play_billing.r_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + a);
                }
                proxyBillingActivityV2.finish();
                return;
        }
    }

    /**
     * Role 14 loads from the AssetManager in target, with this adapter as fetcher factory. Role 16
     * loads from Resources through a registry loader from Uri to AssetFileDescriptor. Any other
     * role builds a ContentLoader that uses this adapter, whose target must then be a
     * ContentResolver.
     */
    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        switch (this.type) {
            case 14:
                return new AssetLoader((AssetManager) this.target, this);
            case 16:
                return new ResourceLoader((Resources) this.target, registry.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new ContentLoader(this);
        }
    }

    /**
     * Big-endian: the first byte read becomes the high byte, and Java evaluates the left operand
     * first. Bytes 0x12 and 0x34 give 0x1234, or 4660. With one byte left, that byte is consumed
     * before the second read throws.
     */
    @Override
    public final int readUnsignedShort() throws EndOfDataException {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /**
     * Removes only the callbacks posted with this menu as their token, leaving other menus' hover
     * tasks in place.
     */
    @Override
    public final void cancelPending(MenuModel menu, MenuItem menuItem) {
        ((MenuPopupCascade) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Acts only when the insets differ from those last stored. It stores them, records whether the
     * top inset is above zero, enables drawing when there is a top inset or a background, and
     * requests a layout. The insets are returned unchanged in every case.
     */
    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.p, insets)) {
            coordinatorLayout.p = insets;
            boolean z = false;
            coordinatorLayout.q = insets.topInset() > 0;
            if (coordinatorLayout.q || coordinatorLayout.getBackground() != null) {
                z = true;
            }
            coordinatorLayout.setWillNotDraw(!z);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap tags = ViewSupport.tags;
                    if (!childAt.getFitsSystemWindows() || ((ChildLayoutParams) childAt.getLayoutParams()).behavior == null || !impl.isConsumed()) {
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Builds a JobFactory from the bundle in target, which must hold the four executors, both
     * listeners and the item pool in the types cast here.
     */
    @Override
    public final Object buildProvider() {
        ValueBundle bundle = (ValueBundle) this.target;
        return new JobFactory((WorkerExecutor) bundle.primaryExecutor, (WorkerExecutor) bundle.cacheExecutor, (WorkerExecutor) bundle.unlimitedExecutor, (WorkerExecutor) bundle.animationExecutor, (JobListener) bundle.jobListener, (ResourceListener) bundle.resourceListener, (ObjectPool) bundle.itemPool);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public void onLevelChanged(int i) {
    }

    /**
     * Notifies the holder's listener of completion only when one is set; the other media events
     * below are ignored.
     */
    @Override
    public final void onComplete(MediaView mediaView) {
        Object listener;
        listener = ((MediaAdHolder) this.target).listener;
        if (listener != null) {
            ((MediaAdHolder) this.target).listener.notifyCompleted();
        }
    }

    /**
     * Clears the tracker's updating flag while holding its lock; the FormError itself is not
     * examined.
     */
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ConsentTracker tracker = (ConsentTracker) this.target;
        synchronized (tracker.lock) {
            tracker.updating = false;
        }
    }

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * Builds a new fetcher over the ContentResolver in target for uri on every call.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 createContentFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.target, uri, 1);
    }

    /**
     * Failure callback for the signal webview. It reports the error, sends an "sgf" event carrying
     * the exception message and attempt count, logs, and may retry.
     */
    @Override
    public final void q(Throwable th) {
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        EventReporter.report(((SignalGenerator) this.target).reporter, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((SignalGenerator) this.target).attemptCount.get())));
        AdLogger.error("Failed to initialize webview for loading SDKCore. ", th);
        hi flag = mi.Q8;
        // The condition short-circuits, so attemptCount is incremented only while the flag is on
        // and initialized is false. With a limit of 3, the counts 0, 1 and 2 retry, and at 3 the
        // retries stop.
        ClientConfig config = ClientConfig.instance;
        // Retry the webview initialization until the configured attempt limit is reached.
        if (((Boolean) config.flags.read(flag)).booleanValue() && !((SignalGenerator) this.target).initialized.get() && ((SignalGenerator) this.target).attemptCount.getAndIncrement() < ((Integer) config.flags.read(mi.R8)).intValue()) {
            ((SignalGenerator) this.target).initializeWebView();
        }
    }

    /**
     * obj must be a WeightedEntry; both this and isFlagged read its fields directly.
     */
    @Override
    public final int getLength(Object obj) {
        return ((WeightedEntry) obj).length;
    }

    /**
     * Throws when the buffer is empty. Masking with 255 maps the signed byte to the range 0 to
     * 255, so -1 becomes 255.
     */
    @Override
    public final short readUnsignedByte() throws EndOfDataException {
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfDataException();
        }
        return (short) (((ByteBuffer) this.target).get() & 255);
    }

    /**
     * Uses only its arguments, not target, and creates a new fetcher for path str.
     */
    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public final boolean isFlagged(Object obj) {
        return ((WeightedEntry) obj).flagged;
    }

    /**
     * Copies up to i bytes into the start of bArr and returns the count. It returns -1 when either
     * the buffer is empty or i is 0. With i = 8 and 5 bytes remaining, it copies 5 and returns 5.
     */
    @Override
    public final int readInto(int i, byte[] bArr) {
        int min = Math.min(i, ((ByteBuffer) this.target).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) this.target).get(bArr, 0, min);
        return min;
    }

    @Override
    public void onSignalIdle(int i) {
    }

    /**
     * Forwards connection events to the object in target; onConnected below ignores its Bundle.
     */
    @Override
    public final void onConnectionSuspended(int i) {
        ((com.google.android.gms.common.api.internal.d_2) this.target).x(i);
    }

    @Override
    public void onProgressChanged(int i, float f) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.d_2) this.target).onConnected();
    }

    /**
     * Wraps the Application obtained from the provider in target in a new ApplicationHolder on
     * each call.
     */
    @Override
    public final Object provide() {
        Application application = (Application) ((ApplicationProvider) this.target).provide();
        return new ApplicationHolder(application);
    }

    public HostAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Pool role: type 19 with an empty ArrayDeque as target, which recycle fills.
     */
    public HostAdapter() {
        this.type = 19;
        char[] digits = CharTables.digits;
        this.target = new ArrayDeque<>(0);
    }

    /**
     * Reader role. Setting big-endian changes the caller's buffer itself, so other holders of the
     * buffer see the new order.
     */
    public HostAdapter(ByteBuffer byteBuffer) {
        this.type = 18;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
