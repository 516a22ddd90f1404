/*
 * Models each developer screen row as a subtype of one sealed base, so a `when` over it can cover
 * every case. Each subtype overrides the label with a constant, and data classes add the value to
 * show. Data objects hold no value.
 */
package jp.co.dravenex.fanicon.feature.developer.model

/**
 * Represents different settings and information that can be displayed in the developer screen
 */
sealed class Settings {
    /**
     * This label is declared in each body, not in the constructor, so generated equals and
     * hashCode compare only the value.
     */
    abstract val name: String

    // Firebase Settings
    data class AppId(val appId: String) : Settings() {
        override val name: String = "App ID"
    }
    data class AppName(val appName: String) : Settings() {
        override val name: String = "App Name"
    }
    /**
     * Destination is nullable, unlike the other string values.
     */
    data class FirestoreDestination(val destination: String?): Settings() {
        override val name: String = "Firestore Destination"
    }

    // Server Settings
    data class ServerUrl(val url: String) : Settings() {
        override val name: String = "Server URL"
    }

    // Monitoring Settings
    data class MemoryLeakDetectionEnabled(
        val enabled: Boolean
    ) : Settings() {
        override val name: String = "Memory Leak Detection Enabled"
    }

    // Analytics Settings
    data class AnalyticsEnabled(
        val enabled: Boolean
    ) : Settings() {
        override val name: String = "Analytics Enabled"
    }
    data class DatadogTrackingEnabled(
        val enabled: Boolean
    ) : Settings() {
        override val name: String = "Datadog Enabled"
    }

    // Version Information
    data class Version(val version: String) : Settings() {
        override val name: String = "Version"
    }
    /**
     * The version code is held as text here, not as a number.
     */
    data class VersionCode(val versionCode: String) : Settings() {
        override val name: String = "Version Code"
    }

    // Developer Actions
    data object ResetAgeConfirm : Settings() {
        override val name: String = "Reset Age Confirm Dialog"
    }

    // Onboarding Settings
    data object CleanOnboardingFlags : Settings() {
        override val name: String = "Clean Onboarding Flags"
    }
}
