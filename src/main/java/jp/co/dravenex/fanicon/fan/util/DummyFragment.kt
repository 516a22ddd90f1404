/*
 * Fragment with no logic of its own: onCreateView inflates DummyFragmentBinding with the
 * fragment's layoutInflater, keeps the binding in a field and returns its root as the view.
 */
package jp.co.dravenex.fanicon.fan.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.co.dravenex.fanicon.fan.databinding.DummyFragmentBinding

class DummyFragment : Fragment() {

    private lateinit var binding: DummyFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DummyFragmentBinding.inflate(layoutInflater).also {
            binding = it
        }.root
}
