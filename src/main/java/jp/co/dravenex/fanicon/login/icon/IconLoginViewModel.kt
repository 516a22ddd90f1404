/*
 * Keeps the typed mail address and password as LiveData and re-checks them whenever either one
 * changes, so validatedResult can drive the login button. login() runs on the IO dispatcher and
 * does nothing if either value is still null. Because it runs off the main thread it uses
 * postValue, first for PROCESSING, then for the DAO result, then for COMPLETE. While the status
 * reads PROCESSING, a new call returns at once.
 */
package jp.co.dravenex.fanicon.login.icon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.dravenex.fanicon.core.util.extend.isNotNullAndEmpty
import jp.co.dravenex.fanicon.login.api.dao.AccountDao
import jp.co.dravenex.fanicon.login.util.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconLoginViewModel : ViewModel() {
    // アカウントDAO
    private val accountDao by lazy {
        AccountDao()
    }

    // メールアドレス
    val mailAddress = MutableLiveData<String>()
    // パスワード
    val password = MutableLiveData<String>()

    val validatedResult : MediatorLiveData<Boolean> = MediatorLiveData()

    // ログインステータス
    private val loginStatusData = MutableLiveData<Const.LoginStatus>()
    // ログイン結果
    private val loginResultData = MutableLiveData<Pair<AccountDao.LoginResultData?, String?>?>()

    init {
        // Each source recomputes the whole check, so a change to either field re-evaluates both.
        validatedResult.addSource(mailAddress){
            validatedResult.value = this.validate()
        }
        validatedResult.addSource(password) {
            validatedResult.value = this.validate()
        }
    }

    /**
     * Passes only with a non-blank mail, a password for which isNotNullAndEmpty holds, and a
     * password length of at least ICON_PASSWORD_MIN_LENGTH.
     */
    private fun validate(): Boolean {
        val mail = mailAddress.value
        if (mail.isNullOrBlank()) return false

        val pass = password.value
        if (pass.isNotNullAndEmpty().not()) return false

        // Elvis binds tighter than >=, so a null length is compared as 0.
        return pass?.length ?: 0 >= Const.RegistrationFormLimit.ICON_PASSWORD_MIN_LENGTH
    }

    val loginStatus: LiveData<Const.LoginStatus>
        get() = loginStatusData

    val loginResult: LiveData<Pair<AccountDao.LoginResultData?, String?>?>
        get() = loginResultData

    suspend fun login() {
        withContext(Dispatchers.IO) {
            mailAddress.value?.let { mail ->
                password.value?.let { pass ->
                    if (loginStatus.value == Const.LoginStatus.PROCESSING) {
                        return@withContext
                    }
                    loginStatusData.postValue(Const.LoginStatus.PROCESSING)
                    loginResultData.postValue(accountDao.loginForIcon(mail, pass))
                    loginStatusData.postValue(Const.LoginStatus.COMPLETE)
                }
            }
        }
    }
}
