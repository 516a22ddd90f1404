package jp.co.dravenex.fanicon.core.util.event

/**
 * An event posted on EventBus.
 */
interface Event {

    /**
     * Posts this event to EventBus, and subtypes inherit it without overriding.
     */
    fun send() {
        EventBus.send(this)
    }
}
