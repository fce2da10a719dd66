/*
 * Thin wrapper over one SharedPreferences file, either a named private file or the app's default
 * one, with typed get and set calls by key. Each setter opens its own editor and commits
 * synchronously, so every write reaches storage one key at a time on the calling thread.
 */
package com.evvitec.invoice.business.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.util.Map;

import static android.content.Context.MODE_PRIVATE;

public class SharedData {

  SharedPreferences pref;

  public SharedData(Context context, String sharedPrefKey) {
    this.pref = context.getSharedPreferences(sharedPrefKey, MODE_PRIVATE);
  }

  public SharedData(Context context) {
    this.pref = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Clears every key in the file, including keys written by other code.
   */
  public void removeShared() {
    pref.edit().clear().commit();
  }

  public Map<String, ?> getAll() {
    return pref.getAll();
  }

  public void setString(String key, String data) {
    Editor preferencesEditor = pref.edit();
    preferencesEditor.putString(key, data);
    // commit blocks until the write is done and returns whether it succeeded; that result is not
    // passed back to the caller.
    preferencesEditor.commit();
  }

  public void setInt(String key, int data) {
    Editor preferencesEditor = pref.edit();
    preferencesEditor.putInt(key, data);
    preferencesEditor.commit();
  }

  public void setLong(String key, long data) {
    Editor preferencesEditor = pref.edit();
    preferencesEditor.putLong(key, data);
    preferencesEditor.commit();
  }

  public void setBoolean(String key, boolean data) {
    Editor preferencesEditor = pref.edit();
    preferencesEditor.putBoolean(key, data);
    preferencesEditor.commit();
  }

  /**
   * Missing keys give null here, 0 for ints and longs and false for booleans, so a stored 0 or
   * false cannot be told apart from an absent key.
   */
  public String getString(String key) {
    String data = pref.getString(key, null);
    return data;
  }

  public int getInt(String key) {
    int data = pref.getInt(key, 0);
    return data;
  }

  public long getLong(String key) {
    long data = pref.getLong(key, 0);
    return data;
  }

  public boolean getBoolean(String key) {
    boolean data = pref.getBoolean(key, false);
    return data;
  }

}
