/*
 * Stand-in for Google Play services' wrapper of an object handed to a remote service
 * (IObjectWrapper), which is not rebuilt here.
 */
package dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
