package jp.co.dravenex.fanicon.core.data.api

import jp.co.dravenex.fanicon.core.model.AppInfo
import kotlinx.coroutines.flow.Flow

/**
 * アプリ情報を取得・管理するためのリポジトリ契約。
 *
 */
interface AppInfoRepository {

    /**
     * 最新のアプリ環境情報を観察するFlow。
     *
     * @return AppInfoの変更を観察するFlow。
     */
    fun observeAppInfo(): Flow<AppInfo>

    /**
     * アプリ環境情報を保存・更新する。
     *
     * @param appInfo 保存するアプリ環境情報
     */
    suspend fun saveAppInfo(appInfo: AppInfo)

    /**
     * 現在のアプリ環境情報を単発取得する。
     *
     * @return 現在のアプリ環境情報。まだデータが存在しない場合は `null`。
     */
    suspend fun getCurrentAppInfo(): AppInfo?
}
