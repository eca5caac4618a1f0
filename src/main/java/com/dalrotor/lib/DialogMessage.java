/*
 * Plain mutable holder tying a message box's numeric id to its title and message text.
 */
package com.dalrotor.lib;

/**
 * Holds a message box's id, title and message.
 */
class DialogMessage {
    public int id;
    public String title;
    public String message;

    public DialogMessage(int id, String title, String message) {
        this.id = id;
        this.title = title;
        this.message = message;
    }
}
