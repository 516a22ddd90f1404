/*
 * Reads the current fanclub owner's name from the global common store, returning a fixed fallback
 * label when any step of the state chain is null.
 */
package jp.co.dravenex.fanicon.android.domain

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.domain.fanclub.GetCurrentFanclubOwnerNameUseCase
import javax.inject.Inject

class GetCurrentFanclubOwnerNameUseCaseImpl
@Inject
constructor() : GetCurrentFanclubOwnerNameUseCase {
    override operator fun invoke(): String {
        return App.commonStore.currentState?.fanState?.sessionState?.fanclub?.owner?.name ?: "アイコン"
    }
}
