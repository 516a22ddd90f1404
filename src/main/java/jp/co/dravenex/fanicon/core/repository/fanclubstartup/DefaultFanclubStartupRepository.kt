/*
 * Fetches a fan club's startup data from FanclubStartupService and keeps the last successful
 * response in memory. The fetch runs on io, applies the shared critical-state check, rejects
 * failures, stores the result, checks HTTP error bodies and delivers on the main thread.
 * getCurrentFanclubStartupData returns the stored value, which stays empty until a fetch succeeds.
 */
package jp.co.dravenex.fanicon.core.repository.fanclubstartup

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.model.exception.ApiException
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService.FanclubStartupResponse
import jp.co.dravenex.fanicon.core.util.extend.checkErrorBodyForCriticalAppStateErrors
import jp.co.dravenex.fanicon.core.util.extend.checkForCriticalAppStateErrors
import retrofit2.HttpException

class DefaultFanclubStartupRepository @Inject constructor(
    private val service: FanclubStartupService
) : FanclubStartupRepository {
    private var response: FanclubStartupResponse? = null

    override fun fetchFanclubStartupData(fanclubId: Int): Single<FanclubStartupResponse> {
        return service
            .fetchFanclubStartupData(fanclubId)
            .subscribeOn(Schedulers.io())
            // Do common handling for critical app error states.
            .checkForCriticalAppStateErrors()
            .flatMap {
                // A reply with ok equal to 1 but no fanclub also fails, so only replies with a
                // fanclub reach the cache.
                if (it.ok != 1 || it.fanclub == null) {
                    Single.error(ApiException(it.error?.code, it.error?.message))
                } else {
                    Single.just(it)
                }
            }
            .doOnSuccess {
                response = it
            }
            .doOnError {
                // Only HTTP failures carry an error body to check, and the error still reaches the
                // subscriber.
                if (it is HttpException) {
                    it.response()?.errorBody()?.let { errorBody ->
                        errorBody.checkErrorBodyForCriticalAppStateErrors()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The value is read when this method is called, not when the Single is subscribed.
     */
    override fun getCurrentFanclubStartupData(): Single<Optional<FanclubStartupResponse>> =
        Single.just(Optional.ofNullable(response))
}
