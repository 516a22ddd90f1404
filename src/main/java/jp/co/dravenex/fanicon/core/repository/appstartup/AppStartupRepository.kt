package jp.co.dravenex.fanicon.core.repository.appstartup

import io.reactivex.Single
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService.AppStartupResponse

/**
 * アプリ起動処理で必要となる情報を取得するリポジトリ
 */
interface AppStartupRepository {
    /**
     * アプリ起動処理で必要となる情報を取得する
     *
     * @param fanclubId ファンクラブID
     */
    fun fetchAppStartupData(
        appId: Int,
        fanclubId: Int?,
    ): Single<AppStartupResponse>
}
