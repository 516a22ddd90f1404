/*
 * Hosts a private chat screen by placing a PrivateChatFragment straight into the window's content
 * view. The companion start methods store the owner id in the Intent under "ownerId", and onCreate
 * hands it to the fragment as an argument. The activity also pads the content for system bars,
 * cutouts and the keyboard, and passes successful media-selection results on to the fragment.
 */
package jp.co.dravenex.fanicon.privatechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import jp.co.dravenex.fanicon.core.util.Const
import jp.co.dravenex.fanicon.core.util.extend.createIntent

@AndroidEntryPoint
class PrivateChatActivity : Hilt_PrivateChatActivity() {

    companion object {
        fun start(from: Context, icon: MinimalUserEntity) {
            val intent = from.createIntent(PrivateChatActivity::class.java)
            intent.putExtra("ownerId", icon.id)
            from.startActivity(intent)
        }

        fun start(from: Context, ownerId: Int) {
            val intent = from.createIntent(PrivateChatActivity::class.java)
            intent.putExtra("ownerId", ownerId)
            from.startActivity(intent)
        }
    }

    /**
     * Kept so onActivityResult can reach the fragment; onCreate builds a new one and replaces the
     * content each time it runs.
     */
    private lateinit var privateChatFragment: PrivateChatFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, this yields -1, which is passed to the fragment unchanged.
        val ownerId = intent.getIntExtra("ownerId", -1)

        privateChatFragment = PrivateChatFragment()
        privateChatFragment.arguments = Bundle().apply { putInt("ownerId", ownerId) }

        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, privateChatFragment)
                .commit()

        setupWindowInsets()
    }

    private fun setupWindowInsets() {
        val containerView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(containerView) { view, insets ->
            val statusAndBottomSystemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            // Left, top and right take the larger of the system-bar and cutout insets, while the
            // bottom takes the keyboard instead. For example, a bar bottom of 48 and a keyboard of
            // 300 give a bottom padding of 300.
            ViewCompat.setPaddingRelative(
                    view,
                    maxOf(statusAndBottomSystemInsets.left, cutoutInsets.left),
                    maxOf(statusAndBottomSystemInsets.top, cutoutInsets.top),
                    maxOf(statusAndBottomSystemInsets.right, cutoutInsets.right),
                    maxOf(statusAndBottomSystemInsets.bottom, keyboardInsets.bottom)
            )
            // The insets are returned without being consumed, so child views still receive them.
            insets
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            Const.ResultRequestCode.SELECT_MEDIA.value -> {
                // Only RESULT_OK reaches the fragment, so other request codes and canceled
                // selections are ignored.
                if (resultCode == RESULT_OK) {
                    privateChatFragment.forParentActivityResult(data)
                }
            }
        }
    }
}
