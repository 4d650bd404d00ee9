/*
 * Opens the sort-order dialog when its view is tapped. A button sound plays, the dialog layout is
 * inflated through data binding and shown, and the card matching the activity's current sortOrder
 * is drawn as selected. Each of the four cards gets a listener built from the activity and this
 * dialog, and tapping outside the inner layout dismisses it. A new dialog and binding are created
 * on every click, so the highlight follows sortOrder as it stands when the dialog opens.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zallelin.databinding.DialogLayoutSortbyListBinding
import com.zallelin.design.MainActivitys
import com.zallelin.globals.Globals
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class SortOptionsClickListener(private val activity: MainActivitys) : View.OnClickListener {
    override fun onClick(v: View) {
        Globals.playSound(activity.mContext, R.raw.button_tap)

        // Inflated with no parent and not attached, so the root has no other owner before
        // setContentView hands it to the dialog.
        val sortBinding = DataBindingUtil.inflate<DialogLayoutSortbyListBinding>(LayoutInflater.from(activity.mContext), R.layout.dialog_layout_sortby_list,null,false)
        val dialog = Dialog(activity.mContext, R.style.MyAlertDialog)
        dialog.setContentView(sortBinding.root)
        // The dialog is shown before the colors and listeners below are set. All of this runs
        // inside one click callback, so the first frame drawn already has them.
        dialog.show()

        // Tapping rootLayout dismisses the dialog through DialogDismissClickListener6, the alias
        // declared at the end of this file.
        sortBinding.rootLayout.setOnClickListener(DialogDismissClickListener6(dialog))
        // Setting a null listener still marks layoutMain clickable. It therefore consumes taps
        // inside the panel, and they never fall through to rootLayout's dismiss listener.
        sortBinding.layoutMain.setOnClickListener(null)

        // Each branch highlights one card with a colorPrimary background, colorPrimary text and a
        // white icon tint. The other three cards get a white background and black_light text and
        // icons. For example, sortOrder "oldest" highlights cvOldest and leaves cvPopular,
        // cvLatest and cvRandom plain. A value matching none of the four strings, or null, sets no
        // colors, so the layout's own defaults remain.
        if (activity.sortOrder == "popular") {
            sortBinding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            sortBinding.cvLatest.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvOldest.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvRandom.setCardBackgroundColor(Color.WHITE)

            sortBinding.tvPopular.setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            sortBinding.tvLatest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvOldest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvRandom.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))

            sortBinding.ivPopular.setColorFilter(Color.WHITE)
            sortBinding.ivLatest.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivOldest.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivRandom.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
        } else if (activity.sortOrder == "newest") {
            sortBinding.cvPopular.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            sortBinding.cvOldest.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvRandom.setCardBackgroundColor(Color.WHITE)

            sortBinding.tvPopular.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvLatest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            sortBinding.tvOldest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvRandom.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))

            sortBinding.ivPopular.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivLatest.setColorFilter(Color.WHITE)
            sortBinding.ivOldest.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivRandom.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
        } else if (activity.sortOrder == "oldest") {
            sortBinding.cvPopular.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvLatest.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            sortBinding.cvRandom.setCardBackgroundColor(Color.WHITE)

            sortBinding.tvPopular.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvLatest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvOldest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))
            sortBinding.tvRandom.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))

            sortBinding.ivPopular.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivLatest.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivOldest.setColorFilter(Color.WHITE)
            sortBinding.ivRandom.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
        } else if (activity.sortOrder == "random") {
            sortBinding.cvPopular.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvLatest.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvOldest.setCardBackgroundColor(Color.WHITE)
            sortBinding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))

            sortBinding.tvPopular.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvLatest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvOldest.setTextColor(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.tvRandom.setTextColor(ContextCompat.getColor(activity.mContext, R.color.colorPrimary))

            sortBinding.ivPopular.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivLatest.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivOldest.setColorFilter(ContextCompat.getColor(activity.mContext, R.color.black_light))
            sortBinding.ivRandom.setColorFilter(Color.WHITE)
        }

        // Each card listener receives this dialog along with the activity. The highlight is not
        // redrawn here after a tap, because the colors above are set only when the dialog opens.
        sortBinding.cvPopular.setOnClickListener(DialogButtonClickListener3(activity, dialog))

        // cvLatest, the card shown for "newest", goes to SortNewestClickListener.
        sortBinding.cvLatest.setOnClickListener(SortNewestClickListener(activity, dialog))

        sortBinding.cvOldest.setOnClickListener(MainSortOldestClickListener(activity, dialog))

        sortBinding.cvRandom.setOnClickListener(MainRandomClickListener(activity, dialog))
    }
}

/** DismissDialogClickListener6 under the name this listener uses. */
private typealias DialogDismissClickListener6 = DismissDialogClickListener6
