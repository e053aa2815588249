// Stand-in for Google Cast SDK (com.google.android.gms.cast.framework.SessionManager): selecting the stand-in
// TV route starts a CastSession, endCurrentSession ends it (and unselects the route); the registered
// listeners hear both on the main looper.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private final Context context;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private CastSession current;

    SessionManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (sessionClass != CastSession.class) return;
        SessionManagerListener<CastSession> l = (SessionManagerListener<CastSession>) listener;
        if (!listeners.contains(l)) listeners.add(l);
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /**
     * stopCasting is ignored here; in Google Cast, true also stops the receiver app on the TV.
     */
    public void endCurrentSession(boolean stopCasting) {
        if (current == null) return;
        sessionEnded();
        MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
    }

    /** Called when the TV route is selected. */
    void startSession(CastDevice device) {
        if (current != null) return;
        final CastSession session = new CastSession(device, UUID.randomUUID().toString());
        current = session;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            main.post(() -> l.onSessionStarting(session));
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            main.post(() -> l.onSessionStarted(session, session.sessionId));
        }
    }

    /** Called when the session is ended here or its route is unselected. */
    void sessionEnded() {
        final CastSession session = current;
        if (session == null) return;
        current = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            main.post(() -> l.onSessionEnding(session));
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            main.post(() -> l.onSessionEnded(session, 0));
        }
    }
}
