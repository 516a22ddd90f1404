/*
 * Returns the current BaseUser wrapped in a Result; a success may still carry null.
 */
package jp.co.dravenex.fanicon.core.domain.user

import jp.co.dravenex.fanicon.core.model.user.BaseUser

interface GetCurrentBaseUserUseCase {
    operator fun invoke(): Result<BaseUser?>
}
