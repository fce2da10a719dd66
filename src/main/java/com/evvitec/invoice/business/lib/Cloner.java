/*
 * Shallow-copies objects by reflection, writing each non-static field declared in the source's
 * class and its superclasses onto a target, so referenced objects are shared. cloneShallow catches
 * reflection errors, prints them and returns null.
 */
package com.evvitec.invoice.business.lib;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class Cloner {

    public static <T> T  cloneShallow(T orig, T to) {
        T copy = null;
        try {
            copy = copy(orig, to);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }


    // Copies every declared instance field of orig's class hierarchy into "to" (or into a new instance when "to" is null)
    private static <T> T copy(T orig, T to) throws IllegalAccessException, InstantiationException {
        if (orig == null) {
            return null;
        }
        Class<?> sourceClass = orig.getClass();
        // Creating a fresh copy needs an accessible no-argument constructor on the source's
        // runtime class.
        T copy = to == null ? (T) orig.getClass().newInstance() : to;

        while (sourceClass != null) {
            for (Field field : sourceClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(copy, field.get(orig));
            }
            sourceClass = sourceClass.getSuperclass();
        }

        return copy;
    }
}
