/*
 * Keeps three persistent counters, for launches, sessions and ad displays, in the SharedData store
 * named by LAUNCH_PREF. The launch count decides whether to offer a rating prompt, a payment alert
 * or ads. Each add or subtract reads the stored value, changes it and writes it back.
 */
package com.evvitec.invoice.business.actions;

import android.content.Context;

import com.evvitec.invoice.business.helper.SharedData;

public class LaunchCountManager {
    private static final String LAUNCH_PREF = "launch_count_manager_pref";
    private static final String KEY_LAUNCH_COUNT = "key_launch_count";
    private static final String KEY_SESSION_COUNT = "key_session_count";
    private static final String KEY_AD_DISPLAYED_COUNT = "key_ad_display_count";
    private Context context;
    private SharedData launchData;

    public LaunchCountManager(Context context){
        this.context = context;
        launchData = new SharedData(context, LAUNCH_PREF);
    }

    private void addCount(String key){
        int count = getCount(key);
        count++;
        launchData.setInt(key, count);
    }

    private int getCount(String key){
        return launchData.getInt(key);
    }

    private void setCount(String key, int value){
        launchData.setInt(key, value);
    }

    /**
     * The stored value never goes below zero: subtracting at 0 writes 0 again.
     */
    private void subtractCount(String key){
        int count = getCount(key);
        count--;
        if(count<0) count=0;
        launchData.setInt(key, count);
    }

    public void addLaunchCount(){
        addCount(KEY_LAUNCH_COUNT);
    }

    public int getLaunchCount(){
        return getCount(KEY_LAUNCH_COUNT);
    }

    public void subtractLaunchCount(){
        subtractCount(KEY_LAUNCH_COUNT);
    }

    public void setLaunchCount(int value){
        setCount(KEY_LAUNCH_COUNT,value);
    }

    /**
     * Setting the count to 0 makes both canShowAds and canShowRating return false until the count
     * is raised.
     */
    public void setDebugLauchCount(){
        setLaunchCount(0);
    }

    public void addSessionCount(){
        addCount(KEY_SESSION_COUNT);
    }

    public int getSessionCount(){
        return getCount(KEY_SESSION_COUNT);
    }

    public void resetSession(){
        setCount(KEY_SESSION_COUNT, 0);
    }

    public void addAdDisplayCount(){
        addCount(KEY_AD_DISPLAYED_COUNT);
    }

    public int getAdDisplayCount(){
        return getCount(KEY_AD_DISPLAYED_COUNT);
    }

    public void resetAdDisplayCount(){
        setCount(KEY_AD_DISPLAYED_COUNT,0);
    }

    /**
     * True only when the stored count equals one of these nine values; for example 2 and 5
     * qualify, but 3 and 4 do not.
     */
    public boolean canShowRating(){
        int count = getLaunchCount();
        return (count==2 || count==5  || count==10 || count==20 || count==40 || count==100 || count==150 || count==200 || count==500);
    }

    /**
     * True from a count of 3 upward.
     */
    public boolean canAskPaymentAlert(){
        int count = getLaunchCount();
        return count>2;
    }

    /**
     * False at 0 and at every count where canShowRating is true, so ads and the rating prompt are
     * never offered for the same count; for example, 3 allows ads and 5 does not.
     */
    public boolean canShowAds(){
        int count = getLaunchCount();
        return count != 0 && !canShowRating();
    }




}
