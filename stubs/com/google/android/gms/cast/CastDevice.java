// Stand-in for Google Cast SDK (com.google.android.gms.cast.CastDevice): the TV behind a media route, carried
// in the route's extras.
package com.google.android.gms.cast;

import android.os.Bundle;

public class CastDevice {
    private static final String KEY_ID = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID";
    private static final String KEY_NAME = "com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME";

    /**
     * Keeps only id and name; a Google Cast CastDevice also carries model, address and more.
     */
    private final String deviceId;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void putInBundle(Bundle bundle) {
        bundle.putString(KEY_ID, deviceId);
        bundle.putString(KEY_NAME, friendlyName);
    }

    /** The device a route's extras carry, or null for a route that is no cast device. */
    public static CastDevice getFromBundle(Bundle bundle) {
        if (bundle == null || bundle.getString(KEY_ID) == null) return null;
        return new CastDevice(bundle.getString(KEY_ID), bundle.getString(KEY_NAME));
    }
}
