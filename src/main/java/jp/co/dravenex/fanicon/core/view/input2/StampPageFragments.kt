package jp.co.dravenex.fanicon.core.view.input2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.entity.BaseStampEntity
import jp.co.dravenex.fanicon.core.redux.CommonSessionState
import jp.co.dravenex.fanicon.core.redux.CommonState
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.flatten
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.core.view.input.FaniconInputStampListView

/**
 * A page of the stamp pager of FaniconInputView: a grid of stamps or gifts from the store. The
 * page is that of the input view the pager sits in, so picks are sent with it.
 */
abstract class StampPageFragment : Fragment() {

    protected abstract fun items(state: CommonState, page: Const.InputPage): List<BaseStampEntity>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FaniconInputStampListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view as FaniconInputStampListView
        view.doOnAttach {
            var parent = it.parent
            while (parent != null && parent !is FaniconInputView) parent = parent.parent
            val page = (parent as? FaniconInputView)?.page ?: Const.InputPage.ANONYMOUS
            list.setPage(page)
            App.commonStore.state
                .flatMap { state -> items(state, page).flatten() }
                .distinctUntilChanged()
                .toLiveData()
                .observe(viewLifecycleOwner) { items -> list.setStamps(items) }
        }
    }

    /** Gifts of the page, from the creator's or the fan's fanclub session. */
    protected fun gifts(state: CommonState, page: Const.InputPage): List<BaseStampEntity>? =
        if (state.commonSessionState.mode == CommonSessionState.AppMode.ICON) {
            state.iconState.fanclubSessionState.gifts[page]
        } else {
            state.fanState.fanclubSessionState.gifts[page]
        }
}

/** Paid gifts ("super stamps") of the page. */
class SuperStampFragment : StampPageFragment() {
    override fun items(state: CommonState, page: Const.InputPage) = gifts(state, page)
}

/** The fanclub's free stamps. */
class GroupStampFragment : StampPageFragment() {
    override fun items(state: CommonState, page: Const.InputPage): List<BaseStampEntity> = state.stamps
}

/** Gifts of the page in the last tab. */
class FanImageGiftFragment : StampPageFragment() {
    override fun items(state: CommonState, page: Const.InputPage) = gifts(state, page)
}

/** Group-chat gifts, which may be sent anonymously. */
class AnonymousGiftFragment : StampPageFragment() {
    override fun items(state: CommonState, page: Const.InputPage) = gifts(state, page)
}
