/*
 * Hosts a side navigation menu beside a content area that shows one menu fragment at a time, and
 * routes remote-control keys between the two. Each key goes first to the current fragment's
 * handleKey, and the activity opens or closes the menu only when the fragment declines it. Menu
 * clicks and the navigateTo methods share one order of steps: mark the menu selection, build the
 * fragment, collapse the menu, replace the content 100 ms later, and reattach the expand-on-focus
 * listener 300 ms later. The menuExpanded flag is the shared state that both the key handling and
 * the animations read and write.
 */
package com.ralmevia.main_menu

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvelio.iptv.data.models.channel.Channel
import com.zenvelio.iptv.data.models.radio.Radio
import com.zenvelio.iptv.data.models.vod.VodItem
import com.zenvelio.iptv.shared.utils.dpToPx
import com.zenvelio.iptv.shared.utils.postFocus
import com.ralmevia.BaseActivity
import com.ralmevia.R
import com.ralmevia.databinding.ActivityMenuBinding
import com.ralmevia.main_menu.home.HomeFragment
import com.ralmevia.main_menu.radio.RadioFragment
import com.ralmevia.main_menu.search.SearchFragment
import com.ralmevia.main_menu.settings.SettingsFragment
import com.ralmevia.main_menu.tv.TvChannelsFragment
import com.ralmevia.main_menu.vod.VodFragment

class MenuActivity : BaseActivity(), MenuView.MenuItemClickListener {
    internal lateinit var binding: ActivityMenuBinding
    /**
     * Set before the delayed showFragment call that displays it, so onKeyDown may already consult
     * a fragment that is not on screen yet.
     */
    var fragment: BaseMenuFragment? = null
    /**
     * Leaves a left margin of collapsedWidth (52 dp) so the content sits beside the collapsed menu
     * strip instead of under it.
     */
    fun showNavigation() {
        menuVisible = true
        binding.navHolder.visibility = View.VISIBLE
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(collapsedWidth, 0, 0, 0)
        binding.browseFrameLayout.layoutParams = params
    }

    /**
     * Removes the menu and the margin so the content fills the full width; showFragment calls this
     * only for the TV target.
     */
    fun hideNavigation() {
        menuVisible = false
        binding.navHolder.visibility = View.GONE
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(0, 0, 0, 0)
        binding.browseFrameLayout.layoutParams = params
    }

