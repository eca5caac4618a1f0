/*
 * Wraps a String array as a command; the array reference is stored, not copied.
 */
package com.dalrotor.lib;

class BlaCommandMessage {
    public String[] command;

    public BlaCommandMessage(String[] _command) {
        command = _command;
    }
}
