/*
 * A single shared LogManager that forwards both create overloads to the manager passed to setup.
 * Until setup has run, either create throws IllegalArgumentException.
 */
package jp.co.dravenex.fanicon.core.logging.api

object LogManagerDelegate : LogManager {

    private var delegate: LogManager? = null

    fun setup(delegate: LogManager) {
        this.delegate = delegate
    }

    override fun create(tag: String): Logger = requireNotNull(delegate) { "Setup delegate before invoking!" }.create(tag)

    override fun create(tag: Class<*>): Logger = requireNotNull(delegate) { "Setup delegate before invoking!" }.create(tag)

    /**
     * Does nothing: the delegate's own initialize is never called from here.
     */
    override fun initialize() {}
}
