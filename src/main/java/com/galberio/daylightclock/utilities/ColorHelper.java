/*
 * Converts colors between packed ARGB ints and float component arrays and builds linear gradients
 * between two colors. makeMiddleColor unpacks both ends with intToArray and takes the second entry
 * of a two-step makeColors run.
 */
package com.galberio.daylightclock.utilities;

import android.graphics.Color;

import java.util.Arrays;

public class ColorHelper {

    /**
     * Alpha is always 255, so the source color's own alpha is dropped.
     */
    public static float[] intToArray(int color) {
        return new float[]{ 255, Color.red(color), Color.green(color), Color.blue(color) };
    }

    /**
     * With steps = 2, entry 1 is start plus half the difference; for example, red 0 to 200 gives
     * 100.
     */
    public static int makeMiddleColor(int startColor, int endColor) {
        float[] start = intToArray(startColor);
        float[] end = intToArray(endColor);
        int[] colors = makeColors(start, end, 2);
        Logger.d("mid1 " + colors[1]);

        return colors[1];
    }

    /**
     * Entry i is start + (end - start) * i / steps, truncated to int, so end itself is never
     * produced. A steps value of 0 returns an empty array.
     */
    public static int[] makeColors(float[] start, float[] end, int steps) {
        float stepA = (end[0] - start[0]) / steps;
        float stepR = (end[1] - start[1]) / steps;
        float stepG = (end[2] - start[2]) / steps;
        float stepB = (end[3] - start[3]) / steps;

        int[] colors = new int[steps];
        int[] color = new int[4];
        for (int i = 0; i < steps; i++) {
            color[0] = (int) (start[0] + stepA * i);
            color[1] = (int) (start[1] + stepR * i);
            color[2] = (int) (start[2] + stepG * i);
            color[3] = (int) (start[3] + stepB * i);

            Logger.d("color " + Arrays.toString(color));

            colors[i] = Color.argb(color[0], color[1], color[2], color[3]);
        }

        Logger.d("colors " + Arrays.toString(colors));

        return colors;
    }

    /**
     * Each channel is masked to its low eight bits after shifting, so 300 wraps to 44 instead of
     * spilling into the next channel.
     */
    public static Integer getIntFromColor(int Red, int Green, int Blue){
        Red = (Red << 16) & 0x00FF0000; //Shift red 16-bits and mask out other stuff
        Green = (Green << 8) & 0x0000FF00; //Shift Green 8-bits and mask out other stuff
        Blue = Blue & 0x000000FF; //Mask out anything not blue.

        return 0xFF000000 | Red | Green | Blue; //0xFF000000 for 100% Alpha. Bitwise OR everything together.
    }
}
