/*
 * Adapts one shared delegate object to many callback, provider and factory interfaces: most
 * methods cast delegate to the type they expect and forward the call. An instance therefore serves
 * only the methods that match what it was built with, and a call expecting another type throws
 * ClassCastException. Constructors set the delegate and a kind, and only m() reads kind. The
 * method groups cover a content provider client queried with a fixed selection and released by
 * close(), an access-ordered LinkedHashMap, AudienceNetworkActivity lifecycle forwarding, fragment
 * intent-sender results, menu and consent callbacks, billing product lists and overlay event
 * tracking.
 */
package fragment;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.g_2;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import com.google.android.gms.internal.ads.f9_2;
import com.google.android.gms.internal.ads.g31;
import com.google.android.gms.internal.ads.g9_2;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.vx0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import d6.w_2;

import h.j0_2;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.shell.a0_2;
import app.shell.n_2;
import app.shell.p_2;

import m6.i_2;

import n.q_2;

import n9.q0_2;
import n9.u0_2;

import o6.b0_2;
import o6.k0_2;
import o6.l0_2;

import kotlin.jvm.internal.Intrinsics;

import s8.f_2;
import s8.o_2;

import x3.f0_2;
import x3.i0_2;
import x3.s_2;
import x3.u_2;

import y7.r_2;

import z2.m_2;

