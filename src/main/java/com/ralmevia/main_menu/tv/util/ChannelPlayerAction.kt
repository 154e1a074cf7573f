/*
 * UI commands from the player controller: toggle controls, or show or hide the play button.
 */
package com.ralmevia.main_menu.tv.util

sealed class ChannelPlayerAction {
    object ToggleControls : ChannelPlayerAction()
    data class ShowPlayButton(val show: Boolean) : ChannelPlayerAction()
}
