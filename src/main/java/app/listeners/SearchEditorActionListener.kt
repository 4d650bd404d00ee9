/*
 * Handles the keyboard's search action on the home screen's search field. It stores the typed
 * query, sets the pending action to "Search" and opens that screen through openPendingScreen. It
 * then makes the field unfocusable and hides the keyboard.
 */
package app.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zallelin.design.MainActivitys
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class SearchEditorActionListener(private val activity: MainActivitys) : TextView.OnEditorActionListener {

	override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.searchText = activity.binding.etSearch.text.toString()
			activity.binding.ivSearch.setImageResource(R.mipmap.ic_search)
			activity.pendingAction = "Search"
			activity.openPendingScreen()
			activity.binding.etSearch.clearFocus()
			// With focusability switched off, a touch cannot refocus the field and bring the
			// keyboard back up.
			activity.binding.etSearch.isFocusableInTouchMode = false
			activity.binding.etSearch.isFocusable = false
			val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(activity.binding.etSearch.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)

			return true
		}
		// Returning false for any other action leaves it to the default editor handling, while
		// true above consumes the search action.
		return false
	}
}
