package com.jallevo.utils;

import android.graphics.Color;

public class ColorUtils {
	
	/**
	 * This will convert the @progress to one of the RGB colors.
	 * 
	 * For Progress:
	 *  0% 	=> Green (HSV = 120)
	 * 50% 	=> Yellow (HSV = 60)
	 * 100% => Red 	(HSV = 0)
	 * 
	 * @progress 	is between 0 and 1
	 */
	public static int progressToColor(double progress) {
		float red[] = new float[3];
		float green[] = new float[3];
		Color.RGBToHSV(255, 0, 0, red);
		Color.RGBToHSV(0, 255, 0, green);
	
		// Red's hue is 0 and green's is 120, so progress 0.25 gives hue 90. Progress outside 0..1
		// leaves that range.
		float h = (float) ((green[0] - red[0])*(1-progress));
		float[] hsv = {h, 1, 1};
		
		return Color.HSVToColor(hsv);
	}
}
