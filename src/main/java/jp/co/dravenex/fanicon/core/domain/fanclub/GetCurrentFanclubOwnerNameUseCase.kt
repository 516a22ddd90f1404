package jp.co.dravenex.fanicon.core.domain.fanclub

/**
 * Fun interface, so a lambda can supply the nullable owner name.
 */
fun interface GetCurrentFanclubOwnerNameUseCase {
  operator fun invoke(): String?
}
