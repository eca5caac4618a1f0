/*
 * Hosts a native game inside an Android activity and bridges Java and native code in both
 * directions. Static entry points called from native code wrap their arguments in small message
 * objects and post them to a static handler, which replays them on the thread that ran onCreate:
 * dialogs, text input, vibration and custom commands. Native methods carry results, key presses,
 * login events and purchase outcomes back. onCreate must run before any static poster is used,
 * because it creates the handler, measures the screen and builds mBillingClient. The purchase,
 * restore and consume paths use that client.
 */
package com.dalrotor.lib;

import A0.G0_2;
import A0.L0_2;

import C0.u_2;

import D0.l_2;

import K0.d;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Sk;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.play_billing.q_2;

import d0.b_2;
import d0.c_2;
import d0.e;
import d0.g_2;
import d0.h_2;
import d0.j_2;
import d0.k_2;
import d0.m_2;
import d0.n_2;
import d0.o_2;
import d0.p_2;
import d0.y_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class Cocos2dxActivity extends Activity {
	public static int glver = 11;
	/**
	 * Remembers whether native code asked for sensor input, so onPause and onResume can switch the
	 * shared accelerometer off and back on without losing that choice.
	 */
	private static boolean accelerometerEnabled;
	private static Cocos2dxAccelerometer accelerometer;
	public static boolean enableMultiTouch;
	public static boolean hasStatusBar = false;
	public static boolean hideNaviBar = true;
	public static int screenWidth;
	public static int screenHeight;
	public static int screenX = 0;
	public static int screenY = 0;
	public static long deviceRAM = 0;
	public static FrameLayout view = null;
	public static String versionName = "unknown";
	/**
	 * Text per edit id, written only from handleMessage and read directly by getEditText; shared
	 * by all instances because it is static.
	 */
	public static HashMap<Integer, String> editTextSMap = new HashMap<>();
	private static String packageName;

	private b_2 mBillingClient;

	/**
	 * Values for Message.what, matched one to one by the cases in handleMessage.
	 */
	private static final int HANDLER_SHOW_DIALOG = 1;
	private static final int HANDLER_SHOW_EDIT = 2;
	private static final int HANDLER_REMOVE_EDIT = 3;
	private static final int HANDLER_VIBRATE = 4;
	private static final int HANDLER_SET_EDIT_TEXT = 5;
	private static final int HANDLER_BLA_COMMAND = 6;


	/**
	 * Receives every posted message and forwards it to the activity if that activity still exists;
	 * an exception thrown while handling is printed and swallowed, so one bad message does not
	 * stop the looper.
	 */
	public static class MyHandler extends Handler {
		// Using a weak reference means you won't prevent garbage collection
		private final WeakReference<Cocos2dxActivity> mActivity;

		public MyHandler(Cocos2dxActivity activity) {
			mActivity = new WeakReference<>(activity);
		}

		public void handleMessage(Message msg) {
			try {
				Cocos2dxActivity activity = mActivity.get();
				if (activity != null) {
					activity.handleMessage(msg);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Null until the first onCreate, so every static poster below throws NullPointerException if
	 * native code calls it earlier.
	 */
	private static MyHandler handler;
	/**
	 * deviceRAM holds availMem as read in onCreate, in bytes; dividing twice by 1024 gives whole
	 * mebibytes, e.g. 3,221,225,472 bytes gives 3072. The int cast truncates.
	 */
	public static int getDeviceRAM() {
		return (int)(deviceRAM / 1024 / 1024);
	}
	/**
	 * Both methods dereference the static accelerometer, which exists only after the first
	 * onCreate.
	 */
	public static void disableAccelerometer() {
		accelerometerEnabled = false;
		accelerometer.disable();
	}
	public static void enableAccelerometer() {
		accelerometerEnabled = true;
		accelerometer.enable();
	}
	public static String getCocos2dxPackageName() {
		return packageName;
	}

	/**
	 * Builds a string of the form "Device: <manufacturer> <model> (Android <release>)" from the
	 * build constants.
	 */
	public static String getDeviceInfo() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		String version = Build.VERSION.RELEASE;
		StringBuilder sbBuf = new StringBuilder();
		sbBuf.append("Device: ");
		sbBuf.append(manufacturer);
		sbBuf.append(" ");
		sbBuf.append(model);
		sbBuf.append(" (Android ");
		sbBuf.append(version);
		sbBuf.append(")");
		return sbBuf.toString();
	}
	/**
	 * Hashes the given bytes with SHA-256 and returns 64 uppercase hex characters, two per digest
	 * byte; returns null only if the algorithm is unavailable.
	 */
	public static String calculateSignatureHash(byte[] signature) {
		String rv = null;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.update(signature);
			byte[] digest = messageDigest.digest();

			StringBuilder buff = new StringBuilder();
			for (byte b : digest) {
				// %02X pads to two digits and prints a Byte as unsigned, so 5 becomes "05" and -1
				// becomes "FF".
				buff.append(String.format("%02X", b));
			}
			rv = buff.toString();
		} catch (NoSuchAlgorithmException e) {}
		return rv;
	}
	public static String getCurrentLanguage() {
		return Locale.getDefault().getLanguage();
	}
	public static String getVersionName() {
		return versionName;
	}

	///////////////////////////////////////////////////////////////////////
	// EditText
	///////////////////////////////////////////////////////////////////////
	public static void setEditText(int id, String text) {
		// The map write is posted rather than done here, so a getEditText on another thread right
		// after this call can still see the old text until the handler runs the message.
		Message msg = new Message();
		msg.what = HANDLER_SET_EDIT_TEXT;
		msg.obj = new EditMessage(id, 0, 0, 0, 0, text, 0);
		handler.sendMessage(msg);
	}
	/**
	 * Never returns null: an id with no stored text gives an empty string.
	 */
	public static String getEditText(int id) {
		String text = editTextSMap.get(id);
		return text!=null?text:"";
	}

	/**
	 * Runs only from handleMessage, which keeps every map write on the handler's thread.
	 */
	private void setEditTextString(int id, String text) {
		editTextSMap.put(id, text);
	}
	/**
	 * Opens an InputDialog with the given geometry, text and pw once the handler processes the
	 * message; the call itself returns at once.
	 */
	public static void showEditText(int id, int x, int y, int cx, int cy, String text, int pw) {
		Message msg = new Message();
		msg.what = HANDLER_SHOW_EDIT;
		msg.obj = new EditMessage(id, x, y, cx, cy,text, pw);
		handler.sendMessage(msg);
	}

	/**
	 * Only the text and id travel; the zeros and null fill unused EditMessage slots.
	 */
	public static void removeEditText(int id) {
		Message msg = new Message();
		msg.what = HANDLER_REMOVE_EDIT;
		msg.obj = new EditMessage(id, 0, 0 ,0 ,0, null, 0);
		handler.sendMessage(msg);
	}
	/**
	 * Applies immersive sticky full-screen flags only when hideNaviBar is set; it is called again
	 * on focus gain and after hiding the keyboard so the bars do not stay visible.
	 */
	private void hideSystemUI() {
		if (hideNaviBar) {
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
			);
		}

	}

	/**
	 * Uses the edit field's window token, so the field must still be attached for the keyboard to
	 * close.
	 */
	private void hideSoftKeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		hideSystemUI();
	}
	private void showSoftkeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);
	}
	/**
	 * Builds and shows a new dialog for each show request; nothing here tracks an earlier dialog
	 * with the same id.
	 */
	private void createEditText(int id, int x, int y, int cx, int cy, String text, int pw) {
		InputDialog inputDlg = new InputDialog(this, id, x, y, cx, cy, text, pw);
		inputDlg.show();
	}
	/**
	 * Only drops the stored text for id; getEditText returns an empty string afterwards.
	 */
	private void destroyEditText(int id) {
		editTextSMap.remove(id);
	}

	///////////////////////////////////////////////////////////////////////
	// Sounds
	///////////////////////////////////////////////////////////////////////
	public Cocos2dxActivity() {
	}
	/**
	 * Every audio entry point from here down is a no-op: getters return false or 0, playEffect
	 * returns sound id 0, and the rest return without side effects.
	 */
	public static boolean isBackgroundMusicPlaying() {
		return false;
	}
	public static void end() {
	}
	public static void preloadEffect(String path) {
	}

	public static int playEffect(String path, boolean isLoop) {
		return 0;
	}

	public static void playBackgroundMusicEx(String path, boolean isLoop, String name, int volume, int pan) {
			
	}
	public static void preloadEffectEx(String path, String name, int volume, int pan) {
			
	}
	public static void unloadEffect(String path) {
		
	}
	public static void pauseEffect(int soundId) {
	}
	
	public static void resumeEffect(int soundId) {
	}
	
	public static void stopEffect(int soundId) {
	}
	
	public static float getBackgroundMusicVolume() {
				return 0;
	}
	
	public static void setBackgroundMusicVolume(float volume) {
		
	}
		
	public static float getEffectsVolume() {
				return 0;
	}
	public static void setEffectsVolume(float volume) {
		
	}
			
	public static void playBackgroundMusic(String path, boolean isLoop) {
		
	}
	public static void stopBackgroundMusic() {
		
	}
	public static void pauseBackgroundMusic() {

	}
	public static void resumeBackgroundMusic() {

	}
	public static void rewindBackgroundMusic() {

	}
	public static void stopAllEffects() {
		
	}
	public static void pauseAllEffects() {

	}
	public static void resumeAllEffects() {
		
	}

	/**
	 * Invoked from setPackageName with the APK path, the offset of the packed asset and the app
	 * data directory.
	 */
	public static native void nativeSetPaths(Context context, String pkgName, String path, long offset, String path2);
	public static native void nativeSetPushId(String pushId);
	public static native void nativeSetInputText(int id, String text);
	public static native void nativeOnDestroy();
	public static native void nativeKeyDown(int keyCode);
	public static native void nativeKeyUp(int keyCode);
	public static native void nativeAddCommand1(String uid, String command1);
	public static native void nativeAddCommand2(String uid, String command1, String command2);
	public static native void nativeAddCommand3(String uid, String command1, String command2, String command3);
	/**
	 * Empty hook that runs on the handler's thread; subclasses override it to act on the command
	 * array posted by onBlaCommand.
	 */
	public void handlerBlaCommand(String[] command) {
	}
	/**
	 * The array is handed over by reference inside BlaCommandMessage, so a caller that changes it
	 * before the handler runs changes what the hook sees.
	 */
	public static void onBlaCommand(String[] command) {
		Message msg = new Message();
		msg.what = HANDLER_BLA_COMMAND;
		msg.obj = new BlaCommandMessage(command);
		handler.sendMessage(msg);
	}

	///////////////////////////////////////////////////////////////////////
	// DialogBox
	///////////////////////////////////////////////////////////////////////
	public static void showMessageBox(int id, String title, String message) {
		// The id is carried through to showDialog and later passed back with the entered text.
		Message msg = new Message();
		msg.what = HANDLER_SHOW_DIALOG;
		msg.obj = new DialogMessage(id, title, message);
		handler.sendMessage(msg);
	}

	public static native void nativeDialogResult(String message, String title);
	/**
	 * Dispatches on msg.what and casts msg.obj to the message type its poster used; an unknown
	 * code is ignored.
	 */
	private void handleMessage(Message msg) {
		switch (msg.what) {
			case HANDLER_SHOW_DIALOG: {
				DialogMessage obj = (DialogMessage)msg.obj;
				showDialog(obj.id, obj.title, obj.message);
			} break;
			case HANDLER_SHOW_EDIT: {
				EditMessage obj = (EditMessage)msg.obj;
				createEditText(obj.id, obj.x, obj.y, obj.cx, obj.cy, obj.text, obj.pw);
			} break;
			case HANDLER_REMOVE_EDIT: {
				EditMessage obj = (EditMessage)msg.obj;
				destroyEditText(obj.id);
			} break;
			case HANDLER_VIBRATE: {
				// Passes the milliseconds straight to the platform vibrator service.
				VibrateMessage obj = (VibrateMessage)msg.obj;
				((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(obj.msec);
			} break;
			case HANDLER_SET_EDIT_TEXT: {
				EditMessage obj = (EditMessage)msg.obj;
				setEditTextString(obj.id, obj.text);
			} break;
			case HANDLER_BLA_COMMAND: {
				BlaCommandMessage obj = (BlaCommandMessage)msg.obj;
				handlerBlaCommand(obj.command);
			} break;
		}
	}
	/**
	 * Shows an alert with a single-line text field and returns id unchanged; the user's answer
	 * arrives later through the button callbacks.
	 */
	private int showDialog(int id, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage(message);
		final EditText input = new EditText(this);
		builder.setView(input);

			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Whitespace is trimmed before sending. The text is passed to native first and
					// the title and message after it, so native code already has the input when it
					// sees the dialog result.
					String inputText = input.getText().toString().trim();
					dialog.dismiss();
					nativeSetInputText(id, inputText);
					nativeDialogResult(message, title);
				}
			});
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Cancel sends nothing to native code, so native only learns of confirmed
					// answers.
					dialog.cancel();
				}
			});
		builder.show();

		return id;
	}

	///////////////////////////////////////////////////////////////////////
	// Vibrator
	///////////////////////////////////////////////////////////////////////
	public static void vibrate(int ms) {
		// The int is widened to long when VibrateMessage reaches the vibrator call.
		Message msg = new Message();
		msg.what = HANDLER_VIBRATE;
		msg.obj = new VibrateMessage(ms);
		handler.sendMessage(msg);
	}

	///////////////////////////////////////////////////////////////////////
	// Billing
	///////////////////////////////////////////////////////////////////////
	n_2 mPurchasesUpdatedListener = new n_2() {
		// Response codes, per the inline notes: 0 with a non-null list reports each purchase; 7
		// re-queries owned items through onRestore; 1, 6 and 5 all report a cancel with an empty
		// product id. Any other code is ignored and native gets no answer.
		@Override
		public void onPurchasesUpdated(g_2 result, List<Purchase> purchases) {
			int c = result.a;
			if (c == 0 /* OK */ && purchases != null) {
				for (Purchase purchase : purchases) {
					handlePurchase(purchase);
				}
			} else if (c == 7 /* item already owned */) {
				onRestore();
			} else if (c == 1 /* user canceled */) {
				Cocos2dxActivity.this.onBuyItemCancel("");
			} else if (c == 6 /* error */) {
				Cocos2dxActivity.this.onBuyItemCancel("");
			} else if (c == 5 /* developer error */) {
				Cocos2dxActivity.this.onBuyItemCancel("");
			}

		}
	};
	public void onBuyItem(String productId, String purchaseToken, String orderId) {
		nativeBuyItem(productId, purchaseToken, orderId);
	}
	public void onBuyItemCancel(String productId) {
		nativeBuyItemCancel(productId);
	}
	public static native void nativeBuyItem(String productId, String purchaseToken, String orderId);
	public static native void nativeBuyItemCancel(String productId);
	/**
	 * A purchase whose purchaseState is missing counts as state 1 and so is reported.
	 */
	private void handlePurchase(Purchase purchase) {
		// purchase state 4 is pending
		if (purchase.c.optInt("purchaseState", 1) != 4) {
			// One nativeBuyItem call per product in the purchase, each with the same purchase.b
			// and purchase.a, which onBuyItem receives as token and order id. No acknowledge or
			// consume happens here.
			for (String sku : (ArrayList<String>) purchase.a()) {
				onBuyItem(sku, purchase.b, purchase.a);
			}
		}
	}
	/**
	 * The consume response is not read, so native code is not told whether consumption succeeded.
	 */
	h_2 mConsumeListener = new h_2() {
		@Override
		public void onConsumeResponse(g_2 result, String purchaseToken) {

		}
	};
	/**
	 * Queries owned purchases of type "inapp" and consumes every purchase whose product list
	 * contains productId; mBillingClient must already be set by onCreate.
	 */
	public void onConsume(final String productId) {
		b_2 billingClient = mBillingClient;
		m_2 queryListener = new m_2() {
			@Override
			public void onQueryPurchasesResponse(g_2 billingResult, List<Purchase> list) {
				if (billingResult.a == 0
						&& list != null) {
					for (Purchase purchase : list) {
						// A purchase holding several products is consumed as a whole when any one
						// of them matches.
						if (purchase.a().contains(productId)) {
							JSONObject jsonObject = purchase.c;
							// Reads the token from the raw JSON, preferring "token" and falling
							// back to "purchaseToken".
							String consumeToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
							if (consumeToken == null) {
								throw new IllegalArgumentException("Purchase token must be set");
							}
							else {
								L0_2 consumeParams = new L0_2(2);
								consumeParams.l = consumeToken;
								mBillingClient.a(consumeParams, mConsumeListener);
							}
						}
					}
				}
			}
		};
		c_2 bClient = (c_2)billingClient;
		// getClass on a null client throws NullPointerException, so calling before onCreate fails
		// here.
		bClient.getClass();
		// When c_2.f returns null, the listener is called directly with bClient.u()'s result and
		// u_2.o, after bClient.y records it, so the same status check in the listener decides what
		// happens.
		if (c_2.f(new d(bClient, queryListener, "inapp"), 30000L, new Sk(19, bClient, queryListener), bClient.r(), bClient.e()) == null) {
			g_2 errorResult = bClient.u();
			bClient.y(25, 9, errorResult);
			com.google.android.gms.internal.play_billing.o_2 emptyList = q_2.l;
			com.google.android.gms.internal.play_billing.u_2 noPurchases = com.google.android.gms.internal.play_billing.u_2.o;
			queryListener.onQueryPurchasesResponse(errorResult, noPurchases);
		}
	}
	/**
	 * Re-reports every owned in-app purchase through handlePurchase, so products already delivered
	 * reach nativeBuyItem again; native code has to tolerate duplicates.
	 */
	public void onRestore() {
		b_2 billingClient = mBillingClient;
		m_2 queryListener = new m_2() {
			@Override
			public void onQueryPurchasesResponse(g_2 billingResult, List<Purchase> list) {
				if (billingResult.a == 0
						&& list != null) {
					for (Purchase purchase : list) {
						handlePurchase(purchase);
					}
				}
			}
		};
		c_2 bClient = (c_2)billingClient;
		bClient.getClass();
		if (c_2.f(new d(bClient, queryListener, "inapp"), 30000L, new Sk(19, bClient, queryListener), bClient.r(), bClient.e()) == null) {
			g_2 errorResult = bClient.u();
			bClient.y(25, 9, errorResult);
			com.google.android.gms.internal.play_billing.o_2 emptyList = q_2.l;
			com.google.android.gms.internal.play_billing.u_2 noPurchases = com.google.android.gms.internal.play_billing.u_2.o;
			queryListener.onQueryPurchasesResponse(errorResult, noPurchases);
		}
	}
	/**
	 * Looks up the details of one in-app product and, if found, launches its purchase flow; the
	 * outcome comes back through mPurchasesUpdatedListener, which onCreate gave to the client.
	 */
	public void onBilling(final String productId) {
		ArrayList productList = new ArrayList();
		oj productDet = new oj();
		productDet.k = productId;
		productDet.l = "inapp";
		// The null test comes after productId was stored in productDet, but it still runs before
		// anything is queried.
		if (productId == null) {
			throw new IllegalArgumentException("Product id must be provided.");
		} else {
			productList.add(new o_2(productDet));
			C0.g_2 queryParams = new C0.g_2();
			if (productList.isEmpty()) {
				throw new IllegalArgumentException("Product list cannot be empty.");
			} else {
				// Collects the b value of each product except "play_pass_subs"; with the single
				// entry added above the set holds at most one value, so the next check passes.
				HashSet productTypes = new HashSet();
				Iterator productIterator = productList.iterator();

				while(productIterator.hasNext()) {
					o_2 product = (o_2)productIterator.next();
					if (!"play_pass_subs".equals(product.b)) {
						productTypes.add(product.b);
					}
				}

				if (productTypes.size() > 1) {
					throw new IllegalArgumentException("All products should be of the same product type.");
				} else {
					queryParams.k = q_2.m(productList);
					if (queryParams.k == null) {
						throw new IllegalArgumentException("Product list must be set to a non empty list.");
					} else {
						u_2 productDetailsParams = new u_2(queryParams);
						// The reply is asynchronous; if its status is not 0 or no details match
						// productId, nothing further happens and native code gets neither a
						// purchase nor a cancel.
						mBillingClient.c(productDetailsParams, new k_2() {
							@Override
							public void onProductDetailsResponse(g_2 billingResult, p_2 queryResult) {
								// Process the result.

								if (billingResult.a == 0 && queryResult != null) {
									List<j_2> productDetailsList = queryResult.a;
									if (productDetailsList != null) {
										for (j_2 productDetails : productDetailsList) {
											// Only details whose c equals the requested productId
											// start a flow.
											if (productId.equals(productDetails.c)) {
												lk productDetailsParamsBuilder = new lk();

												productDetailsParamsBuilder.l = productDetails;

												// The offer token is copied only when
												// productDetails.a() and its a are both non-null;
												// otherwise m stays unset.
												if (productDetails.a() != null) {
													productDetails.a().getClass();
													String offerToken = productDetails.a().a;
													if (offerToken != null) {
														productDetailsParamsBuilder.m = offerToken;
													}
												}

												// Cannot be null here, since l was just set from a
												// list element taken by the loop.
												if ((j_2)productDetailsParamsBuilder.l == null) {
													throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
												}

												List<e> singleParams = Collections.singletonList(new e(productDetailsParamsBuilder));
												ArrayList paramsList = new ArrayList(singleParams);

												boolean hasParams = !paramsList.isEmpty();
												if (!hasParams) {
													throw new IllegalArgumentException("Details of the products must be provided.");
												} else {
													Iterator paramsIterator = paramsList.iterator();

													while(paramsIterator.hasNext()) {
														e params = (e)paramsIterator.next();
														if (params == null) {
															throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
														}
													}

													c_2 client = (c_2)mBillingClient;

													l_2 flowParams = new l_2();
													// Set from whether the f() list of the first entry's
													// a is non-empty; hasParams is always true at this
													// point.
													flowParams.a = hasParams && !((e)paramsList.get(0)).a.f().isEmpty();
													flowParams.b = null;
													flowParams.c = null;
													// TextUtils.isEmpty(null) is true, so hasOldPurchase
													// is false and hasExternalTransaction is false;
													// false & false is false, so the exception below is
													// not reached.
													boolean hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? false : true;
													boolean hasExternalTransaction = TextUtils.isEmpty(null) ? false : true;
													if (hasOldPurchase & hasExternalTransaction) {
														throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
													} else {
														b1.a_2 updateParams = new b1.a_2();
														updateParams.a = null;
														updateParams.c = 0;
														updateParams.b = null;
														flowParams.e = updateParams;
														flowParams.g = new ArrayList();
														flowParams.d = false;
														flowParams.f = q_2.m(paramsList);
														// The launch result is not read; only the listener
														// registered in onCreate reports what the user did.
														client.b(Cocos2dxActivity.this, flowParams);
													}
												}
											}
										}
									}
								}
							}
						});
					}
				}
			}
		}
	}

	public static native void nativeBackButtonPressed();

	/**
	 * These callbacks pass their arguments unchanged to the matching native method, so native code
	 * sees the same message, data and expiry time.
	 */
	public void onFacebookLoginSuccess(String message, long expireTime)
	{
		nativeFacebookLoginSuccess(message, expireTime);
	}

	public static native void nativeFacebookLoginSuccess(String message, long expireTime);

	public void onFacebookLoginFailed(String message)
	{
		nativeFacebookLoginFailed(message);
	}

	public static native void nativeFacebookLoginFailed(String message);

	public void onFacebookLogoutSuccess()
	{
		nativeFacebookLogoutSuccess();
	}

	public static native void nativeFacebookLogoutSuccess();

	public void onFacebookLogoutFailed(String message)
	{
		nativeFacebookLogoutFailed(message);
	}

	public static native void nativeFacebookLogoutFailed(String message);

	public void onFacebookDialogSuccess(String message)
	{
		nativeFacebookDialogSuccess(message);
	}

	public static native void nativeFacebookDialogSuccess(String message);

	public void onFacebookDialogFailed(String message)
	{
		nativeFacebookDialogFailed(message);
	}

	public static native void nativeFacebookDialogFailed(String message);

	public void onFacebookDialogCompleteWithUrl(String data, String message)
	{
		nativeFacebookDialogCompleteWithUrl(data, message);
	}

	public static native void nativeFacebookDialogCompleteWithUrl(String data, String message);

	public void onFacebookRequestSuccess(String message, String data)
	{
		nativeFacebookRequestSuccess(message, data);
	}

	public static native void nativeFacebookRequestSuccess(String message, String data);

	public void onFacebookRequestFailed(String message, String data)
	{
		nativeFacebookRequestFailed(message, data);
	}

	public static native void nativeFacebookRequestFailed(String message, String data);



	/**
	 * Delegates to the renderer's static setting.
	 */
	public static void setAnimationInterval(double animationInterval) {
		Cocos2dxRenderer.setAnimationInterval(animationInterval);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the keyboard hidden until an input asks for it and pans instead of resizing, so
		// the game surface keeps its size.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// make fullscreen
		hideSystemUI();

		DisplayMetrics dm = new DisplayMetrics();
		// These metrics leave out the system bars, so the code below adjusts them by hand.
		getWindowManager().getDefaultDisplay().getMetrics(dm);	
		
		int statusBarHeight = 0;
		// With hasStatusBar set, its height is subtracted: 2160 reported pixels and a 63-pixel bar
		// give screenHeight 2097.
		if (hasStatusBar) {
			int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
			if (resourceId > 0) {
				statusBarHeight = getResources().getDimensionPixelSize(resourceId);
			}
		}
		
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels - statusBarHeight;
		
		if (hideNaviBar)
		{
			boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
			boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
		    int navigationBarHeight = 0;
			// Devices with both hardware back and home keys get no correction; on others the
			// navigation bar height is added back because immersive mode lets content use that
			// space.
			if (hasBackKey && hasHomeKey) {
			} else {
				int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
				if (resourceId > 0) {
					navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
				}
			    // The bar is added along the long axis in portrait and the short one otherwise: a
			    // 126-pixel bar turns a portrait height of 2097 into 2223.
			    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			        screenHeight += navigationBarHeight;
			    } else {
			    	screenWidth += navigationBarHeight;
			    }
			}			
		}
		
		// Any failure leaves deviceRAM at its previous value, which is 0 on first launch.
		try {
			ActivityManager mi = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo mmi = new ActivityManager.MemoryInfo();
			mi.getMemoryInfo(mmi);
			deviceRAM = mmi.availMem;
		} catch (Exception e) {
		}
		// Created once per process and kept in a static, so a recreated activity reuses the first
		// instance.
		if (accelerometer == null) {
			accelerometer = new Cocos2dxAccelerometer(this);
		}
			
		Cocos2dxBitmap.setContext(this);
		// A recreated activity takes the handler over, so messages reach the live window.
		handler = new MyHandler(this);

		// The builder needs both a purchases listener in c and the G0_2 object in a; each missing
		// one throws before any client is made.
		G0_2 pendingPurchases = new G0_2(21);
		d0.a_2 builder;
		(builder = new d0.a_2(this)).c = this.mPurchasesUpdatedListener;
		builder.a = pendingPurchases;
		if (builder.c == null) {
			throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
		}

		if (builder.a == null) {
			throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
		} else {
			builder.a.getClass();
			c_2 client;
			// c was just set to mPurchasesUpdatedListener, so the branch without a listener is not
			// taken.
			if (builder.c != null) {
				G0_2 pending = builder.a;
				n_2 listener = builder.c;
				// builder.a() picks between the y_2 and c_2 client types; both get the same
				// pending object, listener and builder.
				if (builder.a()) {
					client = new y_2(pending, this, listener, builder);
				}
				else {
					client = new c_2(pending, this, listener, builder);
				}
			} else {
				G0_2 pending = builder.a;
				if (builder.a()) {
					client = new y_2(pending, this, builder);
				}
				else {
					client = new c_2(pending, this, builder);
				}
			}

			mBillingClient = client;
			// Starts the client with callbacks whose methods take no action on the setup result or
			// a disconnect.
			client.d(new d0.d() {
				public void onBillingSetupFinished(g_2 result) {
					int responseCode = result.a;
				}

				public void onBillingServiceDisconnected() {
				}
			});
		}
	}
	@Override
	public void onDestroy() {

		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// Sensors are turned off while paused only if native code enabled them; onResume turns
		// them back on under the same flag.
		super.onPause();
		
		if (accelerometerEnabled) {
			accelerometer.disable();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (accelerometerEnabled) {
			accelerometer.enable();
		}
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus comes back after dialogs and the keyboard close, so full-screen mode is applied
		// again.
		if (hasFocus) {
			hideSystemUI();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each handled key is sent as a fixed native code and consumed by returning true, so
		// default handling such as back finishing the activity does not run; other keys go to the
		// base class.
		if (keyCode == KeyEvent.KEYCODE_BACK
			|| keyCode == KeyEvent.KEYCODE_DEL
			|| keyCode == KeyEvent.KEYCODE_ESCAPE) {
			nativeKeyDown(8);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_NUMPAD_4
				|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			nativeKeyDown(65);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_NUMPAD_6
				|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			nativeKeyDown(68);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT
				  || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
			nativeKeyDown(17);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP
			|| keyCode == KeyEvent.KEYCODE_NUMPAD_8) {
			nativeKeyDown(87);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
			 || keyCode == KeyEvent.KEYCODE_NUMPAD_2) {
			nativeKeyDown(83);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_SPACE) {
			nativeKeyDown(32);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_ENTER
				  || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
			nativeKeyDown(13);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Uses the same mapping as onKeyDown so each native key-down gets a matching key-up with
		// the same code.
		if (keyCode == KeyEvent.KEYCODE_BACK
			|| keyCode == KeyEvent.KEYCODE_DEL
			|| keyCode == KeyEvent.KEYCODE_ESCAPE) {
			nativeKeyUp(8);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_NUMPAD_4
				|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			nativeKeyUp(65);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_NUMPAD_6
				|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			nativeKeyUp(68);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT
				|| keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
			nativeKeyUp(17);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_UP
			|| keyCode == KeyEvent.KEYCODE_NUMPAD_8) {
			nativeKeyUp(87);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
			 || keyCode == KeyEvent.KEYCODE_NUMPAD_2) {
			nativeKeyUp(83);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_SPACE) {
			nativeKeyUp(32);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_ENTER
				|| keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
			nativeKeyUp(13);
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the package name, locates the APK and the packed asset inside it, then hands both
	 * paths and the offset to native code; getApplication must already be valid, so call this
	 * after the activity is created.
	 */
	public void setPackageName(String packageName) {
		// get cocos2dx package name
		Cocos2dxActivity.packageName = packageName;

		PackageManager pm = getApplication().getPackageManager();
		ApplicationInfo ai;
		try {
			ai = pm.getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// A missing package is fatal, since native code cannot find its assets without the APK
			// path.
			throw new RuntimeException("Unable to locate assets, aborting...");
		}
		String packageResourcePath = ai.sourceDir;

		long startOffset = 0;

		try {
			// offset of the packed resource inside the APK
			AssetManager assetManager = getApplication().getAssets();
			// openFd succeeds only for assets stored uncompressed; a missing or compressed asset
			// throws IOException and the offset stays 0.
			AssetFileDescriptor afd = assetManager.openFd("bpk.png");
			if (afd != null) {
				startOffset = afd.getStartOffset();
				afd.close();
			}
		} catch (IOException ignored) {}
		// The parent of the files directory is the app's private data directory.
		String filesDir = getFilesDir().getParent();

		nativeSetPaths(getApplicationContext(), packageName, packageResourcePath, startOffset, filesDir);
	}
}
