/*
 * Sets up the application process. onCreate initializes the downloader, Firebase, the ad SDKs, the
 * tracker, the messaging topic and the "Video" notification channel. It also builds the user agent
 * that the ExoPlayer data source factories later read. Started activities are counted so the app
 * can be flagged as in the background. Because userAgent and sInstance are assigned in onCreate,
 * the factory methods and getInstance must not be called before it runs.
 */
package com.zallelin

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import app.ui.SubscriptionListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.facebook.ads.AudienceNetworkAds
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.kochava.base.Tracker
import com.zallelin.utils.AppOpenManager
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class MyApplication : MultiDexApplication() {
	/**
	 * This is the number of started activities minus the number stopped. When it reaches 0 in
	 * onActivityStopped, isInBackground is set.
	 */
	private var activityCount = 0

	/**
	 * Finds the running process whose pid matches this one and returns its name. If no entry
	 * matches, it returns null.
	 */
	fun getCurrentProcessName(context: Context): String? {
		val pid = Process.myPid()
		val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		for (processInfo in manager.getRunningAppProcesses()) {
			if (processInfo.pid == pid) {
				return processInfo.processName
			}
		}
		return null
	}

	private lateinit var userAgent: String
	override fun onCreate() {
		val sdkInt = Build.VERSION.SDK_INT
		super.onCreate()
		MultiDex.install(this)
		val exoPlayerVersion = "2.15.1"
		var versionName: String? = "?"
		try {
			val packageName = getPackageName()
			val info = getPackageManager().getPackageInfo(packageName, 0)
			versionName = info.versionName
		} catch (ignored: PackageManager.NameNotFoundException) {
		}
		// For example, versionName "1.2" on Android 11 gives "ExoPlayerDemo/1.2 (Linux;Android 11)
		// ExoPlayerLib/2.15.1". If the package lookup fails, "?" is used as the version.
		userAgent = ("ExoPlayerDemo" + "/" + versionName) + " " + "(Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/" + exoPlayerVersion
		// Calling getInstance before this assignment throws, because sInstance is lateinit.
		sInstance = this

		// Both timeouts are 30000 ms, which is 30 seconds.
		val configBuilder = PRDownloaderConfig.newBuilder().setReadTimeout(30000).setConnectTimeout(30000)
		configBuilder.setUserAgent("PRDownloader")
		PRDownloader.initialize(applicationContext, configBuilder.build())
		// Allow vector drawables to be loaded from resources.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
		FirebaseApp.initializeApp(this)
		FirebaseCrashlytics.getInstance()
		registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
			override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
			override fun onActivityStarted(activity: Activity) {
				activityCount++
			}

			override fun onActivityResumed(activity: Activity) {}
			override fun onActivityPaused(activity: Activity) {}
			override fun onActivityStopped(activity: Activity) {
				activityCount--
				if (activityCount == 0) {
					isInBackground = true
				}
			}

			override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
			override fun onActivityDestroyed(activity: Activity) {}
		})
		try {
			if (sdkInt >= Build.VERSION_CODES.P) {
				// From Android P, each extra process that uses WebView needs its own data
				// directory suffix, so only the main process skips this. A null process name makes
				// !! throw. That exception is caught below, which also skips the ad SDK setup.
				if (!packageName.equals(getProcessName(), ignoreCase = true)) {
					val s3 = getCurrentProcessName(this)
					WebView.setDataDirectorySuffix(s3!!)
				}
			}
			MobileAds.initialize(this)
			AudienceNetworkAds.initialize(this)
		} catch (ignored: java.lang.Exception) {
		}
		AppOpenManager(this)

		// Initialize Kochava.
		Tracker.configure(Tracker.Configuration(getApplicationContext()).setAppGuid(getResources().getString(R.string.kochava_guid)).setLogLevel(3))

		val messaging = synchronized(FirebaseMessaging::class.java) {
			FirebaseMessaging.getInstance()
		}
		messaging.subscribeToTopic("test_zallelin").addOnCompleteListener(SubscriptionListener.INSTANCE)

		val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		val soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/" + R.raw.notifier)
		if (sdkInt >= Build.VERSION_CODES.O) {
			var arrayList = notificationManager.notificationChannels
			// The channel is created only when no channel with id "Video" exists, and a null list
			// skips creation. Android keeps the importance and sound of an existing channel, so
			// changes made here do not reach channels that already exist.
			if (arrayList != null && arrayList.none { it.id == "Video" }) {
				val notificationChannel = NotificationChannel("Video", "New Video", NotificationManager.IMPORTANCE_DEFAULT)
				notificationChannel.description = "Show recently added video."
				notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT)
				notificationChannel.enableLights(true)
				notificationChannel.enableVibration(true)
				val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
				notificationChannel.setSound(soundUri, audioAttributes)
				notificationManager.createNotificationChannel(notificationChannel)
			}
		}
	}

	/**
	 * Wraps an HTTP factory that sends userAgent in a DefaultDataSourceFactory, which also serves
	 * local URIs. bandwidthMeter is passed to both factories and may be null.
	 */
	fun buildDataSourceFactory(bandwidthMeter: TransferListener?): DataSource.Factory {
		val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent, bandwidthMeter)
		return DefaultDataSourceFactory(this, bandwidthMeter, httpDataSourceFactory)
	}

	/**
	 * This is the same as buildDataSourceFactory under a second name.
	 */
	fun createDataSourceFactory(bandwidthMeter: TransferListener?) = buildDataSourceFactory(bandwidthMeter)

	companion object {
		@JvmStatic
		lateinit var sInstance: MyApplication
			private set
		@JvmField
		var isInBackground = false

		// Returns the instance stored in onCreate.
		@JvmStatic
		fun getInstance(): MyApplication {
			return sInstance
		}
	}
}
