/*
 * Serves paged information lists by wrapping an InformationPagingSource in a Pager and converting
 * each loaded item to the domain Information model. The factory lambda builds a new source, with
 * the same params and service, whenever Paging needs one, such as after invalidation. The params
 * stay fixed for the returned flow, so a different fanclub or filter needs a new call.
 */
package jp.co.dravenex.fanicon.core.data.information.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository
import jp.co.dravenex.fanicon.core.data.information.api.model.Information
import jp.co.dravenex.fanicon.core.data.information.impl.dto.asDomainModel
import jp.co.dravenex.fanicon.core.data.information.impl.paging.InformationPagingSource
import jp.co.dravenex.fanicon.core.data.information.impl.retrofit.InformationService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultInformationRepository @Inject constructor(
    @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val informationService: InformationService,
) : InformationRepository {

    override fun getInformationList(params: InformationRepository.Params): Flow<PagingData<Information>> {
        // The first load requests 60 items and later loads request PAGE_SIZE. Placeholders are
        // off, so items that have not loaded yet are not shown as nulls.
        return Pager(
            config = PagingConfig(pageSize = InformationPagingSource.PAGE_SIZE, enablePlaceholders = false, initialLoadSize = 60),
            pagingSourceFactory = {
                InformationPagingSource(
                    ioDispatcher = ioDispatcher,
                    sourceParams = params,
                    informationService = informationService,
                )
            },
        ).flow.map { pagingData ->
            pagingData.map { it.asDomainModel() }
        }
    }
}
