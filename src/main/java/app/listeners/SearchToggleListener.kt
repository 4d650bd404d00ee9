/*
 * Switches the main activity's search bar between open and closed on each click, with the
 * activity's flagSearch as the shared state that picks the branch and is flipped by it. Opening
 * makes the field focusable, focuses it, swaps the icon to a back arrow and shows the keyboard;
 * closing clears the text, removes focus and hides the keyboard.
 */
package app.listeners

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zallelin.design.MainActivitys
import com.zallelin.globals.Globals
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class SearchToggleListener(private val mainActivity: MainActivitys) : View.OnClickListener {
    
    override fun onClick(v: View) {
        Globals.playSound(mainActivity.mContext, R.raw.button_tap)
        Log.d("flagSearch", " "+mainActivity.flagSearch)

        // A true flag means search is open, so this click closes it; a false flag opens it.
        if (mainActivity.flagSearch) {

            mainActivity.flagSearch = false
            mainActivity.mBinding.apply {

                etSearch.setText("")
                etSearch.clearFocus()
                // Turning off focusability stops a tap on the field from reopening the keyboard
                // until the toggle is pressed again.
                etSearch.isFocusableInTouchMode = false
                etSearch.isFocusable = false
                ivSearch.setImageResource(R.mipmap.ic_search)
                val imm = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
            }
        } else {

            mainActivity.mBinding.apply {

                etSearch.isFocusableInTouchMode = true
                etSearch.isFocusable = true
                // Focus is requested before showSoftInput, which shows the keyboard only for the
                // view that has focus.
                etSearch.requestFocus()
                ivSearch.setImageResource(R.mipmap.ic_back_search)
                mainActivity.flagSearch = true
                val imm = mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED)
            }
        }
    }
}
