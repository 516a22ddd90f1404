/*
 * Wraps account-related AccountService endpoints on the main Retrofit client. Most methods return
 * one nullable field from execForBody's result, so a missing body yields null. switchManager
 * instead returns a Single. That Single goes through checkForCriticalAppStateErrors, and then
 * unwrap extracts isManager.
 */
package jp.co.dravenex.fanicon.core.api.dao

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.api.SimpleApiResponse
import jp.co.dravenex.fanicon.core.api.service.AccountService
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.execForBody
import jp.co.dravenex.fanicon.core.util.extend.unwrap

class AccountDao {
    /**
     * The service proxy is created once for each AccountDao, when the DAO is constructed.
     */
    private val apiService = FaniconApiClient.client.create(AccountService::class.java)

    fun fetchKeyForFirestore(): String? {
        return apiService.fetchKeyForFirestore().execForBody()?.token
    }

    fun switchManager(isManager: Boolean): Single<Boolean> {
        return apiService.switchManager(AccountService.SwitchManagerRequest(isManager))
            .checkForCriticalAppStateErrors()
            .unwrap { it.isManager }
    }

    fun toRedirectUrl(url: String): String? =
        apiService.toRedirectUrl(url).execForBody()?.url

    fun fetchEmail(): Boolean? {
        return apiService.fetchUserEmail().execForBody()?.isEmailRegistered
    }

    fun updateUserAgeConfirm(body: AccountService.UserAgeConfirmRequest): SimpleApiResponse? =
        apiService.updateUserAgeConfirm(body).execForBody()
}
