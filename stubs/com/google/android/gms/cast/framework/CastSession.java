// Stand-in for Google Cast SDK (com.google.android.gms.cast.framework.CastSession): a session with one TV.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

public class CastSession {
    /**
     * No getCastDevice here, unlike Google Cast's CastSession.
     */
    final CastDevice device;
    final String sessionId;

    CastSession(CastDevice device, String sessionId) {
        this.device = device;
        this.sessionId = sessionId;
    }
}
