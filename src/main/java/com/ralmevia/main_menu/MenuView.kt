/*
 * Builds a side menu of seven entries inside a RelativeLayout. It has a collapsed state, where
 * labels are blank and only the selected entry's indicator shows, and an expanded state, where
 * labels appear and entries can take focus. After XML inflation, setupMenuUI wires the click
 * listeners and loads the label strings. Callers then set the selection with setupDefaultMenu and
 * switch states with setupMenuExpandedUI and setupMenuClosedUI. Both state changes go through
 * setChildrenFocusable and share currentSelected, which picks the indicator when collapsing and
 * the entry that gets focus when expanding. Expansion is applied after 100 ms on the main thread,
 * and closing cancels any expansion still pending.
 */
package com.ralmevia.main_menu

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zenvelio.iptv.shared.utils.hide
import com.zenvelio.iptv.shared.utils.postFocus
import com.zenvelio.iptv.shared.utils.show
import com.ralmevia.R
import com.ralmevia.databinding.MenuLayoutBinding

import unnamed.MenuClickListener
import unnamed.MenuSelectClickListener
import unnamed.ViewUpdateListener

class MenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Taken from the context in setupMenuUI, and stays null when that context does not implement
     * MenuItemClickListener.
     */
    internal var menuItemClickListener: MenuItemClickListener? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view, and
     * those are the children setChildrenFocusable walks.
     */
    val binding: MenuLayoutBinding = MenuLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once at construction and applied as this view's background in setupMenuUI.
     */
    private val backgroundColor = ContextCompat.getColor(context, R.color.background)
    /**
     * Empty until setupMenuUI fills it, so it must be filled before an expansion runnable
     * executes, because that runnable reads indices 0 to 6.
     */
    private var menuLabels : Array<String> = arrayOf()
    /**
     * Bound to the main looper so the delayed expansion runs on the UI thread; expand posts to it
     * and close clears it.
     */
    private val expandHandler = Handler(Looper.getMainLooper())
    /**
     * Defaults to HOME and decides both which indicator shows when collapsed and which container
     * gets focus when expanded.
     */
    var currentSelected: MenuTarget = MenuTarget.HOME

    private fun setupMenuUI(context: Context) {
        binding.menuAccountContainer.visibility = View.GONE
        binding.menuRadioContainer.visibility = View.VISIBLE
        binding.menuHomeContainer.visibility = View.VISIBLE

        menuItemClickListener = context as? MenuItemClickListener
        // Order matters: setupMenuExpandedUI assigns positions 0 to 6 to the home, search, tv,
        // vod, radio, account and settings labels in that order.
        menuLabels = arrayOf(
            context.getString(R.string.menu_item_home),
            context.getString(R.string.menu_item_search),
            context.getString(R.string.menu_item_tv),
            context.getString(R.string.menu_item_video_club),
            context.getString(R.string.menu_item_radio),
            context.getString(R.string.my_account),
            context.getString(R.string.menu_item_settings))
        this.setBackgroundColor(backgroundColor)

        // Each listener receives this view and an index, and the two listener classes number their
        // entries separately from zero, so search and home both use 0.
        binding.menuSearchContainer.setOnClickListener(MenuClickListener(this, 0))
        binding.menuHomeContainer.setOnClickListener(MenuSelectClickListener(this, 0))
        binding.menuTvContainer.setOnClickListener(MenuClickListener(this, 1))
        binding.menuVodContainer.setOnClickListener(MenuSelectClickListener(this, 1))
        binding.menuRadioContainer.setOnClickListener(MenuClickListener(this, 2))
        binding.menuAccountContainer.setOnClickListener(MenuSelectClickListener(this, 2))
        binding.menuSettingsContainer.setOnClickListener(MenuClickListener(this, 3))
    }

    /**
     * Sets both focus flags on every direct child. When disabling, it also clears focus and shows
     * only the indicator for currentSelected. When enabling, it gives each child the hover
     * drawable as its background.
     */
    private fun setChildrenFocusable(focusable: Boolean) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isFocusable = focusable
            child.isFocusableInTouchMode = focusable

            // If the child is not focusable, only the selected item's indicator is shown
            if (!focusable) {
                child.clearFocus() // Clear any previous focus
                // For example, with currentSelected = TV, six indicators are hidden and
                // menuTvIndicator is shown, and the same result is reapplied for each child in the
                // loop. MenuTarget values not listed fall to else and leave the indicators as they
                // were.
                when (currentSelected) {
                    MenuTarget.HOME -> {
                        binding.menuSearchIndicator.hide()
                        binding.menuHomeIndicator.show()
                        binding.menuTvIndicator.hide()
                        binding.menuVodIndicator.hide()
                        binding.menuRadioIndicator.hide()
                        binding.menuAccountIndicator.hide()
                        binding.menuSettingsIndicator.hide()
                    }
                    MenuTarget.SEARCH -> {
                        binding.menuHomeIndicator.hide()
                        binding.menuSearchIndicator.show()
                        binding.menuTvIndicator.hide()
                        binding.menuVodIndicator.hide()
                        binding.menuRadioIndicator.hide()
                        binding.menuAccountIndicator.hide()
                        binding.menuSettingsIndicator.hide()
                    }
                    MenuTarget.TV -> {
                        binding.menuHomeIndicator.hide()
                        binding.menuSearchIndicator.hide()
                        binding.menuTvIndicator.show()
                        binding.menuVodIndicator.hide()
                        binding.menuRadioIndicator.hide()
                        binding.menuAccountIndicator.hide()
                        binding.menuSettingsIndicator.hide()
                    }
                    MenuTarget.VOD -> {
                        binding.menuHomeIndicator.hide()
                        binding.menuSearchIndicator.hide()
                        binding.menuTvIndicator.hide()
                        binding.menuVodIndicator.show()
                        binding.menuRadioIndicator.hide()
                        binding.menuAccountIndicator.hide()
                        binding.menuSettingsIndicator.hide()
                    }
                    MenuTarget.RADIO -> {
                        binding.menuHomeIndicator.hide()
                        binding.menuSearchIndicator.hide()
                        binding.menuTvIndicator.hide()
                        binding.menuVodIndicator.hide()
                        binding.menuRadioIndicator.show()
                        binding.menuAccountIndicator.hide()
                        binding.menuSettingsIndicator.hide()
                    }
                    MenuTarget.ACCOUNT -> {
                        binding.menuHomeIndicator.hide()
                        binding.menuSearchIndicator.hide()
                        binding.menuTvIndicator.hide()
                        binding.menuVodIndicator.hide()
                        binding.menuRadioIndicator.hide()
                        binding.menuAccountIndicator.show()
                        binding.menuSettingsIndicator.hide()
                    }
                    MenuTarget.SETTINGS -> {
                        binding.menuHomeIndicator.hide()
                        binding.menuSearchIndicator.hide()
                        binding.menuTvIndicator.hide()
                        binding.menuVodIndicator.hide()
                        binding.menuRadioIndicator.hide()
                        binding.menuAccountIndicator.hide()
                        binding.menuSettingsIndicator.show()
                    }
                    else -> {}
                }
            } else {
                // Focusable children get the hover background
                child.setBackgroundColor(Color.TRANSPARENT)
                // This replaces the transparent color set just above, so the hover drawable is the
                // background that remains.
                child.background = ContextCompat.getDrawable(child.context, R.drawable.drawable_menu_hover)
            }
        }
    }


    interface MenuItemClickListener {
        fun onMenuItemClick(target: MenuTarget)
    }

    /**
     * Runs only after inflation from XML, so listener wiring and label loading happen only for
     * menus inflated from a layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupMenuUI(context)
    }

    /**
     * Records the selection and applies the collapsed focus and indicator state without changing
     * any labels.
     */
    fun setupDefaultMenu(menuTarget: MenuTarget) {
        currentSelected = menuTarget
        setChildrenFocusable(false)
    }

    fun setupMenuClosedUI() {
        // Cancels an expansion posted less than 100 ms earlier, so its runnable cannot restore the
        // labels and focusability after the menu has been closed.
        expandHandler.removeCallbacksAndMessages(null)
        // Blank text hides every entry's label while collapsed; setupMenuExpandedUI puts the
        // strings back.
        binding.menuHomeLabel.text = ""
        binding.menuSearchLabel.text = ""
        binding.menuTvLabel.text = ""
        binding.menuVodLabel.text = ""
        binding.menuRadioLabel.text = ""
        binding.menuAccountLabel.text = ""
        binding.menuSettingsLabel.text = ""
        setChildrenFocusable(false)
    }

    fun setupMenuExpandedUI() {
        // Each call posts another runnable, so repeated expands queue repeated updates until
        // setupMenuClosedUI removes everything pending on this handler.
        expandHandler.postDelayed({
            binding.menuHomeLabel.text = menuLabels[0]
            binding.menuSearchLabel.text = menuLabels[1]
            binding.menuTvLabel.text = menuLabels[2]
            binding.menuVodLabel.text = menuLabels[3]
            binding.menuRadioLabel.text = menuLabels[4]
            binding.menuAccountLabel.text = menuLabels[5]
            binding.menuSettingsLabel.text = menuLabels[6]

            // Children must be made focusable before the focus request below, or the selected
            // container could not take focus.
            setChildrenFocusable(true)
            when (currentSelected) {
                MenuTarget.HOME -> {
                    binding.menuHomeContainer.postFocus()
                }
                MenuTarget.SEARCH -> {
                    binding.menuSearchContainer.postFocus()
                }
                MenuTarget.TV -> {
                    binding.menuTvContainer.postFocus()
                }
                MenuTarget.VOD -> {
                    binding.menuVodContainer.postFocus()
                }
                MenuTarget.RADIO -> {
                    binding.menuRadioContainer.postFocus()
                }
                MenuTarget.ACCOUNT -> {
                    binding.menuAccountContainer.postFocus()
                }
                MenuTarget.SETTINGS -> {
                    binding.menuSettingsContainer.postFocus()
                }
                else -> {}
            }
        }, 100)
    }

    companion object {
        /**
         * Adds a ViewUpdateListener for the given view, then starts the animator with an
         * accelerating curve over 100 ms. The start and end values are whatever the caller already
         * set on the animator.
         */
        fun animateView(view: View, valueAnimator: ValueAnimator) {
            valueAnimator.addUpdateListener(ViewUpdateListener(view))
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.duration = 100
            valueAnimator.start()
        }
    }
}
