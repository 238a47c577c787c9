/*
 * Copies every non-null field declared directly on the source's class onto the target by
 * reflection, pairing fields by index, and returns the target.
 */
package com.belvovia.common.utils;

import java.lang.reflect.Field;

public final class BeanCopyUtils {
    public static final Object combineSydwCore(Object sourceBean, Object targetBean) {
        Field[] sourceFields = sourceBean.getClass().getDeclaredFields();
        // The target fields are read from the source bean's class as well, so both beans are expected to share it
        Field[] targetFields = sourceBean.getClass().getDeclaredFields();
        int i = 0;
        int size = sourceFields.length;
        while (i < size) {
            int nextIndex = i + 1;
            Field field = sourceFields[i];
            Field targetField = targetFields[i];
            field.setAccessible(true);
            targetField.setAccessible(true);
            try {
                // Null source values are skipped, so the target keeps its own value for those
                // fields.
                if (field.get(sourceBean) != null) {
                    targetField.set(targetBean, field.get(sourceBean));
                }
            } catch (IllegalArgumentException e) {
                // A failing field is only logged; copying continues with the next index.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            i = nextIndex;
        }
        return targetBean;
    }
}
