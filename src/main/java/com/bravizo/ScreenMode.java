/*
 * The two sizes a player can be shown at: normal and full screen.
 */
package com.bravizo;

public enum ScreenMode {
    /**
     * 正常大小
     */
    Small,
    /**
     * 全屏
     */
    Full
}
