/*
 * Holds the same values InputDialog's constructor takes: id, position, size, initial text and the
 * pw flag.
 */
package com.dalrotor.lib;

class EditMessage {
    public int id;
	public int x;
	public int y;
	public int cx;
	public int cy;
	public String text;
	public int pw;

    public EditMessage(int id, int x, int y, int cx, int cy, String text, int pw) {
        this.id = id;
	    this.x = x;
	    this.y = y;
	    this.cx = cx;
	    this.cy = cy;
	    this.text = text;
        this.pw = pw;
    }
}
