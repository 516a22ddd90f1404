/*
 * Loads information items page by page for Paging, keyed by item offset. Each load runs on the IO
 * dispatcher and calls the service with the fanclub id, the offset, the sender type ids joined by
 * commas and a fixed page size. The reply becomes either a forward-only page or an error.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import java.util.concurrent.CancellationException
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository
import jp.co.dravenex.fanicon.core.data.information.impl.dto.InformationDTO
import jp.co.dravenex.fanicon.core.data.information.impl.retrofit.InformationService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class InformationPagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val sourceParams: InformationRepository.Params,
    private val informationService: InformationService
) : PagingSource<Int, InformationDTO>() {

    /**
     * Returning null makes a refresh start again from no key, which load reads as offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, InformationDTO>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InformationDTO> =
        withContext(ioDispatcher) {
            try {
                val offset = params.key ?: 0
                val res = informationService.getInformationList(
                    sourceParams.fanclubId,
                    offset,
                    sourceParams.sendFromType?.map { it.id }?.joinToString(","),
                    null,
                    PAGE_SIZE
                )
                // A missing list throws here and is caught below, so it surfaces as
                // LoadResult.Error rather than an empty page.
                val infoList = requireNotNull(res.information)
                // The next key grows by the number of items actually returned: offset 20 with 20
                // items gives 40, while an empty list gives null and ends paging.
                LoadResult.Page(
                    data = infoList,
                    prevKey = null, // Only paging forward.
                    nextKey = if (infoList.isEmpty()) null else offset + infoList.size
                )
            } catch (e: Exception) {
                // Cancellation is rethrown; any other failure becomes LoadResult.Error.
                if (e is CancellationException) throw e
                LoadResult.Error(e)
            }
        }

    companion object {
        /**
         * This is sent as the requested page size, but offsets still advance by the count that
         * comes back.
         */
        const val PAGE_SIZE = 20
    }
}
