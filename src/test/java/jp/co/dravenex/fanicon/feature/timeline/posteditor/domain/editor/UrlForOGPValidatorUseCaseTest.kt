/*
 * Checks which link the OGP URL finder takes from post text: a YouTube link over https gives a
 * Youtube result, any other http(s) link gives General, and text whose links have no scheme gives
 * null. Only the URL itself is returned, with the words around it dropped.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor

import jp.co.dravenex.fanicon.feature.timeline.posteditor.domain.editor.UrlForOGPValidatorUseCase.OGPResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UrlForOGPValidatorUseCaseTest {

    private val find = UrlForOGPValidatorUseCase()

    @Test
    fun youtubeLinksWinOverTheGenericPatternAndOnlyTheUrlIsTaken() {
        assertEquals(OGPResult.Youtube("https://www.youtube.com/watch?v=abc"), find("look https://www.youtube.com/watch?v=abc now"))
        assertEquals(OGPResult.Youtube("https://youtu.be/a-b_c"), find("https://youtu.be/a-b_c"))
        assertEquals(OGPResult.Youtube("https://m.youtube.com/shorts/x"), find("m: https://m.youtube.com/shorts/x"))
    }

    @Test
    fun otherLinksAreGeneralIncludingPlainHttpYoutube() {
        assertEquals(OGPResult.General("https://example.co.jp/a/b?x=1&y=2"), find("read https://example.co.jp/a/b?x=1&y=2 please"))
        // Plain http to youtube.com gives General, so the Youtube result needs https.
        assertEquals(OGPResult.General("http://youtube.com"), find("http://youtube.com"))
    }

    @Test
    fun blankOrLinklessInputGivesNothing() {
        assertNull(find("   "))
        assertNull(find("no link in www.example here"))
    }
}
