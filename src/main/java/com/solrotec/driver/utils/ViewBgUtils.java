/*
 * Builds GradientDrawable backgrounds and sets TextView colors and sizes from color strings or
 * color resource ids. The overloads that take a string stroke color or no stroke width hand off to
 * the five-argument int-stroke version, with a stroke width of 1 when none is given. Methods with
 * a try block ignore any Exception, so a bad color string or resource id leaves the view
 * unchanged.
 */
package com.solrotec.driver.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewBgUtils {
    public static void setBg(View view, String mainColor) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". An invalid string
            // throws IllegalArgumentException, which is caught below, so the background stays as
            // it was.
            drawable.setColor(Color.parseColor(mainColor));
            view.setBackgroundDrawable(drawable);

        } catch (Exception e) {
        }
    }
    public static void setTextColor(TextView tv, String mainColor) {
        try {
            tv.setTextColor(Color.parseColor(mainColor));

        } catch (Exception e) {
        }
    }

    public static void setBg(View view, String mainColor, int radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(mainColor));
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            // The radius passes through DisplayUtil.dipToPixel, while a stroke width in the
            // stroked overloads goes straight to setStroke, which takes it as pixels.
            drawable.setCornerRadius(DisplayUtil.dipToPixel(radius));
            view.setBackgroundDrawable(drawable);
        } catch (Exception e) {
        }
    }
    public static void setBg(View view, String mainColor,int strokeColor,int radius ) {
       // For example, setBg(v, "#FFFFFF", 0xFFCCCCCC, 8) gives a white fill, a 1px grey border and
       // corners of dipToPixel(8).
       setBg(view,  mainColor,strokeColor, 1, radius);
    }
    public static void setBg(View view, String mainColor,String strokeColor,int radius ) {
        // Here and in the next overload, strokeColor is parsed outside any try, so a bad string throws
        // to the caller instead of being ignored.
        setBg(view,  mainColor, Color.parseColor(strokeColor), 1,radius);
    }
    public static void setBg(View view, String mainColor,String strokeColor, int stroke,int radius ) {
        setBg(view,  mainColor, Color.parseColor(strokeColor), stroke,radius);
    }
    public static void setBg(View view, String mainColor,int strokeColor, int stroke,int radius ) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(mainColor));
            // stroke is a width in pixels, and strokeColor is an ARGB int that has already been
            // parsed.
            drawable.setStroke(stroke, strokeColor);
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(DisplayUtil.dipToPixel(radius));
            view.setBackgroundDrawable(drawable);
        } catch (Exception e) {
        }
    }
    public static void setBg(View view, String mainColor,String strokeColor, int stroke,float[] radii ) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(mainColor));
            drawable.setStroke(stroke, Color.parseColor(strokeColor));
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            // radii needs eight values, an x and a y radius for each corner, in the order
            // top-left, top-right, bottom-right, bottom-left. They are used as given, with no
            // dipToPixel conversion.
            drawable.setCornerRadii(radii);
            view.setBackgroundDrawable(drawable);
        } catch (Exception e) {
        }
    }
    public static void setBg(Context context, View view, int color) {
        try {
            GradientDrawable drawable = new GradientDrawable();

            // Here color is a resource id resolved through Resources.getColor, not an ARGB value.
            // An unknown id throws, and the exception is ignored.
            drawable.setColor(context.getResources().getColor(color));
            view.setBackgroundDrawable(drawable);

        } catch (Exception e) {

        }
    }
    public static void setBg(View view ) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            // Installs a drawable with no fill or stroke set, which replaces any earlier
            // background.
            view.setBackgroundDrawable(drawable);

        } catch (Exception e) {

        }
    }


    /**
     * TextView 设置字体大小
     *
     * @param textView
     * @param textSize
     */
    public static void setTextSize(TextView textView, float textSize) {
        try {
            // The size is taken in sp, so it scales with the user's font-size setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } catch (Exception e) {

        }
    }

    /**
     * TextView 设置字体颜色
     *
     * @param tv
     * @param resid
     */
    public static void setTextColor(TextView tv, int resid) {
        try {
            // resid is resolved against the TextView's own context, so a theme-dependent color
            // follows that view's theme.
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), resid));
        } catch (Exception e) {

        }
    }
}
