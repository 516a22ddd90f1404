package jp.co.dravenex.fanicon.core.util.event

/**
 * Sealed, so every event type must be declared in this module and package.
 */
sealed interface Event {

    /**
     * Posts this event to EventBus, and subtypes inherit it without overriding.
     */
    fun send() {
        EventBus.send(this)
    }
}
