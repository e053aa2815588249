package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

/**
 * Callback that does nothing, for when no follow-up is needed or a caller requires an action.
 */
class EmptyAction : () -> Unit {
    override fun invoke() {

    }
}
