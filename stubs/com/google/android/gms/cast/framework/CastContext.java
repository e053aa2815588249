// Stand-in for Google Cast SDK (com.google.android.gms.cast.framework.CastContext): made once per process; it
// publishes one stand-in TV route to MediaRouter (its CastDevice in the route's extras) and owns the
// SessionManager that selecting that route drives.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager;

    private CastContext(Context context) {
        sessionManager = new SessionManager(context);
        MediaRouter.getInstance(context).addProvider(new TvRouteProvider(context, sessionManager));
    }

    /** Must be called on the main thread, as MediaRouter requires. */
    public static CastContext getSharedInstance(Context context) {
        // Reads no options and checks no thread; the SDK's version reads its options provider from
        // the manifest and fails when it is absent.
        if (instance == null) instance = new CastContext(context.getApplicationContext());
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** Publishes the stand-in TV as a remote-playback route; its state follows the session. */
    private static final class TvRouteProvider extends MediaRouteProvider {
        private static final String ROUTE_ID = "stand-in-tv";
        private final CastDevice device = new CastDevice(ROUTE_ID, "Stand-in TV");
        private final SessionManager sessionManager;

        TvRouteProvider(Context context, SessionManager sessionManager) {
            super(context);
            this.sessionManager = sessionManager;
            // The route exists at once with no discovery; the SDK lists only devices it finds on
            // the local network.
            publish(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED);
        }

        private void publish(int connectionState) {
            Bundle extras = new Bundle();
            device.putInBundle(extras);
            IntentFilter filter = new IntentFilter();
            filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            MediaRouteDescriptor route = new MediaRouteDescriptor.Builder(ROUTE_ID, device.getFriendlyName())
                    .addControlFilter(filter)
                    .setExtras(extras)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setConnectionState(connectionState)
                    .setEnabled(true)
                    .build();
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route).build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            if (!ROUTE_ID.equals(routeId)) return null;
            return new RouteController() {
                @Override
                public void onSelect() {
                    publish(MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED);
                    sessionManager.startSession(device);
                }

                @Override
                public void onUnselect(int reason) {
                    publish(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED);
                    sessionManager.sessionEnded();
                }
            };
        }
    }
}
