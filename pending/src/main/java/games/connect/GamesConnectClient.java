/*
 * Wraps a ConnectRequest in a call built by CallBuilder, hands it to the inherited execute method
 * and returns the resulting Task. A static initializer builds the shared API descriptor, named
 * GamesConnect.API, from a new ClientKey and a ClientBuilder, so API is set once when the class
 * loads.
 */
package games.connect;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

import api.ApiClient;
import api.ApiDescriptor;
import api.ClientOptions;
import api.ClientSettings;
import builders.ClientBuilder;
import callbacks.CallbackAdapter;
import calls.CallBuilder;
import keys.ClientKey;

public final class GamesConnectClient extends ApiClient {
  public static final ApiDescriptor API;

   
  public GamesConnectClient(Context context, Activity act, ApiDescriptor descriptor, ClientOptions options, ClientSettings settings) {
    super(context, act, descriptor, options, settings);
  }
  
  public final Task sendRequest(ConnectRequest request, boolean immediate) {
    CallBuilder builder = CallBuilder.newBuilder();
    builder.operation = new CallbackAdapter(this, 22, request);
    builder.methodKey = 6737;
    builder.immediate = immediate;
    builder = builder.build();
    // The immediate flag both marks the built call and picks the first argument of execute: 1 when
    // true, 2 when false.
    if (immediate) {
      return execute(1, builder);
    } else {
      return execute(2, builder);
    }
  }
     
  static {
    ClientKey key = new ClientKey();
    ClientBuilder clientBuilder = new ClientBuilder(3);
    API = new ApiDescriptor("GamesConnect.API", clientBuilder, key);
  }
}
