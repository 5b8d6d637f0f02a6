/*
 * Stand-in for the Nokia UI API's FullCanvas, which no package that Maven Central serves holds.
 * A Canvas that takes the whole screen, so that the phone hands the soft keys to keyPressed (-6, -7).
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {
	protected FullCanvas() {
		setFullScreenMode(true);
	}
}
