/*
 * Stand-in for the Nokia UI API's DirectGraphics type; the game calls nothing on it.
 */
package com.nokia.mid.ui;

public interface DirectGraphics {
}
