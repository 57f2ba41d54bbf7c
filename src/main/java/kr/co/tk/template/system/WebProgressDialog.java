/*
 * Builds and shows a dialog, styled by the given resource, whose content is a single wrap-content
 * spinner.
 */
package kr.co.tk.template.system;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class WebProgressDialog extends Dialog {
	/**
	 * The dialog is already showing when it is returned, so callers dismiss that instance to
	 * remove it; the cancel listener runs only if cancelable is true and the user cancels.
	 */
	public static WebProgressDialog show(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener, int resId) {
		WebProgressDialog dialog = new WebProgressDialog(context, resId);
		dialog.setTitle(title);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		ProgressBar pb = new ProgressBar(context);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.addContentView(pb, lp);
		dialog.show();
		return dialog;
	}

	public WebProgressDialog(Context context, int resId) { super(context, resId); }
}
