/*
 * Joins a screen-sharing room with a code made of one character per box. Each box's watcher moves
 * focus on once the box holds text, and text in the last box calls join. join concatenates the
 * boxes and asks RoomService for the room. The joined Room lives in the companion so it survives
 * recreation. This activity listens on it and frees the boxes in onDisconnected. Paste, clear and
 * back each check room.isConnected first.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.screensharing.room.Room
import com.screensharing.room.RoomService
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobBanner
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.admob.AdmobNative
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivityRemoteCodeBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.bottomsheet.StopSharingMobileBottomSheet
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.Utils

/**
 * The viewing side: the partner's code is typed into the four boxes or pasted from the clipboard;
 * the fourth character joins the room. currentTimeForWaiting shows the outcome. Back while joined
 * asks to leave.
 */
class RemoteCodeActivity : AppCompatActivity(), View.OnClickListener, Room.Listener, AdmobNative.LoadCallBack {
    var binding: ActivityRemoteCodeBinding? = null
    /**
     * Order matters: the watcher at index i moves focus to i + 1, and the last one joins.
     */
    private var boxes: List<EditText> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoteCodeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.let {
            boxes = listOf(it.etChar1, it.etChar2, it.etChar3, it.etChar4)
            it.pasteConstraint.setOnClickListener(this)
            it.clearConstraint.setOnClickListener(this)
        }
        boxes.forEachIndexed { i, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) return
                    // Emptying a box returns early, so deleting text never moves focus or joins.
                    if (i < boxes.size - 1) boxes[i + 1].requestFocus() else join()
                }
            })
        }
        // A join kept across a configuration change is picked up again.
        room?.let { it.addListener(this); showJoined() }
    }

    private fun join() {
        // Each box's text is trimmed. With four boxes, "A", "B", "", "D" gives "ABD" of length 3,
        // so join stops there.
        val code = boxes.joinToString("") { it.text.toString().trim() }
        // Returns on a short code or an already connected room, so there is at most one join at a
        // time.
        if (code.length != boxes.size || room?.isConnected == true) return
        val joined = RoomService.join(code)
        // A null from RoomService.join means no room matched. The code stays in the boxes to be
        // fixed or cleared.
        if (joined == null) {
            binding?.currentTimeForWaiting?.text = "No screen is shared with code $code"
            return
        }
        // Stored in the companion before listening, so onDestroy and a recreated instance see the
        // same room.
        room = joined
        joined.addListener(this)
        showJoined()
    }

    private fun showJoined() {
        binding?.currentTimeForWaiting?.setText(R.string.connected)
        // Disabled boxes cannot be edited, so their watchers cannot start another join while
        // connected.
        boxes.forEach { it.isEnabled = false }
    }

    /** The sharer stopped (or this side left): the boxes are free for another code. */
    override fun onDisconnected() {
        // Drops the listener and the shared reference, so the next join starts fresh. The entered
        // code stays until cleared.
        room?.removeListener(this)
        room = null
        binding?.currentTimeForWaiting?.text = "Sharing ended"
        boxes.forEach { it.isEnabled = true }
    }

    override fun onClick(v: View?) {
        // While joined the code stays as it is.
        if (room?.isConnected == true) return
        when (v) {
            binding?.pasteConstraint -> {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Only the first clip item counts; it is coerced to text, trimmed and uppercased.
                // No clip gives empty text, which the length check rejects.
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }
                    ?.getItemAt(0)?.coerceToText(this)?.toString()?.trim()?.uppercase() ?: ""
                if (text.length != boxes.size) {
                    binding?.currentTimeForWaiting?.text = "Copy a ${boxes.size}-character code first"
                    return
                }
                // Filling box by box fires each watcher, and the last setText calls join.
                boxes.forEachIndexed { i, box -> box.setText(text[i].toString()) }
            }

            binding?.clearConstraint -> {
                // Each box's watcher sees empty text and returns, so clearing moves no focus and
                // starts no join.
                boxes.reversed().forEach { it.setText("") }
                boxes.first().requestFocus()
                binding?.currentTimeForWaiting?.text = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.bannerFrame?.let {
            AdmobBanner.getInstance().showBannerAd(this, it)
        }
        binding?.let {
            // Registers this activity as the load callback, so onLoaded below can draw a
            // later-loaded ad into the same frame.
            if (RemoteDataConfig.remoteAdSettings.remote_native.value == "on" && !Utils.checkIfUserIsPro(this)) {
                AdmobNative.getInstance().setCallback(this)
                AdmobNative.getInstance()
                    .showNativeShuffle(it.nativeAdFrame, layoutInflater, R.layout.admob_native_ad_without_media, {}, {})
            } else {
                it.nativeAdCard.visibility = View.GONE
            }
        }
    }

    override fun onLoaded(nativeAd: NativeAd) {
        binding?.let {
            AdmobNative.getInstance()
                .showNative(nativeAd, it.nativeAdFrame, layoutInflater, R.layout.admob_native_ad_without_media, {})
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only a connected room asks before leaving. The sheet's action disconnects the room and
        // finishes the activity.
        if (room?.isConnected == true) {
            StopSharingMobileBottomSheet {
                Utils.isBackPressedForInter = true
                room?.disconnect()
                finish()
            }.show(supportFragmentManager, "StopSharingMobileBottomSheet")
        } else {
            Utils.isBackPressedForInter = true
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The listener is removed on every destroy so the old instance is no longer called. A new
        // instance adds its own in onCreate.
        room?.removeListener(this)
        // Leaving for good leaves the room; a configuration change keeps it for the new instance.
        if (isFinishing) {
            room?.disconnect()
            room = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Held statically, outside any activity instance, so a configuration change keeps the
         * join. onDisconnected and a finishing onDestroy clear it.
         */
        private var room: Room? = null
    }
}
