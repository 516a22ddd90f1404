package jp.co.dravenex.fanicon.core.domain.fanclub

import kotlinx.coroutines.flow.Flow

/**
 * Exposes owner ids as a Flow of sets, where emissions may be null.
 */
fun interface ObserveCurrentFanclubOwnersIdsUseCase {
  operator fun invoke(): Flow<Set<Int>?>
}
