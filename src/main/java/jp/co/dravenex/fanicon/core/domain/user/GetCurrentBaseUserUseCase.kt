package jp.co.dravenex.fanicon.core.domain.user

interface GetCurrentBaseUserUseCase {
    /**
     * A lookup failure is reported through the Result, not as a return value.
     */
    operator fun invoke(): Result<BaseUser>
}
