/*
 * Shows one fan type's users in a grid bound to a shared redux store. Setup reads the type and
 * session fanclub, then wires the adapter and a paging scroll listener. It then observes the store
 * twice: once to request a page whenever the type's status is LOADING, and once to push the
 * current user list into the adapter. Finally it dispatches a loading status, which starts the
 * first fetch.
 */
package jp.co.dravenex.fanicon.groupchat.fanlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.Observable
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.util.Const.LoadStatus
import jp.co.dravenex.fanicon.core.util.extend.toLiveData
import jp.co.dravenex.fanicon.groupchat.R
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanlistFragmentBinding
import jp.co.dravenex.fanicon.groupchat.redux.fanlist.FanListActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.fanlist.FanListData
import jp.co.dravenex.fanicon.groupchat.redux.fanlist.FanListStoreProvider
import jp.co.dravenex.fanicon.groupchat.util.Const

class GroupChatFanListFragment : Fragment() {

    private lateinit var binding: GroupchatFanlistFragmentBinding
    /**
     * This is assigned in onViewCreated. FanListScrollListener reads it, and the listener is only
     * added after the assignment.
     */
    lateinit var type: Const.FetchFanType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.groupchat_fanlist_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typeId comes from the tab adapter's bundle, and -1 is used when it is absent. If
        // valueOf returns null, setup stops and the view gets no adapter or observers. A fanclub
        // missing from the session stops setup the same way.
        type = Const.FetchFanType.valueOf(arguments?.getInt("typeId", -1) ?: -1) ?: return
        val fanclub = App.commonStore.currentState?.session?.fanclub ?: return
        val store = FanListStoreProvider.instance()
        val adapter = GroupChatFanListAdapter(type)
        val layoutManager = binding.groupchatFanlist.layoutManager as GridLayoutManager
        binding.groupchatFanlist.adapter = adapter
        // Both observers below are attached before the final dispatch that sets LOADING, so that
        // first LOADING state can reach the fetch stream.
        binding.groupchatFanlist.addOnScrollListener(
            FanListScrollListener(layoutManager, adapter, store, this)
        )

        // フェッチ
        store.state
            .flatMap { state ->
                state.dataMap.getValue(type).let {
                    // getValue throws if dataMap has no entry for this type. Only LOADING states
                    // pass through, and every other status emits nothing.
                    when (it.status) {
                        LoadStatus.LOADING -> Observable.just(it)
                        else -> Observable.empty<FanListData>()
                    }
                }
            }
            .toLiveData()
            .observe(viewLifecycleOwner) {
                // The offset is the number of users already held: 40 loaded users means the next
                // fetch starts at offset 40.
                store.dispatch(
                    FanListActionCreator.createFetchFanList(
                        fanclubId = fanclub.id,
                        type = type,
                        offset = it.userList.size
                    )
                )
            }

        // コンポーネントへの反映
        store.state
            .map { state ->
                state.dataMap.getValue(type).userList
            }
            .toLiveData()
            .observe(viewLifecycleOwner) {
                // Every emitted state, including one with an unchanged list, is mapped to this
                // type's users and handed to the adapter.
                adapter.update(it)
            }

        // データの初期化
        store.dispatch(FanListActionCreator.createSetLoadingFansStatus(type))
    }
}
