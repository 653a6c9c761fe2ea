/*
 * Builds sun icon paths: a full sun with eight rays, a half sun with five rays above a horizon
 * line, and a plain circle. The large flag fixes the sizes at construction, and all three methods
 * use the same sizes.
 */
package com.galberio.daylightclock.canvas;

import android.graphics.Path;

public class PathBuilder {

    /**
     * Ray length from the centre; it is public so callers can read it.
     */
    public float distance = 20f;
    private float diagonalDistance = 0f;
    private float radius = 11f;

    PathBuilder(Boolean large){
        // Small icons use 0.8 of each size, giving radius 8.8 and ray length 16.
        if (!large) { // Shrinks the size when not large
            radius *= 0.8f;
            distance *= 0.8f;
        }

        // Diagonal rays use distance/√2 on each axis, so they are as long as the straight rays:
        // 20/√2 ≈ 14.14 for large icons.
        diagonalDistance = (float) (distance / Math.sqrt(2));
    }

    public Path makeSun(float centerX, float centerY) {
        Path sunPath = new Path();
        sunPath.addCircle(centerX, centerY, radius, Path.Direction.CW);

        // Each ray starts with a moveTo to the centre, so the rays are separate segments, not one
        // joined polyline.
        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX - distance, centerY);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX + distance, centerY);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX - diagonalDistance, centerY + diagonalDistance);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX + diagonalDistance, centerY + diagonalDistance);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX, centerY + distance);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX, centerY - distance);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX - diagonalDistance, centerY - diagonalDistance);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX + diagonalDistance, centerY - diagonalDistance);

        sunPath.close();
        return sunPath;
    }

    public Path makeHalfSun(float centerX, float centerY) {
        // The centre moves down by half the ray length, so the upward ray ends distance/2 above
        // the given point.
        centerY += (distance / 2);
        Path sunPath = new Path();
        float height = radius;
        float width = radius;
        // A start angle of -180 with a 180-degree sweep gives the top half of the circle, since
        // screen y grows downward.
        sunPath.addArc(centerX - width, centerY - height, centerX + width, centerY
                + height, -180, 180);


        sunPath.moveTo(centerX, centerY);
        // The left and right rays form the horizon line through the centre; only upward rays
        // follow.
        sunPath.lineTo(centerX - distance, centerY);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX + distance, centerY);

        sunPath.moveTo(centerX, centerY);
        sunPath.lineTo(centerX, centerY - distance);

        sunPath.moveTo(centerX, centerY);
        sunPath
                .lineTo(centerX - diagonalDistance, centerY - diagonalDistance);

        sunPath.moveTo(centerX, centerY);
        sunPath
                .lineTo(centerX + diagonalDistance, centerY - diagonalDistance);

        sunPath.close();


        return sunPath;
    }

    public Path makeNoSun(float centerX, float centerY) {

        Path sunPath = new Path();
        sunPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        sunPath.close();
        return sunPath;
    }
}
