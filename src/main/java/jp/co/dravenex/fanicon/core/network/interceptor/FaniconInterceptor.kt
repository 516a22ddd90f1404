package jp.co.dravenex.fanicon.core.network.interceptor

/**
 * The interceptors bound as plain okhttp3.Interceptor; each value is a separate binding key.
 */
enum class FaniconInterceptor {
    Logging,
    Language,
    Auth,
    MaintenanceBackdoor,
}
