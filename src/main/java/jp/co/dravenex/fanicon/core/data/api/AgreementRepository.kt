package jp.co.dravenex.fanicon.core.data.api

/**
 * 規約同意リポジトリのインターフェース
 */
interface AgreementRepository {

    /**
     * 規約同意を送信する
     *
     * @param appId アプリID
     * @param agreementType 規約タイプ
     * @param version 規約バージョン
     * @return 成功時は `Result.success(Unit)`、失敗時は `Result.failure`
     */
    suspend fun sendAgreementConsent(
        appId: Int,
        agreementType: Int,
        version: String,
    ): Result<Unit>
}
