/*
 * On click, launches the app whose package matches the variant stored in AppPreferences. The
 * stored name is compared with two names from Globals, giving one of three package names, with the
 * third as the default. If the package has no launch intent, the click does nothing, because the
 * NameNotFoundException thrown for that is caught and ignored.
 */
package app.media.downloads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.zallelin.globals.Globals;
import com.zallelin.utils.AppOpenManager;
import com.zallelin.utils.AppPreferences;

import java.util.Objects;

public final class OpenWhatsAppClickListener implements View.OnClickListener {
    public final StatusFragment owner;

    public OpenWhatsAppClickListener(StatusFragment self) {
        owner = self;
    }

    @Override
    public final void onClick(final View view) {
        PackageManager packageManager = owner.activity.getPackageManager();
        try {
            AppPreferences preferences = AppPreferences.instance;
            String currentWhatsApp = preferences.getCurrentWhatsApp(owner.activity);
            Objects.requireNonNull(Globals.instance);
            String packageName;
            // The stored name is compared by exact string equality, so any name that matches
            // neither Globals name falls through to the default package.
            if (currentWhatsApp.equals(Globals.businessWhatsAppName))
                packageName = "com.whatsapp.w4b";
            else if (preferences.getCurrentWhatsApp(owner.activity).equals(Globals.gbWhatsAppName))
                packageName = "com.gbwhatsapp";
            else
                packageName = "com.whatsapp";

            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null when the package is absent or has no launcher
            // activity, and both cases go to the empty catch.
            if (launchIntent == null) {
                throw new PackageManager.NameNotFoundException();
            }
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The flag is cleared only once a launch intent exists, just before this app starts
            // the other one.
            AppOpenManager.shouldShowOnStart = false;
            owner.startActivity(launchIntent);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
