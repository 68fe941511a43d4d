/*
 * Starts the game on the desktop: a 1280 x 720 LWJGL3 window titled "Game client", aiming for 60
 * frames per second, runs GameApp.
 */
package com.quasavik;

import app.ui.GameApp;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Game client");
        config.setWindowedMode(1280, 720);
        // As on Android: RGBA8888, depth 16, stencil 8, no MSAA.
        config.setBackBufferConfig(8, 8, 8, 8, 16, 8, 0);
        config.setForegroundFPS(60);
        // The constructor runs the application loop until the window closes.
        new Lwjgl3Application(new GameApp(), config);
    }
}
