package jp.co.dravenex.fanicon.core.common.android.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.application.event.ApplicationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * An event manager class which interacts with Activity lifecycle.
 * This component can update UI reactively after received an [ApplicationEvent].
 */
class ActivityLifecycleAwareEventManager @Inject constructor(
    private val applicationEventProvider: ApplicationEventProvider,
    private val applicationEventConsumer: ActivityLifecycleAwareEventConsumer,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly, so once the job object is gone get() returns null and there is nothing to
     * cancel.
     */
    private var job: WeakReference<Job>? = null

    private val dispatched = Channel<ApplicationEvent>(8)

    /**
     * Hands [event] to the consumer at the resumed activity, as the provider's events are.
     */
    fun dispatch(event: ApplicationEvent) {
        dispatched.trySend(event)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is AppCompatActivity) return
        // Only one activity collects at a time. Each channel element reaches only one collector,
        // so a second live collector would split events between activities.
        job?.get()?.cancel()
        // Collection ends when this activity pauses, another activity resumes or this activity's
        // lifecycleScope is destroyed. It starts again when an activity resumes.
        job = activity.lifecycleScope.launch {
            merge(applicationEventProvider.event, dispatched.receiveAsFlow()).collect { event ->
                applicationEventConsumer.consume(event, activity)
            }
        }.let(::WeakReference)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        job?.get()?.cancel()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
