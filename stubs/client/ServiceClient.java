/*
 * Stand-in for a Google Play services client bound to its remote service, which is not rebuilt
 * here: getService gives the service's binder proxy.
 */
package client;

public abstract class ServiceClient {
    public abstract Object getService();
}
