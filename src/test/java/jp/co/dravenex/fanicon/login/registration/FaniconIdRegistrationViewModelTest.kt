/*
 * Sets all four inputs of a new view model and reads the derived validatedResult. Each rejecting
 * case breaks exactly one rule that the passing form meets.
 */
package jp.co.dravenex.fanicon.login.registration

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The registration form's validation: each rule that rejects, and the form that passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaniconIdRegistrationViewModelTest {
    /**
     * The confirmation defaults to the password and the policy to true, so a call names only the
     * rule it breaks.
     */
    private fun validate(email: String, password: String, confirmed: String = password, policy: Boolean = true): Boolean? {
        val vm = FaniconIdRegistrationViewModel()
        vm.validatedResult.observeForever { }
        vm.email.value = email
        vm.password.value = password
        vm.confirmedPassword.value = confirmed
        vm.checkPolicy.value = policy
        return vm.validatedResult.value
    }

    @Test
    fun eachRuleRejectsAndAFormMeetingAllPasses() {
        // The passing password holds -_@+!? so these count as allowed. The next case shows that
        // '#' is refused even at eight characters.
        assertEquals(true, validate("yui@fan.example", "ab-_@+!?12"))
        assertEquals(false, validate("yui@", "abcdefgh"))
        assertEquals(false, validate("yui@fan.example", "abcdefg#"))
        assertEquals(false, validate("yui@fan.example", "abcdefg"))
        assertEquals(false, validate("yui@fan.example", "abcdefgh", confirmed = "abcdefgi"))
        assertEquals(false, validate("yui@fan.example", "abcdefgh", policy = false))
        assertEquals(false, validate("", "abcdefgh"))
    }
}
