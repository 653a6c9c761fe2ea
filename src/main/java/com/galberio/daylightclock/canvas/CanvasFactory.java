/*
 * Chooses the renderer for the current settings and returns its bitmap. The canvas mode picks the
 * family: year, text, moving, or the still designs for any other mode. Within the still and moving
 * families, the design setting is first mapped to an index from 0 to 4; an unknown design gives
 * -1, which ends in the default design. Each branch builds one renderer and returns the bitmap
 * from its createBitmap.
 */
package com.galberio.daylightclock.canvas;

import android.content.Context;
import android.graphics.Bitmap;

import com.galberio.daylightclock.data.CityData;
import com.galberio.daylightclock.data.SettingsData;
import com.galberio.daylightclock.utilities.C;

public class CanvasFactory {

    public static Bitmap create(Context context, CityData city, SettingsData settings) {

        switch (settings.getCanvasMode()) {
            case C.YEAR_CANVAS : {
                YearCanvas canvas = new YearCanvas(context, city, settings);
                return canvas.createBitmap();
            }

            // The default label sits before the text and moving cases, but switch matching ignores
            // order, so it handles every mode other than year, text and moving. Its return keeps
            // it from falling into the text case.
            default : {
                // Unmatched designs leave index at -1, which the inner switch sends to
                // StillDefault.
                int index = -1;
                switch (settings.getCanvasDesign()) {
                    case (C.DEFAULT_DESIGN) : { index = 0; break; }
                    case (C.HOUR_BLOCK_DESIGN) : { index = 1; break; }
                    case (C.GRADIENT_DESIGN) : { index = 2; break; }
                    case (C.GRADIENT_SMALL_DESIGN) : { index = 3; break; }
                    case (C.BLOCKS_TWILIGHT_DESIGN) : { index = 4; break; }
                }
                BaseCanvas canvas;
                switch (index) {
                    case 1 : {
                        canvas = new StillBlocks(context, city, settings);
                        break;
                    }
                    case 2 : {
                        canvas = new StillGradient(context, city, settings);
                        break;
                    }
                    case 3 : {
                        canvas = new StillGradientSmall(context, city, settings);
                        break;
                    }
                    case 4 : {
                        canvas = new StillBlocksTwilight(context, city, settings);
                        break;
                    }
                    default: {
                        canvas = new StillDefault(context, city, settings);
                        break;
                    }
                }

                return canvas.createBitmap();
            }

            // Text mode has two click designs. When neither setting is on, control runs on into
            // the moving case below, so that case must stay directly after this one.
            case C.TEXT_CANVAS : {
                if (settings.getTextCanvasOnClick()) {
                    TextCanvas canvas = new TextCanvas(context, city, settings);
                    return canvas.createBitmap();
                } else if (settings.getClickDesign2()) {
                    // This writes the twilight type into the settings object passed in, so the
                    // caller sees the change after the call.
                    settings.setTwilightType(C.OFFICIAL_CHIP);
                    Click2Canvas canvas = new Click2Canvas(context, city, settings);
                    return canvas.createBitmap();
                }

                // otherwise falls through to the moving designs
            }

            case C.MOVING_CANVAS : {
                // Same design-to-index mapping as the still branch, here choosing the moving
                // renderers.
                int index = -1;
                switch (settings.getCanvasDesign()) {
                    case (C.DEFAULT_DESIGN) : { index = 0; break; }
                    case (C.HOUR_BLOCK_DESIGN) : { index = 1; break; }
                    case (C.GRADIENT_DESIGN) : { index = 2; break; }
                    case (C.GRADIENT_SMALL_DESIGN) : { index = 3; break; }
                    case (C.BLOCKS_TWILIGHT_DESIGN) : { index = 4; break; }
                }
                BaseCanvas canvas;
                switch (index) {
                    case 1 : {
                        canvas = new MovingBlocks(context, city, settings);
                        break;
                    }
                    case 2 : {
                        canvas = new MovingGradient(context, city, settings);
                        break;
                    }
                    case 3 : {
                        canvas = new MovingGradientSmall(context, city, settings);
                        break;
                    }
                    case 4 : {
                        canvas = new MovingBlocksTwilight(context, city, settings);
                        break;
                    }
                    default: {
                        canvas = new MovingDefault(context, city, settings);
                        break;
                    }
                }

                return canvas.createBitmap();
            }
        }
    }
}
