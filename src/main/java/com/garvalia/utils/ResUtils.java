/*
 * Turns a resource name into its id by reading the same-named field of the generated R.mipmap or
 * R.drawable class through reflection. A name with no such field returns 0, so
 * getDrawableResource("missing") gives 0.
 */
package com.garvalia.utils;

import com.garvalia.R;

import java.lang.reflect.Field;

public class ResUtils {


    public static int getMipmapResource(String imageName){
        Class<R.mipmap> rClass = R.mipmap.class;
        int id = 0;
        try {
            Field field = rClass.getField(imageName);
            // The field is static, so getInt ignores its object argument.
            id = field.getInt(imageName);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        return id;
    }

    public static int getDrawableResource(String imageName){
        Class<R.drawable> rClass = R.drawable.class;
        int id = 0;
        try {
            Field field = rClass.getField(imageName);
            id = field.getInt(imageName);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        return id;
    }

}
