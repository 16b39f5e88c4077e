package common.android.ui.extensions

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import app.main.GamePreferences
import com.google.android.material.button.MaterialButton
import unnamed.ButtonTheme

/**
 * The KTX edit applies rather than commits by default. This object still reads the new value at
 * once.
 */
fun SharedPreferences.setBoolean(key: String, value: Boolean) {
    edit { putBoolean(key, value) }
}

/**
 * A plain button: filled with the text colour, written in the background colour; light grey with
 * dark grey text while disabled.
 */
fun MaterialButton.setupButton(data: GamePreferences, listener: View.OnClickListener) {
    // Rows match from the top: not-enabled first, then the empty row, which matches every other
    // state.
    val states = arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf())
    backgroundTintList = ColorStateList(states, intArrayOf(Color.LTGRAY, data.getTextOnBackgroundColor()))
    setTextColor(ColorStateList(states, intArrayOf(Color.DKGRAY, data.getBackgroundColor())))
    setOnClickListener(listener)
}

/**
 * A title or Play Games button: filled with the colour of its theme.
 */
fun MaterialButton.setupButtonColor(data: GamePreferences, theme: ButtonTheme) {
    backgroundTintList = ColorStateList.valueOf(theme.color)
    setTextColor(data.getBackgroundColor())
}

fun Fragment.showToast(@StringRes res: Int) {
    // requireContext throws when the fragment is not attached.
    Toast.makeText(requireContext(), res, Toast.LENGTH_SHORT).show()
}
