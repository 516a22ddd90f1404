/*
 * Builds a fresh view model for each case, fills its two fields and reads its LiveData, with no
 * screen involved. The validation test needs nothing more. The sign-in test calls login() inside
 * runBlocking and then idles the main looper before reading the results.
 */
package jp.co.dravenex.fanicon.login.icon

import android.app.Application
import android.os.Looper
import jp.co.dravenex.fanicon.login.util.Const
import jp.co.dravenex.fanicon.stubserver.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The creator sign-in: the form's validation and the outcome of signing in against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconLoginViewModelTest {
    /**
     * The value is discarded; the property is read only so the backend is set up before any view
     * model calls it.
     */
    init {
        TestBackend.server
    }

    /**
     * Empty observers keep each LiveData active, so derived values such as validatedResult are
     * computed as soon as the fields are set.
     */
    private fun vm(mail: String?, pass: String?) = IconLoginViewModel().apply {
        validatedResult.observeForever { }
        loginResult.observeForever { }
        loginStatus.observeForever { }
        mailAddress.value = mail
        password.value = pass
    }

    @Test
    fun theFormNeedsAMailAndAtLeastEightCharacters() {
        // A blank mail fails even with eight characters. A real mail fails with seven characters
        // and passes with eight.
        assertEquals(false, vm("  ", "abcdefgh").validatedResult.value)
        assertEquals(false, vm("aki@creator.example", "abcdefg").validatedResult.value)
        assertEquals(true, vm("aki@creator.example", "abcdefgh").validatedResult.value)
    }

    @Test
    fun aRefusedSignInGivesTheErrorCodeAndAnAcceptedOneTheSession() {
        val refused = vm("aki@creator.example", "wrong-pass")
        runBlocking { refused.login() }
        // Values posted to the main thread by login reach loginStatus and loginResult only after
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Const.LoginStatus.COMPLETE, refused.loginStatus.value)
        // A refusal leaves the first slot empty and fills the second; the accepted case below
        // reads the first.
        assertNull(refused.loginResult.value!!.first)
        assertNotNull(refused.loginResult.value!!.second)

        val accepted = vm("aki@creator.example", "creator-pass")
        runBlocking { accepted.login() }
        shadowOf(Looper.getMainLooper()).idle()
        val result = accepted.loginResult.value!!.first!!
        assertEquals(1, result.user.id)
        assertNotNull(result.sid)
    }
}
