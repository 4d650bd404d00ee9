/*
 * Handles the clear button of the search field. The first tap empties any text, and a tap on an
 * already empty field hides the keyboard and leaves the screen.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zallelin.design.SearchVideoActivity
import com.zallelin.globals.Globals
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class SearchClearClickListener(private val activity: SearchVideoActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		Globals.instance.playSound(activity.context, R.raw.button_tap)
		if (activity.binding.etSearch.text.toString() != "") {
			activity.binding.etSearch.setText("")
		} else {
			val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			// With HIDE_IMPLICIT_ONLY the keyboard is hidden only if the user did not open it
			// explicitly.
			imm.hideSoftInputFromWindow(activity.binding.etSearch.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
			activity.onBackPressed()
		}
	}
}
