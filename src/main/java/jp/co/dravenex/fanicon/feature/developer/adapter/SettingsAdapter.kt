/*
 * Renders a developer settings screen as a RecyclerView list of section headers, button rows that
 * show a text value and switch rows that show an on/off value. getItemViewType maps each
 * SettingItem subtype to a view-type constant, onCreateViewHolder inflates the matching binding
 * into a holder, and onBindViewHolder casts that holder back and fills it. Button taps and switch
 * toggles go to the two constructor callbacks. DiffUtil treats rows as the same item by their
 * Settings subclass or header title, so a changed value rebinds the existing row instead of
 * replacing it.
 */
package jp.co.dravenex.fanicon.feature.developer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.co.dravenex.fanicon.feature.developer.databinding.ItemSettingButtonBinding
import jp.co.dravenex.fanicon.feature.developer.databinding.ItemSettingHeaderBinding
import jp.co.dravenex.fanicon.feature.developer.databinding.ItemSettingSwitchBinding
import jp.co.dravenex.fanicon.feature.developer.model.Settings
import jp.co.dravenex.fanicon.util.android.extension.setDebounceOnClickListener

class SettingsAdapter(
    private val onButtonSettingClick: (Settings) -> Unit,
    private val onSwitchSettingClick: (Boolean, Settings) -> Unit,
) : ListAdapter<SettingsAdapter.SettingItem, SettingsAdapter.SettingVH>(SettingItemDiffCallback) {

    /**
     * Each subtype maps to exactly one view type and one holder class. For buttons, isClickable
     * also decides whether the arrow is shown.
     */
    sealed class SettingItem {
        data class Button(
            val settings: Settings,
            val isClickable: Boolean = true,
            val showDivider: Boolean = false,
        ) : SettingItem()

        data class Switch(
            val settings: Settings,
            val showDivider: Boolean = false,
        ) : SettingItem()

        data class Header(val title: String) : SettingItem()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettingVH {
        // Only the three constants returned by getItemViewType arrive here, so the else branch
        // fires only if a view type is added there without a matching holder.
        return when (viewType) {
            VIEW_TYPE_BUTTON ->
                ButtonSettingVH(
                    ItemSettingButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )

            VIEW_TYPE_SWITCH ->
                SwitchSettingVH(
                    ItemSettingSwitchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )

            VIEW_TYPE_HEADER ->
                HeaderSettingVH(
                    ItemSettingHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                )

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: SettingVH,
        position: Int
    ) {
        // The casts below rely on getItemViewType having picked the holder type for this same
        // position; a mismatch would throw ClassCastException.
        when (val item = getItem(position)) {
            is SettingItem.Button -> {
                (holder as ButtonSettingVH).apply {
                    bind(item)
                    // The listener goes on the arrow icon, not the whole row. Non-clickable rows
                    // hide the arrow, so they cannot reach the callback. The listener is replaced
                    // on every bind so that it captures the settings of the item now shown.
                    binding.ivSettingArrow.setDebounceOnClickListener {
                        onButtonSettingClick(item.settings)
                    }
                }
            }

            is SettingItem.Header -> (holder as HeaderSettingVH).bind(item)
            is SettingItem.Switch -> {
                (holder as SwitchSettingVH).apply {
                    // Clearing the listener first matters for recycled rows: bind sets isChecked,
                    // which would otherwise fire the previous item's listener and report a toggle
                    // the user never made.
                    binding.toggleSettingValue.setOnCheckedChangeListener(null)
                    bind(item)
                    // Attached only after bind, so the listener reports just user changes, tagged
                    // with this item's settings.
                    binding.toggleSettingValue.setOnCheckedChangeListener { _, isChecked ->
                        onSwitchSettingClick(isChecked, item.settings)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SettingItem.Button -> VIEW_TYPE_BUTTON
            is SettingItem.Switch -> VIEW_TYPE_SWITCH
            is SettingItem.Header -> VIEW_TYPE_HEADER
        }
    }

    companion object {
        const val VIEW_TYPE_BUTTON = 0
        const val VIEW_TYPE_SWITCH = 1
        const val VIEW_TYPE_HEADER = 2
    }

    /**
     * The sealed base lets the adapter declare one holder type while binding three concrete ones.
     */
    sealed class SettingVH(view: View) : RecyclerView.ViewHolder(view)

    class ButtonSettingVH(val binding: ItemSettingButtonBinding) : SettingVH(binding.root) {
        fun bind(setting: SettingItem.Button) {
            binding.tvSettingName.text = setting.settings.name
            // Null for settings that carry no text, which leaves the value text empty.
            binding.tvSettingValue.text = getStringValue(setting.settings)
            binding.tvSettingValue.isClickable = setting.isClickable
            binding.ivSettingArrow.isVisible = setting.isClickable
            binding.divider.isVisible = setting.showDivider
        }

        /**
         * The when has no else, so adding a Settings subclass will not compile until it is sorted
         * here into text or null.
         */
        private fun getStringValue(settings: Settings): String? {
            return when (settings) {
                is Settings.AppName -> settings.appName
                is Settings.AppId -> settings.appId
                is Settings.Version -> settings.version
                is Settings.VersionCode -> settings.versionCode
                is Settings.ServerUrl -> settings.url
                is Settings.FirestoreDestination -> settings.destination
                // If adding new settings that don't require text value, return null
                is Settings.MemoryLeakDetectionEnabled,
                is Settings.AnalyticsEnabled,
                is Settings.CleanOnboardingFlags,
                is Settings.DatadogTrackingEnabled,
                is Settings.ResetAgeConfirm -> null
            }
        }
    }

    class SwitchSettingVH(val binding: ItemSettingSwitchBinding) : SettingVH(binding.root) {
        fun bind(setting: SettingItem.Switch) {
            binding.tvSettingName.text = setting.settings.name
            // Settings without a boolean value fall back to an unchecked switch.
            binding.toggleSettingValue.isChecked = getBooleanValue(setting.settings) ?: false
            binding.divider.isVisible = setting.showDivider
        }

        /**
         * Exhaustive like getStringValue: only the three switch-style settings yield a value, and
         * every other setting yields null.
         */
        private fun getBooleanValue(settings: Settings): Boolean? {
            return when (settings) {
                is Settings.MemoryLeakDetectionEnabled -> settings.enabled
                is Settings.AnalyticsEnabled -> settings.enabled
                is Settings.DatadogTrackingEnabled -> settings.enabled
                is Settings.AppName,
                is Settings.AppId,
                is Settings.Version,
                is Settings.VersionCode,
                is Settings.ServerUrl,
                is Settings.FirestoreDestination,
                is Settings.CleanOnboardingFlags,
                is Settings.ResetAgeConfirm -> null
            }
        }
    }

    class HeaderSettingVH(private val binding: ItemSettingHeaderBinding) : SettingVH(binding.root) {
        fun bind(setting: SettingItem.Header) {
            binding.tvTitle.text = setting.title
        }
    }

    object SettingItemDiffCallback : DiffUtil.ItemCallback<SettingItem>() {
        /**
         * Identity ignores the setting's value. For example, AnalyticsEnabled with enabled false,
         * and then true, counts as the same item, and areContentsTheSame then reports a change, so
         * the row is rebound in place. Two rows of one Settings subclass in a list would look like
         * the same item.
         */
        override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean =
            when (oldItem) {
                is SettingItem.Button ->
                    newItem is SettingItem.Button &&
                            newItem.settings::class == oldItem.settings::class

                is SettingItem.Switch ->
                    newItem is SettingItem.Switch &&
                            newItem.settings::class == oldItem.settings::class

                is SettingItem.Header ->
                    newItem is SettingItem.Header &&
                            newItem.title == oldItem.title
            }

        /**
         * Data class equality compares every constructor property, so a change to showDivider or
         * isClickable also triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean {
            return oldItem == newItem
        }
    }
}
