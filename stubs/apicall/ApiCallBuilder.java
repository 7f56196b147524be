/*
 * Stand-in for Play services' API call builder, which is not rebuilt here: it holds the remote
 * call and its method key.
 */
package apicall;

public final class ApiCallBuilder {
    public Object remoteCall;
    public int methodKey;

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public ApiCallBuilder build() {
        return this;
    }
}
