/*
 * Opens a sort-option dialog on each tap, styled for the current theme and for the activity's
 * current sortBy value. onClick inflates a fresh SortBinding, wraps it in a new Dialog and shows
 * it. It then recolors the four option cards so the one matching sortBy stands out. Light or dark
 * styling is read from AppPreferences twice: once for the panel chrome and again inside each
 * sortBy branch. Finally each option card gets its own listener built from the activity and the
 * dialog, so choosing an option is handled by those listeners, not here.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.SortBinding
import com.zallelin.design.VideoListByCatActivity
import com.zallelin.globals.Globals
import com.zallelin.utils.AppPreferences
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

/**
 * Shows the sort-by dialog and highlights the currently selected sort option.
 */
class SortByClickListener(val activity: VideoListByCatActivity) : View.OnClickListener {
    /**
     * Nothing is cached between taps: every call builds a new binding, a new dialog and new card
     * listeners, so each tap creates and shows another dialog.
     */
    override fun onClick(v: View) {
        // The tap sound plays before any inflation, so it is heard even if building the dialog
        // throws later.
        Globals.playSound(activity.context, R.raw.button_tap)
        // No parent is given, so the view is attached only through dialog.setContentView below.
        // The cast needs the generated binding for dialog_layout_sortby_list to be SortBinding, or
        // a ClassCastException is thrown here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity.context), R.layout.dialog_layout_sortby_list, null, false) as SortBinding
        val dialog = Dialog(activity.context, R.style.MyAlertDialog)
        dialog.setContentView(binding.root)
        // The whole method runs in one click callback on the main thread, so the recoloring and
        // wiring below finish before the dialog's first frame is drawn.
        dialog.show()
        // A tap on the outer root layout goes to DialogDismissClickListener along with this
        // dialog.
        binding.rootLayout.setOnClickListener(DialogDismissClickListener(dialog))
        // setOnClickListener marks a view clickable even when passed null, so taps on the inner
        // panel are consumed by layoutMain instead of reaching rootLayout's dismiss listener.
        binding.layoutMain.setOnClickListener(null)
        // In dark mode the panel background, header icon, header text and divider are recolored
        // first. In light mode they keep the colors from the layout file.
        if (AppPreferences.isDarkMode(activity.context)) {
            binding.layoutMain.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.black_light))
            binding.ivSortIcon.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
            binding.tvSortText.setTextColor(ContextCompat.getColor(activity.context, R.color.white))
            // The divider uses a literal hex gray parsed at run time, not a color resource, so
            // resource qualifiers do not change it.
            binding.spacer.setBackgroundColor(Color.parseColor("#444444"))
        }
        // Only the four exact lowercase strings below match. Any other sortBy value skips every
        // branch, and the cards, texts and icons keep their layout colors. Each branch sets all
        // twelve card, text and icon colors, so the result never depends on an earlier dialog.
        when (activity.sortBy) {
            "newest" -> if (!AppPreferences.isDarkMode(activity.context)) {
                // Light mode with "newest" highlights the Latest card: it gets a colorPrimary
                // background and colorPrimary text with a white icon, while the other three get
                // white backgrounds with black_light text and icons.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                // The white filter makes the selected icon contrast with its colorPrimary card,
                // while unselected icons stay black_light on white.
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
            } else {
                // Dark mode inverts the scheme. The selected card is white with white text and a
                // black icon. Unselected cards get darkThemeSortInActive backgrounds and text with
                // white icons.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                // Black is used only for the selected option's icon in dark mode, so the icon
                // stays visible on its white card.
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
            }
            "oldest" -> if (!AppPreferences.isDarkMode(activity.context)) {
                // Light "oldest" repeats the light pattern with Oldest selected: cvOldest and
                // tvOldest use colorPrimary and ivOldest is white, while Popular, Latest and
                // Random are white cards with black_light text and icons.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                // Only the selected icon turns white; the other three icon filters stay
                // black_light.
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
            } else {
                // Dark "oldest": cvOldest is white with white text and a black icon, and the other
                // three cards use darkThemeSortInActive with white icons.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
            }
            "random" -> if (!AppPreferences.isDarkMode(activity.context)) {
                // Light "random" marks the Random card, the last one, with colorPrimary background
                // and text.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                // The white icon filter again belongs to the selected card only.
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
            } else {
                // Dark "random": only cvRandom gets a white background, and its icon is the single
                // black one.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.black))
            }
            "popular" -> if (!AppPreferences.isDarkMode(activity.context)) {
                // Light "popular" marks the first card, cvPopular, with colorPrimary background
                // and text. Latest, Oldest and Random are white with black_light text and icons.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.colorPrimary))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.black_light))
            } else {
                // Dark "popular" follows the same inverted pattern, with Popular as the white
                // card.
                binding.cvPopular.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.cvLatest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvOldest.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.cvRandom.setCardBackgroundColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvPopular.setTextColor(ContextCompat.getColor(activity.context, R.color.white))
                binding.tvLatest.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvOldest.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                binding.tvRandom.setTextColor(ContextCompat.getColor(activity.context, R.color.darkThemeSortInActive))
                // ivPopular is the only black icon here, matching the white Popular card above.
                binding.ivPopular.setColorFilter(ContextCompat.getColor(activity.context, R.color.black))
                binding.ivLatest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivOldest.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
                binding.ivRandom.setColorFilter(ContextCompat.getColor(activity.context, R.color.white))
            }
        }
        // Listeners are attached on every call after coloring, and each card listener receives the
        // activity and this dialog.
        binding.cvPopular.setOnClickListener(VideoListPopularClickListener(activity, dialog))
        // The cvLatest card, which the "newest" branch highlights, is wired to
        // SortDialogClickListener.
        binding.cvLatest.setOnClickListener(SortDialogClickListener(activity, dialog))
        binding.cvOldest.setOnClickListener(SortOldestClickListener(activity, dialog))
        // Like the other three cards, cvRandom gets its listener whether or not sortBy matched any
        // branch above.
        binding.cvRandom.setOnClickListener(VideoListRandomClickListener(activity, dialog))
    }
}