public final class DelegatingHost implements a0_2, n_2, m_2, d3.b_2, e.c_2, c7.a_2, o6.d_2, b0_2, k0_2, g_2,
        AudienceNetworkActivityApi, f9_2, g31, k_2, OnCompleteListener, q0_2,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    // Selects which behaviour m() provides.
    public final int kind;
    /**
     * Each forwarding method casts this to its own expected type; within this class only
     * setProducts replaces it after construction.
     */
    public Object delegate;

    // The argument is ignored; this constructor always uses kind 12.
    public DelegatingHost(int i) {
        this.kind = 12;
    }

    public DelegatingHost(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 6: delegate becomes the unstable client for uri, or null when no provider matches,
     * which is why k() and close() both check for null.
     */
    public DelegatingHost(Context context, Uri uri) {
        this.kind = 6;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 3: with accessOrder true, iteration runs from the least to the most recently accessed
     * entry, and both get and put count as access.
     */
    public DelegatingHost() {
        this.kind = 3;
        // Access-ordered map.
        this.delegate = new LinkedHashMap(0, 0.75f, true);
    }

    public DelegatingHost(j2.o_2 delegate) {
        this.kind = 4;
        this.delegate = delegate;
    }

    @Override
    public final void a(g9_2 payload) {
        ((vv) this.delegate).c(payload);
    }

    @Override
    public final Object zza_3() {
        final n9.c_2 holder = (n9.c_2) this.delegate;
        return new k7.a_2((n9.c_2) holder.a);
    }

    @Override
    public final bb.a_2 zza_2() {
        i8.f_2 source = (i8.f_2) this.delegate;
        return (bb.a_2) source.a4(source.d, null, "BANNER", null, null, new Bundle()).U.zzb();
    }

    @Override
    public final Class b() {
        // Matches l(), which wraps raw bytes in a ByteArrayInputStream, so the declared class is
        // what l() returns.
        return InputStream.class;
    }

    @Override
    public final void c(p_2 menu, boolean closing) {
        ((j0_2) this.delegate).q(menu);
    }

    @Override
    public final void close() {
        // Releases the client acquired in the Context and Uri constructor; the field is not
        // cleared, so a k() call after close() still reaches the released client.
        Object delegate = this.delegate;
        if ((ContentProviderClient) delegate != null) {
            ((ContentProviderClient) delegate).release();
        }
    }

    @Override
    public final void d() {
    }

    /**
     * This method and the activity lifecycle methods below pass their arguments unchanged to the
     * matching static access$ helper on the AudienceNetworkActivity held in delegate.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.delegate, prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public final void e(p_2 menu) {
        n_2 callback = ((ActionMenuView) this.delegate).x;
        if (callback != null) {
            callback.e(menu);
        }
    }

    @Override
    public final Object f() {
        ((Buffer) (ByteBuffer) this.delegate).position(0);
        return (ByteBuffer) this.delegate;
    }

    @Override
    public final void finish(int code) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final boolean g(p_2 menu, MenuItem menuItem) {
        // Returns true only when a listener is set and the toolbar's I.J() reports true; the
        // listener must be a kb.c_2 whose c field is a Toolbar, or the casts throw.
        q_2 listener = ((ActionMenuView) this.delegate).C;
        if (listener != null) {
            kb.c_2 toolbarListener = (kb.c_2) listener;
            if (((Toolbar) toolbarListener.c).I.J()) {
                return true;
            } else {
                ((Toolbar) toolbarListener.c).getClass();
                return false;
            }
        }
        return false;
    }

    @Override
    public final void h(Object obj) {
        e.b_2 result = (e.b_2) obj;
        // Each result consumes the record at the head of the C deque, so results are matched to
        // records purely by order. The record is removed before the fragment lookup, so a lookup
        // miss drops it for good.
        f0_2 record = (f0_2) ((i0_2) this.delegate).C.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = record.b;
        s_2 fragment = ((i0_2) this.delegate).c.p(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        int resultCode = result.b;
        fragment.w(record.c, resultCode, result.c);
    }

    @Override
    public final o6.a0_2 i(o6.f0_2 factory) {
        return new l0_2(this);
    }

    /**
     * This method and executePendingTransactions both need a u_2 delegate and read its f field,
     * the same i0_2 type that h() takes pending records from.
     */
    public final i0_2 getFragmentManager() {
        return ((u_2) this.delegate).f;
    }

    @Override
    public final Cursor k(Uri uri, String[] projection, String[] selectionArgs) {
        Object delegate = this.delegate;
        if ((ContentProviderClient) delegate == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) delegate).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final Object l(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Kind 13 builds a k6.m_2 from the holder's c and d fields. Every other kind returns a new i_2
     * around a fresh SHA-256 MessageDigest, so no digest state is shared between calls.
     */
    @Override
    public final Object m() {
        switch (this.kind) {
            default:
                try {
                    return new i_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            case 13:
                f0.a_2 holder = (f0.a_2) this.delegate;
                return new k6.m_2((o8.k_2) holder.c, (f3.c_2) holder.d);
        }
    }

    /**
     * Sends the delegate object to the client's remote interface as transaction 1, then completes
     * the task with null once the call has been handed off, without waiting on the remote side.
     */
    @Override
    public final void n(Object obj, Object obj2) {
        try {
            f_2 client = (u8.d_2) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            vd_2 proxy = ((u8.a_2) client.y());
            o_2 parcelable = (o_2) this.delegate;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.d);
            int staticInit = l9.a_2.a;
            // The leading int marks presence: 0 with nothing after it for null, or 1 followed by
            // the object's own parcel form.
            if (parcelable == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                parcelable.writeToParcel(obtain, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without a reply, which is why
                // the reply parcel is null.
                proxy.c.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown as it is, so on that path the task is never
            // completed and the caller sees the original throwable.
            throw rethrow(th);
        }
    }

    @Override
    public final boolean o(p_2 menu) {
        Window.Callback callback = ((j0_2) this.delegate).n_3.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.delegate, requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final void onComplete(Task task) {
        final PlayGamesAppShortcutsActivity playGamesAppShortcutsActivity = (PlayGamesAppShortcutsActivity) this.delegate;
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because it throws on a failed task; on
            // failure the activity is finished after logging, so no result is started.
            playGamesAppShortcutsActivity.startActivityForResult((Intent) task.getResult(), 1005000000);
        } else {
            Log.e("PGShortcutsActivity", "Failed to access intent.", task.getException());
            playGamesAppShortcutsActivity.finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.delegate, configuration);
    }

    /**
     * A load failure is reported through the dismissed listener with the same FormError, so a
     * listener such as ConsentDismissListener logs it and still delivers its callback.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.delegate).onConsentFormDismissed(formError);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        u0_2 consentState = (u0_2) this.delegate;
        // The flag is cleared under the state's e lock, so code synchronising on the same lock
        // sees the update.
        synchronized (consentState.e) {
            consentState.g = false;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.delegate, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.delegate, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.delegate);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.delegate, motionEvent);
    }

    @Override
    public final e_2 p(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 1);
    }

    public final void executePendingTransactions() {
        ((u_2) this.delegate).f.M();
    }

    /**
     * This method and u() read the c and d fields of a d3.h_2 argument and never touch delegate.
     */
    @Override
    public final int r(Object obj) {
        return ((d3.h_2) obj).c;
    }

    public final Object putValue(Object obj, Object obj2) {
        // A null key throws before the map changes, while null values are allowed. The previous
        // value or null is returned, and putting an existing key moves it to the most recently
        // accessed end; this needs the kind 3 map delegate.
        Intrinsics.checkNotNullParameter(obj, "key");
        return ((LinkedHashMap) this.delegate).put(obj, obj2);
    }

    public final void setProducts(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Products whose b is play_pass_subs are left out of the set, so they can be mixed with
        // any one other value. For example, [A, A, play_pass_subs] gives {A} and passes, [A, B]
        // gives two entries and throws, and [play_pass_subs] alone gives an empty set and passes.
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            w_2 product = (w_2) it.next();
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() <= 1) {
            // delegate is replaced only after the whole list has passed, so a rejected list leaves
            // the previous delegate in place.
            this.delegate = com.google.android.gms.internal.play_billing.f_2.k(arrayList);
            return;
        }
        throw new IllegalArgumentException("All products should be of the same product type.");
    }

    @Override
    public final boolean u(Object obj) {
        return ((d3.h_2) obj).d;
    }

    public final void onLmdEvent(vx0 event) {
        d6.e_2 tracker = (d6.e_2) this.delegate;
        String str = event.b;
        // The event's b string overwrites the tracker's b field only when it is non-empty and the
        // mi.Da flag is off. This runs before the code switch, so for 8157 the value just stored
        // is cleared again.
        if (!TextUtils.isEmpty(str)) {
            if (!((Boolean) r_2.d.c.a(mi.Da)).booleanValue()) {
                tracker.b = str;
            }
        }
        // Codes 8152, 8153 and 8155 send the opened, clicked and close names with empty params,
        // and 8157 resets the tracker's b, c and d. Codes 8160 to 8162 send failed-to-open with
        // the code as the error param, so 8161 gives error "8161". Any other code, such as 8154,
        // only gets the string update above.
        int code = event.a;
        switch (code) {
            case 8152:
                tracker.b((String)"onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                tracker.b((String)"onLMDOverlayClicked", new HashMap());
                return;
            default:
                switch (code) {
                    case 8155:
                        tracker.b((String)"onLMDOverlayClose", new HashMap());
                        return;
                    case 8157:
                        tracker.b = null;
                        tracker.c = null;
                        tracker.d = false;
                        return;
                    default:
                        switch (code) {
                            case 8160:
                            case 8161:
                            case 8162:
                                HashMap hashMap = new HashMap();
                                hashMap.put("error", String.valueOf(code));
                                tracker.b((String)"onLMDOverlayFailedToOpen", hashMap);
                                return;
                        }
                        return;
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(th), since the
        // method never returns normally.
        throw (T) th;
    }
}
