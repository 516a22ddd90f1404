/*
 * Keeps an archive chat list in step with video playback. A one-second ticker carries the tick
 * count and the current playback position, and ReplayingShare shares it between two subscriptions.
 * One fetches a chunk from LiveDao whenever the tick count is a multiple of loadInterval and no
 * request is running, then adds messages from unblocked users to fetchedMessages. The other moves
 * messages the playback has reached into displayedMessageList and posts that list. seekMessage
 * replaces both lists after a jump, and messageMutex guards every change to them.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.jakewharton.rx.ReplayingShare
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.extend.simpleName
import jp.co.dravenex.fanicon.live.api.dao.LiveDao
import jp.co.dravenex.fanicon.live.entity.LiveArchiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class LiveArchiveDetailRepository {
    private val liveDao by lazy { LiveDao() }
    /**
     * Read once when the repository is built, and empty when the common state has no session.
     */
    private val blockUsers: List<Int>
    private val messageMutex = Mutex()

    /**
     * Seconds between fetches. Each response replaces it, and it serves as the modulo in the fetch
     * filter and as the look-back in seekMessage.
     */
    private var loadInterval = 30
    private val isLoadingMessage = AtomicBoolean(false)

    /**
     * Fetched messages that playback has not reached yet. They are only read or replaced under
     * messageMutex.
     */
    private var fetchedMessages: List<LiveArchiveMessageEntity> = listOf()
    private var displayedMessageList: List<LiveMessageEntity> = listOf()
    private val displayedMessagesData = MutableLiveData<List<LiveMessageEntity>>()
    /**
     * distinctUntilChanged stops a re-post of an equal list from reaching observers.
     */
    val displayedMessages: LiveData<List<LiveMessageEntity>> = displayedMessagesData.distinctUntilChanged()

    init {
        blockUsers = App.commonStore.currentState?.commonSessionState?.blockUserList ?: listOf()
    }

    fun startToFetchMessages(
            fanclubId: Int,
            cardId: Int,
            createdAt: Long,
            currentPosition: () -> Long
    ): Disposable {
        // The position at start, converted from milliseconds to whole seconds, so 90500 ms gives
        // 90.
        val initialPosition = currentPosition() / 1000

        return Observable
                .interval(0, 1, TimeUnit.SECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Pair(it, currentPosition()) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .compose(ReplayingShare.instance())
                .run {
                    // Both subscriptions go into this CompositeDisposable, so disposing the
                    // returned value stops fetching and displaying together.
                    CompositeDisposable().apply {
                        // Fetch the next chunk of messages every loadInterval seconds
                        filter { !isLoadingMessage.get() && it.first % loadInterval == 0L }
                                .flatMapMaybe {
                                    // Set before the request so ticks that arrive while it is in
                                    // flight are filtered out. It is cleared when a result is
                                    // delivered or the request fails.
                                    isLoadingMessage.set(true)
                                    // The request time is in seconds: createdAt in seconds, plus
                                    // elapsed ticks, plus the starting position. For example,
                                    // createdAt 1000000000000 ms, start 90 and tick 30 give
                                    // 1000000000 + 30 + 90 = 1000000120.
                                    liveDao.fetchLiveArchiveChatMessages(fanclubId, cardId,
                                            (createdAt / 1000) + it.first + initialPosition)
                                            .toMaybe()
                                            .doOnError { e ->
                                                Log.e(simpleName(), e.message, e)
                                                // onErrorComplete then swallows the error, so the
                                                // ticker keeps running, and the cleared flag lets
                                                // the next multiple of loadInterval try again.
                                                isLoadingMessage.set(false)
                                            }
                                            .onErrorComplete()
                                }
                                .subscribe { (messages, interval) ->
                                    isLoadingMessage.set(false)
                                    // The new value applies from the next tick's modulo test, so
                                    // an interval of 60 schedules fetches at ticks 60, 120 and so
                                    // on.
                                    loadInterval = interval

                                    CoroutineScope(Dispatchers.Default).launch {
                                        messageMutex.withLock {
                                            // Keeps only messages whose user id is not in
                                            // blockUsers. A null user never equals an Int id, so
                                            // those messages are kept.
                                            fetchedMessages += messages.filter { message ->
                                                blockUsers.none { it == message.user?.id }
                                            }
                                        }
                                    }
                                }
                                .addTo(this)

                        // Every tick, move fetched messages up to the playback position into the displayed list
                        subscribe { (_, currentPosition) ->
                            CoroutineScope(Dispatchers.Default).launch {
                                messageMutex.withLock {
                                    // createdAt and the position are both in milliseconds, so
                                    // their sum is the wall-clock time of the playback point.
                                    val currentUnixTime = createdAt + currentPosition
                                    // With nothing pending there is nothing to move. withLock is
                                    // inline, so returning here still releases the lock.
                                    val firstCreatedAt = fetchedMessages.getOrNull(0)?.createdAt ?: return@launch
                                    // Only the first pending message is checked. The partition
                                    // runs only when that message is older than the playback time.
                                    if (firstCreatedAt.time < currentUnixTime) {
                                        val (past, future) = fetchedMessages.partition {
                                            it.createdAt.time <= currentUnixTime
                                        }
                                        fetchedMessages = future
                                        // Concatenating, sorting by id and keeping the first entry
                                        // for each id removes duplicates that come from
                                        // overlapping chunks.
                                        displayedMessageList = (displayedMessageList + past.map { v -> v.liveMessage })
                                                .sortedBy { v -> v.id }
                                                .distinctBy { v -> v.id }
                                        // postValue is used because this coroutine runs on
                                        // Dispatchers.Default, not the main thread.
                                        displayedMessagesData.postValue(displayedMessageList)
                                    }
                                }
                            }
                        }.addTo(this)
                    }
                }
    }

    fun seekMessage(
            fanclubId: Int,
            cardId: Int,
            seekUnixTime: Long
    ): Disposable {
        // The fetch starts loadInterval seconds before the seek point. A seek to 1000000120000 ms
        // with an interval of 30 asks for 1000000090.
        return liveDao.fetchLiveArchiveChatMessages(
                fanclubId,
                cardId,
                (seekUnixTime / 1000) - loadInterval)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe { result, throwable ->
                    if (throwable != null) {
                        Log.e(simpleName(), throwable.message, throwable)
                    } else {
                        val (messages, interval) = result
                        loadInterval = interval

                        CoroutineScope(Dispatchers.Default).launch {
                            messageMutex.withLock {
                                // Pending messages are dropped, and the fetched chunk becomes the
                                // displayed list, replacing whatever was shown before the seek.
                                fetchedMessages = listOf()
                                displayedMessageList = messages.map { v -> v.liveMessage }
                                displayedMessagesData.postValue(displayedMessageList)
                            }
                        }
                    }
                }
    }
}
