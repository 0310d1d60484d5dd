/*
 * Closes the clicked dialog and does nothing else, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.AccountingTermsActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final AccountingTermsActivity activity;

    public DismissDialogListener(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
