/*
 * Toggles select-all on the dashboard's two tabs: when allSelected is false it selects every item,
 * otherwise it clears the selection. SdMediaAdapter.selectionMode picks the tab. When set, the
 * status list in cached fragment 0 fills selectedStatuses and SdMediaAdapter.checkboxState is
 * written; otherwise the downloads list in cached fragment 1 fills selectedDownloads and
 * DownloadedMediaAdapter.selectionState is written. Either way allSelected, the static
 * DashboardSDActivity.selectedCount and the count label are updated together. The pager adapter
 * must already hold the needed fragment, since each lookup goes through Objects.requireNonNull and
 * throws on null.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zallelin.design.DashboardSDActivity;
import com.zallelin.models.ModelSD;

import java.util.ArrayList;
import java.util.Objects;

import app.media.adapter.DownloadedMediaAdapter;
import app.media.adapter.SdMediaAdapter;
import app.media.downloads.DownloadedStatusesFragment;
import app.media.downloads.StatusFragment;
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R;

public final class DashboardSelectAllClickListener implements View.OnClickListener {
    public final DashboardSDActivity activity;

    public DashboardSelectAllClickListener(DashboardSDActivity dashboardSDActivity) {
        this.activity = dashboardSDActivity;
    }

    @Override
    public final void onClick(View view) {
        DashboardSDActivity this$0 = this.activity;
        // A null activity throws a NullPointerException here, before any selection state changes.
        Objects.requireNonNull(this$0);
        Log.e("ibSelectAllonclick", "" + this$0.allSelected);
        if (!this$0.allSelected) {
            Log.e("ibSelectAllonclick", "" + this$0.allSelected);
            Glide.with(this$0.context).load(Integer.valueOf(R.drawable.checklistall)).centerCrop().into(this$0.binding.ibSelectAll);
            if (SdMediaAdapter.selectionMode) {
                // On the status tab, checkboxState 1 is written on the select path and 2 on the
                // clear path. Each write comes before that fragment's updateEmptyState call.
                SdMediaAdapter.checkboxState = 1;
                Fragment fragment = this$0.pagerAdapter.getCachedFragment(0);
                Objects.requireNonNull(fragment);
                ((StatusFragment) fragment).updateEmptyState();
                // The list is rebuilt from empty, so repeated select-all taps do not add the same
                // entry twice.
                this$0.selectedStatuses.clear();
                // Walks the fragment's items by index and fetches the cached fragment again on
                // each pass. Only ModelSD entries are added: with 5 items of which 3 are ModelSD,
                // selectedCount becomes 3.
                int i = 0;
                while (true) {
                    Fragment fragment2 = this$0.pagerAdapter.getCachedFragment(0);
                    Objects.requireNonNull(fragment2);
                    if (i < ((StatusFragment) fragment2).items.size()) {
                        Fragment fragment3 = this$0.pagerAdapter.getCachedFragment(0);
                        Objects.requireNonNull(fragment3);
                        if (((StatusFragment) fragment3).items.get(i) instanceof ModelSD) {
                            ArrayList<ModelSD> arrayList = this$0.selectedStatuses;
                            Fragment fragment4 = this$0.pagerAdapter.getCachedFragment(0);
                            Objects.requireNonNull(fragment4);
                            arrayList.add((ModelSD) ((StatusFragment) fragment4).items.get(i));
                        }
                        i++;
                    } else {
                        // This is the loop's only exit, reached once every index has been checked;
                        // the flag, the count and the label are set together here.
                        this$0.allSelected = true;
                        DashboardSDActivity.selectedCount = this$0.selectedStatuses.size();
                        this$0.tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));
                        return;
                    }
                }
            } else {
                if (SdMediaAdapter.selectionMode) {
                    Glide.with(this$0.context).load(Integer.valueOf(R.drawable.ic_select_all)).centerCrop().into(this$0.binding.ibSelectAll);
                } else {
                    Glide.with(this$0.context).load(Integer.valueOf(R.drawable.checklistall)).centerCrop().into(this$0.binding.ibSelectAll);
                }
                // On the downloads tab, selectionState 1 marks select-all. The fragment's
                // mediaItems are copied in whole with no type filter, so 7 media items give a
                // count of 7.
                DownloadedMediaAdapter.selectionState = 1;
                Fragment fragment5 = this$0.pagerAdapter.getCachedFragment(1);
                Objects.requireNonNull(fragment5);
                ((DownloadedStatusesFragment) fragment5).updateEmptyState();
                Fragment fragment6 = this$0.pagerAdapter.getCachedFragment(1);
                Objects.requireNonNull(fragment6);
                ((DownloadedStatusesFragment) fragment6).updateEmptyState();
                this$0.selectedDownloads.clear();
                ArrayList<ModelSD> arrayList2 = this$0.selectedDownloads;
                Fragment fragment7 = this$0.pagerAdapter.getCachedFragment(1);
                Objects.requireNonNull(fragment7);
                arrayList2.addAll(((DownloadedStatusesFragment) fragment7).mediaItems);
                this$0.allSelected = true;
                DashboardSDActivity.selectedCount = this$0.selectedDownloads.size();
                this$0.tvSelectedCount.setText(String.valueOf(DashboardSDActivity.selectedCount));
                return;
            }
        } else {
            // On the clear path the icon is set directly instead of through Glide. The selection,
            // selectedCount and allSelected are then reset for whichever tab selectionMode names.
            Log.e("ibSelectAllonclick", "" + this$0.allSelected);
            this$0.binding.ibSelectAll.setImageResource(R.drawable.ic_select_all);
            if (SdMediaAdapter.selectionMode) {
                SdMediaAdapter.checkboxState = 2;
                Fragment fragment8 = this$0.pagerAdapter.getCachedFragment(0);
                Objects.requireNonNull(fragment8);
                ((StatusFragment) fragment8).updateEmptyState();
                this$0.selectedStatuses.clear();
                DashboardSDActivity.selectedCount = 0;
                this$0.allSelected = false;
            } else {
                DownloadedMediaAdapter.selectionState = 2;
                Fragment fragment9 = this$0.pagerAdapter.getCachedFragment(1);
                Objects.requireNonNull(fragment9);
                ((DownloadedStatusesFragment) fragment9).updateEmptyState();
                this$0.selectedDownloads.clear();
                this$0.allSelected = false;
                DashboardSDActivity.selectedCount = 0;
            }
            // Both clear branches end here, so the label shows 0, matching the reset
            // selectedCount.
            this$0.tvSelectedCount.setText(String.valueOf(0));
        }
    }
}
