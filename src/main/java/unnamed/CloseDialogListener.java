/*
 * Dialog button handler that dismisses the dialog its button belongs to, whatever button id is
 * passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.solrerix.aboutus;

public class CloseDialogListener implements DialogInterface.OnClickListener {
    final aboutus aboutActivity;


    public CloseDialogListener(aboutus aboutActivity) {
        this.aboutActivity = aboutActivity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
