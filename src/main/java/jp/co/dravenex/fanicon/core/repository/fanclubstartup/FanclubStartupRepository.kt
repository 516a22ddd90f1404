/*
 * Contract for fetching a fan club's startup data by id and reading the latest kept result, empty
 * if none.
 */
package jp.co.dravenex.fanicon.core.repository.fanclubstartup

import io.reactivex.Single
import java.util.Optional
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService.FanclubStartupResponse

interface FanclubStartupRepository {
    fun fetchFanclubStartupData(fanclubId: Int): Single<FanclubStartupResponse>
    fun getCurrentFanclubStartupData(): Single<Optional<FanclubStartupResponse>>
}
