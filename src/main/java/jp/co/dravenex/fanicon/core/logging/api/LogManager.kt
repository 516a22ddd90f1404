package jp.co.dravenex.fanicon.core.logging.api

/**
 * 디버그 로그와 에러 로그를 기록한다.
 *
 * 사용하는 클라이언트에서 초기화를 진행해야 한다.
 */
interface LogManager {

    fun create(tag: Class<*>): Logger

    fun create(tag: String): Logger

    /**
     * Clients must call this once before any log output appears.
     */
    fun initialize()
}
