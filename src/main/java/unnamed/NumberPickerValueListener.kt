package unnamed

import android.widget.NumberPicker
import com.ralmevia.prefs

/**
 * Stores each value the hide-delay picker moves to, in seconds.
 */
class NumberPickerValueListener : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        prefs.hideDelay = newVal
    }
}
