/*
 * Drives the fan-club detail reducer with actions from FanclubDetailActionCreator, each taken with
 * blockingFirst so the test runs in step. The purchasing action first sets ON_GOING. The
 * join-result action for fan club 1 then carries the backend's answer into the state, which must
 * end COMPLETE with the refusal's code kept in joinResult.
 */
package jp.co.dravenex.fanicon.fanclub.redux.detail

import android.app.Application
import com.android.billingclient.api.Purchase
import jp.co.dravenex.fanicon.fanclub.util.Const.PurchaseStatus
import jp.co.dravenex.fanicon.stubserver.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Joining a fan club after a store purchase: a join the backend refuses still ends the purchase, with the refusal kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FanclubDetailActionCreatorTest {
    @After
    fun signOut() = TestBackend.signIn(null)

    @Test
    fun aRefusedJoinCompletesThePurchaseWithTheError() {
        TestBackend.signIn(3)
        // The Purchase is built from raw order JSON and a signature string, the two values the
        // billing library's constructor takes.
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"app","productId":"plan2","purchaseToken":"token","purchaseState":0}""", "sig")
        var state = FanclubDetailReducer.reduce(FanclubDetailState(), FanclubDetailActionCreator.createSetFanclubPurchasingAction(true).blockingFirst())
        assertEquals(PurchaseStatus.ON_GOING, state.purchaseStatus)

        // The join action is built from the state that is already ON_GOING, so the assertions
        // below check the move from ongoing to complete.
        state = FanclubDetailReducer.reduce(state, FanclubDetailActionCreator.createSetFanclubJoinResultAction(1, purchase).blockingFirst())

        assertEquals(PurchaseStatus.COMPLETE, state.purchaseStatus)
        // The code is read through two null-safe steps, so a missing joinResult or error shows up
        // as null and fails the comparison instead of throwing.
        assertEquals("receipt_unverifiable", state.joinResult?.error?.code)
    }
}
