/*
 * A multipurpose delegate whose int type tag decides how the single value field is read and which
 * branch each interface method takes. Type 19 holds two ValueSlot int arrays, with -1 marking a
 * missing entry. Type 2 wraps a protobuf output stream for the write methods. Other types forward
 * Task outcomes into a TaskCompletionSource, store loaded ads in a registry, build results, or
 * send the App Set ID binder request. Every method casts value to the shape its branch expects, so
 * calling a method meant for another shape throws ClassCastException.
 */
package app.appset;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import adcache.AdRegistry;
import adload.AdLoadListener;
import adload.AdUnit;

import callbacks.Callback;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.drive.l_2;
import com.google.android.gms.internal.drive.m_2;
import com.google.android.gms.internal.drive.q0_2;
import com.google.android.gms.internal.drive.y_2;
import com.google.android.gms.internal.drive.z0_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.button.MaterialButtonToggleGroup;

import connection.PoolCore;

import geometry.Point2;
import geometry.PointSet;

import index.PointIndexer;

import inject.ApplicationComponent;
import inject.ApplicationProvider;
import inject.ResultFactory;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import listeners.RewardListener;

import loadedads.LoadedAd;

import loadedrewarded.LoadedRewardedAd;

import locator.ServiceLocator;

import maps.CompactMap;

import model.AdLoadRequest;
import model.Dependency;

import kotlin.jvm.internal.Intrinsics;

import rewardmediation.RewardedAdapter;

import scheduling.Scheduler;

import search.PointLocator;

import util.TaskBridge;
import util.TaskRelay;
import util.ValueSlot;

public final class ActionDelegate implements k_2, ResultFactory, OnCompleteListener, Callback, Continuation, AdLoadListener, RewardListener, PointIndexer {
    /**
     * Switch methods send any code they do not list to their default branch; for example,
     * onAdLoaded treats every type other than 14 as a rewarded ad.
     */
    public int type;
    /**
     * The shape follows the constructor: ValueSlot[2] for type 19, the stream writer for 2, a
     * PoolCore for 17, a Bundle for most other codes passed to the (int, Object) constructor.
     */
    public final Object value;

