package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.Manifest
import android.os.Build
import com.permissionx.guolindev.PermissionX

/**
 * A () -> Unit so it can be passed as a callback; it asks from the dashboard it was built with.
 */
class NotificationPermissionRequest(private val activity: DashboardActivity) :
    () -> Unit {
    override fun invoke() {
        // Only from API level 33, where the permission exists, and while it is not yet granted;
        // earlier levels skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionX.isGranted(
                activity, Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // The request result is ignored, so the flow continues whether the user grants or
            // denies.
            PermissionX.init(activity).permissions(Manifest.permission.POST_NOTIFICATIONS)
                .request { _, _, _ ->
                }
        }
    }
}
