/*
 * Shows a borderless single-line EditText over a given screen rectangle. The position is x and y
 * plus the Cocos2dxActivity screen offset, the size comes from cx and cy, and the text size is
 * scaled from cy. onStart requests focus and the soft keyboard once the field is posted. When the
 * dialog stops, whether by Done, Next, Enter or a touch outside, the current text goes into
 * editTextSMap under the id and is sent to nativeSetInputText.
 */
package com.dalrotor.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

class InputDialog extends Dialog{
	private int id_;
	private EditText edit;

    public InputDialog(Context context, int id, int x, int y, int cx, int cy, String text, int pw) {
        super(context, android.R.style.Theme_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        id_ = id;
        edit = new EditText(context);
        edit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        // Text is 80% of the box height in pixels, with integer division; for example, cy 50 gives
        // 40 px.
        edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, cy * 8 / 10);
        // The 5 px padding matches the -5 offset and +10 size below, so the text area lines up
        // with the requested rectangle.
        edit.setPadding(5, 5 , 5, 5);
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);

        edit.setSingleLine();
        edit.setText(text);
        
        // Any positive pw hides the input as a password; zero or a negative value gives plain
        // text.
        if(pw > 0)
        	edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        else
        	edit.setInputType(InputType.TYPE_CLASS_TEXT);

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for IME actions, so the Enter check tests it first.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Close dialog
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        edit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(edit);

        Window window = getWindow();
        // getWindow can return null; the dialog then keeps the default placement.
        if(window != null){
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // ADJUST_NOTHING keeps the keyboard from resizing or panning the window; STATE_VISIBLE
            // asks for the keyboard when the window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            // LEFT|TOP makes params.x and params.y offsets from the top-left corner.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.x = x - 5 + Cocos2dxActivity.screenX;
            params.y = y - 5 + Cocos2dxActivity.screenY;
            params.windowAnimations = 0;
            window.setAttributes(params);
            // This replaces the full-screen layout set above with the padded box size.
            window.setLayout(cx + 10, cy + 10);
        }
    }
	
	public String getInputText(){
        return edit.getText().toString();
    }
	
	@Override
	public void onStart() {
		super.onStart();

        // Posted so focus and the keyboard are requested after the EditText is attached to the
        // window.
        edit.post(new Runnable() {
            @Override
            public void run() {
                edit.requestFocus();
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(edit, 0);
            }
        });
	}

    @Override
    public void onStop() {
        String text = edit.getText().toString();
        // This runs on every stop, including a cancel by an outside touch, so the edited text is
        // always committed.
        Cocos2dxActivity.editTextSMap.put(id_, text);
        Cocos2dxActivity.nativeSetInputText(id_, text);
		super.onStop();
	}
}
