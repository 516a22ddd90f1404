/*
 * Describes a server environment by protocol, host and domain, and joins these into a full domain
 * and base URL.
 */
package jp.co.dravenex.fanicon.core.model.enviroment

sealed class Environment(open val protocol: String, open val host: String, open val domain: String) {
    /**
     * Production passes an empty host to the base class, so its full domain is the domain alone.
     */
    data class Production(
        override val protocol: String,
        override val domain: String
    ) : Environment(
        protocol = protocol,
        host = "",
        domain = domain
    )

    data class Staging(
        override val protocol: String,
        override val host: String,
        override val domain: String
    ) : Environment(
        protocol = protocol,
        host = host,
        domain = domain
    )

    data class Dev(
        override val protocol: String,
        override val host: String,
        override val domain: String
    ) : Environment(
        protocol = protocol,
        host = host,
        domain = domain
    )

    val fullDomain: String get() {
        /**
         * The dot is added only when both parts are non-empty: host "api" with domain
         * "example.com" gives "api.example.com", and an empty host gives just "example.com".
         */
        val hostSuffix = if (host.isEmpty() || domain.isEmpty()) "" else "."
        return StringBuilder().append(host).append(hostSuffix).append(domain).toString()
    }

    val baseUrl: String get() = "$protocol://$fullDomain"
}
