/*
 * Turns Firebase data messages into a rich notification while the app is in the background, and
 * ignores them in the foreground. Only the video_of_the_day type is shown. Its data payload is
 * parsed into a ModelVideoList, the thumbnail is downloaded on the calling thread for a
 * big-picture style, and a tap opens PlayVideoActivitys with the video JSON and isNotification
 * set.
 */
package com.zallelin.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zallelin.design.PlayVideoActivitys
import com.zallelin.globals.Globals
import com.zallelin.models.ModelVideoList
import com.zallelin.utils.AppOpenManager
import java.io.IOException
import java.net.URL
import videomaker.videostatusmaker.photo.to.video.maker.lyrical.zallelin.R

class MyFirebaseMessagingService : FirebaseMessagingService() {


    @SuppressLint("HardwareIds")
    override fun onNewToken(newToken: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Globals.isAppInForeground) {
            return
        }

        // Each of title, body, color, notification_type and data must be present. A missing key
        // throws at its !! before anything is logged or posted.
        val data = remoteMessage.data
        val title = data.get("title")!!
        val body = data.get("body")!!
        val color = data.get("color")!!
        val notificationType = data["notification_type"]!!
        val dataJsonString = data.get("data")!!

        Globals.logEvent(
            applicationContext,
            "Zallelin_notification_received"
        )

        // Any other notification_type is logged as received and then dropped.
        if (notificationType.equals("video_of_the_day", true)) {
            // Get a notification manager to post the notification.
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Intent that opens the video player.
            val videoPlayerIntent = Intent(applicationContext, PlayVideoActivitys::class.java)
            // isNotification is the extra name that VideoMakingActivity reads to set
            // fromNotification.
            videoPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            videoPlayerIntent.putExtra("isNotification", true)
            AppOpenManager.shouldShowOnStart = false
            val videoModel = Gson().fromJson(dataJsonString, ModelVideoList::class.java)
            videoPlayerIntent.putExtra("video_object", Gson().toJson(videoModel))

            // With a fixed request code and FLAG_UPDATE_CURRENT, a newer message updates the
            // extras of the same PendingIntent, so a tap opens the latest video.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                132,
                videoPlayerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Get the Ringtone to play on notification received
            val soundUri = Uri.parse("android.resource://" + applicationContext.packageName + "/" + R.raw.sound)

            // Build Notification.
            val channelId = "Video";
            var notificationChannel: NotificationChannel? = null

            // On Android O and later, sound and importance come from the channel, and the system
            // keeps a channel's first settings once it exists. setSound on the builder covers
            // older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                notificationChannel = NotificationChannel(
                    channelId,
                    "New Video",
                    importance
                )

                notificationChannel.description = "Show recently added video."
                notificationChannel.importance = NotificationManager.IMPORTANCE_DEFAULT
                notificationChannel.enableLights(true)
                notificationChannel.enableVibration(true)
                notificationChannel.setSound(
                    soundUri,
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                notificationManager.createNotificationChannel(notificationChannel)

            }

            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification)


            // Create a NotificationCompat.BigPictureStyle.
            val bigPictureStyle: NotificationCompat.BigPictureStyle =
                NotificationCompat.BigPictureStyle(
                    NotificationCompat.Builder(
                        applicationContext,
                        channelId
                    )
                )
            var bitMp: Bitmap? = null

            // Load the thumbnail for the big picture.
            val imageURL: String = videoModel.thumbUrl
            // Relaxes the thread policy to permit network access, so the synchronous download
            // below is not flagged; posting waits for the download. A failed or undecodable image
            // leaves bitMp null.
            val policy: StrictMode.ThreadPolicy =
                StrictMode.ThreadPolicy.Builder().permitNetwork().build()
            StrictMode.setThreadPolicy(policy)
            try {
                val url = URL(imageURL)
                bitMp = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }

                if (bitMp != null) {
                    Globals.logEvent(
                        applicationContext,
                        "notification_image_loaded"
                    )
                } else {
                    Globals.logEvent(
                        applicationContext,
                        "notification_image_not_loaded"
                    )
                }

            } catch (e: IOException) {
                e.printStackTrace()
                Globals.logEvent(
                    applicationContext,
                    "notification_image_not_loaded"
                )
            }

            // bigPicture receives null when loading failed. color must be a string that
            // Color.parseColor accepts, such as #RRGGBB; anything else throws, and no notification
            // is posted.
            bigPictureStyle.bigPicture(bitMp)

            // Set the BigPictureStyle object as the style for the notification.
            notificationBuilder.setStyle(bigPictureStyle)

            // Set the content for Notification
            notificationBuilder.setColor(
                android.graphics.Color.parseColor(
                    color
                )
            )
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setSound(soundUri)
            // The tag Video and the id 123 are fixed, so each new message replaces the previous
            // notification.
            notificationBuilder.setAutoCancel(true)


            // Set the intent that will fire when the user taps the notification.
            notificationBuilder.setContentIntent(pendingIntent)

            // Display the notification on the device.
            notificationManager.notify(channelId, 123, notificationBuilder.build())
        }
    }
}
