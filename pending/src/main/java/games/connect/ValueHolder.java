package games.connect;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import measurement.AdLoadContext;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.MeasurementFlags;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.RestoreController;
import measurement.Scheduler;

import adcache.AdCache;
import ads.AdEventListener;
import ads.AdRequest;
import adunits.LoadedAd;
import api.StatusException;
import crashlytics.CrashReportController;
import crashlytics.FatalExceptionTask;
import crashlytics.TaskUtils;
import geom.Coordinate;
import geom.CoordinateSequence;
import geom.Envelope;
import geom.LineShape;
import geom.PointShape;
import geom.Polygon;
import geom.Shape;
import geomimpl.ArrayCoordinateSequence;
import rewardads.RewardedAdHolder;
import settings.SettingsProvider;
import tasks.TaskProvider;
import util.ServiceLocator;

/**
 * Holds one untyped value whose meaning depends on the constructor. Kind 12 holds an int[] where
 * -1 marks an unset slot, and kind 13 holds a polygon's envelope. Each method casts value to the
 * type it needs, so calling one on a holder of another type throws ClassCastException.
 */
public final class ValueHolder
    implements TaskFactory, OnCompleteListener, AdEventListener, TaskProvider {
  /**
   * For kinds other than 12, i is the initial capacity of an empty ArrayList. For kind 12, i is
   * stored as the single array slot.
   */
  public ValueHolder(int i, int i2) {
    this.kind = i2;
    if (i2 != 12) { this.value = new ArrayList(i); } else {
      initIntArray(1);
      ((int[]) this.value)[0] = i;
    }
  }
  
  /**
   * Three slots all start at -1, so isAllUnset returns true until one is written.
   */
  public ValueHolder() {
    this.kind = 12;
    initIntArray(3);
    int[] iArr = (int[]) this.value;
    iArr[0] = -1;
    iArr[1] = -1;
    iArr[2] = -1;
  }
  
  /**
   * Only the envelope is kept, and the boundary checks compare against it.
   */
  public ValueHolder(Polygon polygon) {
    this.kind = 13;
    this.value = polygon.getEnvelope();
  }
  
  public ValueHolder(Object obj, int i) {
    this.kind = i;
    this.value = obj;
  }
  
  /**
   * Copies slot by slot so the two holders never share one array. The result is always kind 12,
   * and other must hold an int[].
   */
  public ValueHolder(ValueHolder other) {
    this.kind = 12;
    initIntArray(((int[]) other.value).length);
    int i2 = 0;
    while (true) {
      Object obj = this.value;
      if (i2 >= ((int[]) obj).length) {
        return;
      }
      ((int[]) obj)[i2] = ((int[]) other.value)[i2];
      i2++;
    }
  }
  
  /**
   * Appends the elements of res to the list. Null does nothing, and an Iterator is consumed.
   * Collection is tested before Iterable so it goes through addAll. Any other type throws.
   */
  public final void spreadInto(Object res) {
    if (res == null) { return; }
    if (res instanceof Object[]) {
      Object[] elems = (Object[]) res;
      if (elems.length > 0) {
        ArrayList l = (ArrayList) this.value;
        // Grows the list once, so adding the array never resizes it part way.
        l.ensureCapacity(l.size() + elems.length);
        Collections.addAll((ArrayList) this.value, elems);
      }
    } else if (res instanceof Collection) {
      ((ArrayList) this.value).addAll((Collection) res);
    } else if (res instanceof Iterable) {
      for (Object elemO : (Iterable) res) { ((ArrayList) this.value).add(elemO); }
    } else if (res instanceof Iterator) {
      Iterator iter = (Iterator) res;
      while (iter.hasNext()) { ((ArrayList) this.value).add(iter.next()); }
    } else { 
      throw new UnsupportedOperationException("Don't know how to spread " + res.getClass());
    }
  }
  
  /**
   * Every slot starts at -1, the value isAllUnset treats as unset.
   */
  public final void initIntArray(int sz) {
    this.value = new int[sz]; 
    for (int i = 0; i < ((int[]) this.value).length; i++) { 
      ((int[]) this.value)[i] = -1;
    }
  }
  
  @Override
  public final void onUserEarnedReward(k00 rewardItem) {
    ((RewardedAdHolder) value).listener.onUserEarnedReward();
  }
  
  // True when the shape lies entirely on the envelope's boundary.
  public final boolean isPathValid(Shape obj) {
    if (obj instanceof Polygon) { return false; }
    if (obj instanceof PointShape) { return isOnBoundary(((PointShape) obj).getCoordinate()); }
    if (obj instanceof LineShape) {
      CoordinateSequence points = ((LineShape) obj).points;
      Coordinate segStart = new Coordinate();
      Coordinate segEnd = new Coordinate();
      ArrayCoordinateSequence sequence = (ArrayCoordinateSequence) points;
      // Each neighbouring pair of coordinates forms a segment. With fewer than two coordinates the
      // loop never runs and the result is true.
      for (int i = 0; i < sequence.coordinates.length - 1; i++) {
        sequence.copyCoordinate(i, segStart);
        sequence.copyCoordinate(i + 1, segEnd);
        // A zero-length segment is checked as a single point.
        if (segStart.equals(segEnd)) {
          if (!isOnBoundary(segStart)) { return false; }
        } else if (segStart.x == segEnd.x) {
          if (segStart.x != ((Envelope) this.value).minX && segStart.x != ((Envelope) this.value).maxX) {
            return false; }
        } else if (segStart.y == segEnd.y) {
          if (segStart.y != ((Envelope) this.value).minY && segStart.y != ((Envelope) this.value).maxY) {
            return false; }
        } else {
          return false;
        }
      }
      return true;
    }
    // Any other shape passes only if every child passes. A shape with no children returns true.
    for (int j = 0; j < obj.getChildCount(); j++) {
      if (!isPathValid(obj.getChild(j))) { return false; }
    }
    return true;
  }
  
  /**
   * Comparison uses exact equality, and one matching coordinate is enough. With x in 0..10 and y
   * in 0..5, (0, 3) and (0, 100) return true but (4, 2) returns false.
   */
  public final boolean isOnBoundary(Coordinate point) {
    return point.x == ((Envelope) this.value).minX ||
    point.x == ((Envelope) this.value).maxX ||
    point.y == ((Envelope) this.value).minY ||
    point.y == ((Envelope) this.value).maxY;
  }
  
  /**
   * An empty array also counts as all unset.
   */
  public final boolean isAllUnset() {
    for (int i = 0; i < ((int[]) this.value).length; i++) {
      if (((int[]) this.value)[i] != -1) { return false; }
    }
    return true;
  }
  
  public final void handleUncaughtException(SettingsProvider settingsProvider, Thread t, Throwable e) {
    CrashReportController controller = (CrashReportController) this.value;
    // Locking the controller makes concurrent uncaught exceptions get handled one at a time.
    // Errors, including a timeout, are only logged, so this method returns normally.
    synchronized (controller) {
      String message = "Handling uncaught exception \"" + e
      + "\" from thread " + t.getName();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) { Log.d("FirebaseCrashlytics", message, null); }
   
      // The time is taken before submitting, so the report carries the crash time rather than the
      // time the task runs.
      long ts = System.currentTimeMillis();
      Task task = controller.backgroundWorker
      .submit(new FatalExceptionTask(controller, ts, e, t, settingsProvider));
      try {
        TaskUtils.awaitTask(task);
      } catch (TimeoutException te) { Log.e(
          "FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
      } catch (Exception ex) { Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
      }
    }
  }
  
  // Picks the log channel for the level and flags, then logs with up to three arguments.
  public final void logEvent(int i, String s, List list, boolean flagged, boolean alternate) {
    LogChannel channel;
    EventLogger logger;
    // i counts from 1. Level 1, 2, 4 and 5 each have their own channel, and every other value goes
    // to otherLevels. For levels 2 and 5, flagged wins over alternate. Other levels ignore both
    // flags.
    int levelIndex = i - 1;
    if (levelIndex != 0) {
      if (levelIndex != 1) {
        if (levelIndex != 3) {
          if (levelIndex != 4) {
            logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
            MeasurementService.requireInitialized(logger);
            channel = logger.otherLevels;
          }
          else if (flagged) {
            logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
            MeasurementService.requireInitialized(logger);
            channel = logger.levelFiveFlagged;
          }
          else if (!alternate) {
            logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
            MeasurementService.requireInitialized(logger);
            channel = logger.levelFive;
          }
          else {
            logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
            MeasurementService.requireInitialized(logger);
            channel = logger.levelFiveAlternate;
          }
        }
        else {
          logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
          MeasurementService.requireInitialized(logger);
          channel = logger.levelFour;
        }
      }
      else if (flagged) {
        logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
        MeasurementService.requireInitialized(logger);
        channel = logger.levelTwoFlagged;
      }
      else if (!alternate) {
        logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
        MeasurementService.requireInitialized(logger);
        channel = logger.levelTwo;
      }
      else {
        logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
        MeasurementService.requireInitialized(logger);
        channel = logger.levelTwoAlternate;
      }
    }
    else {
      logger = ((MeasurementService) ((RestoreController) this.value).service).logger;
      MeasurementService.requireInitialized(logger);
      channel = logger.levelOne;
    }
    // Lists of one to three items become arguments. With an empty list or more than three items,
    // only s is logged.
    int size = list.size();
    if (size != 1) {
      if (size != 2) {
        if (size != 3) {
          channel.logMessage(s);
        }
        else { channel.logThreeArgs(list.get(0), s, list.get(1), list.get(2));
        }
      }
      else { channel.logTwoArgs(list.get(0), s, list.get(1));
      }
    }
    else { channel.logOneArg(list.get(0), s);
    }
  }
  
  /**
   * Must run on the worker thread and does nothing while the service is disabled. An empty bundle
   * leaves the stored link and its time unchanged.
   */
  public final void logDeepLinkParams(Bundle params, String source) {
    Scheduler scheduler = ((MeasurementService) this.value).scheduler;
    MeasurementService.requireInitialized(scheduler);
    scheduler.checkOnWorkerThread();
    if (((MeasurementService) this.value).isDisabled()) { return; }
    String s = null;
    if (!params.isEmpty()) {
      if (true == source.isEmpty()) { source = "auto"; }
      Uri.Builder builder = new Uri.Builder();
      builder.path(source);
      // For example, params {a="1"} with an empty source builds "auto?a=1".
      for (String key : params.keySet()) { builder.appendQueryParameter(key, params.getString(key));
      }
      s = builder.build().toString();
    }
    if (!TextUtils.isEmpty(s)) {
      MeasurementPrefs prefs = ((MeasurementService) this.value).preferences;
      MeasurementService.requireReady(prefs);
      prefs.deepLinkUri.setString(s);
      prefs = ((MeasurementService) this.value).preferences;
      MeasurementService.requireReady(prefs);
      // null check on the clock
      ((MeasurementService) this.value).clock.getClass();
      // The stored time comes from System.currentTimeMillis, not from the clock object.
      long j = System.currentTimeMillis();
      prefs.deepLinkTimestamp.setLong(j);
    }
  }
  
  public final boolean hasDeepLinkTimestamp() {
    MeasurementPrefs prefs = ((MeasurementService) value).preferences;
    MeasurementService.requireReady(prefs);
    // A timestamp of zero or less counts as none.
    return prefs.deepLinkTimestamp.getLong() > 0L;
  }
  
  public final boolean isRateLimited() {
    if (!hasDeepLinkTimestamp()) { return false; }
    // null check on the clock
    ((MeasurementService) this.value).clock.getClass();
    long j1 = System.currentTimeMillis();
    MeasurementPrefs prefs = ((MeasurementService) this.value).preferences;
    MeasurementService.requireReady(prefs);
    long j2 = prefs.deepLinkTimestamp.getLong();
    long j3 = ((MeasurementService) this.value).config.getLongFlag(null, MeasurementFlags.DEEP_LINK_TIMEOUT);
    // With a stored time of 1000 and a timeout flag of 5000, this is true from 6001 on and false
    // at 6000.
    return j1 - j2 > j3;
  }
  
  @Override
  public final void onComplete(Task task) {
    TaskCompletionSource source = (TaskCompletionSource) this.value;
    if (task.isSuccessful()) {
      source.trySetResult(new GameRunResult(Status.RESULT_SUCCESS, ((RunTokenResult) task.getResult()).b));
    } else {
      Exception exception = task.getException();
      if (!(exception instanceof StatusException)) {
        com.bumptech.glide.d_2.Q0(exception);
        source.trySetException(exception);
      } else {
        Status status = ((StatusException) exception).status;
        boolean hasError = status.b > 0;
        // Requires the status field to be positive before it is passed on as a result.
        ServiceLocator.checkState(hasError);
        source.trySetResult(new GameRunResult(status, null));
      }
    }

  }
  
  @Override
  public final void onAdLoaded() {
    AdLoadContext loadContext = (AdLoadContext) this.value;
    ((AdCache) loadContext.cache).loadedAds.put(((AdRequest) loadContext.request).adUnitId, (LoadedAd) loadContext.ad);
  }
  
  @Override
  public final Object get() {
    LeaderboardRepository v = (LeaderboardRepository) this.value;
    v.setState(1);
    TaskCompletionSource tcs = (TaskCompletionSource) v.sourceRef.get();
    return LeaderboardRepository.startTask(v.client, tcs);
  } 
  
  /**
   * Kind 12 prints slot 1, then slot 0, then slot 2. A single-slot array prints only slot 0.
   */
  @Override
  public final String toString() {
    StringBuffer s;
    switch (this.kind) { 
      case 12: 
        s = new StringBuffer();
        if (((int[]) this.value).length > 1) {
          s.append(com.bumptech.glide.c_2.f0(((int[]) this.value)[1]));
        }
        s.append(com.bumptech.glide.c_2.f0(((int[]) this.value)[0]));
        if (((int[]) this.value).length > 1) {
          s.append(com.bumptech.glide.c_2.f0(((int[]) this.value)[2]));
        }
        return s.toString();
      default:
        return super.toString();
    }
  }
  
  public final int kind;
  public Object value; 
}
