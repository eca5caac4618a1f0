/*
 * Carries a vibration duration in milliseconds as a plain value object.
 */
package com.dalrotor.lib;

class VibrateMessage {
    public int msec;
    public VibrateMessage(int msec) {
        this.msec = msec;
    }
}
