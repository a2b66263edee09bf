/*
 * Wraps Google Mobile Ads and the User Messaging Platform consent flow for one activity: banner
 * loading, interstitial loading and showing, and app-open ads with a four-hour freshness limit.
 * CheckEea fills the static consentInformation, which ShowBanner, requestNewInterstitial and
 * ShowOpenAds consult before requesting ads. ShowBanner and requestNewInterstitial read it without
 * a null check, so CheckEea has to run first, while ShowOpenAds treats a null value as no consent.
 * When the wrapped activity is MainActivity, the instance also observes the process lifecycle, and
 * each process ON_START tries to show an app-open ad. App-open state lives in the inner
 * AppOpenAdManager, whose load time the outer class reads to judge freshness.
 */
package com.ixtavan.qatar.driving.license.test.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixtavan.qatar.driving.license.test.MainActivity;
import com.ixtavan.qatar.driving.license.test.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Created with the instance and uses the outer Act for its ad unit string and for the reload
     * after dismissal.
     */
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    /**
     * Every load, show and consent call is tied to this activity. Its class also decides whether
     * the process observer is added and whether an app-open ad is reloaded after dismissal.
     */
    Activity Act;
    /**
     * Banner target, which may be null; a null value makes the constructor start an app-open load
     * instead. ShowBanner calls loadAd on it directly, so it needs a non-null banner.
     */
    AdView adView;
    /**
     * Holds at most one loaded interstitial. The load callback sets it, and it is cleared when the
     * ad shows, fails to show or fails to load, so a non-null value means a ready, unused ad.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Lets MobileAds.initialize run at most once per AdmobAds instance, even though both consent
     * paths in CheckEea can reach it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);



    public AdmobAds(Activity act, AdView ad)
    {
        Act = act;
        adView = ad;

        // Only an instance wrapping MainActivity registers for process-wide ON_START events, so a
        // return to the foreground calls onMoveToForeground on that instance alone.
        if (Act.getClass().getName().equals(MainActivity.class.getName())){
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        // Without a banner the instance is used for app-open ads, so one load starts right away.
        // loadAd ignores the call if an ad is already loading or still fresh.
        if (ad==null)
            appOpenAdManager.loadAd(Act);

    }

    /**
     * Static, so every instance and screen sees the last value CheckEea stored; it stays null
     * until then.
     */
    public static ConsentInformation consentInformation;

    /**
     * Refreshes the consent status. With Show true, it shows the consent form when required and
     * then starts the SDK. With Show false, it goes straight to SDK setup and an app-open load.
     * Only the Show false path and its error path load an app-open ad.
     */
    public void CheckEea(Boolean Show){

        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(Act)
                        .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                        .Builder()
                        .setConsentDebugSettings(debugSettings)
                        .build();

        // Assigned before the request so that the callbacks below, and other instances, read the
        // same object.
        consentInformation = UserMessagingPlatform.getConsentInformation(Act);
                consentInformation.requestConsentInfoUpdate(
                        Act,
                        params,
                        () -> {

                            if (Show){

                                // The callback runs whether or not a form appeared. A non-null
                                // error is only logged, and the SDK still starts if canRequestAds
                                // allows it, for example when consent was stored on an earlier
                                // run.
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                        Act,
                                        loadAndShowError -> {
                                            if (loadAndShowError != null) {
                                                // Consent gathering failed.
                                                Log.w("ContentValues", String.format("%s: %s",
                                                        loadAndShowError.getErrorCode(),
                                                        loadAndShowError.getMessage()));
                                            }

                                            // Consent has been gathered.
                                            if (consentInformation.canRequestAds()) {
                                                initializeMobileAdsSdk();
                                            }
                                        }
                                );

                            }else{

                                // Without showing a form, the SDK starts and an app-open ad loads
                                // only when the stored status already allows requests; otherwise
                                // nothing is loaded.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                    appOpenAdManager.loadAd(Act);
                                }
                            }
                        },

                        formError -> {

                            // Consent gathering failed.
                            Log.w("ContentValues", String.format("%s: %s",
                                    formError.getErrorCode(),
                                    formError.getMessage()));

                            // After a failed update, the status stored on an earlier run may still
                            // allow ads, so the Show false path still loads an app-open ad. The
                            // SDK is not initialized on this path.
                            if (!Show && consentInformation.canRequestAds()) {
                                appOpenAdManager.loadAd(Act);

                            }

                        });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so the first caller sees false and proceeds, while
        // every later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(Act);

    }

    /**
     * False until CheckEea has run, as on a fresh install.
     */
    public boolean isPrivacyOptionsRequired() {
        return (consentInformation != null && consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
    }

    /**
     * Starts a load only when no unused interstitial is held and consent allows requests, so
     * repeated calls while an ad is waiting do nothing.
     */
    public void requestNewInterstitial(){
        if (mInterstitialAd == null && (consentInformation.canRequestAds())) {

            AdRequest adRequest = new AdRequest.Builder().build();

            // Loads with the application context and takes the ad unit id from the admob_inter
            // string resource.
            InterstitialAd.load(Act.getApplicationContext(), Act.getResources().getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    mInterstitialAd = interstitialAd;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad failed to show.");
                        }

                        // The reference is cleared as soon as the ad shows or fails to show, so
                        // ShowInterstitial cannot show the same ad twice. A new load needs another
                        // call to requestNewInterstitial.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    Log.i("ContentValues", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error
                    Log.i("ContentValues", loadAdError.getMessage());
                    // Leaves the slot empty so that the next requestNewInterstitial call can try
                    // again.
                    mInterstitialAd = null;
                }
            });
        }
    }

    /**
     * Shows only an ad that is already loaded and never requests a new one. After each show, the
     * slot is cleared and stays empty until requestNewInterstitial is called again.
     */
    public void ShowInterstitial(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Act);
        }
    }
    public void ShowBanner(){

        // adView must be non-null here, so this suits instances built with a banner.
        if (consentInformation.canRequestAds()){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }
    /**
     * Opens the privacy options form on the given activity. An error is shown as a short toast and
     * otherwise ignored.
     */
    public void showgdrp(Activity act){
        UserMessagingPlatform.showPrivacyOptionsForm(
                act,
                formError -> {
                    if (formError != null) {
                        Toast.makeText(Act, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Every activity lifecycle callback below has an empty body; app-open timing comes from the
     * process ON_START observer instead.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    public interface OnShowAdCompleteListener {
        /**
         * Called when showAdIfAvailable finds no fresh ad, or when a shown ad is dismissed or
         * fails to show.
         */
        public void onShowAdComplete();
    }

    /** Inner class that loads and shows app open ads. */
    public class AppOpenAdManager {
        /**
         * The single cached app-open ad; null when none is loaded, and again after it has been
         * dismissed or failed to show.
         */
        private AppOpenAd appOpenAd = null;
        /**
         * True from the start of a load until its success or failure callback, which blocks
         * overlapping loads.
         */
        private boolean isLoadingAd = false;
        /**
         * True from the show call until dismissal or show failure, so an ON_START that arrives
         * during display does nothing.
         */
        private boolean isShowingAd = false;

        /** Request a new app open ad. */
        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Set before the asynchronous load so that calls arriving before its callback return
            // early.
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            // The ad unit id comes from Act's admob_open string, even though the load itself uses
            // the passed context.
            AppOpenAd.load(
                    context, Act.getString(R.string.admob_open), request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {

                            appOpenAd = ad;
                            // Recorded when the ad arrives, not when it was requested, so the
                            // four-hour limit counts from the end of the load.
                            AppOpenAdManager.this.loadTime = (new Date()).getTime();
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;

                        }
                    });
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            // The null check comes first, so loadTime, which is zero before any load, is read only
            // when an ad exists. Example: an ad loaded 3 hours ago passes and one loaded 5 hours
            // ago fails, so loadAd will then replace it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /** Shows the ad if one isn't already showing. */
        public void showAdIfAvailable(
                final Activity activity,
                @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                // Returns without calling the listener, so a caller waiting on it, such as
                // ShowOpenAds with an intent, gets no callback.
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The listener runs before the load starts, so navigation does not wait for a new
                // ad.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            // Only an instance backed by MainActivity preloads the next ad after
                            // dismissal; other screens wait for the next load request.
                            if (Act.getClass().getName().equals(MainActivity.class.getName())){
                                appOpenAdManager.loadAd(Act);
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // Unlike dismissal, a show failure clears the ad without starting a
                            // new load.
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // Set before show so that an ON_START arriving while the ad opens is ignored.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        /**
         * Epoch milliseconds of the last successful load; read by the outer
         * wasLoadTimeLessThanNHoursAgo.
         */
        private long loadTime;
    }

    /** Utility method to check if the app open ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example with numHours 4: the limit is 4 × 3,600,000 = 14,400,000 ms. A difference of
            // 10,800,000 ms (3 hours) returns true, and 18,000,000 ms (5 hours) returns false.
            long dateDifference = (new Date()).getTime() - this.appOpenAdManager.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

    /**
     * Shows an app-open ad and starts i when the ad flow completes. With no consent information,
     * or no permission to request ads, i starts at once. A null i starts nothing, which is how
     * onMoveToForeground calls it.
     */
    public void ShowOpenAds(Intent i) {
        if (consentInformation != null && consentInformation.canRequestAds()){
            appOpenAdManager.showAdIfAvailable(
                    Act,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            if (i != null){
                                Act.startActivity(i);
                            }

                        }
                    });
        }
        else{
            if (i != null){
                Act.startActivity(i);
            }
        }

    }

    /**
     * Runs on process ON_START, when the app's first activity starts after all were stopped.
     * Passing null shows an ad without launching any activity afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        ShowOpenAds(null);
    }
}