    public ActionDelegate(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public ActionDelegate(Dependency dependency) {
        type = 6;
        ServiceLocator.require(dependency);
        value = dependency;
    }

    public ActionDelegate(MaterialButtonToggleGroup materialButtonToggleGroup) {
        type = 9;
        value = materialButtonToggleGroup;
    }

    public ActionDelegate(ViewGroup viewGroup) {
        type = 10;
        // Stores the view group's overlay, not the view group itself.
        value = viewGroup.getOverlay();
    }

    public ActionDelegate(l_2 output) {
        this.type = 2;
        Charset charset = y_2.a;
        // A null output is rejected before any field is assigned.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.value = output;
        // The output stream writes nested messages back through this writer.
        output.b = this;
    }

    public ActionDelegate(PoolCore pool) {
        this.type = 17;
        this.value = pool;
    }

    /**
     * Kotlin's null check throws on a null timeUnit; the PoolCore is built on the process-wide
     * shared scheduler.
     */
    public ActionDelegate(TimeUnit timeUnit) {
        this.type = 17;
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.value = new PoolCore(Scheduler.shared, timeUnit);
    }

    /**
     * actionDelegate must itself hold a ValueSlot[] (type 19), or the casts below fail; each of
     * its two slots is passed to ValueSlot's copy constructor.
     */
    public ActionDelegate(ActionDelegate actionDelegate) {
        this.type = 19;
        ValueSlot[] slots = new ValueSlot[2];
        this.value = slots;
        slots[0] = new ValueSlot(((ValueSlot[]) actionDelegate.value)[0]);
        ((ValueSlot[]) this.value)[1] = new ValueSlot(((ValueSlot[]) actionDelegate.value)[1]);
    }

    /**
     * i must be 0 or 1; that slot's array gets 1, i2 and i3 in its first three entries, and the
     * other slot keeps its default contents.
     */
    public ActionDelegate(int i, int i2, int i3) {
        this.type = 19;
        ValueSlot[] slots = new ValueSlot[2];
        this.value = slots;
        slots[0] = new ValueSlot();
        ((ValueSlot[]) this.value)[1] = new ValueSlot();
        int[] values = (int[]) ((ValueSlot[]) this.value)[i].value;
        values[0] = 1;
        values[1] = i2;
        values[2] = i3;
    }

    public ActionDelegate() {
        this.type = 19;
        ValueSlot[] slots = new ValueSlot[2];
        this.value = slots;
        slots[0] = new ValueSlot();
        ((ValueSlot[]) this.value)[1] = new ValueSlot();
    }

    /**
     * Both slots start from ValueSlot(-1, 12); only the first entry of slot i is then set to i2.
     */
    public ActionDelegate(int i, int i2) {
        this.type = 19;
        ValueSlot[] slots = new ValueSlot[2];
        this.value = slots;
        slots[0] = new ValueSlot(-1, 12);
        ((ValueSlot[]) this.value)[1] = new ValueSlot(-1, 12);
        ((int[]) ((ValueSlot[]) this.value)[i].value)[0] = i2;
    }

    public ActionDelegate(int i) {
        this.type = 19;
        ValueSlot[] slots = new ValueSlot[2];
        this.value = slots;
        slots[0] = new ValueSlot(-1, 12);
        ((ValueSlot[]) this.value)[1] = new ValueSlot(-1, 12);
    }

    /**
     * Type 17 gets a PoolCore timed in minutes on the shared scheduler; every other type gets an
     * empty Bundle.
     */
    public ActionDelegate(int i, Object obj) {
        this.type = i;
        if (i != 17) {
            this.value = new Bundle();
        } else {
            this.value = new PoolCore(Scheduler.shared, TimeUnit.MINUTES);
        }
    }

    /**
     * value must be a PointSet; a new PointLocator does the lookup on each call.
     */
    @Override
    public final int findIndex(Point2 point2) {
        return new PointLocator().locate(point2, (PointSet) this.value);
    }

    /**
     * Returns -1 for an empty array, the same sentinel that mergeFrom and fillMissing treat as
     * missing.
     */
    public final int firstValue(int pos) {
        int[] values = (int[]) ((ValueSlot[]) this.value)[pos].value;
        if (values.length > 0) {
            return values[0];
        }
        return -1;
    }

    /**
     * An index past the end gives -1; a negative index throws.
     */
    public final int valueAt(int pos, int index) {
        int[] values = (int[]) ((ValueSlot[]) this.value)[pos].value;
        if (index < values.length) {
            return values[index];
        }
        return -1;
    }

    /**
     * True when either slot holds more than one entry.
     */
    public final boolean hasMultipleValues() {
        return (((int[]) ((ValueSlot[]) this.value)[0].value).length > 1) || (((int[]) ((ValueSlot[]) this.value)[1].value).length > 1);
    }

    public final boolean hasSingleValue(int index) {
        return ((int[]) ((ValueSlot[]) this.value)[index].value).length == 1;
    }

    public final void setFirst(int pos, int val) {
        ((int[]) ((ValueSlot[]) this.value)[pos].value)[0] = val;
    }

    public final void setValue(int pos, int index, int val) {
        ((int[]) ((ValueSlot[]) this.value)[pos].value)[index] = val;
    }

    /**
     * Counts the slots whose allZero() is false, so the result is 0, 1 or 2.
     */
    public final int countUnset() {
        int i = ((ValueSlot[]) this.value)[0].allZero() ? 0 : 1;
        if (!((ValueSlot[]) this.value)[1].allZero()) {
            return i + 1;
        }
        return i;
    }

    /**
     * Fills gaps in this delegate from other without overwriting entries that are already set;
     * both delegates must be type 19.
     */
    public final void mergeFrom(ActionDelegate other) {
        for (int i = 0; i < 2; i++) {
            if (((ValueSlot[]) this.value)[i] == null && ((ValueSlot[]) other.value)[i] != null) {
                ((ValueSlot[]) this.value)[i] = new ValueSlot(((ValueSlot[]) other.value)[i]);
            } else {
                ValueSlot slot = ((ValueSlot[]) this.value)[i];
                ValueSlot otherSlot = ((ValueSlot[]) other.value)[i];
                // Widen to three entries so the other slot's extra values can be copied in.
                if (((int[]) otherSlot.value).length > ((int[]) slot.value).length) {
                    slot.value = new int[]{((int[]) slot.value)[0], -1, -1};
                }
                // Example: this [5] and other [7,8,9] widen to [5,-1,-1], then fill to [5,8,9];
                // had this been [5,6,-1], the 6 would stay.
                for (int i2 = 0; i2 < ((int[]) slot.value).length; i2++) {
                    if (((int[]) slot.value)[i2] == -1 && i2 < ((int[]) otherSlot.value).length) {
                        ((int[]) slot.value)[i2] = ((int[]) otherSlot.value)[i2];
                    }
                }
            }
        }
    }

    /**
     * Replaces every -1 in slot pos with val; for example, [4,-1,-1] with val 0 becomes [4,0,0].
     */
    public final void fillMissing(int pos, int val) {
        int i = 0;
        while (true) {
            ValueSlot slot = (ValueSlot) ((ValueSlot[]) this.value)[pos];
            if (i >= ((int[]) slot.value).length) {
                return;
            }
            if (((int[]) slot.value)[i] == -1) {
                ((int[]) slot.value)[i] = val;
            }
            i++;
        }
    }

    /**
     * Any array longer than one entry must have at least three, since indices 1 and 2 are swapped.
     */
    public final void swapSecondAndThird() {
        int[] values = (int[]) ((ValueSlot[]) this.value)[0].value;
        if (values.length > 1) {
            int i = values[1];
            values[1] = values[2];
            values[2] = i;
        }
        int[] values2 = (int[]) ((ValueSlot[]) this.value)[1].value;
        if (values2.length > 1) {
            int i2 = values2[1];
            values2[1] = values2[2];
            values2[2] = i2;
        }
    }

    /**
     * Both branches store the loaded ad under the unit's id, so a later load for the same unit
     * replaces the earlier entry.
     */
    @Override
    public final void onAdLoaded() {
        switch (this.type) {
            case 14:
                AdLoadRequest request = (AdLoadRequest) this.value;
                ((AdRegistry) request.registry).ads.put(((AdUnit) request.unit).id, (LoadedAd) request.ad);
                break;
            default:
                AdLoadRequest request2 = (AdLoadRequest) this.value;
                ((AdRegistry) request2.registry).ads.put(((AdUnit) request2.unit).id, (LoadedRewardedAd) request2.ad);
                break;
        }
    }

    /**
     * Copies the finished task's result or exception into the waiting completion source.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 3:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.value;
                // The trySet calls leave an already completed source unchanged instead of
                // throwing.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return;
                }
                Exception exception = task.getException();
                com.bumptech.glide.d_2.Q0(exception);
                taskCompletionSource.trySetException(exception);
                return;
            default:
                TaskRelay relay = (TaskRelay) this.value;
                if (task.isSuccessful()) {
                    relay.source.setResult(task.getResult());
                    return;
                }
                Exception exception2 = task.getException();
                com.bumptech.glide.d_2.Q0(exception2);
                relay.source.setException(exception2);
                return;
        }
    }

    @Override
    public final void onRewarded(k00 reward) {
        ((RewardedAdapter) this.value).callback.onUserEarnedReward();
    }

    /**
     * Type 1 wraps the provider's Application in an ApplicationComponent; every other type reads a
     * two-column cursor into a key-to-value map.
     */
    @Override
    public final Object createResult() {
        switch (this.type) {
            case 1:
                Application application = (Application) ((ApplicationProvider) this.value).get();
                return new ApplicationComponent(application);
            default:
                // Reads the key (column 0) and value (column 1) rows into a map.
                h3_2 loader = (h3_2) this.value;
                Cursor cursor = loader.a.query(loader.b, h3_2.i, null, null, null);
                // A null cursor and a zero-row cursor both give an empty immutable map.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map map;
                    // Up to 256 rows go into a CompactMap sized to the row count. Larger results
                    // use a HashMap with load factor 1.0, whose threshold equals its power-of-two
                    // capacity; 300 rows get capacity 512 and never resize.
                    if (count <= 256) {
                        map = new CompactMap(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    return map;
                } finally {
                    // Runs on every exit from the try, including the zero-row return and any
                    // exception.
                    cursor.close();
                }
        }
    }

    /**
     * request is the connected App Set client and callback the TaskCompletionSource for the call.
     * The request only sends the call; the ID later arrives through the AppSetIdCallbackStub,
     * which holds the source.
     */
    @Override
    public final void n(Object request, Object callback) {
        try {
            AppSetServiceClient client = (AppSetServiceClient) request;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
            AppSetServiceProxy proxy = (AppSetServiceProxy) client.getService();
            Parcelable parcelable = new zza(null, null);
            AppSetIdCallbackStub stub = new AppSetIdCallbackStub(taskCompletionSource);
            // Calls transaction 1 of IAppSetService with the request and a callback binder.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int token = ParcelUtil.token;
            // AIDL marks a non-null parcelable argument with 1 before writing its body.
            data.writeInt(1);
            parcelable.writeToParcel(data, 0);
            data.writeStrongBinder(stub);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a blocking two-way call, so the reply can be checked.
                proxy.remote.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both branches defer to handleTaskResult, and the continuation's own result is always null.
     */
    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 12:
                handleTaskResult(task);
                break;
            default:
                handleTaskResult(task);
                break;
        }
        return null;
    }

    /**
     * Type 12 ignores the task; every other type copies its result or exception into the bridge's
     * source.
     */
    public final void handleTaskResult(Task task) {
        switch (this.type) {
            case 12:
                return;
            default:
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((TaskBridge) this.value).source).setResult(task.getResult());
                    return;
                }
                ((TaskCompletionSource) ((TaskBridge) this.value).source).setException(task.getException());
                return;
        }
    }

