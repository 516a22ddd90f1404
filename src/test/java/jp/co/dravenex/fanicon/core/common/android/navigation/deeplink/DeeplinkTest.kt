/*
 * Checks that a deeplink survives toBundle and then toDeeplink when carried as a bundle extra of
 * an Intent, including a null fanclub id and a deeplink with no fields.
 */
package jp.co.dravenex.fanicon.core.common.android.navigation.deeplink

import android.content.Intent
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink.Companion.toBundle
import jp.co.dravenex.fanicon.core.common.android.navigation.deeplink.Deeplink.Companion.toDeeplink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkTest {
    /** As the fan main screen carries a deeplink: a bundle extra of its start intent, read back on create. */
    private fun carried(deeplink: Deeplink): Deeplink? =
        Intent().putExtra("extra_deeplink", deeplink.toBundle()).getBundleExtra("extra_deeplink")?.toDeeplink()

    @Test
    fun memberCardKeepsItsFanclubIdOrItsAbsenceThroughABundle() {
        assertEquals(Deeplink.MemberCard(7), carried(Deeplink.MemberCard(7)))
        // A null id must come back as null, not as a default such as 0.
        assertEquals(Deeplink.MemberCard(null), carried(Deeplink.MemberCard(null)))
        // A deeplink without fields must round-trip as well.
        assertEquals(Deeplink.EditProfile, carried(Deeplink.EditProfile))
    }
}
