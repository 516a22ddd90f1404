/*
 * Checks how the member card widget's state reacts to the user's member cards and to image
 * loading, and that the DataStore serializer writes the state and reads it back. updateBy shows
 * the card whose fanclubId matches the configured club. It falls back to NeedConfiguration(null)
 * when no card matches and to NoJoinedCommunities when the list is empty. needLogin keeps the club
 * id.
 */
package jp.co.dravenex.fanicon.feature.widgets.membercard

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Instant
import androidx.datastore.core.CorruptionException
import jp.co.dravenex.fanicon.core.model.user.BasicUser
import jp.co.dravenex.fanicon.core.model.widget.membercard.MemberCardWidgetInfo
import jp.co.dravenex.fanicon.feature.widgets.membercard.MemberCardWidgetStateDefinition.MemberCardWidgetStateSerializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The member card widget's state transitions and its stored form. */
class MemberCardWidgetStateTest {

    /**
     * The club name carries the club id, so the chosen card can be told apart; joinedAt of 1000 ms
     * is checked as the timestamp.
     */
    private fun card(fanclubId: Int) = MemberCardWidgetInfo(
        userName = "Yui", userAvatarUrl = "a", fanclubId = fanclubId, fanclubName = "club$fanclubId",
        joinedAt = Instant.ofEpochMilli(1_000), fanclubMemberNo = "0001", memberCardBackgroundImageUrl = "bg",
        owner = BasicUser(1, "o", ""),
    )

    @Test
    fun updateShowsTheConfiguredClubsCardOrAsksAgain() {
        val cards = listOf(card(1), card(2))

        val content = MemberCardWidgetState.NeedConfiguration(2).updateBy(cards) as MemberCardWidgetState.Content
        assertEquals("club2", content.fanclubName)
        assertEquals(1_000L, content.joinedAtTimestamp)
        // Club 9 has no card among clubs 1 and 2, so configuration is asked for again with no
        // club.
        assertEquals(MemberCardWidgetState.NeedConfiguration(null), MemberCardWidgetState.NeedConfiguration(9).updateBy(cards))
        assertEquals(MemberCardWidgetState.NeedConfiguration(null), MemberCardWidgetState.NotLoggedIn(null).updateBy(cards))
        assertEquals(MemberCardWidgetState.NoJoinedCommunities(null), MemberCardWidgetState.NotLoggedIn(null).updateBy(emptyList()))
        assertEquals(MemberCardWidgetState.NotLoggedIn(2), content.needLogin())
    }

    @Test
    fun imagesLoadedTouchesOnlyContentOfThatClub() {
        val content = MemberCardWidgetState.NeedConfiguration(1).updateBy(listOf(card(1)))

        assertNotNull((content.imagesLoaded(1) as MemberCardWidgetState.Content).imagesLoadedTimestamp)
        // imagesLoaded for another club, or on a state that is not Content, returns the same
        // instance.
        assertSame(content, content.imagesLoaded(2))
        val notLoggedIn = MemberCardWidgetState.NotLoggedIn(1)
        assertSame(notLoggedIn, notLoggedIn.imagesLoaded(1))
    }

    @Test
    fun storedStateRoundTripsAndGarbageIsReportedAsCorruption() = runBlocking {
        val content = MemberCardWidgetState.NeedConfiguration(1).updateBy(listOf(card(1)))
        val out = ByteArrayOutputStream()
        MemberCardWidgetStateSerializer.writeTo(content, out)

        assertEquals(content, MemberCardWidgetStateSerializer.readFrom(ByteArrayInputStream(out.toByteArray())))
        // Truncated JSON must fail with exactly CorruptionException, checked by class rather than
        // by subtype.
        val failure = runCatching { MemberCardWidgetStateSerializer.readFrom(ByteArrayInputStream("{oops".toByteArray())) }
        assertEquals(CorruptionException::class.java, failure.exceptionOrNull()?.javaClass)
    }
}
