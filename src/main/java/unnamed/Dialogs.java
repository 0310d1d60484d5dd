/*
 * Static helpers for short centered toasts, a network check, and one progress dialog and one alert
 * dialog kept in static fields so later calls can dismiss them. Each show method first dismisses a
 * progress dialog that is still showing. Every method except showAlert catches any exception and
 * prints its stack trace.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.widget.Toast;

import com.solrerix.R;

public class Dialogs {

	static ProgressDialog progressDialog;
	static AlertDialog alertDialog;

	/**
	 * No null check here: before any progress dialog exists, isShowing throws and the exception is
	 * printed, so the call still returns.
	 */
	public static void dismissProgress() {
		try {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public static void showToast(Context c, String message) {
		try {
			Toast toast = Toast.makeText(c, message, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * True only with an active network that reports both available and connected; no active
	 * network or any exception gives false.
	 */
	public static boolean isNetworkAvailable(Context c) {
		boolean available = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) c
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connectivityManager.getActiveNetworkInfo() != null
					&& connectivityManager.getActiveNetworkInfo()
							.isAvailable()
					&& connectivityManager.getActiveNetworkInfo().isConnected())
				available = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			return available;
		}
		return available;
	}

	/**
	 * Unlike dismissProgress, returns quietly when no progress dialog has been created yet.
	 */
	public static void dismissProgressIfShowing() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showNetworkError(Context c) {
		try {
			Toast toast = Toast.makeText(c,
					"Please check network connection ...", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Exceptions here reach the caller. The alert ignores back and outside touches, so its OK
	 * button, wired to DismissClickListener, is the only way to close it.
	 */
	public static void showAlert(final Context context, String msg) {
		Dialogs.dismissProgress();
		alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setMessage(msg);
		alertDialog.setTitle(context.getString(R.string.app_name));
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		alertDialog.setButton("OK", new DismissClickListener());
		alertDialog.show();
	}

	public static void showProgress(Context context) {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// The field is replaced only after the old dialog is dismissed, since nothing would
			// point to it afterwards; true makes the spinner indeterminate.
			progressDialog = ProgressDialog.show(context, "",
					"Please wait...", true);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showProgressWithBar(Context context) {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// One styled dialog, kept in the shared field so that it can be dismissed.
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("Please wait...");
			progressDialog.incrementProgressBy(1);
			progressDialog.show();
			// It can be cancelled by back but not by an outside touch.
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
