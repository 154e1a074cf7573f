/*
 * Each call builds a cancelable dialog showing one EPG programme's image, title and description,
 * with cancel and play buttons, stores it on the fragment and shows it.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenvelio.iptv.data.models.channel.ChannelEpgProgramme
import com.zenvelio.iptv.shared.utils.loadImageFrom
import com.ralmevia.R
import com.ralmevia.databinding.DialogEpgDetailsBinding
import com.ralmevia.main_menu.tv.TvChannelsFragment

class EpgDetailsAction(private val tvChannelsFragment: TvChannelsFragment) :
    (ChannelEpgProgramme) -> Unit {
    override fun invoke(channelEpgProgramme: ChannelEpgProgramme) {
        val dialogEpgDetailsBinding: DialogEpgDetailsBinding =
            DialogEpgDetailsBinding.inflate(tvChannelsFragment.layoutInflater)
        val builder = AlertDialog.Builder(
            tvChannelsFragment.requireContext(),
        )
        builder.setCancelable(true)
        builder.setView(dialogEpgDetailsBinding.root)
        // The dialog is stored on the fragment before its content is filled, and the fragment's
        // field is what gets shown at the end.
        tvChannelsFragment.dialog = builder.create()
        dialogEpgDetailsBinding.epgDetailsImage.loadImageFrom(
            channelEpgProgramme.image,
            R.drawable.ic_launcher
        )
        dialogEpgDetailsBinding.epgDetailsTitle.text = channelEpgProgramme.title
        // A null or empty description hides the text view entirely instead of leaving blank space.
        dialogEpgDetailsBinding.epgDetailsDesc.visibility =
            if (channelEpgProgramme.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialogEpgDetailsBinding.epgDetailsDesc.text = channelEpgProgramme.desc
        dialogEpgDetailsBinding.epgDetailsCancelButton.setOnClickListener(
            TvChannelsClickListener(tvChannelsFragment, 2)
        )
        dialogEpgDetailsBinding.epgDetailsPlayButton.setOnClickListener(
            ClickDispatcher2(tvChannelsFragment, channelEpgProgramme, 2)
        )
        // Dismiss runs on the new, not yet shown dialog just before show; the ?. call skips both
        // if the fragment's field is null.
        tvChannelsFragment.dialog?.run {
            dismiss()
            show()
        }
    }
}
