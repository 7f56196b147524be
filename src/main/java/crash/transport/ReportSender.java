/*
 * Sends crash reports to a transport at the highest priority, and keeps a throttle level based on
 * how full a bounded work queue is. The constructor builds a single-thread executor over an
 * ArrayBlockingQueue whose capacity is the config's rate truncated to an int. sendReport logs each
 * report and hands its event to the transport along with a completion handler. getRateLevel is the
 * only method that changes level and lastCheckMillis. It steps the level between 0 and 100 from
 * the queue's fill and the whole intervals elapsed since the level last changed.
 */
package crash.transport;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import events.EventSink;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import core.Event;

import delivery.Transport;

import reports.ReportRecord;

import dispatch.Priority;
import dispatch.TransportRequest;

import callbacks.OnCompleteHandler;

import net.prilenor.ConfigBundle;

public final class ReportSender {
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public final Transport transport;
   public final double baseRate;
   public final double backoffMultiplier;
   public final long intervalMillis;
   public final int queueCapacity;
   public int level;
   public long lastCheckMillis;
   public final EventSink eventSink;

   public ReportSender(Transport transport, ConfigBundle config, EventSink eventSink) {
      double rate = config.scaleX;
      // config.flags is taken as seconds and turned into milliseconds, e.g. 5 gives 5000.
      long interval = config.flags * 1000L;
      this.baseRate = rate;
      this.backoffMultiplier = config.scaleY;
      this.intervalMillis = interval;
      this.transport = transport;
      this.eventSink = eventSink;
      // Truncation drops the fraction, e.g. a rate of 10.9 gives capacity 10; ArrayBlockingQueue
      // throws IllegalArgumentException for a capacity below 1.
      this.queueCapacity = (int)this.baseRate;
      this.queue = new ArrayBlockingQueue<Runnable>(this.queueCapacity);
      // One core and one maximum thread, so queued tasks run one at a time; the same queue is what
      // getRateLevel checks for fullness.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
      this.level = 0;
      this.lastCheckMillis = 0L;
   }

   public final void sendReport(ReportRecord report, TaskCompletionSource completion) {
      StringBuilder message = (new StringBuilder("Sending report through Google DataTransport: ")).append(report.message);
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message.toString(), (Throwable)null);
      }

      Priority priority = Priority.HIGHEST;
      Transport target = this.transport;
      Event event = report.event;
      TransportRequest request = new TransportRequest(event, priority);
      // The completion source and report travel with the request; sendReport returns right after
      // handing them to the transport, without waiting.
      OnCompleteHandler handler = new OnCompleteHandler(completion, 5, report);
      target.send(request, handler);
   }

   // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
   public final int getRateLevel() {
      // On the first call the clock starts now, so steps is 0 and the level stays unchanged.
      if (this.lastCheckMillis == 0L) {
         this.lastCheckMillis = System.currentTimeMillis();
      }

      // Partial intervals are dropped, e.g. an interval of 60000 ms with 150000 ms elapsed gives 2
      // steps.
      int steps = (int)((System.currentTimeMillis() - this.lastCheckMillis) / this.intervalMillis);
      int newLevel;
      if (this.queue.size() == this.queueCapacity) {
         newLevel = Math.min(100, this.level + steps);
      } else {
         newLevel = Math.max(0, this.level - steps);
      }

      // The timestamp resets only when the level moves, so elapsed time keeps adding up across
      // calls until a whole step passes. For example, level 3 with a full queue and 2 steps
      // becomes 5.
      if (this.level != newLevel) {
         this.level = newLevel;
         this.lastCheckMillis = System.currentTimeMillis();
      }

      return newLevel;
   }
}
