/*
 * Dismisses the dialog whose button was clicked; Dialogs.showAlert attaches it to its OK button.
 */
package unnamed;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.dismiss();
	}
}
