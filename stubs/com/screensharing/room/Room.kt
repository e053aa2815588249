// Stand-in for the outside screen-sharing room service behind ScreenSharingForegroundService.currentRoom
// (the hosted service that pairs a sharing phone with a viewing phone by a short code). Process-local:
// rooms live in a registry by code; nothing leaves the process and no screen content is carried.
package com.screensharing.room

import java.util.concurrent.CopyOnWriteArrayList

/** The registry of open rooms, by code. */
object RoomService {
    private val rooms = HashMap<String, Room>()

    /** Opens a room under [code] for the sharer; null when that code is already taken. */
    @Synchronized
    fun create(code: String): Room? {
        if (rooms.containsKey(code)) return null
        return Room(code, null).also { rooms[code] = it }
    }

    /** Joins the open room under [code] as a viewer; null when no room has that code. */
    fun join(code: String): Room? {
        val host = synchronized(this) { rooms[code] } ?: return null
        if (!host.isConnected) return null
        val participant = Room(code, host)
        host.participants.add(participant)
        host.tell { it.onParticipantJoined() }
        return participant
    }

    @Synchronized
    internal fun remove(room: Room) {
        if (rooms[room.code] === room) rooms.remove(room.code)
    }
}

/** One side's handle on a room: the sharer's (made by create) or a viewer's (made by join). */
class Room internal constructor(val code: String, private val host: Room?) {
    interface Listener {
        /** Sharer side: a viewer joined. */
        fun onParticipantJoined() {}
        /** Sharer side: a viewer left. */
        fun onParticipantDisconnected() {}
        /** This handle is closed: by its own disconnect, or (viewer) because the sharer closed the room. */
        fun onDisconnected() {}
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    internal val participants = CopyOnWriteArrayList<Room>()

    @Volatile
    var isConnected = true
        private set

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    internal fun tell(event: (Listener) -> Unit) {
        listeners.forEach(event)
    }

    /** Leaves the room; the sharer leaving closes it for every viewer. */
    fun disconnect() {
        if (!isConnected) return
        isConnected = false
        if (host == null) {
            RoomService.remove(this)
            participants.forEach { it.disconnect() }
            participants.clear()
        } else if (host.participants.remove(this) && host.isConnected) {
            host.tell { it.onParticipantDisconnected() }
        }
        tell { it.onDisconnected() }
    }
}
