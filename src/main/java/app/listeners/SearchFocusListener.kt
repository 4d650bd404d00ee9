/*
 * Click handler that switches the main screen into search mode. It makes etSearch focusable and
 * focuses it, swaps the search icon for a back icon, sets flagSearch, and asks the input method to
 * show the keyboard for that field.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zallelin.design.MainActivitys
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class SearchFocusListener(private val activity: MainActivitys) : View.OnClickListener{
    override fun onClick(view: View?) {
        // Focusability is enabled before requestFocus, because requestFocus fails on a view that
        // cannot take focus.
        activity.mBinding.etSearch.isFocusableInTouchMode = true
        activity.mBinding.etSearch.isFocusable = true
        activity.mBinding.etSearch.requestFocus()
        activity.mBinding.ivSearch.setImageResource(R.mipmap.ic_back_search)
        activity.flagSearch = true
        activity.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager }
            .showSoftInput(activity.mBinding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }
}