    /**
     * Expands the menu whenever it gains focus while collapsed. collapseNavMenu clears this
     * listener, so each shown path that collapses the menu installs it again afterwards.
     */
    private fun setupFocusListener() {
        binding.navMenu.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus && !menuExpanded) {
                expandNavMenu(view)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the listener before teardown so a late focus change cannot call expandNavMenu.
        binding.navMenu.onFocusChangeListener = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // This uses the state from before this key is handled. While the menu is open, content
        // children cannot take focus, so D-pad moves stay in the menu; otherwise a child of the
        // content area gets focus first.
        if (menuExpanded) {
            binding.browseFrameLayout.descendantFocusability =
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } else {
            binding.browseFrameLayout.descendantFocusability =
                ViewGroup.FOCUS_AFTER_DESCENDANTS
        }

        // Menu navigation only applies when a fragment is shown and did not consume the key
        if (fragment?.handleKey(keyCode, currentFocus) == false) {
            // Back from the content opens the menu, and Back while the menu is open goes to
            // onBackPressed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (menuExpanded) {
                    onBackPressed()
                } else {
                    expandNavMenu(binding.navMenu)
                }
                return true
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && menuExpanded) {
                // Right from the open menu hands focus back to the content; collapsing cleared the
                // focus listener, so it is attached again straight away.
                collapseNavMenu(binding.navMenu)
                setupFocusListener()
                return true
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !menuExpanded && fragment?.isFirstFocused() == true) {
                // Left opens the menu only when the fragment reports that its first item has
                // focus, so Left moves inside the content still work.
                expandNavMenu(binding.navMenu)
                return true
            }
        }

        // Back is consumed here in every case, so it never reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        } else {
            // Play/pause, rewind and fast-forward events whose source is 513 are swallowed, while
            // the same keys from any other source go on to super.
            if (event?.source == 513 && (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)) {
                return true
            }

            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFocusListener()
        // The menu selection and the first fragment must agree, because onMenuItemClick ignores a
        // click on the target that is already selected.
        binding.navMenu.setupDefaultMenu(MenuTarget.HOME)
        fragment = HomeFragment()
        showFragment(fragment, MenuTarget.HOME)
    }

    internal fun showFragment(fragment: BaseMenuFragment?, target: MenuTarget) {
        // Does nothing once the activity is finishing or destroyed, which covers the delayed calls
        // posted by the navigate methods. The fragment must be non-null, and it is tagged with the
        // target name and kept off the back stack.
        if (!isFinishing && !isDestroyed) {
            // The TV screen is shown full width without the side menu
            if (target == MenuTarget.TV) {
                hideNavigation()
            } else {
                showNavigation()
            }
            // Clears the old child views without requesting a layout, before replace adds the new
            // fragment's view.
            binding.browseFrameLayout.removeAllViewsInLayout()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.browseFrameLayout.id, fragment!!, target.name)
                .disallowAddToBackStack()
                .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                .commit()
            binding.browseFrameLayout.postFocus()
        }
    }

    /**
     * Opens the TV screen, passing the optional channel, EPG entry and start time to
     * TvChannelsFragment.getInstance. The focus listener returns only at 300 ms, after the 100 ms
     * content swap, so focus moves in between cannot expand the menu.
     */
    fun navigateToTv(
        channelId: Int? = null, epgId: Long?, start: Long?
    ) {
        binding.navMenu.currentSelected = MenuTarget.TV
        fragment = TvChannelsFragment.getInstance(
            channelId, epgId, start
        )
        collapseNavMenu(binding.navMenu)
        Handler(Looper.getMainLooper()).postDelayed({
            showFragment(fragment, MenuTarget.TV)
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            setupFocusListener()
        }, 300)
    }

    /**
     * Same sequence as above, but the TV screen is started from a Channel object.
     */
    fun navigateToTv(channel: Channel?) {
        binding.navMenu.currentSelected = MenuTarget.TV
        fragment = TvChannelsFragment.getInstance(channel)
        collapseNavMenu(binding.navMenu)
        Handler(Looper.getMainLooper()).postDelayed({
            showFragment(fragment, MenuTarget.TV)
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            setupFocusListener()
        }, 300)
    }

    /**
     * Runs the same select, collapse, show at 100 ms and listener at 300 ms sequence for radio,
     * with an optional station.
     */
    fun navigateToRadio(radio: Radio?) {
        binding.navMenu.currentSelected = MenuTarget.RADIO
        fragment = RadioFragment.getInstance(radio)
        collapseNavMenu(binding.navMenu)
        Handler(Looper.getMainLooper()).postDelayed({
            showFragment(fragment, MenuTarget.RADIO)
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            setupFocusListener()
        }, 300)
    }

    /**
     * Runs the same sequence for video on demand, with an optional item.
     */
    fun navigateToVod(vod: VodItem?) {
        binding.navMenu.currentSelected = MenuTarget.VOD
        fragment = VodFragment.getInstance(vod)
        collapseNavMenu(binding.navMenu)
        Handler(Looper.getMainLooper()).postDelayed({
            showFragment(fragment, MenuTarget.VOD)
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            setupFocusListener()
        }, 300)
    }

    override fun onMenuItemClick(target: MenuTarget) {
        // For example, on HOME a click on HOME returns at once, while a click on VOD selects VOD,
        // creates a new VodFragment, collapses the menu and shows the fragment 100 ms later.
        if (binding.navMenu.currentSelected == target) {
            return
        }

        val menuTarget = when (target) {
            MenuTarget.SEARCH -> {
                binding.navMenu.currentSelected = MenuTarget.SEARCH
                fragment = SearchFragment()
                MenuTarget.SEARCH
            }

            MenuTarget.HOME -> {
                binding.navMenu.currentSelected = MenuTarget.HOME
                fragment = HomeFragment()
                MenuTarget.HOME
            }

            MenuTarget.TV -> {
                binding.navMenu.currentSelected = MenuTarget.TV
                fragment = TvChannelsFragment.getInstance(null)
                MenuTarget.TV
            }

            MenuTarget.VOD -> {
                binding.navMenu.currentSelected = MenuTarget.VOD
                fragment = VodFragment()
                MenuTarget.VOD
            }

            MenuTarget.RADIO -> {
                binding.navMenu.currentSelected = MenuTarget.RADIO
                fragment = RadioFragment()
                MenuTarget.RADIO
            }

            MenuTarget.ACCOUNT -> {
                // Changes neither the selection nor the fragment; the return below also skips the
                // collapse and the content swap.
                openAccountManagementMenu()
                MenuTarget.ACCOUNT
            }

            MenuTarget.SETTINGS -> {
                binding.navMenu.currentSelected = MenuTarget.SETTINGS
                fragment = SettingsFragment()
                MenuTarget.SETTINGS
            }
        }

        if (menuTarget == MenuTarget.ACCOUNT) {
            return
        }

        collapseNavMenu(binding.navMenu)

        Handler(Looper.getMainLooper()).postDelayed({
            showFragment(fragment, menuTarget)
        }, 100)

        Handler(Looper.getMainLooper()).postDelayed({
            setupFocusListener()
        }, 300)
    }

    /**
     * Lazy, so the dp to pixel conversion runs on first use with the activity as context.
     */
    private val expandedWidth by lazy {
        dpToPx(this, 165)
    }

    private val collapsedWidth by lazy {
        dpToPx(this, 52)
    }

    internal fun expandNavMenu(navMenu: View? = null) {
        // The animated view defaults to binding.navMenu, and the animation starts from the menu's
        // current measured width. transitionView stays visible until collapseNavMenu hides it.
        val focusedView = navMenu ?: binding.navMenu
        menuExpanded = true
        val currentWidth = binding.navMenu.measuredWidth
        val initAnimator = ValueAnimator.ofInt(currentWidth, expandedWidth)
        binding.navMenu.setupMenuExpandedUI()
        binding.transitionView.visibility = View.VISIBLE
        MenuView.animateView(focusedView, initAnimator)
    }

    internal fun collapseNavMenu(navMenu: View) {
        // Cleared first so that focus landing on the menu during the collapse does not expand it
        // again; each caller reattaches the listener later.
        binding.navMenu.onFocusChangeListener = null

        menuExpanded = false
        val currentWidth = binding.navMenu.measuredWidth
        val initAnimator = ValueAnimator.ofInt(currentWidth, collapsedWidth)
        binding.navMenu.setupMenuClosedUI()
        binding.transitionView.visibility = View.GONE
        MenuView.animateView(navMenu, initAnimator)
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Within this class, only showNavigation and hideNavigation set this flag.
     */
    var menuVisible = false
    /**
     * Decides whether onKeyDown blocks content focus and which of Back, Left and Right the menu
     * handles.
     */
    private var menuExpanded: Boolean = false
}
