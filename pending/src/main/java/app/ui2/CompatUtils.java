/*
 * Collects several unrelated helpers in one class. The first group packs min/max width and height
 * into one long: packConstraints uses bitsForSize to choose a layout tag, and fixedConstraints is
 * a checked entry point into it. The ad-result and bitmap-cache methods mostly do nothing or
 * return their input, and onAdResult is the only one with an effect. The static lifecycle helpers
 * keep no state here. deleteSurroundingText works only on the Editable and InputConnection it is
 * given.
 */
package app.ui2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.method.TransformationMethod;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

import ads.AdResultListener;
import kotlin.jvm.internal.Intrinsics;
import constraints.ConstraintBits;
import emoji.EmojiGlyphSpan;
import emoji.EmojiSupport;
import memorycache.BitmapMemoryCache;
import memorycache.CacheKey;
import memorycache.CacheValue;
import app.progress.PlayTimeStore;
import text.TextFormatter;

public class CompatUtils implements AdResultListener, BitmapMemoryCache {
    public static CompatUtils INSTANCE;

    /**
     * Maps a dimension to the bits reserved for it, using strict less-than bounds: 8190 gets 13
     * bits but 8191 gets 15, and 262143 or more throws. Negative sizes fall into the 13-bit case
     * because the sign is not checked.
     */
    public static int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        throw new IllegalArgumentException(TextFormatter.concatWithValue("Can't represent a size of ", size, " in Constraints"));
    }

    /**
     * Integer.MAX_VALUE for a max means unbounded, and the size that picks the bit width is the
     * max when it is bounded, otherwise the min. A two-bit tag in the lowest bits records the
     * width layout. minWidth starts at bit 2, maxWidth+1 at bit 33, and the heights start at the
     * offset ConstraintBits gives for that tag. Bounded maxima are stored plus one so that zero
     * marks unbounded.
     */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        boolean hasMaxWidth = maxWidth != Integer.MAX_VALUE;
        boolean hasMaxHeight = maxHeight != Integer.MAX_VALUE;
        int heightBits = bitsForSize(hasMaxHeight ? maxHeight : minHeight);
        int widthBits = bitsForSize(hasMaxWidth ? maxWidth : minWidth);
        // Width and height must share 31 bits: 100000 by 70000 needs 18 + 18 = 36 and throws,
        // while 1000 by 1000 needs 13 + 13 and passes.
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException(TextFormatter.concatWithValues("Can't represent a width of ", hasMaxWidth ? maxWidth : minWidth, " and height of ", hasMaxHeight ? maxHeight : minHeight, " in Constraints"));
        }
        long focus;
        // The four tags cover every value bitsForSize can return, so the else branch is not
        // reached from the shown paths.
        if (widthBits == 13) {
            focus = 3L;
        } else if (widthBits == 18) {
            focus = 1L;
        } else if (widthBits == 15) {
            focus = 2L;
        } else if (widthBits == 16) {
            focus = 0L;
        } else {
            throw new IllegalStateException("Should only have the provided constants.");
        }
        int heightOffset = ConstraintBits.heightOffsets[(int) focus];
        // Example, fixedConstraints(100, 200): both sizes need 13 bits, so the tag is 3 and the
        // result is (101 << 33) | (100 << 2) | 3 | (200 << off) | (201 << off + 31), where off is
        // heightOffsets[3]. The expression off + 31 is evaluated before the shift, because Java's
        // addition binds tighter than <<.
        return ((long) (hasMaxWidth ? maxWidth + 1 : 0) << 33) | (focus | ((long) minWidth << 2)) | ((long) minHeight << heightOffset) | ((long) (hasMaxHeight ? maxHeight + 1 : 0) << heightOffset + 31);
    }

    /**
     * Rejects negative sizes with a message naming both values, which packConstraints does not
     * check. Passing each size as both min and max makes the constraints fixed.
     */
    public static long fixedConstraints(int width, int height) {
        if (width < 0 || height < 0) {
            String message = TextFormatter.concatWithValues("width(", width, ") and height(", height, ") must be >= 0");
            throw new IllegalArgumentException(message);
        }
        return packConstraints(width, width, height, height);
    }

    @Override
    public CacheValue get(CacheKey key) {
        return null;
    }

    /**
     * Returns the filters unchanged; applyTransformation below does the same with its argument.
     */
    public InputFilter[] applyInputFilters(InputFilter[] filters) {
        return filters;
    }

    public TransformationMethod applyTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    @Override
    public void set(CacheKey key, Bitmap bitmap, Map extras, int size) {
    }

    /**
     * 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the signatures
     * array. An unknown package raises NameNotFoundException to the caller.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public boolean isDisabled() {
        return false;
    }

    @Override
    public void onAdResult(boolean rewarded) {
        if (rewarded) {
            PlayTimeStore.addTime(5L);
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void trimMemory(int level) {
    }

    public void onStateChanged(boolean enabled) {
    }

    public void onRefresh() {
    }

    /**
     * On API 29 and above a callbacks object is also registered with the activity. On every API
     * level a headless fragment is added under a fixed tag. The tag lookup stops a second call
     * from adding another fragment, and executePendingTransactions attaches the fragment at once
     * rather than later.
     */
    public static void registerLifecycleDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.lifecycle.q0_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new androidx.lifecycle.q0_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new androidx.lifecycle.r0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Forwards the event only when the activity is a LifecycleOwner whose Lifecycle is a
     * LifecycleRegistry; for any other activity it does nothing and does not throw.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Deletes text around a collapsed cursor only when the range touches an EmojiGlyphSpan. It
     * first widens the range to cover every such span, so each emoji is removed whole. It returns
     * false and changes nothing on null arguments, negative lengths, a missing or non-empty
     * selection, a surrogate pair split at the range edge, or no emoji span in range. With
     * inCodePoints the lengths count code points; otherwise they count chars.
     */
    public static boolean deleteSurroundingText(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // reading the field makes sure the emoji support class is initialised
        Object lock = EmojiSupport.lock;
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start = selectionStart;
        int end;
        if (inCodePoints) {
            // walk back code point by code point; an unpaired surrogate makes the range invalid
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            boolean awaitingHigh = false;
            if (start < 0 || length < start || remainingBefore < 0) {
                start = -1;
            } else {
                while (remainingBefore != 0) {
                    start--;
                    // Running past the start of the text clamps start to 0, unless a low surrogate
                    // is still waiting for its high half, in which case the range is rejected.
                    if (start < 0) {
                        start = awaitingHigh ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(start);
                    // Example: the text is "a" followed by U+1F600 (chars at 1 and 2), the cursor
                    // is at 3 and beforeLength is 1. Index 2 is a low surrogate and sets
                    // awaitingHigh, and index 1 is its high half. That counts one code point, so
                    // start ends at 1.
                    if (awaitingHigh) {
                        if (!Character.isHighSurrogate(charAt)) {
                            start = -1;
                            break;
                        }
                        remainingBefore--;
                        awaitingHigh = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        start = -1;
                        break;
                    } else {
                        awaitingHigh = true;
                    }
                }
            }
            // walk forward the same way
            int remainingAfter = Math.max(afterLength, 0);
            int length2 = editable.length();
            boolean awaitingLow = false;
            int position = selectionEnd;
            end = -1;
            if (position >= 0 && length2 >= position && remainingAfter >= 0) {
                while (true) {
                    if (remainingAfter == 0) {
                        end = position;
                        break;
                    }
                    // At the end of the text the range stops at its length, unless a high
                    // surrogate was just passed without its low half, which leaves end at -1.
                    if (position >= length2) {
                        if (!awaitingLow) {
                            end = length2;
                        }
                        break;
                    }
                    char charAt = editable.charAt(position);
                    if (awaitingLow) {
                        if (!Character.isLowSurrogate(charAt)) {
                            break;
                        }
                        remainingAfter--;
                        position++;
                        awaitingLow = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remainingAfter--;
                        position++;
                    } else if (Character.isLowSurrogate(charAt)) {
                        break;
                    } else {
                        position++;
                        awaitingLow = true;
                    }
                }
            }
        } else {
            // Char mode clamps instead of rejecting: a cursor at 5 with beforeLength 10 gives
            // start 0.
            start = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        if (start == -1 || end == -1) {
            return false;
        }
        // getSpans returns spans that overlap start..end, so an emoji only partly inside the range
        // still widens it in the loop below.
        EmojiGlyphSpan[] spans = editable.getSpans(start, end, EmojiGlyphSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (EmojiGlyphSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if (spanStart < start) {
                start = spanStart;
            }
            if (spanEnd > end) {
                end = spanEnd;
            }
        }
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        inputConnection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        inputConnection.endBatchEdit();
        return true;
    }
}
