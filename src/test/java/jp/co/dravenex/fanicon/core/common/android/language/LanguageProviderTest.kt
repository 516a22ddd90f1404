/*
 * Tests how the device locale, set through Robolectric qualifiers, maps to a supported app
 * language and to the language codes sent to different APIs. It also checks that
 * LanguageInterceptor adds a lang query parameter only when the request has none. Qualifiers
 * change the configuration for the whole test, so each case sets its own before asserting.
 */
package jp.co.dravenex.fanicon.core.common.android.language

import jp.co.dravenex.fanicon.core.model.SupportedLanguage
import jp.co.dravenex.fanicon.core.network.interceptor.LanguageInterceptor
import jp.co.dravenex.fanicon.core.network.interceptor.requestAfter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageProviderTest {
    /**
     * The b+ form carries a BCP 47 tag, which lets a test give a script as well as a region.
     */
    private fun onDevice(qualifiers: String) = RuntimeEnvironment.setQualifiers(qualifiers)

    @Test
    fun languageInterceptorAddsDeviceLanguageUnlessRequestNamesOne() {
        onDevice("ja-rJP")
        assertEquals("ja", requestAfter(LanguageInterceptor()).url.queryParameter("lang"))
        // An existing lang=ko stays, and it is the only value, so the interceptor neither replaces
        // it nor adds a second lang.
        val kept = requestAfter(LanguageInterceptor(), "https://api.test/x?lang=ko").url
        assertEquals(listOf("ko"), kept.queryParameterValues("lang"))
    }

    @Test
    fun chineseIsDecidedByScriptFirstThenRegion() {
        // The Hans script outweighs the TW region: simplified script maps to ZH_CN.
        onDevice("b+zh+Hans+TW")
        assertEquals(SupportedLanguage.ZH_CN, LanguageProvider.getLanguage())
        assertEquals("zh-CN", LanguageProvider.getLanguageCodeForFaniconApi())
        onDevice("b+zh+Hant")
        assertEquals(SupportedLanguage.ZH_TW, LanguageProvider.getLanguage())
        assertEquals("zh-TW", LanguageProvider.getLanguageCodeForFaniconApi())
        onDevice("zh-rCN")
        assertEquals(SupportedLanguage.ZH_CN, LanguageProvider.getLanguage())
        // Chinese with region HK and no script matches neither Chinese entry and falls back to
        // English.
        onDevice("zh-rHK")
        assertEquals(SupportedLanguage.EN_US, LanguageProvider.getLanguage())
    }

    @Test
    fun unlistedLanguagesFallBackToEnglishOrKeepTheirOwnRegion() {
        onDevice("fr-rFR")
        assertEquals(SupportedLanguage.EN_US, LanguageProvider.getLanguage())
        assertEquals("en", LanguageProvider.getLanguageCodeForFaniconApi())
        // The topic and timeline code keeps the device's own language and region even though the
        // app language fell back to English.
        assertEquals("fr-FR", LanguageProvider.getLanguageCodeForTopicAndTimelineApis())
        onDevice("pt-rBR")
        // Portuguese is sent as pt-PT to topic and timeline, whatever the region, while the
        // translate code keeps the device's pt-BR.
        assertEquals("pt-PT", LanguageProvider.getLanguageCodeForTopicAndTimelineApis())
        assertEquals("pt-BR", LanguageProvider.getAppLanguageCodeForTranslateAPI())
    }
}
