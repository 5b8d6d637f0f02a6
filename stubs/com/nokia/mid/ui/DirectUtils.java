/*
 * Stand-in for the Nokia UI API's DirectUtils: hands out the DirectGraphics of a Graphics.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils {
	private static final DirectGraphics GRAPHICS = new DirectGraphics() {};

	public static DirectGraphics getDirectGraphics(Graphics g) {
		return GRAPHICS;
	}
}