    /**
     * Type 19 prints each non-null slot as "A:<slot0> B:<slot1>"; other types use Object's default
     * form.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 19:
                StringBuffer stringBuffer = new StringBuffer();
                if (((ValueSlot[]) this.value)[0] != null) {
                    stringBuffer.append("A:");
                    stringBuffer.append(((ValueSlot[]) this.value)[0].toString());
                }
                if (((ValueSlot[]) this.value)[1] != null) {
                    stringBuffer.append(" B:");
                    stringBuffer.append(((ValueSlot[]) this.value)[1].toString());
                }
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The second argument to m is the protobuf wire type; 0 (varint) here, and the value is one
     * byte, 1 or 0.
     */
    public final void writeBool(int field, boolean val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        output.r(val ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int field, com.google.android.gms.internal.drive.j_2 val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 2);
        output.f(val);
    }

    /**
     * Raw bits keep the exact pattern, NaN payloads included, written as a fixed 64-bit field
     * (wire type 1).
     */
    public final void writeDouble(double val, int field) throws m_2 {
        l_2 output = (l_2) this.value;
        long doubleToRawLongBits = Double.doubleToRawLongBits(val);
        output.m(field, 1);
        output.G(doubleToRawLongBits);
    }

    /**
     * Wire type 5 marks a fixed 32-bit field.
     */
    public final void writeFixed32(int field, int val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 5);
        output.g(val);
    }

    public final void writeFixed64(int field, long val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 1);
        output.G(val);
    }

    public final void writeFloat(float val, int field) throws m_2 {
        l_2 output = (l_2) this.value;
        int floatToRawIntBits = Float.floatToRawIntBits(val);
        output.m(field, 5);
        output.g(floatToRawIntBits);
    }

    /**
     * The group body sits between a start tag (wire type 3) and an end tag (wire type 4) with the
     * same field number, and it is written through the writer set up in the constructor.
     */
    public final void writeGroup(int field, z0_2 schema, Object val) throws m_2 {
        l_2 output = (l_2) this.value;
        q0_2 message = (q0_2) val;
        output.m(field, 3);
        schema.d(message, output.b);
        output.m(field, 4);
    }

    public final void writeInt32(int field, int val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        output.J(val);
    }

    public final void writeInt64(int field, long val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        output.D(val);
    }

    /**
     * Wire type 2 needs the body length written before the body, so the size must be known before
     * serializing.
     */
    public final void writeMessage(int field, z0_2 schema, Object val) throws m_2 {
        l_2 output = (l_2) this.value;
        q0_2 message = (q0_2) val;
        output.m(field, 2);
        com.google.android.gms.internal.drive.d_2 sizedMessage = (com.google.android.gms.internal.drive.d_2) message;
        // Use the cached serialized size, computing and caching it when unset.
        int size = sizedMessage.a();
        if (size == -1) {
            size = schema.b(sizedMessage);
            sizedMessage.b(size);
        }
        output.J(size);
        schema.d(message, output.b);
    }

    public final void writeSFixed32(int field, int val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 5);
        output.g(val);
    }

    public final void writeSFixed64(int field, long val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 1);
        output.G(val);
    }

    /**
     * ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short varints.
     */
    public final void writeSInt32(int field, int val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        // ZigZag encoding
        output.J(val >> 31 ^ val << 1);
    }

    public final void writeSInt64(int field, long val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        // ZigZag encoding
        output.D(val >> 63 ^ val << 1);
    }

    public final void writeUInt32(int field, int val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        output.I(val);
    }

    public final void writeVarint64(int field, long val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        output.D(val);
    }

    public final void writeEnum(int field, int val) throws m_2 {
        l_2 output = (l_2) this.value;
        output.m(field, 0);
        output.I(val);
    }

    /**
     * Writing the start and end tags separately leaves the body between them to the caller.
     */
    public final void writeStartGroup(int field) throws m_2 {
        ((l_2) this.value).m(field, 3);
    }

    public final void writeEndGroup(int field) throws m_2 {
        ((l_2) this.value).m(field, 4);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
