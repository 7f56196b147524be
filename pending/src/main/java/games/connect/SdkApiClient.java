/*
 * ApiClient subclass that returns the base client settings unchanged; buildOptions casts any
 * options to GamesApiOptions but adds nothing to the builder.
 */
package games.connect;

import android.app.Activity;
import android.content.Context;

import api.ApiClient;
import api.ApiDefinition;
import api.ApiSettings;
import api.ClientOptions;
import gamesoptions.GamesApiOptions;
import settings.ClientSettingsBuilder;

public final class SdkApiClient extends ApiClient {
    @Override
    public final ClientSettingsBuilder buildOptions() {
        ClientSettingsBuilder options = super.buildOptions();
        ClientOptions listener = this.apiOptions;
        if (listener != null) {
            // Non-null options of any other type throw ClassCastException here.
            GamesApiOptions onSignOutCompleteListener = (GamesApiOptions)listener;
        }
        return options;
    }

    public SdkApiClient(Context context, Activity activity, ApiDefinition options, ClientOptions connectionlistener, ApiSettings failedlistener){
        super(context, activity, options, connectionlistener, failedlistener);
    }
}
