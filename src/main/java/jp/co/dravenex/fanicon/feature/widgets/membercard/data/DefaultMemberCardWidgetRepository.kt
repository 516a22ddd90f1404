/*
 * Wraps the member card widget DAO so that database work runs on the IO dispatcher and failures
 * are logged instead of thrown. Reads are flows that fall back to an empty list or null on error.
 * Writes suspend and return a Result, except that cancellation is rethrown. The DAO is taken from
 * Lazy on each call, so it is not built until a method first runs.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard.data

import dagger.Lazy
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.data.database.api.MemberCardWidgetInfoDao
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DefaultMemberCardWidgetRepository @Inject constructor(
  private val memberCardDao: Lazy<MemberCardWidgetInfoDao>,
  private val logManager: LogManager,
  @Dispatcher(FaniconDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : MemberCardWidgetRepository {

  /**
   * Built on first use, so no logger is created unless an error is logged.
   */
  private val logger: Logger by
  lazy { logManager.create(MemberCardWidgetRepository::class.java) }

  override fun getMemberCardInfos(): Flow<List<MemberCardWidgetInfo>> =
    memberCardDao.get().getMemberCardWidgetInfos()
      .flowOn(ioDispatcher)
      .catch { exception ->
        logger.e("Error getting member card widget info", exception)
        // After this fallback the flow completes, so the collector stops getting further database
        // updates.
        emit(emptyList())
      }

  override fun getMemberCardInfoByFanclubId(fanclubId: Int): Flow<MemberCardWidgetInfo?> =
    memberCardDao.get().getMemberCardWidgetInfoByFanclubId(fanclubId)
      .flowOn(ioDispatcher)
      .catch { exception ->
        logger.e("Error getting member card widget info by fanclub id", exception)
        // As above, the flow ends after emitting this single null.
        emit(null)
      }

  override suspend fun saveMemberCardInfos(memberCardInfos: List<MemberCardWidgetInfo>): Result<Unit> =
    runCatching {
      // runCatching turns any DAO exception here into Result.failure instead of throwing it to the
      // caller.
      withContext(ioDispatcher) {
        memberCardDao.get().upsertMemberCardWidgetInfo(memberCardInfos)
      }
    }.onFailure {
      // Cancellation must propagate instead of being reported as a failure
      if (it is CancellationException) throw it
      logger.e("Error saving member card widget info", it)
    }

  override suspend fun clear(): Result<Unit> = runCatching {
    withContext(ioDispatcher) {
      memberCardDao.get().deleteAll()
    }
  }.onFailure {
    // runCatching also catches cancellation, so it is rethrown here to keep coroutine cancellation
    // working.
    if (it is CancellationException) throw it
    logger.e("Error clearing member card widget info", it)
  }
}
