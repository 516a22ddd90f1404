/*
 * Keeps login screen state in one immutable Model exposed as a StateFlow. initialize collects app
 * info in viewModelScope, copying its logo and link URLs into the model, and sets the app name;
 * the two change handlers store the typed email and password. Each writer uses update with copy,
 * so it replaces only its own fields.
 */
package jp.co.dravenex.fanicon.login.fan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.exception.ErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandler
import jp.co.dravenex.fanicon.core.common.android.exception.FaniconErrorHandlers
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    @FaniconErrorHandler(errorHandler = FaniconErrorHandlers.Main)
    private val errorHandler: ErrorHandler,
    private val appInfoRepository: AppInfoRepository,
    private val logManager: LogManager,
    private val applicationInfo: ApplicationInfo
) : ViewModel() {
    /**
     * Created through logManager only on first use.
     */
    private val logger: Logger by lazy { logManager.create(LoginViewModel::class.java) }

    /**
     * Only this class writes; callers get the read-only model.
     */
    private val _model = MutableStateFlow(Model())
    val model: StateFlow<Model> = _model.asStateFlow()

    fun initialize() {
        viewModelScope.launch {
            appInfoRepository.observeAppInfo()
                .catch { t -> errorHandler.handleError(logger, t) }
                .collectLatest { appInfo ->
                    _model.update {
                        // URL fields are overwritten on each emission, while email, password and
                        // appName carry over from the current model.
                        it.copy(
                            logoUrl = appInfo.loginLogoUrl,
                            logoDarkUrl = appInfo.loginLogoDarkModeUrl,
                            termsUrl = appInfo.termsOfServiceUrl,
                            privacyPolicyUrl = appInfo.privacyPoliciesUrl,
                            faqUrl = appInfo.supportPageUrl,
                            passwordResetUrl = appInfo.passwordResetUrl,
                            forgotEmailOrIdUrl = appInfo.forgetIDInquiryUrl,
                            switchFaniconAccountUrl = appInfo.switchFaniconAccountUrl
                        )
                    }
                }
        }
        // Set without waiting for app info; update with copy keeps both writers' fields in either
        // order.
        _model.update { it.copy(appName = applicationInfo.appName) }
    }

    fun onEmailChanged(email: String) {
        _model.update { it.copy(email = email) }
    }

    fun onPasswordChanged(password: String) {
        _model.update { it.copy(password = password) }
    }

    /**
     * The URL fields stay null until the first app info value arrives.
     */
    data class Model(
        val email: String = "",
        val password: String = "",
        val logoUrl: String? = null,
        val logoDarkUrl: String? = null,
        val termsUrl: String? = null,
        val privacyPolicyUrl: String? = null,
        val faqUrl: String? = null,
        val passwordResetUrl: String? = null,
        val forgotEmailOrIdUrl: String? = null,
        val switchFaniconAccountUrl: String? = null,
        val isTwitterLoginEnabled: Boolean = true,
        val appName: String = ""
    )
}
