/*
 * Stand-in for Google Play services' wrapper of an object that a remote service returns
 * (IObjectWrapper), which is not rebuilt here.
 */
package dynamic;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
