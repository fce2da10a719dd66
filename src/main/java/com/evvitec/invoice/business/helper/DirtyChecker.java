/*
 * Reflection helpers for plain data objects: isObjectEmpty tests whether every declared field
 * holds a default value, cloneObject makes a shallow field-by-field copy up the class hierarchy,
 * and the other methods compare objects or dump their fields as text. Reflection errors in the
 * emptiness, copy and print helpers are printed rather than thrown, so callers get a false, null
 * or partial result instead of an exception.
 */
package com.evvitec.invoice.business.helper;

import com.evvitec.invoice.business.utilities.lib.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class DirtyChecker {

  /**
   * A primitive field counts as empty only when it equals these values, which are the zero values
   * Java gives to fields that were never assigned.
   */
  private static int DEFAULT_INT = 0;
  private static byte DEFAULT_BYTE = 0;
  private static short DEFAULT_SHORT = 0;
  private static long DEFAULT_LONG = 0L;
  private static float DEFAULT_FLOAT = 0f;
  private static double DEFAULT_DOUBLE = 0d;
  private static boolean DEFAULT_BOOLEAN = false;
  private static char DEFAULT_CHAR = 0;

  /**
   * Only fields declared on the object's own class are checked, not inherited ones; passing null
   * throws a NullPointerException from getClass.
   */
  public static boolean isObjectEmpty(Object o) {
    // The result stays true unless some field is found non-empty, so a class with no declared
    // fields counts as empty.
    boolean isAllVarsEmpty = true;
    Class<?> clazz = o.getClass();
      for (Field field : clazz.getDeclaredFields()) {
          try {
              field.setAccessible(true);
              if (!checkEmpty(field, o))
                  return false;
          } catch (Exception e) {
              e.printStackTrace();
          }
      }
    return isAllVarsEmpty;
  }

  /**
   * Empty means null, a primitive equal to its zero default, or a String that StringUtil reports
   * as empty; any other non-null value, such as a nested object or list, counts as non-empty. For
   * example an int field holding 0 is empty, one holding 3 is not.
   */
  private static boolean checkEmpty(Field field, Object object) {
    try {
        // For a primitive field get returns a boxed value, so val is never null in that branch and
        // the casts below unbox it.
        Object val = field.get(object);
        if (val == null)
            return true;
        if (field.getType().isPrimitive()) {
            if (field.getType() instanceof Class && field.getType() == int.class &&
                    (int) val == DEFAULT_INT) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == byte.class &&
                    (byte) val == DEFAULT_BYTE) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == short.class &&
                    (short) val == DEFAULT_SHORT) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == long.class &&
                    (long) val == DEFAULT_LONG) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == float.class &&
                    (float) val == DEFAULT_FLOAT) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == double.class &&
                    (double) val == DEFAULT_DOUBLE) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == boolean.class &&
                    (boolean) val == DEFAULT_BOOLEAN) {
                return true;
            }
            if (field.getType() instanceof Class && field.getType() == char.class &&
                    (char) val == DEFAULT_CHAR) {
                return true;
            }
        } else if (field.getType() == String.class) {
            if (StringUtil.Companion.isEmpty((String) val)) {
                return true;
            }
        }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached for a non-default primitive, a non-empty String, any other non-null object, and any
    // exception.
    return false;
  }

  /**
   * Returns null when the original is null or the copy fails, for example when its class has no
   * accessible no-argument constructor.
   */
  public static <T> T cloneObject(T original) {
    try {
      return copy(original);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Shallow copy: field values are assigned as they are, so nested objects and collections in the
   * clone are the same instances as in the source.
   */
  private static <T> T copy(T src)
      throws IllegalAccessException, InstantiationException {
    Class<?> srcClazz = null;
    T target = null;
    if (src == null)
      return null;
    srcClazz = src.getClass();
    // The target is created from the runtime class, so a subclass instance clones as that
    // subclass.
    target = (T) src.getClass().newInstance();
    // Walks from the runtime class up to Object so that inherited private fields are copied too;
    // each step copies only the fields that level declares.
    while (srcClazz != null) {
      target = copyFields(src, target, srcClazz);
      srcClazz = srcClazz.getSuperclass();
    }
    return target;
  }

  private static <T> T copyFields(T source, T target, Class<?> objectClazz)
      throws IllegalAccessException {
    List<Field> fieldList = new ArrayList<>();
    for (Field field : objectClazz.getDeclaredFields()) {
      fieldList.add(field);
    }
    for (Field field : fieldList) {
      // Static fields belong to the class rather than the instance, so they are left alone.
      if (Modifier.isStatic(field.getModifiers())) continue;
      field.setAccessible(true);
      field.set(target, field.get(source));
    }
    return target;
  }

  /**
   * Compares the two objects field by field through EqualsBuilder.reflectionEquals, which leaves
   * out static and transient fields and compares each field value with its own equals.
   */
  public static boolean isDeepEqual(Object invoiceA, Object invoiceB) {
    return EqualsBuilder.reflectionEquals(invoiceA, invoiceB);
  }

  public static boolean isStringMapEqual(Map<Integer, String> map1, Map<Integer, String> map2) {
      // Delegates to Map.equals, so the maps match when they hold the same key-value pairs,
      // whatever their implementation or order; a null first map throws.
      return map1.equals(map2);
  }

    /**
     * Lists only fields declared on the object's own class, one per line, as in "com.example.Foo
     * Object {", then "  name: abc", then "}"; a null value prints as null.
     */
    public static String printObject(Object o) {
        Field[] fields = o.getClass().getDeclaredFields();
        StringBuilder sb = new StringBuilder();
        String newLine = System.getProperty("line.separator");
        sb.append(o.getClass().getName()).append(" Object {").append(newLine);
        for (Field field : fields) {
            sb.append("  ");
            try {
                sb.append(field.getName());
                sb.append(": ");
                // The field is made accessible first. When that or get fails, the line keeps the
                // name and ": " but has no value.
                field.setAccessible(true);
                sb.append(field.get(o));
            } catch (IllegalAccessException | RuntimeException ex) {
                ex.printStackTrace();
            }
            sb.append(newLine);
        }
        sb.append("}");
        return sb.toString();
    }
}
