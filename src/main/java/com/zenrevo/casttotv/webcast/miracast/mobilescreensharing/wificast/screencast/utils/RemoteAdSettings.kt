/*
 * Holds the remotely fetched ad configuration, with one RemoteAdDetails entry for each ad
 * placement key. Gson fills the fields from JSON by the names in their SerializedName annotations.
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a parameterless
 * constructor, and Gson can start each field at a fresh RemoteAdDetails() before it reads the
 * JSON. A key that is absent from the JSON therefore keeps its default object rather than being
 * left unset. The class stores values only and has no logic beyond its string form.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

import com.google.gson.annotations.SerializedName

/**
 * For most fields the JSON key and the property name are the same, so renaming a property does not
 * change the wire format; the key inside the annotation is what must match the remote data. Three
 * native IDs are shifted on purpose: key admob_native_id_splash fills admob_native_id1,
 * admob_native_id_1 fills admob_native_id2, and admob_native_id_2 fills admob_native_id3. Anyone
 * reading these properties must go by the annotation, not the number in the name. Because this is
 * a data class, equals, hashCode and copy still compare and copy all fields, even though toString
 * below shows only two. For example, JSON holding only "splash_native" produces an object that
 * differs from RemoteAdSettings() in that one field, while all other fields equal their defaults.
 */
data class RemoteAdSettings(
    @SerializedName("all_banner") val all_banner: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("medium_rectangle") val medium_rectangle: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("medium_rectangle_id") val medium_rectangle_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_banner_id") val admob_banner_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_collapsible_id") val admob_collapsible_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_native_id_splash") val admob_native_id1: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_native_id_1") val admob_native_id2: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_native_id_2") val admob_native_id3: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_inter_id1") val admob_inter_id1: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_inter_id2") val admob_inter_id2: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_inter_id3") val admob_inter_id3: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_inter_id4") val admob_inter_id4: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_inter_id5") val admob_inter_id5: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_rewarded_id") val admob_rewarded_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("screen_sharing_rewarded") val screen_sharing_rewarded: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_native") val splash_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dash_native") val dash_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("connection_native") val connection_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("wifi_native") val wifi_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("cast_native") val cast_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("mm_native") val mm_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("screen_share_native") val screen_share_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("remote_native") val remote_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("photos_native") val photos_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("videos_native") val videos_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("movies_native") val movies_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("share_app_native") val share_app_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("exit_native") val exit_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_app_open_id") val admob_app_open_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dash_collapsible") val dash_collapsible: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_open") val app_open: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("premium") val premium: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_inter") val splash_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("movie_notification_inter") val movie_notification_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("wifi_inter") val wifi_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("connection_inter") val connection_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("how_to_use_inter") val how_to_use_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("mobile_to_tv_inter") val mobile_to_tv_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("mobile_to_mobile_inter") val mobile_to_mobile_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("photos_inter") val photos_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("share_app_inter") val share_app_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("videos_inter") val videos_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("open_with_videos_inter_back") val open_with_videos_inter_back: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("open_with_photos_inter_back") val open_with_photos_inter_back: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("movies_inter") val movies_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("cast_icon_inter") val cast_icon_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_premium_cross_inter") val splash_premium_cross_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("inner_premium_cross_inter") val inner_premium_cross_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("screen_mirroring_inter_back") val screen_mirroring_inter_back: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("casting_inter_back") val casting_inter_back: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("screen_sharing_inter_back") val screen_sharing_inter_back: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("share_screen_inter_back") val share_screen_inter_back: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("remote_inter_back") val remote_inter_back: RemoteAdDetails = RemoteAdDetails(),) {
    // This replaces the generated data-class toString, which would print every placement. Logging
    // an instance shows only two entries, so a difference in any other field will not appear in
    // the output.
    override fun toString(): String {
        // Each entry is formatted with RemoteAdDetails' own toString, and the two values are
        // joined with a comma and a space, the banner ID first and the splash native second. There
        // is no property name or class prefix, so a log line does not say which value belongs to
        // which placement.
        return "$admob_banner_id, $splash_native"
    }
}
