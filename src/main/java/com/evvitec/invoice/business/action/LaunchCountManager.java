/*
 * Keeps three counters (app launches, sessions and ads shown) in the SharedData store named by
 * LAUNCH_PREF, and derives the rating, payment-alert and ad decisions from the launch count. Every
 * public method goes through the private helpers, which read the stored value again on each call
 * instead of caching it.
 */
package com.evvitec.invoice.business.action;

import android.content.Context;

import com.evvitec.invoice.business.helper.SharedData;

public class LaunchCountManager {

    private static final String LAUNCH_PREF = "launch_count_manager_pref";
    private static final String KEY_LAUNCH_COUNT = "key_launch_count";
    private static final String KEY_SESSION_COUNT = "key_session_count";
    private static final String KEY_AD_DISPLAYED_COUNT = "key_ad_display_count";

    private Context context;
    private SharedData launchData;

    public LaunchCountManager(Context context) {
        this.context = context;
        launchData = new SharedData(context, LAUNCH_PREF);
    }

    /**
     * Read-then-write increment; nothing caps the value.
     */
    private void addCount(String key) {
        int totalCount = getCount(key);
        totalCount++;
        launchData.setInt(key, totalCount);
    }

    private int getCount(String key) {
        int count = launchData.getInt(key);
        return count;
    }

    private void setCount(String key, int count) {
        launchData.setInt(key, count);
    }

    /**
     * Clamped so the count never goes negative: a stored 0 stays 0 instead of becoming -1.
     */
    private void subtractCount(String key) {
        int currentCount = getCount(key);
        --currentCount;
        if (currentCount < 0) {
            currentCount = 0;
        }
        launchData.setInt(key, currentCount);
    }

    /*********** Launch Count ***********************/

    public void addLaunchCount() {
        addCount(KEY_LAUNCH_COUNT);
    }

    public int getLaunchCount() {
        return getCount(KEY_LAUNCH_COUNT);
    }



    public void subtractLaunchCount() {
        subtractCount(KEY_LAUNCH_COUNT);
    }

    public void setLaunchCount(int count) {
        setCount(KEY_LAUNCH_COUNT, count);
    }

    /**
     * Resets launches to 0, which makes canShowAds and canAskPaymentAlert false until more
     * launches are counted.
     */
    public void setDebugLauchCount(){
        setLaunchCount(0);
    }

    /*********** Session Count ***********************/

    public void addSessionCount() {
        addCount(KEY_SESSION_COUNT);
    }

    public int getSessionCount() {
        return getCount(KEY_SESSION_COUNT);
    }

    public void resetSession() {
        setCount(KEY_SESSION_COUNT, 0);
    }

    /*********** Ad Display Count ***********************/

    public void addAdDisplayCount() {
        addCount(KEY_AD_DISPLAYED_COUNT);
    }

    public int getAdDisplayCount() {
        return getCount(KEY_AD_DISPLAYED_COUNT);
    }

    public void resetAdDisplayCount() {
        setCount(KEY_AD_DISPLAYED_COUNT, 0);
    }

    /**
     * True only on the listed launch milestones, such as the 2nd, 5th and 10th launch, and never
     * on the counts between them.
     */
    public boolean canShowRating() {
        int count = getLaunchCount();
        boolean status = count == 2 || count == 5 || count == 10 ||
                count == 20 || count == 40 || count == 100 || count == 150
                || count == 200 || count == 500;
        return status;
    }

    /**
     * True from the third counted launch onward.
     */
    public boolean canAskPaymentAlert(){
        int count = getLaunchCount();
        return count > 2;
    }

    /**
     * Ads are skipped on a zero count and on every rating milestone, so the rating prompt and an
     * ad never fall on the same launch count; count 3 shows ads, count 5 does not.
     */
    public boolean canShowAds() {
        boolean status = getLaunchCount() != 0 && !canShowRating();
        return status;
    }

}
