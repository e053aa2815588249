package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view

/**
 * Callback that does nothing, for callers that require an action.
 */
class EmptyAction4 : () -> Unit {
    override fun invoke() {

    }
}
