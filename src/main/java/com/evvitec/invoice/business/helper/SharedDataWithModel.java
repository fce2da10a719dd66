/*
 * Maps a plain model class onto one SharedPreferences file by reflection: each field the class
 * declares becomes a key of the same name, read with the typed getters and written with the typed
 * setters. getSharedData loads the model once and then keeps returning that same instance, which
 * callers edit directly and store with saveSharedData. forceRefreshSharedData and each save reread
 * the values into that same instance. Only String, int, long and boolean fields are supported.
 */
package com.evvitec.invoice.business.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.Map;

import static android.content.Context.MODE_PRIVATE;

public abstract class SharedDataWithModel<T> {
    private SharedPreferences pref;
    private Class<T> clazz;
    /**
     * The one cached model; reads fill this object in place instead of creating a new one, so all
     * callers share it.
     */
    private T dataPojo;

    /**
     * Uses a named private preference file, as LocalPref1Actions does with "local_settings".
     */
    public SharedDataWithModel(Context context, String sharedPrefKey, Class<T> clazz) {
        pref = context.getSharedPreferences(sharedPrefKey, MODE_PRIVATE);
        this.clazz = clazz;
    }

    /**
     * Uses the app's default preference file, as SettingsAction1 does.
     */
    public SharedDataWithModel(Context context, Class<T> clazz) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        this.clazz = clazz;
    }

    /**
     * Removes the stored keys only; the cached model keeps its values, and the next saveSharedData
     * writes them all back.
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

    public String getString(String key) {
        String data = pref.getString(key, null);
        return data;
    }

    public int getInt(String key) {
        int data = pref.getInt(key, 0);
        return data;
    }

    public long getLong(String key) {
        long data = pref.getLong(key, 0l);
        return data;
    }

    public boolean getBoolean(String key) {
        boolean data = pref.getBoolean(key, false);
        return data;
    }

    /**
     * Lazy load: after the first call, changes made to the file through the raw setters are not
     * seen until forceRefreshSharedData or a save rereads it.
     */
    public T getSharedData(){
        if(dataPojo == null){
            dataPojo = forceReadData();
        }
        return dataPojo;
    }

    /**
     * Rereads every field into the cached instance, so objects already returned by getSharedData
     * show the new values too.
     */
    public T forceRefreshSharedData(){
        return forceReadData();
    }

    private T forceReadData(){
        try {
            if(dataPojo == null){
                // newInstance needs an accessible no-argument constructor; if it fails, the
                // exception is printed and null is returned.
                dataPojo = clazz.newInstance();
            }
            //Get all the fields of the data pojo
            Class<?> classIns = clazz;
            // Only fields declared on the model class itself are mapped, inherited ones are not,
            // and static fields are included like any other.
            Field[] objectFields = classIns.getDeclaredFields();
            // Keys absent from the file read as null, 0 or false, as the typed getters above
            // define.
            for (Field value : objectFields) {
                value.setAccessible(true);
                if (value.getType() == String.class) {
                    String value1 = getString(value.getName());
                    value.set(dataPojo,value1);
                } else if (value.getType() == int.class) {
                    int value1 = getInt(value.getName());
                    value.set(dataPojo,value1);
                }else if (value.getType() == long.class) {
                    long value1 = getLong(value.getName());
                    value.set(dataPojo,value1);
                }else if (value.getType() == boolean.class) {
                    boolean value1 = getBoolean(value.getName());
                    value.set(dataPojo,value1);
                }else{
                    // An unsupported type ends the loop at that field: fields read before it are
                    // filled, later ones keep their previous values, and the cached object is
                    // still returned.
                    throw new Exception("Invalid Data Type ==> Critical => Review DataHolder POJO");
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return dataPojo;
    }

    /**
     * Does nothing until the model has been loaded, so callers get it with getSharedData first and
     * edit the returned object.
     */
    public void saveSharedData(){
        if(dataPojo == null){
            return;
        }
        //Get all the fields of the data pojo
        Class<?> classIns = clazz;
        Field[] objectFields = classIns.getDeclaredFields();
        for (Field value : objectFields) {
            // Each field has its own try, so unlike reading, an unsupported type skips only that
            // field and the rest are still saved.
            try {
                value.setAccessible(true);
                Object val = value.get(dataPojo);
                    if (value.getType() == String.class) {
                        // A null String is saved as an empty string, so it reads back as "" rather
                        // than null.
                        String str = "";
                        if (val != null)
                            str = (String)val;
                        // Every field is committed separately: LocalPref1, with 12 fields, causes
                        // 12 synchronous commits per save.
                        setString(value.getName(), str);
                    } else if (value.getType() == int.class) {
                        int data = 0;
                        if (val != null)
                            data = (int) val;
                        setInt(value.getName(), data);
                    } else if (value.getType() == long.class) {
                        long data = 0;
                        if (val != null)
                            data = (long) val;
                        setLong(value.getName(), data);
                    } else if (value.getType() == boolean.class) {
                        boolean data = false;
                        if (val != null)
                            data = (boolean) val;
                        setBoolean(value.getName(), data);
                    } else {
                        throw new Exception("Invalid Data Type ==> Critical => Review DataHolder POJO");
                    }
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
        //Refresh latest data
        forceReadData();
    }
}
