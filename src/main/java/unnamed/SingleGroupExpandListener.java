package unnamed;

import android.widget.ExpandableListView;

import com.solrerix.AccountingTermsActivity;

/**
 * Keeps at most one group open. The group count comes from the list adapter, activity.termsAdapter.
 */
public class SingleGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final AccountingTermsActivity activity;

    public SingleGroupExpandListener(AccountingTermsActivity activity) {
        this.activity = activity;
    }

    public void onGroupExpand(int groupPosition) {
        int groupCount = this.activity.termsAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (i != groupPosition) {
            	this.activity.termsList.collapseGroup(i);
            }
        }
    }
}
