package app.progress;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.bridge.CoroutineLauncher;

import kotlin.Lazy;

/**
 * Long value stored in MMKV and mirrored into an observable holder.
 * <p>
 * Key: {@code TJbNlD_F}.
 * </p>
 */
public abstract class PlayTimeStore {

    /**
     * Every read and write of the play time key goes through this single lazy store.
     */
    public static final Lazy storeLazy =
            CoroutineLauncher.lazy(MmkvInstanceSupplier.TIME_STORE);

    /** Observable stored value, initialized from MMKV on class load. */
    public static final MutableLiveData playTimeLive;
    static {
        // The holder is filled during class initialization, so the first use of this class already
        // opens the time store.
        MutableLiveData live = new MutableLiveData();
        playTimeLive = live;
        live.postValue(readPlayTime());
    }

    /** Adds to the stored total and updates {@link #playTimeLive}. */
    public static void addTime(long millis) {
        writePlayTime(readPlayTime() + millis);
    }

    /** Subtracts from the stored total and updates {@link #playTimeLive}. */
    public static void removeTime(long millis) {
        // No lower bound is applied, so the stored total can go below zero.
        writePlayTime(readPlayTime() - millis);
    }

    public static long readPlayTime() {
        return ((MMKV) storeLazy.getValue()).h("TJbNlD_F");
    }

    /**
     * The value is persisted to MMKV before the holder changes, so observers only see values that
     * are already stored.
     */
    public static void writePlayTime(long millis) {
        ((MMKV) storeLazy.getValue()).m(millis, "TJbNlD_F");
        playTimeLive.postValue(millis);
    }
}
