// Stand-in for the support library's minified AlertDialog.Builder: hands on to android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class af extends AlertDialog.Builder {
	public af(Context context) {
		super(context);
	}

	public af a(CharSequence title) {
		setTitle(title);
		return this;
	}

	public af b(CharSequence message) {
		setMessage(message);
		return this;
	}

	public af a(CharSequence text, DialogInterface.OnClickListener listener) {
		setPositiveButton(text, listener);
		return this;
	}

	public af b(CharSequence text, DialogInterface.OnClickListener listener) {
		setNegativeButton(text, listener);
		return this;
	}

	public AlertDialog c() {
		return show();
	}
}
