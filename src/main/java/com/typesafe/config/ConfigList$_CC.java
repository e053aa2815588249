/*
 * Static helpers that take a ConfigList and forward each call to that list's own instance method,
 * returning its result unchanged.
 */
package com.typesafe.config;

import com.android.tools.r8.annotations.SynthesizedClassV2;

/**
 * Default method bodies of {@link ConfigList}, as static companions.
 */
@SynthesizedClassV2(kind = 8, versionHash = "e694eb0f451250a160502658293f575d5b1df0579ba735ad0f54ee9a7cac42a1")
public final class ConfigList$_CC {

    public static Object $default$unwrapped(ConfigList configList) {
        // A null configList throws NullPointerException here.
        return configList.unwrapped();
    }

    public static ConfigValue $default$withOrigin(ConfigList configList, ConfigOrigin origin) {
        // The origin argument is passed through as given.
        return configList.withOrigin(origin);
    }
}
