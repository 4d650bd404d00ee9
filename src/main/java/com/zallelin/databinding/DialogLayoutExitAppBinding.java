/*
 * Holds the exit dialog's twelve views as final fields. The constructor stores each one, and five
 * of them a second time under another name, which gives 17 fields. The views are a main
 * LinearLayout and CardView, an ad area (LinearLayout, FrameLayout, NativeAdLayout and a label), a
 * close icon, title and alert texts, and yes/no cards with the no text.
 */
package com.zallelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/**
 * Views of dialog_layout_exit_app. The exit flow of the main screen and the delete flow of the
 * play screen name the same views differently, so some views have two fields.
 */
public abstract class DialogLayoutExitAppBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
    public final LinearLayout adContainer;
    public final LinearLayout llNativeAd;
    public final TextView adLabelView;
    public final FrameLayout admobContainer;
    public final FrameLayout flAdContainer;
    public final TextView alertText;
    public final ImageView ivClose;
    public final CardView mainCard;
    public final CardView llDialogRoot;
    public final NativeAdLayout nativeAdLayout;
    public final CardView noCard;
    public final CardView btnCancel;
    public final TextView noText;
    public final TextView titleText;
    public final CardView yesCard;
    public final CardView btnExit;

    /**
     * Arguments come in alphabetical order by name, not in field order, and are stored without
     * checks.
     */
    public DialogLayoutExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, LinearLayout adContainer, TextView adLabelView, FrameLayout admobContainer,
            TextView alertText, ImageView ivClose, CardView mainCard, NativeAdLayout nativeAdLayout, CardView noCard,
            TextView noText, TextView titleText, CardView yesCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.adContainer = adContainer;
        // The pairs share one view each: llNativeAd/adContainer, flAdContainer/admobContainer,
        // llDialogRoot/mainCard, btnCancel/noCard and btnExit/yesCard. A listener or visibility
        // set through either name acts on that one view, and a second setOnClickListener replaces
        // the first.
        this.llNativeAd = adContainer;
        this.adLabelView = adLabelView;
        this.admobContainer = admobContainer;
        this.flAdContainer = admobContainer;
        this.alertText = alertText;
        this.ivClose = ivClose;
        this.mainCard = mainCard;
        this.llDialogRoot = mainCard;
        this.nativeAdLayout = nativeAdLayout;
        this.noCard = noCard;
        this.btnCancel = noCard;
        this.noText = noText;
        this.titleText = titleText;
        this.yesCard = yesCard;
        this.btnExit = yesCard;
    }
}
