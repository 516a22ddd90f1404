/*
 * Holds the email, password, confirmation and policy-consent inputs of a registration form as
 * LiveData and reduces them to one boolean telling whether the form may be submitted. Each input
 * is a source of the MediatorLiveData, so any change reruns the whole validation from scratch.
 * MediatorLiveData only reacts to its sources while validatedResult itself has an active observer.
 * Toggling consent goes through postValue, so the flipped value and the resulting revalidation
 * arrive on a later main-thread pass.
 */
package jp.co.dravenex.fanicon.login.registration

import android.util.Patterns

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import jp.co.dravenex.fanicon.core.util.extend.containsRegex
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.login.util.Const

class FaniconIdRegistrationViewModel : ViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmedPassword = MutableLiveData<String>()
    /**
     * Starts false, so the form stays invalid until the user ticks the policy box.
     */
    val checkPolicy = MutableLiveData<Boolean>().apply { value = false }
    val validatedResult = MediatorLiveData<Boolean>().apply {
        addSource(email) { value = validate() }
        addSource(password) { value = validate() }
        addSource(confirmedPassword) { value = validate() }
        addSource(checkPolicy) { value = validate() }
    }

    fun onClickedCheckPolicy() {
        checkPolicy.postValue(checkPolicy.value?.not())
    }

    /**
     * Returns false at the first failing rule. For example, "abc12345" with a matching
     * confirmation, a well-formed email and the policy ticked passes, while "abc 1234" fails on
     * the space.
     */
    private fun validate(): Boolean {
        val validEmail = email.value
            .takeIf { it.isNotNullAndEmpty() }
            ?: return false

        val validPassword = password.value
            .takeIf { it.isNotNullAndEmpty() }
            ?: return false

        val validConfirmedPassword = confirmedPassword.value
            .takeIf { it.isNotNullAndEmpty() }
            ?: return false

        checkPolicy.value.let { policy ->
            when {
                !Patterns.EMAIL_ADDRESS.matcher(validEmail).matches() -> return false
                // Any character outside ASCII letters, digits and -_@+!? rejects the password.
                validPassword.containsRegex(Regex("[^a-zA-Z0-9-_@+!?]")) -> return false
                validPassword.length < Const.RegistrationFormLimit.PASSWORD_MIN_LENGTH -> return false
                validPassword != validConfirmedPassword -> return false
                policy == false -> return false
                else -> return true
            }
        }
    }
}
