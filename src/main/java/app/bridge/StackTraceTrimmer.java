/*
 * Packs several small int-driven behaviours into one class: mode, set at construction, decides
 * what each method does with value. It can pass value to a listener of a mode-specific type. It
 * can also act as a ModuleVersions source whose local version is value and whose minimum is 0. It
 * maps value to a code in mode 1. It trims stack traces, keeping the head and tail in mode 13 and
 * collapsing repeated frame runs in every other mode.
 */
package app.bridge;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.eq0;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.zy0;

import java.util.HashMap;

import listeners.IntListener;

import trimming.TrimmingStrategy;

public final class StackTraceTrimmer implements ModuleVersions, i70, q60, rq0, zy0, TrimmingStrategy {
   public final int mode;
   public int value;

   public StackTraceTrimmer() {
      this.mode = 8;
      this.value = 2;
   }

   /**
    * Mode 1 stores alternateValue instead of value.
    */
   public StackTraceTrimmer(int value, int alternateValue, int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.value = value;
         return;
      }

      this.value = alternateValue;
   }

   @Override
   public final void a_6(Object target) {
      switch (this.mode) {
         case 3:
         case 5:
            ((IntListener)target).onValue(this.value);
            return;
         case 4:
            ((eq0)target).t1(this.value);
            return;
         case 6:
            ((wt)target).i(this.value);
            return;
         default: {
            et listener = (et)target;
            int value = this.value;
            vd_2 proxy = (dt)listener;
            Parcel parcel = proxy.N();
            parcel.writeInt(value);
            proxy.X2(parcel, 7);
            return;
         }
      }
   }

   @Override
   public final int getMinVersion(Context context, String moduleId, boolean flag) {
      return 0;
   }

   @Override
   public final int getLocalVersion(Context context, String moduleId) {
      return this.value;
   }

   public final int resolveCode() {
      switch (this.mode) {
         case 1: {
            int value = this.value;
            // Mode 1 maps 2, 5, 29, 42, 22 and 23 to 10, 11, 12, 16, 1073741824 and 15; any other
            // value gives 0.
            return value != 2 ? value != 5 ? value != 29 ? value != 42 ? value != 22 ? value != 23 ? 0 : 15 : 1073741824 : 16 : 12 : 11
                    : 10;
         }
         default:
            return this.value;
      }
   }

   @Override
   public final Object zza_3() {
      switch (this.mode) {
         case 10:
            return this.value;
         default:
            return this.value;
      }
   }

   public StackTraceTrimmer(int value, int mode) {
      this.mode = mode;
      this.value = value;
   }

   public StackTraceTrimmer(int value) {
      this.mode = 12;
      this.value = value;
   }

   public StackTraceTrimmer(StackTraceTrimmer from) {
      this.mode = 9;
      this.value = from.value;
   }

   @Override
   public final StackTraceElement[] trimStack(StackTraceElement[] elements) {
      StackTraceElement[] trimmedStack = elements;
      switch (this.mode) {
         case 13: {
            // keep the head and the tail of an overlong trace
            int length = elements.length;
            int allowedSize = this.value;
            if (length > allowedSize) {
               // The tail gets the smaller half. With allowedSize 5 on 8 frames, frames 0 to 2 and
               // 6 to 7 are kept.
               int tailSize = allowedSize / 2;
               int headSize = allowedSize - tailSize;
               trimmedStack = new StackTraceElement[allowedSize];
               System.arraycopy(elements, 0, trimmedStack, 0, headSize);
               System.arraycopy(elements, elements.length - tailSize, trimmedStack, headSize, tailSize);
            }

            return trimmedStack;
         }
         default: {
            // collapse repeated runs of frames beyond the allowed count
            int maxDuplicates = this.value;
            HashMap<StackTraceElement, Integer> seenStackTraceElements = new HashMap<>();
            StackTraceElement[] trimmedStackTrace = new StackTraceElement[elements.length];
            int trimmedIndex = 0;
            int startOfRun = 1;
            int lastIndex;

            for (int i = 0; i < elements.length; i = lastIndex + 1) {
               StackTraceElement element = elements[i];
               Integer previousIndex = seenStackTraceElements.get(element);
               handled: {
                  // A frame seen before at start means the frames since then may repeat. The next
                  // windowSize frames are compared with elements[start..i), but only if that many
                  // frames remain.
                  if (previousIndex != null) {
                     int start = previousIndex;
                     int windowSize = i - start;
                     if (i + windowSize <= elements.length) {
                        int index = 0;

                        while(true) {
                           if (index >= windowSize) {
                              int length = i - previousIndex.intValue();
                              // For A B A B A B with value 2, the first repeat is copied and the
                              // second is skipped, giving A B A B.
                              if (startOfRun < maxDuplicates) {
                                 System.arraycopy(elements, i, trimmedStackTrace, trimmedIndex, length);
                                 trimmedIndex += length;
                                 startOfRun++;
                              }

                              length--;
                              // The whole matched window is skipped, and the loop resumes after
                              // it.
                              lastIndex = length + i;
                              break handled;
                           }

                           if (!elements[start + index].equals(elements[i + index])) {
                              break;
                           }

                           ++index;
                        }
                     }
                  }

                  // A frame that does not start a repeat is copied and ends any run.
                  trimmedStackTrace[trimmedIndex] = elements[i];
                  trimmedIndex++;
                  lastIndex = i;
                  startOfRun = 1;
               }

               // Only the latest position of each frame is kept, so windows are measured from its
               // most recent occurrence.
               seenStackTraceElements.put(element, i);
            }

            StackTraceElement[] result = new StackTraceElement[trimmedIndex];
            System.arraycopy(trimmedStackTrace, 0, result, 0, trimmedIndex);
            // The input array itself is returned when no frame was dropped.
            return trimmedIndex < elements.length ? result : trimmedStack;
         }
      }
   }
}
